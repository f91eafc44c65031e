/*
 * Wraps MembershipApi.getAllMembers as a two-argument function. It can then be passed wherever a
 * function from auth header and organization id to a Call is expected.
 */
package app.membership.network;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class AllMembersFunction extends FunctionReference implements Function2 {
    public AllMembersFunction(Object membershipApi) {
        super(2, membershipApi, MembershipApi.class, "getAllMembers", "getAllMembers(Ljava/lang/String;I)Lretrofit2/Call;", 0);
    }

    @Override
    public Object invoke(Object header, Object organizationId) {
        String token = (String) header;
        // Any Number is accepted for the id and narrowed with intValue. The receiver must be a
        // MembershipApi.
        int intValue = ((Number) organizationId).intValue();
        Intrinsics.checkNotNullParameter(token, "p0");
        return ((MembershipApi) this.receiver).getAllMembers(token, intValue);
    }
}
