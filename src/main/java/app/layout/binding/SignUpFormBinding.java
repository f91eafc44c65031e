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
  public final TextInputEditText usernameInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextInputEditText confirmInput;

  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputLayout confirmLayout;

  /**
   * Arguments are matched by position, and several share a type: root with container, and the
   * three inputs and three layouts. Swapping username, password or confirm arguments compiles but
   * binds the wrong view.
   */
  public SignUpFormBinding(@NonNull final ConstraintLayout root,
      @NonNull final ConstraintLayout container,
      @NonNull final TextInputEditText usernameInput,
      @NonNull final TextInputEditText passwordInput,
      @NonNull final ProgressBar progress,
      @NonNull final TextInputEditText confirmInput,
      @NonNull final TextInputLayout usernameLayout,
      @NonNull final TextInputLayout passwordLayout,
      @NonNull final TextInputLayout confirmLayout) {

    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.progress = progress;
    this.confirmInput = confirmInput;
    this.usernameLayout = usernameLayout;
    this.passwordLayout = passwordLayout;
    this.confirmLayout = confirmLayout;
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
