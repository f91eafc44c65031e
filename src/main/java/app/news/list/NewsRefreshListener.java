/*
 * Swipe-to-refresh handler for the news list. It turns the spinner on itself and then asks the
 * view model to refresh, passing true.
 */
package app.news.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.layout.binding.PagedListBinding;
import app.welnetro.news.list.NewsFragment;

public final class NewsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final NewsFragment fragment;

  public NewsRefreshListener(NewsFragment newsFragment) {
    fragment = newsFragment;
  }

  @Override
  public final void onRefresh() {
    NewsFragment newsFragment = this.fragment;
    PagedListBinding pagedListBinding = (PagedListBinding) newsFragment.binding;
    // Set before refresh so the spinner shows at once, even if the refresh finishes quickly.
    pagedListBinding.swipeRefresh.setRefreshing(true);
    newsFragment.getViewModel().refresh(true);
  }

}
