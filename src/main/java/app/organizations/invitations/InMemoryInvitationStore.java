/*
 * Holds the current invitation list in a MutableStateFlow and exposes it as a Flow; null means no
 * list was set or it was cleared, which differs from an empty list. Setting replaces the whole
 * list, and removal publishes a new list without the matching invitation instead of mutating the
 * old one, so collectors get a new emission.
 */
package app.organizations.invitations;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.organizations.invitations.model.Invitation;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InMemoryInvitationStore implements InvitationStore {
    /**
     * Starts at null, so a collector first sees null until setInvitations is called.
     */
    public final MutableStateFlow<List<Invitation>> mutableInvitations = StateFlowKt.MutableStateFlow(null);
    /**
     * The same flow object, typed as a plain Flow for readers.
     */
    public final Flow<List<Invitation>> invitations = this.mutableInvitations;

    @Override
    public void remove(int id) {
        Object next;
        List<Invitation> current = (List<Invitation>) this.mutableInvitations.getValue();
        // With no list set, remove does nothing.
        if (current != null) {
            Iterator it = current.iterator();
            // Finds the first invitation whose id matches; next ends as null when none does, and
            // the list is left untouched.
            while (true) {
                next = null;
                if (it.hasNext()) {
                    next = it.next();
                    if (((Invitation) next).id == id) {
                        break;
                    }
                } else {
                    break;
                }
            }
            Invitation invitation = (Invitation) next;
            if (invitation != null) {
                Intrinsics.checkNotNullParameter(current, "$this$minus");
                // copy without the first element equal to the found invitation
                ArrayList<Invitation> remaining = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(current, 10));
                boolean removed = false;
                for (Invitation element : current) {
                    boolean keep;
                    // Matching is by equals; any earlier equal element would share the id, so the
                    // dropped element is the first id match. Example: ids [4, 9, 4] with remove(4)
                    // give [9, 4].
                    if (!removed && Intrinsics.areEqual(element, invitation)) {
                        removed = true;
                        keep = false;
                    } else {
                        keep = true;
                    }
                    if (keep) {
                        remaining.add(element);
                    }
                }
                this.mutableInvitations.setValue(remaining);
            }
        }
    }

    @Override
    public Flow<List<Invitation>> getInvitations() {
        return this.invitations;
    }

    @Override
    public void setInvitations(List<Invitation> list) {
        Intrinsics.checkNotNullParameter(list, "invitations");
        // The given list is stored as passed; a null list throws, so emptying to null goes through
        // clear().
        this.mutableInvitations.setValue(list);
    }

    @Override
    public void clear() {
        this.mutableInvitations.setValue(null);
    }
}
