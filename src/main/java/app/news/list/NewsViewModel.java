/*
 * Cached-list view model for news, supplying the hooks its base class needs. getData observes
 * every stored article, fetchItems runs a NewsListRequest through the API, saveItems stores a
 * fetched list, and getCache provides the refresh policy. The three injected fields are filled by
 * the component in the constructor. Each hook throws UninitializedPropertyAccessException if its
 * field is still null.
 */
package app.news.list;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.cache.CacheRefreshPolicy;
import app.cache.CachedListViewModel;
import app.news.network.NewsApi;
import app.news.network.NewsListRequest;
import app.news.persistence.NewsStore;
import app.welnetro.news.persistence.NewsArticle;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class NewsViewModel extends
    CachedListViewModel {
  public NewsApi newsGateway;
  public NewsStore repository;
  /**
   * Refresh policy returned by getCache.
   */
  public CacheRefreshPolicy cacheCheck;

  @Override
  public LiveData<List<NewsArticle>> getData() {
    NewsStore repository = this.repository;
    if (repository == null) {
      Intrinsics.throwUninitializedPropertyAccessException("repository");
      throw null;
    }
    // Returns the store's LiveData directly, so the list follows stored changes rather than only
    // fetch results.
    return repository.observeAll();
  }

  @Override
  public Object fetchItems(Continuation continuation) {
    NewsApi newsGateway = this.newsGateway;
    if (newsGateway == null) {
      Intrinsics.throwUninitializedPropertyAccessException("newsGateway");
      throw null;
    }
    // The request is built with the same gateway that executes it, and the continuation is passed
    // through, so the result may be the suspension marker rather than the list.
    return newsGateway.execute(new NewsListRequest(newsGateway), continuation);
  }

  @Override
  public Object saveItems(List list, Continuation continuation) {
    NewsStore repository = this.repository;
    if (repository == null) {
      Intrinsics.throwUninitializedPropertyAccessException("repository");
      throw null;
    }
    Object insertAll = repository.insertAllSuspend(list, continuation);
    // When the insert suspends, the marker is passed up so the caller suspends too; otherwise the
    // insert finished in place and Unit is returned.
    if (insertAll == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return insertAll;
    }
    return Unit.INSTANCE;
  }

  public NewsViewModel(Application application) {
    super(application);
    // Must run in the constructor so the fields are set before any hook reads them.
    this.getComponent().inject(this);
  }

  @Override
  public CacheRefreshPolicy getCache() {
    CacheRefreshPolicy cacheCheck = this.cacheCheck;
    if (cacheCheck == null) {
      Intrinsics.throwUninitializedPropertyAccessException("cacheCheck");
      throw null;
    }
    return cacheCheck;
  }
}
