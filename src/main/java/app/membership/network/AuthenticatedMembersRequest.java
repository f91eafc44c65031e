/*
 * Describes an authenticated member list request. build asks the wrapped function, such as
 * AllMembersFunction or FeaturedMembersFunction, for a Call with the header and organization id.
 * map then turns the response body into Member objects.
 */
package app.membership.network;

import app.welnetro.core.network.AuthenticatedRequest;
import app.welnetro.organizations.members.network.MemberResponse;
import app.welnetro.organizations.persistence.Member;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

public final class AuthenticatedMembersRequest implements AuthenticatedRequest<List<MemberResponse>, List<Member>> {
    public final Function2<String, Integer, Call<List<MemberResponse>>> membersCall;

    public AuthenticatedMembersRequest(Function2 function2) {
        this.membersCall = (Function2<String, Integer, Call<List<MemberResponse>>>) function2;
    }

    @Override
    public Call<List<MemberResponse>> build(String token, int id) {
        Intrinsics.checkNotNullParameter(token, "header");
        return this.membersCall.invoke(token, Integer.valueOf(id));
    }

    @Override
    public List<Member> map(List<MemberResponse> list, int id) {
        // A null body maps to null instead of an empty list.
        if (list == null) {
            return null;
        }
        // Keeps the response order and makes one Member per MemberResponse, with the list sized to
        // the response.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (MemberResponse memberResponse : list) {
            arrayList.add(Member.Companion.fromResponse(memberResponse));
        }
        return arrayList;
    }
}
