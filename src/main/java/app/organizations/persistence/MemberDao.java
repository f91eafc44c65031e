/*
 * Declares the member and member-link operations. Methods that take a Continuation and return
 * Object follow Kotlin's suspend convention and deliver one result. getCurrentMemberFlow and the
 * two observe methods instead return streams that keep delivering results as data changes.
 * MemberDaoImpl implements every abstract method here on Room.
 */
package app.organizations.persistence;

import androidx.lifecycle.LiveData;

import app.welnetro.organizations.persistence.Member;
import app.welnetro.organizations.persistence.MemberOrganization;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface MemberDao {
    Object addMemberLink(final List<MemberOrganization> links, Continuation<? super Unit> continuation);

    Object addMembers(final List<Member> members, Continuation<? super Unit> continuation);

    Object deleteAllLinks(Continuation<? super Unit> continuation);

    Object deleteAllMembers(Continuation<? super Unit> continuation);

    Object deleteLinksForOrganization(final int organizationId, Continuation<? super Unit> continuation);

    Object getCurrentMember(Continuation<? super Member> continuation);

    /**
     * Forwards the same Continuation to getCurrentMember, so it gives exactly that call's result.
     */
    default Object findCurrentMember(Continuation<? super Member> continuation) { return getCurrentMember(continuation); }

    Flow<Member> getCurrentMemberFlow();

    Object getLinksForOrganization(final int organizationId, Continuation<? super List<MemberOrganization>> continuation);

    /**
     * Passes both arguments on unchanged to getLinksForOrganization.
     */
    default Object findLinksByOrganization(final int organizationId, Continuation<? super List<MemberOrganization>> continuation) { return getLinksForOrganization(organizationId, continuation); }

    Object getMember(final int memberId, Continuation<? super Member> continuation);

    /**
     * The Integer may be null. The returned LiveData re-runs its query on changes instead of
     * giving a single value.
     */
    LiveData<List<Member>> observeFeaturedMembers(Integer organizationId);

    LiveData<List<Member>> observeOrderedMembers(Integer organizationId);

    /**
     * MemberDaoImpl does not write rows itself here. It hands these arguments to RoomDatabaseKt.withTransaction.
     */
    Object replaceOrganizationMembers(final int organizationId, final List<Member> members, final List<MemberOrganization> links, Continuation<? super Unit> continuation);
}
