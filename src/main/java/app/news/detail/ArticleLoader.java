/*
 * Callback for one news article that fills a shared MediatorLiveData. A null article posts an
 * EMPTY resource with the message "null object". Otherwise it loads the article by its URL through
 * the view model and adds that LiveData as a source of the same mediator, wrapped in a
 * ValueForwarder bound to it.
 */
package app.news.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.article.access.ArticleAccess;
import app.resource.Resource;
import app.resource.Status;
import app.resource.ValueForwarder;
import app.welnetro.news.persistence.NewsArticle;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ArticleLoader extends Lambda implements
    Function1 {
  /**
   * Mediator owned by the caller: the same instance is returned to observers and receives either
   * the EMPTY resource or the added source.
   */
  public final MediatorLiveData<Resource<ArticleAccess>> result;
  public final NewsDetailViewModel gateway;

  public ArticleLoader(MediatorLiveData<Resource<ArticleAccess>> liveResult, NewsDetailViewModel model) {
    super(1);
    this.result = liveResult;
    this.gateway = model;
  }

  @Override
  public Object invoke(Object value) {
    NewsArticle article = (NewsArticle) value;
    if (article == null) {
      this.result.postValue(new Resource<>(Status.EMPTY, "null object", null, 4));
    } else {
      MediatorLiveData<Resource<ArticleAccess>> liveResult = this.result;
      // The article's URL is the key here, so two articles sharing a URL load the same content.
      LiveData local = this.gateway.loadArticle(article.getUrl());
      liveResult.addSource(local, new ValueForwarder<>(liveResult));
    }

    // Runs on both branches, so a null logger throws NullPointerException even after the result
    // was posted.
    Objects.requireNonNull(this.gateway.getLogger());
    return Unit.INSTANCE;
  }
}
