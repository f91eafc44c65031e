/*
 * Exposes invitations as a Flow that emits whole lists of Invitation.
 */
package app.invitations.providers;

import app.invitations.model.Invitation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface InvitationRepository {

    Flow<List<Invitation>> observeInvitations();
}
