/*
 * Groups six ArticleItemBinding rows under one ShimmerFrameLayout. This is the placeholder type
 * that PagedListBinding holds, and it is built only through the constructor.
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
public final class ShimmerArticleListBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout root;

  @NonNull
  public final ArticleItemBinding itemOne;

  @NonNull
  public final ArticleItemBinding itemTwo;

  @NonNull
  public final ArticleItemBinding itemThree;

  @NonNull
  public final ArticleItemBinding itemFour;

  @NonNull
  public final ArticleItemBinding itemFive;

  @NonNull
  public final ArticleItemBinding itemSix;

  /**
   * The six row arguments share one type, so their position alone decides which field each one
   * lands in. A swap compiles but reorders itemOne through itemSix.
   */
  public ShimmerArticleListBinding(@NonNull final ShimmerFrameLayout root,
      @NonNull final ArticleItemBinding itemOne,
      @NonNull final ArticleItemBinding itemTwo,
      @NonNull final ArticleItemBinding itemThree,
      @NonNull final ArticleItemBinding itemFour,
      @NonNull final ArticleItemBinding itemFive,
      @NonNull final ArticleItemBinding itemSix) {

    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
    this.itemSix = itemSix;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
