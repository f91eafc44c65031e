/*
 * Stores final references that callers set up once through the constructor and then read directly.
 * getRoot returns the NestedScrollView root, so the whole tree can be attached as one view. The
 * avatar is itself a binding, so its views are read through it rather than from this class.
 */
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
 * Binding for the scrolling profile dialog: the avatar (a nested binding), name, e-mail, phone,
 * invitation badge and version texts, and the edit, close, invitations, change-password, privacy
 * and logout controls.
 */
public final class DetailScrollBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final AbbreviationImageBinding avatar;

  public final ImageView btnEdit;

  public final FrameLayout changePasswordContainer;

  public final ImageView close;

  public final TextView email;

  public final AppCompatTextView invitationBadge;

  public final ConstraintLayout invitationsContainer;

  public final TextView logout;

  public final TextView name;

  public final TextView phone;

  public final FrameLayout privacyOptionsContainer;

  public final TextView version;

  /**
   * Parameters are matched by position, and several share a type: ImageView for btnEdit and close,
   * FrameLayout for the two containers, and TextView for six of them. Swapping two same-typed
   * arguments still compiles but wires the wrong view to a field.
   */
  public DetailScrollBinding(NestedScrollView rootView,
      AbbreviationImageBinding avatar, ImageView btnEdit,
      FrameLayout changePasswordContainer, ImageView close,
      TextView email, Guideline guideEnd,
      Guideline guideStart, AppCompatTextView invitationBadge,
      TextView invitations, ConstraintLayout invitationsContainer,
      TextView logout, TextView name, TextView phone,
      FrameLayout privacyOptionsContainer, NestedScrollView scrollView,
      TextView version) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnEdit = btnEdit;
    this.changePasswordContainer = changePasswordContainer;
    this.close = close;
    this.email = email;
    this.invitationBadge = invitationBadge;
    this.invitationsContainer = invitationsContainer;
    this.logout = logout;
    this.name = name;
    this.phone = phone;
    this.privacyOptionsContainer = privacyOptionsContainer;
    this.version = version;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
