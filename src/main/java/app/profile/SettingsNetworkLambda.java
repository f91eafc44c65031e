/*
 * Handles the network Resource from a settings update. handle receives SaveSettingsLambda, which
 * persists the held Settings, and PostMemberResultLambda, which posts the resource, mapped to
 * Unit, into the result MediatorLiveData.
 */
package app.profile;

import androidx.lifecycle.MediatorLiveData;

import app.resource.Diagnostics;
import app.resource.Resource;
import app.welnetro.login.persistence.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsNetworkLambda extends Lambda implements Function1 {
    public final ProfileViewModel repository;
    public final MediatorLiveData<Resource<Unit>> resultLiveData;
    public final Settings settings;

    public SettingsNetworkLambda(ProfileViewModel repository, MediatorLiveData<Resource<Unit>> resultLiveData, Settings settings) {
        super(1);
        this.repository = repository;
        this.resultLiveData = resultLiveData;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object obj) {
        Resource<Unit> network = (Resource) obj;
        Intrinsics.checkNotNullParameter(network, "network");
        network.handle(new SaveSettingsLambda(this.repository, this.resultLiveData, this.settings), new PostMemberResultLambda(this.resultLiveData, network));
        // Called once after handle with the view model's database, whichever branch ran.
        Diagnostics.failWithDetails(this.repository.getDatabase(), null, 1, null);
        return Unit.INSTANCE;
    }
}
