/*
 * Click handler on the no-organizations screen that follows the action to the invitations host
 * activity through the fragment's NavController. It passes no arguments and no navigation options.
 */
package app.launch.noorganizations.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.welnetro.launch.noorganizations.NoOrganizationsFragment;
import app.welnetro.memberapp.R;

public final class NoOrganizationsInvitationsClickListener implements View.OnClickListener {
    public final NoOrganizationsFragment fragment;

    public NoOrganizationsInvitationsClickListener(NoOrganizationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NavController controller = NavHostFragment.findNavController(fragment);
        controller.navigate(R.id.action_noOrganizationsFragment_to_invitationsHostActivity, null, null);
    }
}
