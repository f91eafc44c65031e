/*
 * Fragment for one news article's detail screen, with its view model fetched lazily on first use.
 * hideLoading launches a mark-as-read coroutine in the view model's scope and observes its result
 * before running the base hideLoading. fetchCookie picks the article source: a given cookie,
 * nothing when there is no id, or the repository entry for the id passed through ArticleLoader.
 * The analytics bundle reports the id, or -1 without one.
 */
package app.news.detail;

import android.os.Bundle;
import android.util.Log;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import app.cache.article.ArticleFragment;
import app.article.access.ArticleAccess;
import app.resource.Resource;
import app.common.ui.BaseFragment;
import app.welnetro.common.ui.GetFromSourceOnceKt;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NewsDetailFragment extends
    ArticleFragment {
  /**
   * Resolved only on the first getValue call, after which the same view model is reused, so it
   * must not be read before obtainViewModel can work.
   */
  public final Lazy viewModelLazy;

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
    viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
  }

  // Logs the result, then continues with the default handling.
  public static void onArticleMarkedRead(NewsDetailFragment fragment, Resource resource) {
    Log.v("NewsDetail", "marked article as read: " + resource);
    fragment.superHideLoading();
  }

  @Override
  public void hideLoading() {
    // With no id argument, nothing is marked read and the base hideLoading runs at once.
    Integer id = getIdArgument();
    // Got null Id, ignoring.
    if (id == null) {
      superHideLoading();
      return;
    }
    int articleId = id;
    NewsDetailViewModel newsDetailViewModel = (NewsDetailViewModel) viewModelLazy.getValue();
    Objects.requireNonNull(newsDetailViewModel.getLogger());
    // The coroutine gets this mediator along with the view model and id, and the observer below
    // reads from it.
    MediatorLiveData applicationLiveData = new MediatorLiveData<>();
    MarkAsReadCoroutine coroutine = new MarkAsReadCoroutine(newsDetailViewModel, articleId,
        applicationLiveData);
    // Launched in the view model's scope rather than the fragment's, so the work is not tied to
    // the view's lifetime; DEFAULT start schedules it at once.
    BuildersKt.launch(ViewModelKt.getViewModelScope(newsDetailViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
    // Bound to the view lifecycle, so emissions after the view is destroyed are not delivered.
    applicationLiveData.observe(getViewLifecycleOwner(), (Observer<Resource>) resource -> onArticleMarkedRead(this, resource));
  }

  @Override
  public LiveData<Resource<ArticleAccess>> fetchCookie(String cookie) {
    Integer id = getIdArgument();
    NewsDetailViewModel newsDetailViewModel = (NewsDetailViewModel) viewModelLazy.getValue();
    LiveData result;
    // A non-null cookie wins even when an id argument is also present.
    if (cookie != null) {
      result = newsDetailViewModel.loadArticle(cookie);
    } else if (id == null) {
      // No id and no cookie: a LiveData with no value set, so observers receive nothing.
      result = new MutableLiveData<>();
    } else {
      Objects.requireNonNull(newsDetailViewModel.getLogger());
      MediatorLiveData<Resource<ArticleAccess>> liveResult = new MediatorLiveData<>();
      result = liveResult;
      // The repository entry for the id and the ArticleLoader that writes into liveResult are both
      // handed to getFromSourceOnce.
      GetFromSourceOnceKt.getFromSourceOnce(liveResult, newsDetailViewModel.getRepository().get(id),
          new ArticleLoader(liveResult, newsDetailViewModel));
    }
    return result;
  }

  @Override
  public Bundle getAnalyticsExtras() {
    final Integer id = getIdArgument();
    final Pair[] map = new Pair[1];
    // A missing id becomes -1, so id 42 gives ("item_id", 42) and no id gives ("item_id", -1).
    Integer intParameterCollection = id == null ? -1 : id.intValue();
    map[0] = new Pair<>("item_id", intParameterCollection);
    return BundleKt.bundleOf(map);
  }

  /**
   * Gives the static helper and lambda a path to the base hideLoading; calling hideLoading itself
   * would re-enter the override and launch another coroutine.
   */
  private void superHideLoading() {
    super.hideLoading();
  }
}
