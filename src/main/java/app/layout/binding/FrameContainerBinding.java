package app.layout.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * This class allows access to the {@code View}s within an inflated layout file.
 */
//@formatter:off
@SuppressWarnings("all")
public final class FrameContainerBinding implements ViewBinding {
  /**
   * The only view this binding holds. getRoot returns it unchanged.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Stores the root as given, with no null check here.
   */
  public FrameContainerBinding(@NonNull final FrameLayout root) {

    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
