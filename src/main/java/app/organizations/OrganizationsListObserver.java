package app.organizations;

import c.a.a1;

import e.o.b0;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** Launches a coroutine that handles each new list of organizations. */
public final class OrganizationsListObserver implements b0 {
    public final OrganizationProviderImpl provider;

    @Override
    public final void a(Object value) {
        OrganizationProviderImpl provider = this.provider;
        List organizations = (List) value;
        Intrinsics.checkNotNullParameter(provider, "this$0");
        // A null list fails here with an exception before any coroutine work starts.
        Intrinsics.checkNotNullExpressionValue(organizations, "organizations");
        // Each emission starts separate work. Nothing in this observer waits for earlier runs or
        // cancels them.
        f.d.a.c.a.q0(a1.m, null, 0, new OrganizationsChangedCoroutine(provider, organizations, null), 3, null);
    }

    public OrganizationsListObserver(OrganizationProviderImpl organizationProviderImpl) {
        this.provider = organizationProviderImpl;
    }
}
