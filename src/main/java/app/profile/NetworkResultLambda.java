/*
 * Handles the Resource of Unit from the settings refresh. handle receives RefreshLiveDataLambda,
 * which adds the logout LiveData as a source, and PostResultLambda, which posts the resource
 * itself unchanged. RefreshSettingsLambda installs it through getFromSourceOnce.
 */
package app.profile;

import androidx.lifecycle.MediatorLiveData;

import app.resource.Diagnostics;
import app.resource.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NetworkResultLambda extends Lambda implements Function1 {
    public final ProfileViewModel repository;
    public final MediatorLiveData<Resource<Unit>> resultLiveData;

    public NetworkResultLambda(ProfileViewModel repository, MediatorLiveData<Resource<Unit>> resultLiveData) {
        super(1);
        this.repository = repository;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public Object invoke(Object obj) {
        Resource<Unit> it = (Resource) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        it.handle(new RefreshLiveDataLambda(this.resultLiveData, this.repository), new PostResultLambda(this.resultLiveData, it));
        // Called once per invocation after handle, whatever branch was taken.
        Diagnostics.failWithDetails(this.repository.getDatabase(), null, 1, null);
        return Unit.INSTANCE;
    }
}
