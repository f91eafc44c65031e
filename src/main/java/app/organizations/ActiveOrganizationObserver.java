/*
 * Observer that a per-caller selection MediatorLiveData attaches to the provider's active-id
 * source. Null ids are ignored, so the event waits until some organization is chosen rather than
 * firing on an empty selection.
 */
package app.organizations;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Emits one selection event once an active organization id is known, then stops listening. */
public final class ActiveOrganizationObserver implements Observer {
    public final MediatorLiveData selectionEvents;
    public final OrganizationProviderImpl provider;

    @Override
    public final void onChanged(Object value) {
        MediatorLiveData selectionEvents = this.selectionEvents;
        OrganizationProviderImpl provider = this.provider;
        Integer organizationId = (Integer) value;
        Intrinsics.checkNotNullParameter(selectionEvents, "$this_apply");
        Intrinsics.checkNotNullParameter(provider, "this$0");
        if (organizationId != null) {
            // postValue queues the Unit for the main thread; removeSource then detaches this
            // observer, so later id changes give no further events on this LiveData.
            selectionEvents.postValue(Unit.INSTANCE);
            selectionEvents.removeSource(provider.activeOrganizationId);
        }
    }

    public ActiveOrganizationObserver(MediatorLiveData selectionEvents, OrganizationProviderImpl organizationProviderImpl) {
        this.selectionEvents = selectionEvents;
        this.provider = organizationProviderImpl;
    }
}
