package app.layout.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for a ConstraintLayout that holds a ViewPager2, a progress bar and two texts.
 */
public final class PagerLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  public final ConstraintLayout contentLayout;

  public final ProgressBar progressBar;

  public final ViewPager2 viewPager;

  /**
   * rootView and contentLayout share a type, as do the two texts. The compiler cannot catch them
   * passed in the wrong order.
   */
  public PagerLayoutBinding(ConstraintLayout rootView,
      AppCompatTextView primaryText, AppCompatTextView secondaryText,
      ConstraintLayout contentLayout, ProgressBar progressBar,
      ViewPager2 pager) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.viewPager = pager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
