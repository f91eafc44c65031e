package app.layout.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * This class allows access to the {@code View}s within an inflated layout file.
 */
//@formatter:off
@SuppressWarnings("all")
public final class FragmentHostBinding implements ViewBinding {
  /**
   * Gives typed access only to the ConstraintLayout root of a host layout made of a fragment
   * container and a toolbar. Those two views reach the constructor but get no field, so code that
   * needs them searches from getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  public FragmentHostBinding(@NonNull final ConstraintLayout root,
      @NonNull final FragmentContainerView navHostFragment,
      @NonNull final Toolbar toolbar) {


    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
