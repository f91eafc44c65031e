/*
 * Takes the article observed from the store, marks a copy as read and hands it to a database save
 * action. If no article was found, it reports EMPTY on the result instead.
 */
package app.news.detail

import androidx.lifecycle.MutableLiveData
import app.resource.Resource
import app.resource.Status
import app.welnetro.news.persistence.NewsArticle

class PersistReadStatusCallback(
    private val viewModel: NewsDetailViewModel,
    private val result: MutableLiveData<Resource<Unit>>
) : (NewsArticle?) -> Unit {
    override fun invoke(newsArticle: NewsArticle?) {
        // copy leaves the observed instance unchanged; a null article yields null here.
        val markAsRead = newsArticle?.copy(isRead = true)
        if (markAsRead == null) {
            result.setValue(Resource(Status.EMPTY, "null object"))
        } else {
            viewModel.runOnDb(SaveArticleAction(viewModel, markAsRead, result))
        }
        viewModel.logger.debug("persist read status")
    }
}
