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
  public final TextView first;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView third;

  @NonNull
  public final TextView fourth;

  /**
   * first through fourth are all TextViews. Passing them out of order compiles but swaps the text
   * between fields.
   */
  public QuadTextBinding(@NonNull final LinearLayout root,
      @NonNull final TextView first,
      @NonNull final LinearLayout verticalLayout,
      @NonNull final TextView second,
      @NonNull final TextView third,
      @NonNull final TextView fourth) {

    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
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
