/*
 * Collects the parts of a refreshable list inside a FrameLayout: an empty-state binding, a
 * RecyclerView, a six-item shimmer placeholder binding and a SwipeRefreshLayout.
 */
package app.layout.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * This class allows access to the {@code View}s within an inflated layout file.
 */
//@formatter:off
@SuppressWarnings("all")
public final class PagedListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShimmerArticleListBinding placeholders;

  /** The placeholders under the name the news list reads. */
  public final ShimmerArticleListBinding newsPlaceholderContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * root and emptyContent are both FrameLayouts, so swapping them compiles but changes what
   * getRoot returns.
   */
  public PagedListBinding(@NonNull final FrameLayout root,
      @NonNull final EmptyStateBinding emptyState,
      @NonNull final RecyclerView list,
      @NonNull final FrameLayout emptyContent,
      @NonNull final ShimmerArticleListBinding placeholders,
      @NonNull final SwipeRefreshLayout swipeRefresh) {

    this.emptyState = emptyState;
    this.list = list;
    this.placeholders = placeholders;
    // Points at the same object as placeholders. Changing one of the two assignments without the
    // other would let the two names refer to different bindings.
    this.newsPlaceholderContainer = placeholders;
    this.swipeRefresh = swipeRefresh;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
