/*
 * Supplies events to the cached-list base view model: a network fetch through EventApiClient,
 * storage and observation through EventRepository, and a refresh policy. The constructor fills
 * these three dependencies by injection, and each getter throws if its field is still null. The
 * view model also keeps the event chosen last.
 */
package app.calendar.events;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.cache.CacheRefreshPolicy;
import app.cache.CachedListViewModel;
import app.events.local.EventRepository;
import app.events.network.EventApiClient;
import app.events.network.EventsRequest;
import app.welnetro.events.persistence.CalendarEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EventsViewModel extends CachedListViewModel {
    public CacheRefreshPolicy cacheCheck;
    public EventApiClient gateway;
    public EventRepository repository;
    public CalendarEvent selectedEvent;

    public EventsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Injection must run before any getter is used; a field left null makes its getter throw
        // an uninitialized-property exception.
        getDependencyInjector().inject(this);
    }

    @Override
    public CacheRefreshPolicy getCache() {
        CacheRefreshPolicy cacheRefreshPolicy = this.cacheCheck;
        if (cacheRefreshPolicy != null) {
            return cacheRefreshPolicy;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cacheCheck");
        // The throw is never reached, because the call above always throws.
        throw null;
    }

    @Override
    public Object fetchItems(Continuation continuation) {
        EventApiClient eventApiClient = this.gateway;
        if (eventApiClient != null) {
            // The request is built with the same client and runs as a suspending authenticated
            // call.
            return eventApiClient.authenticatedCall(new EventsRequest(eventApiClient), continuation);
        }
        Intrinsics.throwUninitializedPropertyAccessException("gateway");
        throw null;
    }

    @Override
    public LiveData<List<CalendarEvent>> getData() {
        // Observers read the repository's events LiveData, not the fetch result directly.
        return getRepository().getEvents();
    }

    public final EventRepository getRepository() {
        EventRepository eventRepository = this.repository;
        if (eventRepository != null) {
            return eventRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }

    @Override
    public Object saveItems(List list, Continuation continuation) {
        Object replaceEvents = getRepository().replaceEvents(list, continuation);
        // If replaceEvents suspends, the suspension marker goes back to the caller so the
        // coroutine can resume later; otherwise Unit signals that the save is complete.
        return replaceEvents == CoroutineSingletons.COROUTINE_SUSPENDED ? replaceEvents : Unit.INSTANCE;
    }
}
