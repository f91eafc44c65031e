/*
 * Bridges the repository's organization-list LiveData to coroutine work: every list received
 * starts an OrganizationsChangedCoroutine in GlobalScope with the provider and that list.
 */
package app.organizations;

import androidx.lifecycle.Observer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** Launches a coroutine that handles each new list of organizations. */
public final class OrganizationsListObserver implements Observer {
    public final OrganizationProviderImpl provider;

    @Override
    public final void onChanged(Object value) {
        OrganizationProviderImpl provider = this.provider;
        List organizations = (List) value;
        Intrinsics.checkNotNullParameter(provider, "this$0");
        // A null list throws here, before any coroutine starts.
        Intrinsics.checkNotNullExpressionValue(organizations, "organizations");
        // Coroutines run on the default dispatcher and are neither awaited nor cancelled, so
        // several may run at once when lists arrive quickly.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OrganizationsChangedCoroutine(provider, organizations, null));
    }

    public OrganizationsListObserver(OrganizationProviderImpl organizationProviderImpl) {
        this.provider = organizationProviderImpl;
    }
}
