/*
 * Handles a network Resource of Member by giving Resource.handle two callbacks. MemberLoadLambda
 * syncs a delivered Member. PostMemberLambda posts the resource, mapped to Unit, into the result
 * MediatorLiveData. Resource.handle decides which of them runs.
 */
package app.profile;

import androidx.lifecycle.MediatorLiveData;

import app.resource.Diagnostics;
import app.resource.Resource;
import app.welnetro.organizations.persistence.Member;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NetworkLoadLambda extends Lambda implements Function1 {
    public final ProfileViewModel repository;
    public final MediatorLiveData<Resource<Unit>> resultLiveData;

    public NetworkLoadLambda(ProfileViewModel repository, MediatorLiveData<Resource<Unit>> resultLiveData) {
        super(1);
        this.repository = repository;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public Object invoke(Object obj) {
        Resource<Member> network = (Resource) obj;
        Intrinsics.checkNotNullParameter(network, "network");
        network.handle(new MemberLoadLambda(this.repository, this.resultLiveData), new PostMemberLambda(this.resultLiveData, network));
        // The view model's database is passed to failWithDetails after handle returns, whichever
        // branch handle took.
        Diagnostics.failWithDetails(this.repository.getDatabase(), null, 1, null);
        return Unit.INSTANCE;
    }
}
