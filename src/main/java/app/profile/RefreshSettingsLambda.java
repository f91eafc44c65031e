/*
 * Middle step of the refresh chain. On Unit, it builds a LiveData that runs
 * RefreshSettingsCoroutine for the stored user id and calls Diagnostics.warnWithDetails on the
 * view model's database. It then links that LiveData to the result MediatorLiveData through
 * getFromSourceOnce, with NetworkResultLambda handling its value.
 */
package app.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.resource.Diagnostics;
import app.resource.Resource;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshSettingsLambda extends Lambda implements Function1 {
    public final ProfileViewModel repository;
    public final MediatorLiveData<Resource<Unit>> resultLiveData;
    public final String userId;

    public RefreshSettingsLambda(ProfileViewModel repository, MediatorLiveData<Resource<Unit>> resultLiveData, String userId) {
        super(1);
        this.repository = repository;
        this.resultLiveData = resultLiveData;
        this.userId = userId;
    }

    @Override
    public Object invoke(Object obj) {
        Unit it = (Unit) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        ProfileViewModel repository = this.repository;
        MediatorLiveData<Resource<Unit>> resultLiveData = this.resultLiveData;
        String userId = this.userId;
        // Throws on a null view model before any LiveData is built.
        Objects.requireNonNull(repository);
        LiveData data = repository.asyncLiveData(new RefreshSettingsCoroutine(repository, userId, null));
        Diagnostics.warnWithDetails(repository.getDatabase(), null, 1, null);
        // resultLiveData is the mediator, data the source, and NetworkResultLambda receives the
        // source's Resource of Unit.
        app.welnetro.common.ui.GetFromSourceOnceKt.getFromSourceOnce(resultLiveData, data, new NetworkResultLambda(repository, resultLiveData));
        return Unit.INSTANCE;
    }
}
