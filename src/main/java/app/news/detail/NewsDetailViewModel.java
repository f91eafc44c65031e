/*
 * View model for the article detail screen, with its NewsApi and NewsStore fields filled by the
 * component's inject call in the constructor.
 */
package app.news.detail;

import android.app.Application;

import app.cache.article.AppViewModelBase;
import app.news.network.NewsApi;
import app.news.persistence.NewsStore;

import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailViewModel extends
    AppViewModelBase {
  public NewsApi newsGateway;
  public NewsStore repository;

  public NewsDetailViewModel(Application application) {
    super(application);
    this.getComponent().inject(this);
  }

  /**
   * Returns the field unchecked, so it can be null if injection did not set it.
   */
  public final NewsApi getGateway() {
    return newsGateway;
  }

  public final NewsStore getRepository() {
    NewsStore repository = this.repository;
    // Fails with UninitializedPropertyAccessException rather than returning null when injection
    // left the field unset.
    if (repository == null) {
      Intrinsics.throwUninitializedPropertyAccessException("repository");
      throw null;
    }
    return repository;
  }
}
