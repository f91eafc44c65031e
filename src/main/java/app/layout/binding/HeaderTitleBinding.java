/*
 * Keeps an included header binding and a title text under a ConstraintLayout root, all final and
 * set by the constructor. The header's own views are reached through that nested binding, and
 * getRoot returns the root.
 */
package app.layout.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HeaderTitleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AbbreviationImageBinding header;

  public final TextView titleText;

  public HeaderTitleBinding(ConstraintLayout rootView,
      AbbreviationImageBinding header, TextView titleText) {
    this.rootView = rootView;
    this.header = header;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
