/*
 * Wraps a ConstraintLayout that holds a single ProgressBar. bind finds it by the loading_indicator
 * ID and stores it in the progress field.
 */
package app.layout.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.welnetro.memberapp.R;

/**
 * This class allows access to the {@code View}s within an inflated layout file.
 */
//@formatter:off
@SuppressWarnings("all")
public final class LoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressBar progress;

  public LoadingBinding(@NonNull final ConstraintLayout root,
      @NonNull final ProgressBar progress) {

    this.progress = progress;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LoadingBinding bind(@NonNull final View viewRoot) {


    // region Variables

    ProgressBar progress;
    // Overwritten by the lookup before the error message can read it.
    var safeId = -2<<2;

    // endregion

    // region @id/loading_indicator

    progress = viewRoot.findViewById(safeId = R.id.loading_indicator);
    // A layout without loading_indicator throws here, naming the resource, before the root is
    // cast. A matching ID on a view of another type throws ClassCastException at the assignment
    // instead.
    if(progress == null) {
      throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(safeId));
    }

    // endregion

    return new LoadingBinding((ConstraintLayout) viewRoot, progress);
  }
}
