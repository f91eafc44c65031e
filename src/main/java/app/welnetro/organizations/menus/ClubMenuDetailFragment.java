/*
 * Article screen that fetches an article by its cookie string through a MenuViewModelBase looked
 * up from the fragment on first use. The constructor only prepares the lazy lookup; fetchCookie
 * resolves it and either answers a null cookie itself or hands the cookie to loadArticle.
 */
package app.welnetro.organizations.menus;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resource.Resource;
import app.resource.Status;
import app.cache.article.AppViewModelBase;
import app.cache.article.ArticleFragment;
import app.article.access.ArticleAccess;
import app.alreren.MenuViewModelBase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * Article screen whose articles are loaded through the shared MenuViewModelBase.
 */
public final class ClubMenuDetailFragment extends ArticleFragment {

  /**
   * Holds the view model once resolved; later getValue calls return the same instance.
   */
  public final Lazy viewModelLazy;

  public ClubMenuDetailFragment() {
    // Resolves the menu view model lazily on first use.
    final class ViewModelLookup extends Lambda implements Function0 {
      ViewModelLookup() {
        super(0);
      }

      @Override
      public Object invoke() {
        return (MenuViewModelBase)ClubMenuDetailFragment.this.getViewModel(MenuViewModelBase.class);
      }
    }
    // The view model is looked up only once, on the first fetchCookie call.
    this.viewModelLazy = LazyKt.lazy(new ViewModelLookup());
  }

  @Override
  public LiveData<Resource<ArticleAccess>> fetchCookie(String cookie) {
    AppViewModelBase viewModel = (MenuViewModelBase)this.viewModelLazy.getValue();
    // Runs before the cookie check, so even a null cookie resolves the view model and throws if
    // the lookup gave null.
    Objects.requireNonNull(viewModel);
    LiveData data;
    // A null cookie skips the view model and returns LiveData already holding an EMPTY resource,
    // so observers receive a value immediately.
    if (cookie == null) {
      MutableLiveData empty = new MutableLiveData<>();
      data = empty;
      empty.setValue(new Resource<>(Status.EMPTY, "null object", null, 4));
    } else {
      // The LiveData comes straight from loadArticle, unchanged.
      data = viewModel.loadArticle(cookie);
    }
    return data;
  }
}
