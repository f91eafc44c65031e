/*
 * Provides the default InvitationFilter, which keeps every invitation: filter hands back the same
 * list it was given as an immediate result and never suspends.
 */
package app.invitations.filter;

import android.content.Context;

import app.invitations.model.Invitation;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class DefaultInvitationFilter implements InvitationFilter {

    public final Context context;

    public DefaultInvitationFilter(Context context) {
        this.context = context;
    }

    @Override
    public Object filter(
        List<Invitation> invitations,
        Continuation<? super List<Invitation>> completion
    ) {
        return invitations;
    }

}
