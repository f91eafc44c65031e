/*
 * Holds the invitations screen state. Two boolean flows, refreshing and loading, both start false
 * and are exposed as LiveData. A token flow starts null. The list data combines the token with the
 * repository's invitation flow through ViewDataCombiner. Providers for organizations, responses,
 * syncing and the repository are injected at construction, and coroutines in the view model scope
 * use them.
 */
package app.invitations.ui;

import android.app.Application;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import app.common.ui.BaseViewModel;
import app.invitations.filter.InvitationResponder;
import app.invitations.model.Invitation;
import app.invitations.providers.InvitationRepository;
import app.invitations.refreshers.InvitationSyncer;
import app.organizations.OrganizationProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.List;

public final class InvitationsViewModel extends BaseViewModel {
   public final MutableStateFlow<Boolean> refreshState;
   public final MutableStateFlow<Boolean> loadingState;
   public final MutableStateFlow<String> tokenState;
   public final LiveData<Boolean> isRefreshing;
   public final LiveData<Boolean> isLoading;
   public String token;
   public OrganizationProvider organizationsProvider;
   public InvitationResponder invitationResponder;
   public InvitationSyncer invitationsRefresher;
   public InvitationRepository invitationRepository;
   public final LiveData<List<InvitationViewData>> viewData;

   public InvitationsViewModel(Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
      Boolean initialState = Boolean.FALSE;
      this.refreshState = StateFlowKt.MutableStateFlow(initialState);
      this.loadingState = StateFlowKt.MutableStateFlow(initialState);
      this.tokenState = StateFlowKt.MutableStateFlow(null);
      // Injection has to run before the repository is read below. If the repository is still null,
      // an uninitialized-property exception is thrown.
      this.getDependencyInjector().inject(this);
      this.isRefreshing = FlowLiveDataConversions.asLiveData(this.refreshState);
      this.isLoading = FlowLiveDataConversions.asLiveData(this.loadingState);
      InvitationRepository repository = this.invitationRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("provider");
         throw null;
      }
      Flow<List<Invitation>> invitations = repository.observeInvitations();
      ViewDataCombiner combiner = new ViewDataCombiner(null);
      // combine only emits after both the token flow and the invitation flow have a value. After
      // that, any change to either one rebuilds the list.
      this.viewData = FlowLiveDataConversions.asLiveData(FlowKt.combine(this.tokenState, invitations, combiner));
   }
}
