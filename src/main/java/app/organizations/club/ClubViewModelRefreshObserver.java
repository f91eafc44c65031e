package app.organizations.club;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.resource.Resource;
import app.welnetro.organizations.persistence.Organization;

/**
 * Callback which, on each club details update, adds the active organization ID as a source of the
 * result
 */
public final class ClubViewModelRefreshObserver implements Observer<Resource<Organization>> {

  public final MediatorLiveData result;
  public final ClubViewModel viewModel;

  public ClubViewModelRefreshObserver(final MediatorLiveData result, final ClubViewModel viewModel) {
    this.result = result;
    this.viewModel = viewModel;
  }

  @Override
  public final void onChanged(Resource<Organization> res) {
    final MediatorLiveData result = this.result;
    final ClubViewModel viewModel = this.viewModel;
    // This runs on every club details update. Each run registers the active ID source anew with a
    // newly created ActiveClubChangeObserver, so the one added before is removed first.
    result.removeSource(viewModel.getOrganizationProvider().getActiveOrganizationIdLiveData());
    result.addSource(viewModel.getOrganizationProvider().getActiveOrganizationIdLiveData(),
        new ActiveClubChangeObserver(viewModel));
  }
}
