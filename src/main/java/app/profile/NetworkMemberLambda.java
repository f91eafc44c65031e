/*
 * Handles a network Resource of Member by passing MemberSaveLambda and MemberPostLambda to
 * Resource.handle. The first syncs a delivered Member. The second hands the resource, mapped to
 * Unit, to the result MediatorLiveData through j rather than postValue.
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

public final class NetworkMemberLambda extends Lambda implements Function1 {
    public final ProfileViewModel repository;
    public final MediatorLiveData<Resource<Unit>> resultLiveData;

    public NetworkMemberLambda(ProfileViewModel repository, MediatorLiveData<Resource<Unit>> resultLiveData) {
        super(1);
        this.repository = repository;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public Object invoke(Object obj) {
        Resource<Member> network = (Resource) obj;
        Intrinsics.e(network, "network");
        network.handle(new MemberSaveLambda(this.repository, this.resultLiveData), new MemberPostLambda(this.resultLiveData, network));
        // Runs after handle whichever callback handle chose, with the view model's database as its
        // argument.
        Diagnostics.failWithDetails(this.repository.getDatabase(), null, 1, null);
        return Unit.INSTANCE;
    }
}
