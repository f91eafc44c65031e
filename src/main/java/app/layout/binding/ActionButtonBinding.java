/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout.
 * Instances come either straight from the constructor or from bind, which finds each child by id
 * under the given root. bind checks the ids in a fixed order and stops at the first one that is
 * absent, so the exception names only that id. All fields are final and set once, and getRoot
 * hands back the same root that was passed in.
 */
package app.layout.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.welnetro.memberapp.R;

public final class ActionButtonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button actionButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView statusText;

  /**
   * Arguments map to fields by position, and statusText gets the last one, which bind finds under
   * R.id.button_text.
   */
  public ActionButtonBinding(ConstraintLayout rootView,
      Button actionButton, TextView titleText, TextView subtitleText,
      TextView priceText, ConstraintLayout flContainer,
      ImageView icon, ImageView eventPhoto, TextView buttonText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.statusText = buttonText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up the views in constructor order. The first missing one is reported by its resource
   * name; rootView must be a ConstraintLayout, or the cast throws ClassCastException.
   */
  public static ActionButtonBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with break.
    // That jump skips the remaining lookups and the return.
    missingId: {
      id = R.id.action_button;
      Button actionButton = (Button) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = (TextView) rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.fl_container;
      ConstraintLayout flContainer = (ConstraintLayout) rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.event_photo;
      ImageView eventPhoto = (ImageView) rootView.findViewById(id);
      if (eventPhoto == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = (TextView) rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded. The root itself is cast here, after
      // its children were found, so a root of another type throws ClassCastException at this
      // point.
      return new ActionButtonBinding((ConstraintLayout) rootView, actionButton, titleText,
          subtitleText, priceText, flContainer, icon, eventPhoto, buttonText);
    }
    // getResourceName turns the id that failed into its full package:id/entry name, so the message
    // points at the exact view, for example the subtitle text when the first two lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
