/*
 * Binds an icon, a message and a title under a ConstraintLayout root. The views come either
 * ready-made through the constructor or from bind, which looks each one up by id. bind checks
 * icon, message and title in that order and throws at the first that is absent.
 */
package app.layout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.welnetro.memberapp.R;

public final class EmptyStateBinding implements ViewBinding {
  /**
   * The root is kept in a field named root rather than rootView, and getRoot returns it.
   */
  public final ConstraintLayout root;

  public final ImageView icon;

  public final TextView messageText;

  public final TextView titleText;

  public EmptyStateBinding(ConstraintLayout rootView, ImageView icon,
      TextView messageText, TextView titleText) {
    this.root = rootView;
    this.icon = icon;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static EmptyStateBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView messageText = (TextView) rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new EmptyStateBinding((ConstraintLayout) rootView, icon, messageText, titleText);
    }
    // Only a missing view leads here, and id still holds the one that failed. For example, it
    // holds R.id.title when icon and message were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
