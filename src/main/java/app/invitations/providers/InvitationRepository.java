package app.invitations.providers;

import app.invitations.model.Invitation;

import java.util.List;

public interface InvitationRepository {

    /**
     * Each emission is a whole list of invitations.
     */
    c.a.h2.b_2<List<Invitation>> observeInvitations();
}
