package app.organizations.club;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MediatorLiveData;

import app.layout.binding.ArticleDetailBinding;
import app.welnetro.memberapp.R;
import app.welnetro.organizations.club.ClubFragment;

/**
 * Click listener for the switch club button
 */
public final class SwitchClubClickListener implements View.OnClickListener {

  public final ClubFragment fragment;

  public SwitchClubClickListener(final ClubFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    final ClubFragment fragment = this.fragment;
    Context context = ((ArticleDetailBinding) fragment.binding).image.getContext();
    // A new adapter is made on each click, so each dialog starts empty and fills as the
    // organization list arrives.
    final OrganizationSwitchAdapter adapter = new OrganizationSwitchAdapter(context);
    ClubViewModel viewModel = fragment.getClubViewModel();
    // Each change of the active ID makes the mediator feed the full organization list to the
    // dialog's adapter.
    final MediatorLiveData result = new MediatorLiveData<>();
    result.addSource(viewModel.getOrganizationProvider().getActiveOrganizationIdLiveData(),
        new ActiveClubResultObserver(viewModel, result));
    // The observation is tied to the fragment's view lifecycle, and ends at the latest when the
    // dialog closes.
    result.observe(fragment.getViewLifecycleOwner(), new SwitchAdapterObserver(adapter));
    context = ((ArticleDetailBinding) fragment.binding).image.getContext();
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(R.string.club_switch_dialog_title);
    final SwitchClubDialogClickListener listener = new SwitchClubDialogClickListener(adapter, fragment);
    // Single choice list without a preselected item
    builder.setSingleChoiceItems(adapter, -1, listener);
    // The dialog's list stops following the organizations once the dialog is gone.
    builder.setOnDismissListener(dialog -> result.removeObservers(fragment.getViewLifecycleOwner()));
    builder.show();
  }
}
