/*
 * Adapter for the news list that inflates R.layout.news_item rows and binds each one to a
 * NewsItemViewHolder. Each holder gets the adapter's theme details and click listener at creation
 * time.
 */
package app.news.list;

import android.view.View;

import app.common.ui.BaseListAdapter;
import app.common.ui.BaseViewHolder;
import app.layout.binding.ArticleItemBinding;
import app.welnetro.memberapp.R;
import app.welnetro.news.persistence.NewsArticle;
import app.theme.ThemeDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class NewsAdapter extends
    BaseListAdapter {
  /**
   * Mutable, but only read in createViewHolder, so a new value reaches only holders created after
   * the change.
   */
  public ThemeDetails themeDetails;
  public final Function1<NewsArticle, Unit> clickListener;

  public NewsAdapter(ThemeDetails defaultThemeDetails, Function1<? super NewsArticle, Unit> clickListener) {
    super();
    this.clickListener = (Function1<NewsArticle, Unit>) clickListener;
    this.themeDetails = defaultThemeDetails;
  }

  /**
   * Typed entry point used by UpdateItemsFunction, delegating to the base setItems.
   */
  public final void updateItems(List<NewsArticle> items) {
    setItems(items);
  }

  @Override
  public int getLayoutId() {
    return R.layout.news_item;
  }

  @Override
  public BaseViewHolder createViewHolder(View view) {
    ArticleItemBinding binding = ArticleItemBinding.bind(view);
    return new NewsItemViewHolder(binding, this.themeDetails, this.clickListener);
  }
}
