/*
 * Zero-argument action that inserts one article into the view model's repository and then posts an
 * OK resource carrying Unit.
 */
package app.news.detail;

import app.resource.Resource;
import app.resource.Status;
import app.welnetro.news.persistence.NewsArticle;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveArticleAction extends Lambda implements Function0
    {
  public final NewsDetailViewModel gateway;
  public final NewsArticle article;
  public final MutableLiveData<Resource<Unit>> result;

  public SaveArticleAction(NewsDetailViewModel viewModel, NewsArticle article, MutableLiveData<Resource<Unit>> applicationLiveData) {
    super(0);
    this.gateway = viewModel;
    this.article = article;
    this.result = applicationLiveData;
  }

  @Override
  public Object invoke() {
    // The insert comes before the post, so if it throws, no OK result is ever posted.
    this.gateway.getRepository().insertArticle(this.article);
    MutableLiveData liveResult = this.result;
    Unit unit = Unit.INSTANCE;
    // postValue is used because this action may run off the main thread; observers get the value
    // on the main thread.
    liveResult.postValue(new Resource<>(Status.OK, null, unit, 2));
    return unit;
  }
}
