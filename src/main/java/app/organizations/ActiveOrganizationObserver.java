package app.organizations;

import e.o.b0;
import e.o.y;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Emits one selection event once an active organization id is known, then stops listening. */
public final class ActiveOrganizationObserver implements b0 {
    public final y selectionEvents;
    public final OrganizationProviderImpl provider;

    @Override
    public final void a(Object value) {
        y selectionEvents = this.selectionEvents;
        OrganizationProviderImpl provider = this.provider;
        Integer organizationId = (Integer) value;
        Intrinsics.checkNotNullParameter(selectionEvents, "$this_apply");
        Intrinsics.checkNotNullParameter(provider, "this$0");
        // A null id means no active organization. It is ignored, so no event is emitted until a
        // real id arrives.
        if (organizationId != null) {
            selectionEvents.j(Unit.INSTANCE);
            selectionEvents.o(provider.activeOrganizationId);
        }
    }

    public ActiveOrganizationObserver(y selectionEvents, OrganizationProviderImpl organizationProviderImpl) {
        this.selectionEvents = selectionEvents;
        this.provider = organizationProviderImpl;
    }
}
