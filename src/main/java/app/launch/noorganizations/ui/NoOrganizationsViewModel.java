/*
 * Supplies the no-organizations screen with live view data. The constructor injects its
 * dependencies, then merges the organization flow with the invitation flow through
 * ViewDataCombiner. The merged flow is exposed as LiveData for the screen to observe.
 */
package app.launch.noorganizations.ui;

import android.app.Application;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import app.common.ui.BaseViewModel;
import app.invitations.model.Invitation;
import app.invitations.providers.InvitationRepository;
import app.invitations.refreshers.InvitationSyncer;
import app.organizations.OrganizationProvider;
import app.welnetro.organizations.persistence.Organization;

import javax.inject.Inject;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import java.util.List;

public final class NoOrganizationsViewModel extends BaseViewModel {

    @Inject
    public OrganizationProvider organizationProvider;

    @Inject
    public InvitationRepository invitationsProvider;

    @Inject
    public InvitationSyncer invitationsRepository;

    public final LiveData<NoOrganizationsViewData> viewData;

    public NoOrganizationsViewModel(Application application) {
        super(application);
        // Injection must run before the flows are read, because the injected fields stay null
        // until it does.
        getDependencyInjector().inject(this);
        Flow<List<Organization>> orgs = organizationProvider.getOrganizationsFlow();
        Flow<List<Invitation>> invitations = invitationsProvider.observeInvitations();
        // combine emits only after both flows have produced a value, then again whenever either
        // one changes; asLiveData collects only while the LiveData has active observers.
        viewData = FlowLiveDataConversions.asLiveData(
                FlowKt.combine(orgs, invitations, new ViewDataCombiner(null)));
    }
}
