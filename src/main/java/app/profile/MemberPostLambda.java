/*
 * No-argument callback that maps a member Resource to a Resource of Unit and hands it to the
 * result MediatorLiveData through its j method. NetworkMemberLambda passes it to Resource.handle
 * beside MemberSaveLambda.
 */
package app.profile;

import androidx.lifecycle.MediatorLiveData;

import app.resource.Resource;
import app.welnetro.organizations.persistence.Member;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MemberPostLambda extends Lambda implements Function0 {
    /**
     * Despite its name, this holds the result MediatorLiveData that receives the value.
     */
    public final MediatorLiveData<Resource<Unit>> repository;
    public final Resource<Member> resultLiveData;

    public MemberPostLambda(MediatorLiveData<Resource<Unit>> repository, Resource<Member> resultLiveData) {
        super(0);
        this.repository = repository;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public Object invoke() {
        this.repository.j(this.resultLiveData.mapToUnit());
        return Unit.INSTANCE;
    }
}
