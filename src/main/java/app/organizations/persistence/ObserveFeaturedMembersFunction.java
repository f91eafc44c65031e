package app.organizations.persistence;

import e.c.a.c.Function;
import i.r.b.Intrinsics;

public final class ObserveFeaturedMembersFunction implements Function {
    public final MemberRepositoryImpl repository;

    public ObserveFeaturedMembersFunction(MemberRepositoryImpl memberRepositoryImpl) {
        this.repository = memberRepositoryImpl;
    }

    @Override
    public final Object a(Object input) {
        MemberRepositoryImpl memberRepositoryImpl = this.repository;
        Intrinsics.e(memberRepositoryImpl, "this$0");
        // A null input passes the cast unchanged. Any input that is not an Integer throws
        // ClassCastException before the query is built.
        return memberRepositoryImpl.dao.observeFeaturedMembers((Integer) input);
    }
}
