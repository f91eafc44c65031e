package app.membership.network;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to MembershipApi.getAllMembers; the receiver must be a MembershipApi or invoke
 * throws ClassCastException.
 */
public final class AllMembersFunction extends FunctionReference implements Function2 {
    public AllMembersFunction(Object obj) {
        super(2, obj, MembershipApi.class, "getAllMembers", "getAllMembers(Ljava/lang/String;I)Lretrofit2/Call;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        // Any Number is accepted; intValue truncates fractions and wraps out-of-range values.
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(str, "p0");
        return ((MembershipApi) this.receiver).getAllMembers(str, intValue);
    }
}
