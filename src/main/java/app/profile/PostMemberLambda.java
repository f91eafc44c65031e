/*
 * No-argument callback that maps a member Resource to a Resource of Unit and posts it to the
 * result MediatorLiveData. NetworkLoadLambda hands it to Resource.handle beside MemberLoadLambda.
 */
package app.profile;

import androidx.lifecycle.MediatorLiveData;

import app.resource.Resource;
import app.welnetro.organizations.persistence.Member;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostMemberLambda extends Lambda implements Function0 {
    public final MediatorLiveData<Resource<Unit>> repository;
    public final Resource<Member> resultLiveData;

    public PostMemberLambda(MediatorLiveData<Resource<Unit>> repository, Resource<Member> resultLiveData) {
        super(0);
        this.repository = repository;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public Object invoke() {
        // postValue may be called from any thread and dispatches later on the main thread; if
        // several values are posted before that, only the last is delivered.
        this.repository.postValue(this.resultLiveData.mapToUnit());
        return Unit.INSTANCE;
    }
}
