/*
 * Inflates the activity_generic_host layout and checks that its nav host container and its toolbar
 * exist. It returns a binding that exposes the ConstraintLayout root and the toolbar. The public
 * constructor does no checks and stores whatever views it is given.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.welnetro.memberapp.R;

/**
 * This class allows access to the {@code View}s within the {@code R.layout.activity_generic_host}
 * layout file.
 */
//@formatter:off
@SuppressWarnings("all")
public final class ActivityGenericHostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar toolbar;

  public ActivityGenericHostBinding(@NonNull final ConstraintLayout root,
      @NonNull final FragmentContainerView navHostFragment,
      @NonNull final Toolbar toolbar) {

    this.toolbar = toolbar;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGenericHostBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must attach getRoot itself, for
    // example through setContentView.
    var viewRoot = inflater.inflate(R.layout.activity_generic_host, null, false);


    // region Variables

    FragmentContainerView navHostFragment;
    Toolbar toolbar;
    // Overwritten by each lookup before any error message can read it.
    var safeId = -2<<2;

    // endregion

    // region @id/nav_host_fragment

    navHostFragment = viewRoot.findViewById(safeId = R.id.nav_host_fragment);
    // The host container is required: a layout without nav_host_fragment fails here, naming that
    // resource, before toolbar is looked up.
    if(navHostFragment == null) {
      throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(safeId));
    }

    // endregion

    // region @id/toolbar

    toolbar = viewRoot.findViewById(safeId = R.id.toolbar);
    if(toolbar == null) {
      throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(safeId));
    }

    // endregion

    return new ActivityGenericHostBinding((ConstraintLayout) viewRoot, navHostFragment, toolbar);
  }
}
