/*
 * Observer that drives the news list screen from a Resource's status. Status ordinal 0 stops the
 * shimmer, passes the data to the adapter and updates the placeholder, empty-state and list
 * visibility. Ordinal 7 tints six placeholder rows and starts the shimmer. Every other ordinal is
 * ignored, leaving the screen as it was.
 */
package app.news.list;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.placeholder.PlaceholderStyle;
import app.placeholder.PlaceholderVisibility;
import app.resource.Resource;
import app.resource.UnitFunction;
import app.layout.binding.ArticleItemBinding;
import app.layout.binding.EmptyStateBinding;
import app.layout.binding.PagedListBinding;
import app.welnetro.news.list.NewsFragment;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NewsListStateObserver implements Observer {
  public final NewsFragment fragment;
  public final NewsAdapter adapter;

  public NewsListStateObserver(NewsFragment newsFragment, NewsAdapter newsAdapter) {
    fragment = newsFragment;
    adapter = newsAdapter;
  }

  @Override
  public final void onChanged(Object value) {
    NewsFragment newsFragment = fragment;
    final NewsAdapter adapter2 = adapter;
    final Resource resource = (Resource) value;
    int ordinal = resource.status.ordinal();
    // Statuses other than ordinals 0 and 7 fall through with no UI change.
    if (ordinal != 0) {
      if (ordinal == 7) {
        // Tint the placeholder items and start the shimmer.
        ArticleItemBinding[] placeholders = new ArticleItemBinding[6];
        placeholders[0] = ((PagedListBinding) newsFragment.binding).placeholders.itemOne;
        placeholders[1] = ((PagedListBinding) newsFragment.binding).placeholders.itemTwo;
        placeholders[2] = ((PagedListBinding) newsFragment.binding).placeholders.itemThree;
        placeholders[3] = ((PagedListBinding) newsFragment.binding).placeholders.itemFour;
        placeholders[4] = ((PagedListBinding) newsFragment.binding).placeholders.itemFive;
        placeholders[5] = ((PagedListBinding) newsFragment.binding).placeholders.itemSix;
        Iterable iterable = CollectionsKt.listOf(placeholders);
        for (ArticleItemBinding articleItemBinding : (Iterable<ArticleItemBinding>) iterable) {
          Context context = articleItemBinding.root.getContext();
          // Taken from each row's own context, so every row follows that context's styling.
          int viewBackgroundHue = PlaceholderStyle.color(context);
          articleItemBinding.excerpt.setBackgroundColor(viewBackgroundHue);
          articleItemBinding.published.setBackgroundColor(viewBackgroundHue);
          articleItemBinding.title.setBackgroundColor(viewBackgroundHue);
          articleItemBinding.unreadIndicator.setBackgroundColor(viewBackgroundHue);
        }
        ShimmerFrameLayout shimmerContainer =
            ((PagedListBinding) newsFragment.binding).newsPlaceholderContainer.root;
        // Made visible before startShimmer so the animation starts on a shown view.
        shimmerContainer.setVisibility(View.VISIBLE);
        shimmerContainer.startShimmer();
      }
    } else {
      // Stop the shimmer and show the loaded items.
      ((PagedListBinding) newsFragment.binding).newsPlaceholderContainer.root.setVisibility(View.GONE);
      ((PagedListBinding) newsFragment.binding).placeholders.root.hideShimmer();
      ((PagedListBinding) newsFragment.binding).newsPlaceholderContainer.root.clearAnimation();
      // Binds the adapter as the receiver, so whatever handle passes to it reaches updateItems.
      UpdateItemsFunction updateItems = new UpdateItemsFunction(adapter2);
      // UnitFunction is passed as the second handler, the counterpart to updateItems.
      resource.handle(updateItems, UnitFunction.INSTANCE);
      PlaceholderVisibility placeholderVisibility = PlaceholderVisibility.shared;
      Collection items = (List) resource.data;
      // Null data and an empty list both count as no items: a list of 3 gives true, null or an
      // empty list gives false.
      boolean hasItems = items == null ? false : !items.isEmpty();
      ShimmerFrameLayout shimmerContainer =
          ((PagedListBinding) newsFragment.binding).newsPlaceholderContainer.root;
      EmptyStateBinding emptyState = ((PagedListBinding) newsFragment.binding).emptyState;
      RecyclerView list = ((PagedListBinding) newsFragment.binding).list;
      // The view model's fromCache flag is passed along with the item check, so the same list can
      // be shown differently when it came from the cache.
      placeholderVisibility.updateVisibility(hasItems, shimmerContainer, emptyState, list,
          newsFragment.getViewModel().fromCache);
    }
  }
}
