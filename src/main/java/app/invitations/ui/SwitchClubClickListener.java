/*
 * Handles the positive button of the club-switch dialog. It reads the invitation's organization id
 * and passes it to the view model's organizations provider. Then it starts the main activity from
 * the fragment's activity, with null as the second argument.
 */
package app.invitations.ui;

import android.content.DialogInterface;

import app.welnetro.MainActivity;
import app.organizations.OrganizationProvider;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchClubClickListener implements DialogInterface.OnClickListener {

    public final InvitationsFragment fragment;
    public final InvitationViewData invitation;

    public SwitchClubClickListener(final InvitationsFragment fragment, final InvitationViewData invitation) {
        this.fragment = fragment;
        this.invitation = invitation;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final InvitationsFragment fragment = this.fragment;
        final InvitationViewData invitation = this.invitation;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(invitation, "$invitation");
        Intrinsics.checkNotNullParameter(dialog, "$noName_0");
        final InvitationsViewModel viewModel = fragment.getViewModel();
        final int organizationId = invitation.organizationId;
        final OrganizationProvider organizationsProvider = viewModel.organizationsProvider;
        if (organizationsProvider == null) {
            // The provider is injected into the view model; if it is still null this throws before
            // the activity is started.
            Intrinsics.throwUninitializedPropertyAccessException("organizationsProvider");
            throw null;
        }
        organizationsProvider.getCanSelectOrganization(organizationId);
        // Runs right after the provider call.
        MainActivity.start(fragment.getActivity(), null);
    }

}
