/*
 * Ties together a ConstraintLayout list screen: an empty-state binding, a RecyclerView, a
 * ProgressBar and a SwipeRefreshLayout stored as refresh. It is built only through the
 * constructor.
 */
package app.layout.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * This class allows access to the {@code View}s within an inflated layout file.
 */
//@formatter:off
@SuppressWarnings("all")
public final class ProgressListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * root and emptyContent are both ConstraintLayouts, so passing them swapped compiles and makes
   * getRoot return the empty-content view.
   */
  public ProgressListBinding(@NonNull final ConstraintLayout root,
      @NonNull final ConstraintLayout emptyContent,
      @NonNull final EmptyStateBinding emptyState,
      @NonNull final RecyclerView list,
      @NonNull final ProgressBar progress,
      @NonNull final SwipeRefreshLayout refresh) {

    this.emptyState = emptyState;
    this.list = list;
    this.progress = progress;
    this.refresh = refresh;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
