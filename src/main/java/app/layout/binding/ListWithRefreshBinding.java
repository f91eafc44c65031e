/*
 * Groups the parts of a FrameLayout screen that stacks an empty-state binding, a shimmer list of
 * six event placeholders, a RecyclerView and a SwipeRefreshLayout. Callers switch between these
 * through the fields; the class itself keeps no state beyond the references.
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
public final class ListWithRefreshBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final ShimmerPlaceholderListBinding eventsPlaceholderContainer;

  @NonNull
  public final RecyclerView monthsList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * root and progress are both FrameLayouts, so swapping the first and third arguments compiles
   * but makes getRoot return the progress frame.
   */
  public ListWithRefreshBinding(@NonNull final FrameLayout root,
      @NonNull final EmptyStateBinding emptyState,
      @NonNull final FrameLayout progress,
      @NonNull final ShimmerPlaceholderListBinding eventsPlaceholderContainer,
      @NonNull final RecyclerView monthsList,
      @NonNull final SwipeRefreshLayout swipeRefresh) {

    this.emptyState = emptyState;
    this.eventsPlaceholderContainer = eventsPlaceholderContainer;
    this.monthsList = monthsList;
    this.swipeRefresh = swipeRefresh;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
