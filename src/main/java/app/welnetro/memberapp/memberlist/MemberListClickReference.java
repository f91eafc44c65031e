/*
 * Kotlin function reference that forwards a MemberListItem click to the receiving
 * MemberItemDelegate's onMemberClicked callback. The callback receives the item's member, not the
 * item, and invoke returns Unit.
 */
package app.welnetro.memberapp.memberlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MemberListClickReference extends FunctionReferenceImpl implements Function1 {

    public MemberListClickReference(Object receiver) {
        super(1, receiver, MemberItemDelegate.class, "onItemClicked", "onItemClicked(Lapp/welnetro/organizations/members/MemberListItem;)V", 0);
    }

    /**
     * Only item.member reaches onMemberClicked, and a null item throws when its member is read.
     */
    @Override
    public Object invoke(Object p0) {
        MemberListItem item = (MemberListItem) p0;
        // The parameter check throws for a null argument, with p0 named in the message, before the
        // member field is reached.
        Intrinsics.checkNotNullParameter(item, "p0");
        ((MemberItemDelegate) this.receiver).onMemberClicked.invoke(item.member);
        return Unit.INSTANCE;
    }
}
