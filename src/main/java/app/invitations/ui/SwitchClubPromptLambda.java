/*
 * Decides what follows an accepted invitation based on the Boolean it receives. On true it shows a
 * dialog naming the invitation's club: cancel just closes it, and switch goes to
 * SwitchClubClickListener. On false it starts the main activity directly. The accepted invitation
 * comes from the Resource kept from the response.
 */
package app.invitations.ui;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.welnetro.MainActivity;
import app.welnetro.memberapp.R;
import app.resource.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class SwitchClubPromptLambda extends Lambda implements Function1 {

    public final InvitationsFragment fragment;
    public final Resource<InvitationViewData> result;

    @Override
    public Object invoke(final Object p1) {
        if ((Boolean) p1) {
            final InvitationsFragment fragment = this.fragment;
            final Object data = this.result.data;
            // The Resource must carry data at this point; a null value throws before any dialog is
            // built.
            Intrinsics.checkNotNull(data);
            final InvitationViewData invitation = (InvitationViewData) data;
            final AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
            builder.setTitle(R.string.invitations_prompt_switch_club_title);
            final Object[] formatArgs = {invitation.name};
            // The invitation name fills the placeholder in the description string.
            final String string = fragment.getResources().getString(R.string.invitations_prompt_switch_club_description, formatArgs);
            builder.setMessage(string);
            builder.setNegativeButton(R.string.general_cancel, DismissClickListener.instance);
            builder.setPositiveButton(R.string.invitations_prompt_switch_club_action_switch, new SwitchClubClickListener(fragment, invitation));
            builder.show();
        } else {
            final Fragment hostFragment = this.fragment;
            Objects.requireNonNull(hostFragment);
            // Without a prompt the main activity starts at once, again with null as its second
            // argument.
            MainActivity.start(hostFragment.getActivity(), null);
        }
        return Unit.INSTANCE;
    }

    public SwitchClubPromptLambda(final InvitationsFragment fragment, final Resource<InvitationViewData> result) {
        super(1);
        this.fragment = fragment;
        this.result = result;
    }

}
