/*
 * Suspending network operations for invitations, each returning its result wrapped in a Resource.
 */
package app.membership.network;

import app.invitations.model.Invitation;
import app.resource.Resource;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface InvitationGateway {
    /**
     * Continuation-based signature; Kotlin callers see a suspend function returning a Resource.
     */
    Object fetchInvitations(Continuation<? super Resource<List<Invitation>>> continuation);

    /**
     * Sends the answer chosen by accept for the invitation named by token; the Resource carries
     * only Unit, so only its status matters.
     */
    Object respondToInvitation(String token, boolean accept, Continuation<? super Resource<Unit>> continuation);
}
