/*
 * Callback that takes a loaded Member and starts the view model's member sync, which reports into
 * the shared result MediatorLiveData. NetworkLoadLambda creates it for Resource.handle.
 */
package app.profile;

import androidx.lifecycle.MediatorLiveData;

import app.resource.Resource;
import app.welnetro.organizations.persistence.Member;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MemberLoadLambda extends Lambda implements Function1 {
    public final ProfileViewModel repository;
    public final MediatorLiveData<Resource<Unit>> resultLiveData;

    public MemberLoadLambda(ProfileViewModel repository, MediatorLiveData<Resource<Unit>> resultLiveData) {
        super(1);
        this.repository = repository;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public Object invoke(Object obj) {
        Member it = (Member) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // launchMemberSync is static and receives the view model explicitly; MemberSaveLambda
        // calls it with the same three values.
        ProfileViewModel.launchMemberSync(this.repository, it, this.resultLiveData);
        return Unit.INSTANCE;
    }
}
