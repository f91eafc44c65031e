/*
 * Holds an edit form under a ConstraintLayout root: the avatar binding, the avatar button, five
 * text inputs with their TextInputLayout wrappers, and a progress bar. Every field is final and
 * set once from the constructor, and getRoot returns the root so the form can be attached whole.
 */
package app.layout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AbbreviationImageBinding avatar;

  public final TextInputEditText bio;

  public final ImageView btnSetAvatar;

  public final TextInputEditText email;

  public final TextInputEditText firstName;

  public final TextInputEditText lastName;

  public final ProgressBar loadingIndicator;

  public final TextInputEditText phone;

  public final TextInputLayout textInputLayoutBio;

  public final TextInputLayout textInputLayoutEmail;

  public final TextInputLayout textInputLayoutFirstName;

  public final TextInputLayout textInputLayoutLastName;

  public final TextInputLayout textInputLayoutPhone;

  /**
   * Arguments map to fields strictly by position, not by parameter name. The first
   * TextInputEditText goes to bio, the second to email, then firstName, lastName and phone. The
   * layouts follow in the same order, so emailLayout becomes textInputLayoutBio and confirmLayout
   * becomes textInputLayoutPhone.
   */
  public FormBinding(ConstraintLayout rootView,
      AbbreviationImageBinding header, TextInputEditText emailInput,
      ImageView logo, ConstraintLayout loginForm,
      TextInputEditText passwordInput, TextInputEditText nameInput,
      TextInputEditText phoneInput, ProgressBar progressBar,
      LinearLayout progressLayout, TextInputEditText confirmInput,
      TextInputLayout emailLayout, TextInputLayout passwordLayout,
      TextInputLayout nameLayout, TextInputLayout phoneLayout,
      TextInputLayout confirmLayout) {
    this.rootView = rootView;
    this.avatar = header;
    this.bio = emailInput;
    this.btnSetAvatar = logo;
    this.email = passwordInput;
    this.firstName = nameInput;
    this.lastName = phoneInput;
    this.loadingIndicator = progressBar;
    this.phone = confirmInput;
    this.textInputLayoutBio = emailLayout;
    this.textInputLayoutEmail = passwordLayout;
    this.textInputLayoutFirstName = nameLayout;
    this.textInputLayoutLastName = phoneLayout;
    this.textInputLayoutPhone = confirmLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
