/*
 * Given Unit, adds the view model's logout, wrapped as LiveData, as a source of the result
 * MediatorLiveData. SuccessResultObserver forwards into that same mediator. NetworkResultLambda
 * creates it.
 */
package app.profile;

import androidx.lifecycle.MediatorLiveData;

import app.resource.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshLiveDataLambda extends Lambda implements Function1 {
    public final MediatorLiveData<Resource<Unit>> resultLiveData;
    public final ProfileViewModel repository;

    public RefreshLiveDataLambda(MediatorLiveData<Resource<Unit>> resultLiveData, ProfileViewModel repository) {
        super(1);
        this.resultLiveData = resultLiveData;
        this.repository = repository;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        MediatorLiveData<Resource<Unit>> resultLiveData = this.resultLiveData;
        // MediatorLiveData observes its sources only while it has active observers, so
        // SuccessResultObserver receives the logout's values only during that time.
        resultLiveData.addSource(this.repository.liveDataOf(cont -> LogoutCoroutineKt.logout(this.repository, cont)), new SuccessResultObserver(this.resultLiveData));
        return Unit.INSTANCE;
    }
}
