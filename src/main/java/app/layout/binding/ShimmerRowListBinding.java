/*
 * Groups eight ShimmerProfileRowBinding rows under one ShimmerFrameLayout.
 * RefreshableListBinding.bind builds it from the rows found as row1 through row8, in that order,
 * and stores the result as membersPlaceholder.
 */
package app.layout.binding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * This class allows access to the {@code View}s within an inflated layout file.
 */
//@formatter:off
@SuppressWarnings("all")
public final class ShimmerRowListBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout root;

  @NonNull
  public final ShimmerProfileRowBinding itemOne;

  @NonNull
  public final ShimmerProfileRowBinding itemTwo;

  @NonNull
  public final ShimmerProfileRowBinding itemThree;

  @NonNull
  public final ShimmerProfileRowBinding itemFour;

  @NonNull
  public final ShimmerProfileRowBinding itemFive;

  @NonNull
  public final ShimmerProfileRowBinding itemSix;

  @NonNull
  public final ShimmerProfileRowBinding itemSeven;

  @NonNull
  public final ShimmerProfileRowBinding itemEight;

  /**
   * The eight row arguments share one type, so the caller's order alone decides itemOne through
   * itemEight. RefreshableListBinding passes rows[0] to rows[7] here, so changing the row count
   * means changing both places.
   */
  public ShimmerRowListBinding(@NonNull final ShimmerFrameLayout root,
      @NonNull final ShimmerProfileRowBinding itemOne,
      @NonNull final ShimmerProfileRowBinding itemTwo,
      @NonNull final ShimmerProfileRowBinding itemThree,
      @NonNull final ShimmerProfileRowBinding itemFour,
      @NonNull final ShimmerProfileRowBinding itemFive,
      @NonNull final ShimmerProfileRowBinding itemSix,
      @NonNull final ShimmerProfileRowBinding itemSeven,
      @NonNull final ShimmerProfileRowBinding itemEight) {

    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
    this.itemSix = itemSix;
    this.itemSeven = itemSeven;
    this.itemEight = itemEight;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
