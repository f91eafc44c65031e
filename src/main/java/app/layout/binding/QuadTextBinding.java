package app.layout.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * This class allows access to the {@code View}s within an inflated layout file.
 */
//@formatter:off
@SuppressWarnings("all")
public final class QuadTextBinding implements ViewBinding {
  /**
   * Root LinearLayout holding the four text views.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView forgot;

  @NonNull
  public final TextView noConfirmationCode;

  @NonNull
  public final TextView noUnlockInstructions;

  @NonNull
  public final TextView signUp;

  /**
   * forgot, noConfirmationCode, noUnlockInstructions and signUp are all TextViews. Passing them
   * out of order compiles but swaps the text between fields.
   */
  public QuadTextBinding(@NonNull final LinearLayout root,
      @NonNull final TextView forgot,
      @NonNull final LinearLayout verticalLayout,
      @NonNull final TextView noConfirmationCode,
      @NonNull final TextView noUnlockInstructions,
      @NonNull final TextView signUp) {

    this.forgot = forgot;
    this.noConfirmationCode = noConfirmationCode;
    this.noUnlockInstructions = noUnlockInstructions;
    this.signUp = signUp;
    this.root = root;
  }

  /**
   * Returns the LinearLayout root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
