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
public final class RefreshableListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView list;

  /**
   * Nested shimmer list of eight ShimmerProfileRowBinding rows, reached through its item fields.
   */
  @NonNull
  public final ShimmerRowListBinding placeholders;

  /**
   * Parameter order differs from field order, and the body assigns by name. root and emptyContent
   * are both FrameLayouts, so swapping them changes what getRoot returns.
   */
  public RefreshableListBinding(@NonNull final FrameLayout root,
      @NonNull final RecyclerView list,
      @NonNull final FrameLayout emptyContent,
      @NonNull final ShimmerRowListBinding placeholders,
      @NonNull final SwipeRefreshLayout refresh) {

    this.refresh = refresh;
    this.list = list;
    this.placeholders = placeholders;
    this.root = root;
  }

  /**
   * Returns the FrameLayout root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
