/*
 * Posts the held Resource of Unit as it is, without mapping, to the result MediatorLiveData.
 * NetworkResultLambda uses it alongside RefreshLiveDataLambda.
 */
package app.profile;

import androidx.lifecycle.MediatorLiveData;

import app.resource.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostResultLambda extends Lambda implements Function0 {
    public final MediatorLiveData<Resource<Unit>> repository;
    public final Resource<Unit> resultLiveData;

    public PostResultLambda(MediatorLiveData<Resource<Unit>> repository, Resource<Unit> resultLiveData) {
        super(0);
        this.repository = repository;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public Object invoke() {
        // postValue hands the value to the main thread, so observers see it after this call
        // returns, not during it.
        this.repository.postValue(this.resultLiveData);
        return Unit.INSTANCE;
    }
}
