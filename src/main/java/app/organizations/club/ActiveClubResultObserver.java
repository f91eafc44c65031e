package app.organizations.club;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.resource.Diagnostics;
import app.welnetro.common.ui.GetFromSourceOnceKt;
import app.organizations.persistence.OrganizationRepository;

/**
 * Callback for when the active organization ID has changed, which feeds the list of all
 * organizations into the result.
 *
 * Note that the ID could be null because there is no active organization
 */
public final class ActiveClubResultObserver implements Observer<Integer> {

  public final ClubViewModel viewModel;
  public final MediatorLiveData result;

  public ActiveClubResultObserver(
      final ClubViewModel viewModel,
      final MediatorLiveData result
  ) {
    this.viewModel = viewModel;
    this.result = result;
  }

  @Override
  public final void onChanged(final Integer organizationId) {
    final ClubViewModel viewModel = this.viewModel;
    final MediatorLiveData result = this.result;
    Diagnostics.warnWithDetails(viewModel.getDatabase(), null, 1, null);
    OrganizationRepository repository = viewModel.organizationRepository;
    // AllOrganizationsCallback gets this emission's ID. The full organization list is fed into
    // result again on every ID change.
    GetFromSourceOnceKt.getFromSourceOnce(result, repository.getAllOrganizations(),
        new OrganizationsUpdateLambda(viewModel, organizationId, result));
  }
}
