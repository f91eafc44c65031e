/*
 * Wraps a ConstraintLayout host that contains a fragment container and a toolbar, and keeps a
 * reference to the root alone.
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
public final class GenericHostWithToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Only root is stored, so the navHostFragment and toolbar arguments matter just for satisfying
   * the signature and its non-null annotations.
   */
  public GenericHostWithToolbarBinding(@NonNull final ConstraintLayout root,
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
