package app.layout.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for an item with an action button, and title, subtitle, price and status texts.
 */
public final class ActionButtonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button actionButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView statusText;

  public ActionButtonBinding(ConstraintLayout rootView,
      Button actionButton, TextView titleText, TextView subtitleText,
      TextView priceText, ConstraintLayout flContainer,
      ImageView icon, ImageView eventPhoto, TextView buttonText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    // statusText is filled from the buttonText parameter, so the field and parameter names differ.
    this.statusText = buttonText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
