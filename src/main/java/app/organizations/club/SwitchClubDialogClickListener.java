package app.organizations.club;

import android.content.DialogInterface;
import android.util.Log;

import app.welnetro.organizations.club.ClubFragment;
import app.welnetro.organizations.persistence.Organization;

/**
 * Click listener for whenever the user has clicked a club from the switch club dialog to select it
 * as the new active organization
 */
public final class SwitchClubDialogClickListener implements DialogInterface.OnClickListener {

  public final OrganizationSwitchAdapter adapter;
  public final ClubFragment fragment;

  public SwitchClubDialogClickListener(
      final OrganizationSwitchAdapter adapter,
      final ClubFragment fragment
  ) {
    this.adapter = adapter;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    final OrganizationSwitchAdapter adapter = this.adapter;
    final ClubFragment fragment = this.fragment;
    // which is the position of the tapped row in the adapter.
    Organization item = adapter.getItem(which);
    // A null item leaves the active organization unchanged. The dialog is dismissed in either
    // case.
    if (item != null) {
      Log.v("ClubFragment", "switching to " + item);
      // Only the ID is stored here. Observers of the active organization ID react to the change.
      fragment.getClubViewModel().getOrganizationProvider().getCanSelectOrganization(item.getId());
    }
    dialog.dismiss();
  }
}
