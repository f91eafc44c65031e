/*
 * First step of the settings refresh chain. Given the re-login Resource, handle receives
 * RefreshSettingsLambda and PostValueLambda. RefreshSettingsLambda carries the user id on to the
 * settings refresh. PostValueLambda posts the re-login resource unchanged to the result
 * MediatorLiveData.
 */
package app.profile;

import androidx.lifecycle.MediatorLiveData;

import app.resource.Diagnostics;
import app.resource.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReLoginLambda extends Lambda implements Function1 {
    public final ProfileViewModel repository;
    public final MediatorLiveData<Resource<Unit>> resultLiveData;
    /**
     * Held only so it can be passed along to RefreshSettingsLambda.
     */
    public final String userId;

    public ReLoginLambda(ProfileViewModel repository, MediatorLiveData<Resource<Unit>> resultLiveData, String userId) {
        super(1);
        this.repository = repository;
        this.resultLiveData = resultLiveData;
        this.userId = userId;
    }

    @Override
    public Object invoke(Object obj) {
        Resource<Unit> reLogin = (Resource) obj;
        Intrinsics.checkNotNullParameter(reLogin, "reLogin");
        reLogin.handle(new RefreshSettingsLambda(this.repository, this.resultLiveData, this.userId), new PostValueLambda(this.resultLiveData, reLogin));
        // Called after handle with the view model's database, whichever callback ran.
        Diagnostics.failWithDetails(this.repository.getDatabase(), null, 1, null);
        return Unit.INSTANCE;
    }
}
