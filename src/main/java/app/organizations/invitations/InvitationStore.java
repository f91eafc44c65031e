/*
 * Contract for an invitation list that can be replaced, observed as a Flow, cleared, or trimmed by
 * id.
 */
package app.organizations.invitations;

import app.organizations.invitations.model.Invitation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface InvitationStore {
    void clear();

    Flow<List<Invitation>> getInvitations();

    void remove(int id);

    void setInvitations(List<Invitation> invitations);
}
