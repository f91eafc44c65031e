package app.news.detail;

import app.resource.Resource;
import app.resource.Status;
import app.welnetro.news.persistence.NewsArticle;

import e.o.a0;
import e.o.y;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Saves one article, then reports OK with Unit on the given live data.
 */
public final class SaveArticleAction extends Lambda implements Function0
    {
  public final NewsDetailViewModel gateway;
  public final NewsArticle article;
  public final y<Resource<Unit>> result;

  public SaveArticleAction(NewsDetailViewModel viewModel, NewsArticle article, y<Resource<Unit>> applicationLiveData) {
    super(0);
    this.gateway = viewModel;
    this.article = article;
    this.result = applicationLiveData;
  }

  @Override
  public Object invoke() {
    // The save completes before OK is set, so if it throws, no OK result is ever posted.
    this.gateway.getRepository().save(this.article);
    a0 liveResult = this.result;
    Unit unit = Unit.INSTANCE;
    liveResult.j(new Resource<>(Status.OK, null, unit, 2));
    return unit;
  }
}
