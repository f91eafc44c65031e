package app.layout.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * This class allows access to the {@code View}s within an inflated layout file.
 */
//@formatter:off
@SuppressWarnings("all")
public final class LinearToolbarBinding implements ViewBinding {
  /**
   * Root LinearLayout, the only view this binding keeps.
   */
  @NonNull
  public final LinearLayout root;

  public LinearToolbarBinding(@NonNull final LinearLayout root,
      @NonNull final Toolbar toolbar) {


    this.root = root;
  }

  /**
   * Returns root. It is non-null whenever the constructor got a non-null root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
