package app.layout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for a form with five text inputs, each paired with a TextInputLayout, plus a logo, a
 * progress bar and a nested header binding.
 */
public final class FormBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AbbreviationImageBinding header;

  public final TextInputEditText emailInput;

  public final ImageView logo;

  public final TextInputEditText passwordInput;

  public final TextInputEditText nameInput;

  public final TextInputEditText phoneInput;

  public final ProgressBar progressBar;

  public final TextInputEditText confirmInput;

  public final TextInputLayout emailLayout;

  public final TextInputLayout passwordLayout;

  public final TextInputLayout nameLayout;

  public final TextInputLayout phoneLayout;

  public final TextInputLayout confirmLayout;

  /**
   * Sixteen positional arguments. The five TextInputEditText and five TextInputLayout parameters
   * share types, so pairing an input with the wrong layout compiles and only shows at runtime.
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
    this.header = header;
    this.emailInput = emailInput;
    this.logo = logo;
    this.passwordInput = passwordInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.progressBar = progressBar;
    this.confirmInput = confirmInput;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.confirmLayout = confirmLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
