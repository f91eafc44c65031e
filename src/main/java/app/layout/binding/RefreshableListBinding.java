/*
 * Binds a FrameLayout list screen: a RecyclerView, a SwipeRefreshLayout, and a shimmer placeholder
 * made of eight profile rows. bind walks the tree in a fixed order, first list, then the
 * placeholder container and its rows, then swipeRefresh. It builds a nested
 * ShimmerProfileRowBinding for each row on the way, so a failure inside a row also surfaces from
 * this call.
 */
package app.layout.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.welnetro.memberapp.R;

/**
 * This class allows access to the {@code View}s within an inflated layout file.
 */
//@formatter:off
@SuppressWarnings("all")
public final class RefreshableListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShimmerRowListBinding membersPlaceholder;

  public RefreshableListBinding(@NonNull final FrameLayout root,
      @NonNull final RecyclerView list,
      @NonNull final FrameLayout emptyContent,
      @NonNull final ShimmerRowListBinding membersPlaceholder,
      @NonNull final SwipeRefreshLayout swipeRefresh) {

    this.swipeRefresh = swipeRefresh;
    this.list = list;
    this.membersPlaceholder = membersPlaceholder;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Looks up list, the members_placeholder container with its eight rows (row1 to row8, searched
   * inside the container) and swipeRefresh. The first missing ID throws NullPointerException
   * naming it. viewRoot must be a FrameLayout; it also fills the emptyContent slot.
   */
  @NonNull
  public static RefreshableListBinding bind(@NonNull final View viewRoot) {
    // Each lookup assigns this before its error message reads it, including the lookups inside the
    // loop.
    var safeId = -2<<2;

    RecyclerView list = viewRoot.findViewById(safeId = R.id.list);
    if(list == null) {
      throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(safeId));
    }

    View placeholderView = viewRoot.findViewById(safeId = R.id.members_placeholder);
    if(placeholderView == null) {
      throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(safeId));
    }
    // The array must keep eight entries, because the constructor call below reads rows[0] through
    // rows[7]. A shorter array throws ArrayIndexOutOfBoundsException, and any entries past eight
    // are bound but never passed on.
    int[] rowIds = {R.id.row1, R.id.row2, R.id.row3, R.id.row4, R.id.row5, R.id.row6, R.id.row7, R.id.row8};
    ShimmerProfileRowBinding[] rows = new ShimmerProfileRowBinding[rowIds.length];
    for (int i = 0; i < rowIds.length; i++) {
      // Rows are searched from placeholderView, so each must lie inside members_placeholder. If
      // row3 is missing, row1 and row2 are already bound when the exception names row3.
      View rowView = placeholderView.findViewById(safeId = rowIds[i]);
      if(rowView == null) {
        throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(safeId));
      }
      // The nested bind casts rowView to ShimmerFrameLayout and looks up its avatar, names and
      // group. A row of another type, or one missing any of those children, fails here.
      rows[i] = ShimmerProfileRowBinding.bind(rowView);
    }
    // placeholderView must be a ShimmerFrameLayout. This cast runs only after all eight rows have
    // been found.
    ShimmerRowListBinding membersPlaceholder = new ShimmerRowListBinding((ShimmerFrameLayout) placeholderView,
        rows[0], rows[1], rows[2], rows[3], rows[4], rows[5], rows[6], rows[7]);

    // Looked up last, so a layout missing both list and swipeRefresh reports list.
    SwipeRefreshLayout swipeRefresh = viewRoot.findViewById(safeId = R.id.swipeRefresh);
    if(swipeRefresh == null) {
      throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(safeId));
    }

    return new RefreshableListBinding((FrameLayout) viewRoot, list, (FrameLayout) viewRoot,
        membersPlaceholder, swipeRefresh);
  }
}
