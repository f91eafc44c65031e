/*
 * Binds a splash layout rooted in a ConstraintLayout and checks that its progress bar, logo and
 * title exist. bind looks up each ID in turn and stops at the first one missing.
 */
package app.layout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.welnetro.memberapp.R;

/**
 * This class allows access to the {@code View}s within an inflated layout file.
 */
//@formatter:off
@SuppressWarnings("all")
public final class SplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  /**
   * bind requires the progress bar and passes it here, but only logo, title and root become
   * fields, so the progress bar has to be found again from getRoot.
   */
  public SplashBinding(@NonNull final ConstraintLayout root,
      @NonNull final ProgressBar progress,
      @NonNull final ImageView logo,
      @NonNull final TextView title) {

    this.logo = logo;
    this.title = title;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SplashBinding bind(@NonNull final View viewRoot) {


    // region Variables

    ProgressBar progress;

    ImageView logo;

    TextView title;

    // Overwritten by each lookup before any error message reads it.
    var safeId = -2<<2;

    // endregion

    // region @id/loading_indicator

    progress = viewRoot.findViewById(safeId = R.id.loading_indicator);
    // The order is loading_indicator, logo, title, so a layout missing both logo and title reports
    // logo. LoadingBinding.bind looks for the same loading_indicator ID.
    if(progress == null) {
      throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(safeId));
    }

    // endregion

    // region @id/logo

    logo = viewRoot.findViewById(safeId = R.id.logo);
    if(logo == null) {
      throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(safeId));
    }

    // endregion

    // region @id/title

    title = viewRoot.findViewById(safeId = R.id.title);
    // findViewById searches only viewRoot and its descendants, so ArticleItemBinding can use the
    // same title ID in its own layout without a clash.
    if(title == null) {
      throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(safeId));
    }

    // endregion

    return new SplashBinding((ConstraintLayout) viewRoot, progress, logo, title);
  }
}
