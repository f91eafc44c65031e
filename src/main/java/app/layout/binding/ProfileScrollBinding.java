/*
 * Holds references into a profile screen rooted in a ScrollView: a nested avatar binding, the
 * name, bio, email and phone texts, and the logos and containers of the email and phone entries.
 * It is built only through the constructor and keeps no state beyond these final references.
 */
package app.layout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * This class allows access to the {@code View}s within an inflated layout file.
 */
//@formatter:off
@SuppressWarnings("all")
public final class ProfileScrollBinding implements ViewBinding {
  @NonNull
  public final ScrollView root;

  /**
   * This is a nested binding rather than a view, so its own root is reached through
   * avatar.getRoot.
   */
  @NonNull
  public final AbbreviationImageBinding avatar;

  @NonNull
  public final TextView bio;

  @NonNull
  public final TextView email;

  @NonNull
  public final ConstraintLayout emailContainer;

  @NonNull
  public final ImageView emailLogo;

  @NonNull
  public final TextView fullname;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView phoneLogo;

  @NonNull
  public final ConstraintLayout phoneContainer;

  /**
   * Swapping the two ScrollView arguments compiles but changes getRoot.
   */
  public ProfileScrollBinding(@NonNull final ScrollView root,
      @NonNull final AbbreviationImageBinding avatar,
      @NonNull final TextView bio,
      @NonNull final TextView email,
      @NonNull final ConstraintLayout emailContainer,
      @NonNull final ImageView emailLogo,
      @NonNull final TextView fullname,
      @NonNull final ScrollView scrollView,
      @NonNull final TextView phone,
      @NonNull final ConstraintLayout phoneContainer,
      @NonNull final ImageView phoneLogo) {

    // Each field takes the argument of the same name. Four TextViews, two ConstraintLayouts and
    // two ImageViews share types, though, so email and phone, or their containers or logos, can be
    // swapped at a call site without a compile error.
    this.avatar = avatar;
    this.bio = bio;
    this.email = email;
    this.emailContainer = emailContainer;
    this.emailLogo = emailLogo;
    this.fullname = fullname;
    this.phone = phone;
    this.phoneLogo = phoneLogo;
    this.phoneContainer = phoneContainer;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
