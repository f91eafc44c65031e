/*
 * Click handler on the no-organizations screen that opens the user profile navigation graph
 * through the fragment's NavController. It passes no arguments and uses default navigation
 * options.
 */
package app.launch.noorganizations.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.welnetro.launch.noorganizations.NoOrganizationsFragment;
import app.welnetro.memberapp.R;

public final class NoOrganizationsProfileClickListener implements View.OnClickListener {
    public final NoOrganizationsFragment fragment;

    public NoOrganizationsProfileClickListener(NoOrganizationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NavController controller = NavHostFragment.findNavController(fragment);
        controller.navigate(R.id.action_fragment_to_user_profile_nav_graph, null, null);
    }
}
