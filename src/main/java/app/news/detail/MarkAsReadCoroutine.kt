package app.news.detail

import androidx.lifecycle.MutableLiveData
import app.news.network.MarkArticleReadRequest
import app.resource.Resource
import e.q.v.f_2

internal suspend fun NewsDetailViewModel.markAsRead(newsItemId: Int, result: MutableLiveData<Resource<Unit>>) {
    // The server request runs first, and its result is not checked, so local marking always
    // follows.
    gateway.execute(MarkArticleReadRequest(gateway, newsItemId))
    logger.debug("persist read status")
    val liveData = repository.get(newsItemId)
    // observes the stored article once and saves it as read
    f_2.E(result, liveData, PersistReadStatusCallback(this, result))
    logger.debug("mark as read")
}
