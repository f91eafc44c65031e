/*
 * Backs the launch flow that turns a deep link into a ready screen. Dependencies are injected when
 * the view model is built. loadTarget picks a loader by deep-link subtype and wraps the outcome in
 * a Resource. The two report methods publish URI parsing results to a LiveData that the caller
 * supplies.
 */
package app.launch

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.common.ui.BaseViewModel
import app.deeplink.DeepLink
import app.deeplink.DeepLinkFactory
import app.events.network.EventSyncer
import app.news.network.RequestExecutor
import app.notifications.PushTokenUpdater
import app.organizations.OrganizationProvider
import app.resource.Resource
import app.resource.Status
import javax.inject.Inject

class NavigationViewModel(application: Application) : BaseViewModel(application) {
    @Inject lateinit var uriParser: DeepLinkFactory
    @Inject lateinit var router: OrganizationProvider
    @Inject lateinit var tracker: PushTokenUpdater

    @Inject lateinit var newsLoader: RequestExecutor
    @Inject lateinit var eventsLoader: EventSyncer

    /**
     * The injection must run before loadTarget touches the lateinit loaders, which would otherwise
     * throw UninitializedPropertyAccessException.
     */
    init {
        dependencyInjector.inject(this)
    }

    /**
     * Global links need no loading and succeed at once. Indexed links sync events by their index,
     * and news links run a request. On success the original target comes back as data; on failure
     * the loader's result is passed on without data.
     */
    suspend fun loadTarget(target: DeepLink): Resource<DeepLink> {
        Log.v("NavigationViewModel", "loading data for $target")
        return when (target) {
            is DeepLink.GlobalDeepLink -> Resource(Status.OK, data = target)
            is DeepLink.IndexedDeepLink -> {
                val result = eventsLoader.syncEvents(target.index)
                Log.v("NavigationViewModel", "loaded event $result")
                if (result.success) {
                    Resource(Status.OK, data = target)
                } else {
                    result.withoutData()
                }
            }
            is DeepLink.NewsDeepLink -> {
                val result = newsLoader.executeRequest(target)
                Log.v("NavigationViewModel", "loaded news article $result")
                if (result.success) {
                    Resource(Status.OK, data = target)
                } else {
                    result.withoutData()
                }
            }
            else -> throw IllegalArgumentException("unknown deep link $target")
        }
    }

    /**
     * Publishes the given status and details with no data, so observers receive a non-OK Resource.
     */
    fun reportParseFailure(liveData: MutableLiveData<Resource<Unit>>, status: Status, details: String) {
        Log.w("NavigationViewModel", "failed to parsed uri: $status $details")
        liveData.value = Resource(status, details = details)
    }

    /**
     * Always publishes OK with the URI as details and Unit as data; the parsed deepLink is only
     * logged.
     */
    fun reportParsed(liveData: MutableLiveData<Resource<Unit>>, deepLink: DeepLink?, uri: String) {
        Log.d("NavigationViewModel", "parsed uri: $uri, $deepLink")
        liveData.value = Resource(Status.OK, details = uri, data = Unit)
    }
}
