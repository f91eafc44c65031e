/*
 * Posts a member-with-settings result to a LiveData after reducing it to a Unit result with
 * mapToUnit, so the member data itself is not passed on.
 */
package app.profile;

import androidx.lifecycle.MediatorLiveData;

import app.profile.data.MemberWithSettings;
import app.resource.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostResultAction extends Lambda implements Function0 {
    public final MediatorLiveData<Resource<Unit>> resultLiveData;
    public final Resource<MemberWithSettings> memberResource;

    public PostResultAction(MediatorLiveData<Resource<Unit>> resultLiveData, Resource<MemberWithSettings> memberResource) {
        super(0);
        this.resultLiveData = resultLiveData;
        this.memberResource = memberResource;
    }

    @Override
    public Object invoke() {
        // postValue makes this callable from a background thread; delivery to observers happens
        // later on the main thread.
        resultLiveData.postValue(memberResource.mapToUnit());
        return Unit.INSTANCE;
    }
}
