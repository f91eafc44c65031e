/*
 * Holds references into a login form rooted in a NestedScrollView: two text inputs with their
 * layouts, two text views, a progress bar and a sign-in button. It is built only through its
 * eighteen-argument constructor, so the view order at each call site decides what every field
 * points to.
 */
package app.layout.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * This class allows access to the {@code View}s within an inflated layout file.
 */
//@formatter:off
@SuppressWarnings("all")
public final class LoginFormBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordContainer;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameContainer;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button signIn;

  /**
   * Six Guidelines, two TextViews, two TextInputEditTexts and two TextInputLayouts share types, so
   * any swap within a group compiles silently. Fields take their values from arguments with
   * different names, so check the assignments below rather than the names to know which view a
   * field holds.
   */
  public LoginFormBinding(@NonNull final NestedScrollView root,
      @NonNull final Barrier barrier,
      @NonNull final CardView card,
      @NonNull final Guideline guidelineStart,
      @NonNull final Guideline guidelineEnd,
      @NonNull final Guideline guidelineTop,
      @NonNull final Guideline guidelineBottom,
      @NonNull final Guideline guidelineLeft,
      @NonNull final Guideline guidelineRight,
      @NonNull final TextView title,
      @NonNull final ImageView logo,
      @NonNull final TextInputEditText emailInput,
      @NonNull final TextInputLayout emailLayout,
      @NonNull final ProgressBar progress,
      @NonNull final Button submitButton,
      @NonNull final TextView message,
      @NonNull final TextInputEditText passwordInput,
      @NonNull final TextInputLayout passwordLayout) {

    this.password = emailInput;
    this.passwordContainer = emailLayout;
    this.help = title;
    this.username = passwordInput;
    this.usernameContainer = passwordLayout;
    this.signUp = message;
    this.progress = progress;
    this.signIn = submitButton;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
