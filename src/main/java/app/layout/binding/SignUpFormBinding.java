package app.layout.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * This class allows access to the {@code View}s within an inflated layout file.
 */
//@formatter:off
@SuppressWarnings("all")
public final class SignUpFormBinding implements ViewBinding {
  /**
   * Root ConstraintLayout. getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final TextInputEditText currentPassword;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputLayout textInputLayoutConfirmPassword;

  @NonNull
  public final TextInputLayout textInputLayoutCurrentPassword;

  @NonNull
  public final TextInputLayout textInputLayoutNewPassword;

  /**
   * Arguments are matched by position, and several share a type: root with container, and the
   * three inputs and three layouts. Swapping the confirm, current or new password arguments
   * compiles but binds the wrong view.
   */
  public SignUpFormBinding(@NonNull final ConstraintLayout root,
      @NonNull final ConstraintLayout container,
      @NonNull final TextInputEditText confirmPassword,
      @NonNull final TextInputEditText currentPassword,
      @NonNull final ProgressBar loadingIndicator,
      @NonNull final TextInputEditText newPassword,
      @NonNull final TextInputLayout textInputLayoutConfirmPassword,
      @NonNull final TextInputLayout textInputLayoutCurrentPassword,
      @NonNull final TextInputLayout textInputLayoutNewPassword) {

    this.confirmPassword = confirmPassword;
    this.currentPassword = currentPassword;
    this.loadingIndicator = loadingIndicator;
    this.newPassword = newPassword;
    this.textInputLayoutConfirmPassword = textInputLayoutConfirmPassword;
    this.textInputLayoutCurrentPassword = textInputLayoutCurrentPassword;
    this.textInputLayoutNewPassword = textInputLayoutNewPassword;
    this.root = root;
  }

  /**
   * Returns the root ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
