/*
 * Adapts a member click into a call on the receiving MemberListAdapter's onMemberClicked callback,
 * as a one-argument Kotlin function reference. invoke casts its argument to Member and the
 * receiver to the adapter, then always returns Unit.
 */
package app.organizations.club;

import app.welnetro.organizations.persistence.Member;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MemberClickReference extends FunctionReferenceImpl implements Function1 {

    public MemberClickReference(Object receiver) {
        super(1, receiver,
              MemberListAdapter.class,
              "onItemClicked",
              "onItemClicked(Lapp/welnetro/organizations/persistence/Member;)V",
              0);
    }

    @Override
    public Object invoke(Object p0) {
        Member member = (Member) p0;
        MemberListAdapter adapter = (MemberListAdapter) this.receiver;
        // A null member is dropped silently, so this path hands onMemberClicked only non-null
        // members.
        if (member != null) {
            adapter.onMemberClicked.invoke(member);
        }
        return Unit.INSTANCE;
    }
}
