package app.organizations.invitations;

import app.organizations.invitations.model.Invitation;

import java.util.List;

/**
 * remove takes an invitation id, not an organization id.
 */
public interface InvitationStore {
    void clear();

    c.a.h2.b_2<List<Invitation>> getInvitations();

    void remove(int id);

    void setInvitations(List<Invitation> invitations);
}
