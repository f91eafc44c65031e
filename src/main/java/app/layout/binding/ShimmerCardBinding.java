/*
 * Holds a card's avatar, shimmer layout, three texts and two plain views, plus a nested header
 * binding, under a CardView root. Fields are filled in constructor order, which matches field
 * order. titleText, subtitleText and footerText share a type, as do divider and separator, so
 * swapped arguments compile without complaint.
 */
package app.layout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerCardBinding implements ViewBinding {
  public final CardView rootView;

  public final AbbreviationImageBinding header;

  public final ImageView avatar;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView titleText;

  public final View divider;

  public final TextView subtitleText;

  public final View separator;

  public final TextView footerText;

  public ShimmerCardBinding(CardView rootView,
      AbbreviationImageBinding header, ImageView avatar,
      ShimmerFrameLayout shimmerLayout, TextView titleText,
      View divider, TextView subtitleText, View separator,
      TextView footerText) {
    this.rootView = rootView;
    this.header = header;
    this.avatar = avatar;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.separator = separator;
    this.footerText = footerText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
