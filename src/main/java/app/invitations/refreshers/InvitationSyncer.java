/*
 * Declares a suspending invitation sync with a force flag that reports a UiState.
 */
package app.invitations.refreshers;

import app.ui.state.UiState;

import kotlin.coroutines.Continuation;

public interface InvitationSyncer {

    Object syncInvitations(boolean force, Continuation<? super UiState> continuation);
}
