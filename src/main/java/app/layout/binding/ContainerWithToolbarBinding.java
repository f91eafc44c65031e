/*
 * Exposes only the ConstraintLayout root of a layout that holds a fragment container and a
 * toolbar. The constructor takes both children but keeps neither in a field, so callers must find
 * them again from getRoot.
 */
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
public final class ContainerWithToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ContainerWithToolbarBinding(@NonNull final ConstraintLayout root,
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
