package app.layout.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a scrolling detail screen with image, avatar, name, body, date, time, location and
 * footer views, plus a nested header binding.
 */
public final class DetailScrollBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final AbbreviationImageBinding header;

  public final ImageView imageView;

  public final FrameLayout imageContainer;

  public final ImageView avatar;

  public final TextView nameText;

  public final AppCompatTextView bodyText;

  public final ConstraintLayout contentLayout;

  public final TextView dateText;

  public final TextView timeText;

  public final TextView locationText;

  public final FrameLayout footerContainer;

  public final TextView footerText;

  /**
   * Seventeen positional arguments with many repeated types: TextView, FrameLayout, Guideline and
   * NestedScrollView. rootView and scrollView share a type, so keep the order exact when adding
   * views.
   */
  public DetailScrollBinding(NestedScrollView rootView,
      AbbreviationImageBinding header, ImageView imageView,
      FrameLayout imageContainer, ImageView avatar,
      TextView nameText, Guideline guideline,
      Guideline startGuideline, AppCompatTextView bodyText,
      TextView departmentsText, ConstraintLayout contentLayout,
      TextView dateText, TextView timeText, TextView locationText,
      FrameLayout footerContainer, NestedScrollView scrollView,
      TextView footerText) {
    this.rootView = rootView;
    this.header = header;
    this.imageView = imageView;
    this.imageContainer = imageContainer;
    this.avatar = avatar;
    this.nameText = nameText;
    this.bodyText = bodyText;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.timeText = timeText;
    this.locationText = locationText;
    this.footerContainer = footerContainer;
    this.footerText = footerText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
