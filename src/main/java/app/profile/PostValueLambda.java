/*
 * Posts the held Resource of Unit unchanged to the result MediatorLiveData. ReLoginLambda passes
 * it to Resource.handle beside RefreshSettingsLambda.
 */
package app.profile;

import androidx.lifecycle.MediatorLiveData;

import app.resource.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostValueLambda extends Lambda implements Function0 {
    public final MediatorLiveData<Resource<Unit>> repository;
    public final Resource<Unit> resultLiveData;

    public PostValueLambda(MediatorLiveData<Resource<Unit>> repository, Resource<Unit> resultLiveData) {
        super(0);
        this.repository = repository;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public Object invoke() {
        // As with other postValue calls, only the last of several quick posts is delivered on the
        // main thread.
        repository.postValue(this.resultLiveData);
        return Unit.INSTANCE;
    }
}
