/*
 * Declares a suspending step that narrows a list of invitations to a filtered list.
 */
package app.invitations.filter;

import app.invitations.model.Invitation;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface InvitationFilter {

    Object filter(List<Invitation> invitations, Continuation<? super List<Invitation>> continuation);
}
