/*
 * Groups six EventItemBinding placeholders under one ShimmerFrameLayout, the type that
 * ListWithRefreshBinding holds as eventsPlaceholderContainer. It is built only through the
 * constructor and keeps the references unchanged.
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
public final class ShimmerPlaceholderListBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout root;

  @NonNull
  public final EventItemBinding placeholderOne;

  @NonNull
  public final EventItemBinding placeholderTwo;

  @NonNull
  public final EventItemBinding placeholderThree;

  @NonNull
  public final EventItemBinding placeholderFour;

  @NonNull
  public final EventItemBinding placeholderFive;

  @NonNull
  public final EventItemBinding placeholderSix;

  /**
   * The six placeholders share one type, so position alone maps them to placeholderOne through
   * placeholderSix. A swapped pair compiles and silently reorders them, and getRoot returns the
   * ShimmerFrameLayout passed first.
   */
  public ShimmerPlaceholderListBinding(@NonNull final ShimmerFrameLayout root,
      @NonNull final EventItemBinding placeholderOne,
      @NonNull final EventItemBinding placeholderTwo,
      @NonNull final EventItemBinding placeholderThree,
      @NonNull final EventItemBinding placeholderFour,
      @NonNull final EventItemBinding placeholderFive,
      @NonNull final EventItemBinding placeholderSix) {

    this.placeholderOne = placeholderOne;
    this.placeholderTwo = placeholderTwo;
    this.placeholderThree = placeholderThree;
    this.placeholderFour = placeholderFour;
    this.placeholderFive = placeholderFive;
    this.placeholderSix = placeholderSix;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
