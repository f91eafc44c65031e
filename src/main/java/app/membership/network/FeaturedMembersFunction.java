/*
 * Wraps MembershipApi.getFeaturedMembers, the promoted-members endpoint, as a two-argument
 * function from auth header and organization id to a Call, in the same shape as
 * AllMembersFunction.
 */
package app.membership.network;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturedMembersFunction extends FunctionReference implements Function2 {
    public FeaturedMembersFunction(Object membershipApi) {
        super(2, membershipApi, MembershipApi.class, "getFeaturedMembers", "getFeaturedMembers(Ljava/lang/String;I)Lretrofit2/Call;", 0);
    }

    @Override
    public Object invoke(Object header, Object organizationId) {
        String token = (String) header;
        // The id arrives boxed and intValue narrows any Number. A null header fails the next
        // check.
        int intValue = ((Number) organizationId).intValue();
        Intrinsics.checkNotNullParameter(token, "p0");
        return ((MembershipApi) this.receiver).getFeaturedMembers(token, intValue);
    }
}
