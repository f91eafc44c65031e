package app.news.detail;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LiveData;

import app.cache.article.ArticleFragment;
import app.article.access.ArticleAccess;
import app.resource.Resource;
import app.common.ui.BaseFragment;

import e.o.a0;
import e.o.b0;
import e.o.y;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Detail screen for one news article. Loading can go through a cookie or the id argument, and
 * hiding the loading state first marks the article as read.
 */
public final class NewsDetailFragment extends
    ArticleFragment {
  public static final int CLASS_INIT_MARKER;
  /**
   * Kotlin Lazy: the view model is obtained on the first getValue() call, not when the fragment is
   * constructed.
   */
  public final Lazy viewModel$delegate;

  static {
    CLASS_INIT_MARKER = 0;
  }

  public NewsDetailFragment() {
    final class ViewModelInitializer extends Lambda implements Function0 {
      public ViewModelInitializer() {
        super(0);
      }

      @Override
      public Object invoke() {
        BaseFragment fragment = NewsDetailFragment.this;
        return (NewsDetailViewModel) fragment.obtainViewModel(NewsDetailViewModel.class);
      }
    }
    viewModel$delegate = f.d.a.c.a.s0(new ViewModelInitializer());
  }

  // Logs the result, then continues with the default handling.
  public static void onArticleMarkedRead(NewsDetailFragment fragment, Resource resource) {
    Log.v("NewsDetail", "marked article as read: " + resource);
    fragment.superHideLoading();
  }

  @Override
  public void hideLoading() {
    // With no id argument, this returns before the mark-as-read request and before the deferred
    // base hideLoading call.
    Integer id = getIdArgument();
    // Got null Id, ignoring.
    if (id == null) {
      return;
    }
    int articleId = id;
    NewsDetailViewModel newsDetailViewModel = (NewsDetailViewModel) viewModel$delegate.getValue();
    // Throws NullPointerException if the view model has no logger, before any coroutine is
    // started.
    Objects.requireNonNull(newsDetailViewModel.getLogger());
    y applicationLiveData = new y<>();
    MarkAsReadCoroutine coroutine = new MarkAsReadCoroutine(newsDetailViewModel, articleId,
        applicationLiveData, null);
    f.d.a.c.a.q0(e.h.b.g_2.E(newsDetailViewModel), null, 0, coroutine, 3, null);
    // The base hideLoading runs only when this observer receives the mark-as-read result.
    applicationLiveData.f(D(), (b0<Resource>) resource -> onArticleMarkedRead(this, resource));
  }

  @Override
  public LiveData<Resource<ArticleAccess>> fetchCookie(String cookie) {
    Integer id = getIdArgument();
    NewsDetailViewModel newsDetailViewModel = (NewsDetailViewModel) viewModel$delegate.getValue();
    LiveData result;
    if (cookie != null) {
      result = newsDetailViewModel.loadContent(cookie);
    } else if (id == null) {
      result = new a0<>();
    } else {
      Objects.requireNonNull(newsDetailViewModel.getLogger());
      y<Resource<ArticleAccess>> liveResult = new y<>();
      result = liveResult;
      // The stored article for the id drives ArticleLoader, which then loads that article's
      // content into liveResult.
      e.q.v.f_2.E(liveResult, newsDetailViewModel.getRepository().get(id),
          new ArticleLoader(liveResult, newsDetailViewModel));
    }
    return result;
  }

  @Override
  public Bundle getAnalyticsExtras() {
    final Integer id = getIdArgument();
    final Pair[] map = new Pair[1];
    // A missing id is reported as item_id -1, so an id of 42 gives ("item_id", 42).
    Integer intParameterCollection = id == null ? -1 : id.intValue();
    map[0] = new Pair<>("item_id", intParameterCollection);
    return e.h.b.g_2.d(map);
  }

  private void superHideLoading() {
    super.hideLoading();
  }
}
