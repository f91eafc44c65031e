/*
 * Groups the three image buttons of a card layout under its CardView root, so callers reach them
 * without lookups, and getRoot returns that card. There is no bind method here, so instances come
 * from the constructor, which stores each button by argument position.
 */
package app.layout.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardIconButtonsBinding implements ViewBinding {
  public final CardView rootView;

  public final ImageButton primaryButton;

  public final ImageButton secondaryButton;

  public final ImageButton tertiaryButton;

  public CardIconButtonsBinding(CardView rootView,
      ImageButton primaryButton, ImageButton secondaryButton,
      CardView card, LinearLayout body,
      ImageButton tertiaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
