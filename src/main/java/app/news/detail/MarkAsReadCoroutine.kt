package app.news.detail

import androidx.lifecycle.MutableLiveData
import app.news.network.MarkArticleReadRequest
import app.resource.Resource
import androidx.lifecycle.MediatorLiveData
import app.welnetro.common.ui.getFromSourceOnce
import kotlinx.coroutines.CoroutineScope

internal suspend fun NewsDetailViewModel.markAsRead(newsItemId: Int, result: MutableLiveData<Resource<Unit>>) {
    // The server request runs first, and its result is not checked, so local marking always
    // follows.
    gateway.execute(MarkArticleReadRequest(gateway, newsItemId))
    logger.debug("persist read status")
    val liveData = repository.get(newsItemId)
    // observes the stored article once and saves it as read
    (result as MediatorLiveData<Resource<Unit>>).getFromSourceOnce(liveData, PersistReadStatusCallback(this, result))
    logger.debug("mark as read")
}

/** markAsRead as a coroutine body, launched in the view model's scope. */
class MarkAsReadCoroutine(
    private val viewModel: NewsDetailViewModel,
    private val newsItemId: Int,
    private val result: MutableLiveData<Resource<Unit>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.markAsRead(newsItemId, result)
}
