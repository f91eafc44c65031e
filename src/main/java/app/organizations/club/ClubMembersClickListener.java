/*
 * Navigates from the club page to the member list through the fragment's NavController, using the
 * action between the two screens and passing no arguments or navigation options.
 */
package app.organizations.club;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.welnetro.memberapp.R;
import app.welnetro.organizations.club.ClubFragment;

/**
 * Click listener which navigates from the club page to the member list
 */
public final class ClubMembersClickListener implements View.OnClickListener {

  public final ClubFragment fragment;

  public ClubMembersClickListener(final ClubFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    final ClubFragment fragment = this.fragment;
    NavController findNavController = NavHostFragment.findNavController(fragment);
    // The fragment must be hosted by a NavHostFragment, otherwise findNavController throws.
    findNavController.navigate(R.id.action_clubFragment_to_memberListFragment, null, null);
  }
}
