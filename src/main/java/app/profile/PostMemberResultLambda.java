/*
 * Posts a Resource of Unit to the result MediatorLiveData after passing it through mapToUnit.
 * SettingsNetworkLambda supplies it to Resource.handle next to SaveSettingsLambda.
 */
package app.profile;

import androidx.lifecycle.MediatorLiveData;

import app.resource.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostMemberResultLambda extends Lambda implements Function0 {
    public final MediatorLiveData<Resource<Unit>> repository;
    public final Resource<Unit> resultLiveData;

    public PostMemberResultLambda(MediatorLiveData<Resource<Unit>> repository, Resource<Unit> resultLiveData) {
        super(0);
        this.repository = repository;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public Object invoke() {
        // Goes through postValue, so the value reaches observers on the main thread and may be
        // merged with other pending posts.
        this.repository.postValue(this.resultLiveData.mapToUnit());
        return Unit.INSTANCE;
    }
}
