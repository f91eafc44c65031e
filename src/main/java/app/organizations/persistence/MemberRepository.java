/*
 * Declares member access for higher layers. It has Continuation-taking calls to clear, look up,
 * insert and replace members, LiveData for all members and for featured members, and a Flow of the
 * current member. Unlike MemberDao's observe methods, these take no organization id.
 */
package app.organizations.persistence;

import androidx.lifecycle.LiveData;

import app.welnetro.organizations.persistence.Member;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface MemberRepository {
    Object clearMembers(final Continuation<? super Unit> continuation);

    Object findMemberById(final int memberId, final Continuation<? super Member> continuation);

    Object insertMember(final Member member, final Continuation<? super Unit> continuation);

    Object insertMemberList(final List<Member> members, final Continuation<? super Unit> continuation);

    LiveData<List<Member>> observeFeaturedMembers();

    Flow<Member> observeCurrentMember();

    LiveData<List<Member>> observeMembers();

    Object replaceMembers(final List<Member> members, final Continuation<? super Unit> continuation);
}
