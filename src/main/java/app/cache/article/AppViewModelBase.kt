/*
 * loadArticle returns a LiveData that, once observed, makes one authorized fetch of the page
 * through the repository and emits the resulting Resource a single time.
 */
package app.cache.article

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.article.access.ArticleAccess
import app.article.access.ArticleAccessRepository
import app.article.access.ArticleResponseHandler
import app.common.ui.BaseViewModel
import app.resource.Resource

/**
 * Base of the view models whose screen shows an article page: loads the page with the member's
 * authorization.
 */
abstract class AppViewModelBase(application: Application) : BaseViewModel(application) {

    /**
     * Must be assigned before loadArticle's block runs; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var articleAccessRepository: ArticleAccessRepository

    fun loadArticle(url: String): LiveData<Resource<ArticleAccess>> = liveData {
        // The handler is both the Retrofit callback and the awaited result, so await suspends
        // until the response has been turned into a Resource.
        emit(articleAccessRepository.authenticatedActionWithRefresh { token ->
            ArticleResponseHandler(url).also { articleAccessRepository.api.fetchArticle(token, url).enqueue(it) }.await()
        })
    }
}
