package app.profile;

import app.profile.data.MemberWithSettings;
import app.resource.Resource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback for a loaded MemberWithSettings that starts PersistCoroutine with its member, its
 * settings and the shared result LiveData.
 */
public final class LoadProfileAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<MemberWithSettings, kotlin.Unit> {
    public final ProfileViewModel $viewModel;
    public final androidx.lifecycle.MediatorLiveData<Resource<kotlin.Unit>> $resultLiveData;

    public LoadProfileAction(ProfileViewModel viewModel, androidx.lifecycle.MediatorLiveData<Resource<kotlin.Unit>> resultLiveData) {
        super(1);
        $viewModel = viewModel;
        $resultLiveData = resultLiveData;
    }

    @Override
    public kotlin.Unit invoke(MemberWithSettings it) {
        // Any other argument type throws ClassCastException.
        MemberWithSettings result = (MemberWithSettings) it;
        Intrinsics.checkNotNullParameter(result, "it");
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope($viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> PersistCoroutineKt.persist($viewModel, result.member, result.settings, $resultLiveData, cont));
        return kotlin.Unit.INSTANCE;
    }
}
