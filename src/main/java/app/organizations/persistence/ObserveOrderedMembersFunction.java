/*
 * Turns each Integer organization id into observeOrderedMembers for that id, called on the
 * repository's dao field. checkNotNullParameter throws if the repository is null. A null id is
 * passed through unchanged.
 */
package app.organizations.persistence;

import androidx.arch.core.util.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ObserveOrderedMembersFunction implements Function {
    public final MemberRepositoryImpl repository;

    public ObserveOrderedMembersFunction(MemberRepositoryImpl memberRepositoryImpl) {
        this.repository = memberRepositoryImpl;
    }

    @Override
    public final Object apply(Object input) {
        MemberRepositoryImpl memberRepositoryImpl = this.repository;
        Intrinsics.checkNotNullParameter(memberRepositoryImpl, "this$0");
        return memberRepositoryImpl.dao.observeOrderedMembers((Integer) input);
    }
}
