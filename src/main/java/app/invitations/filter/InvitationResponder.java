/*
 * Declares a suspending call that answers one invitation, accepting or declining it, with a
 * Resource<Unit> outcome.
 */
package app.invitations.filter;

import app.invitations.model.Invitation;
import app.resource.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface InvitationResponder {

    Object respond(Invitation invitation, boolean accepted, Continuation<? super Resource<Unit>> continuation);
}
