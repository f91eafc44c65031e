/*
 * Receives a loaded member with settings and launches a coroutine in the view model's scope to
 * persist both, with the outcome going to the given result LiveData.
 */
package app.profile;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelKt;

import app.profile.data.MemberWithSettings;
import app.resource.Resource;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Arity 1, so it runs as a Function1 that takes the loaded MemberWithSettings.
 */
public final class LoadProfileAction extends Lambda<Unit> implements Function1<MemberWithSettings, Unit> {
    public final ProfileViewModel viewModel;
    public final MediatorLiveData<Resource<Unit>> resultLiveData;

    public LoadProfileAction(ProfileViewModel viewModel, MediatorLiveData<Resource<Unit>> resultLiveData) {
        super(1);
        this.viewModel = viewModel;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public Unit invoke(MemberWithSettings it) {
        MemberWithSettings result = it;
        Intrinsics.checkNotNullParameter(result, "it");
        // launch returns at once and invoke does not wait for persist. The view-model scope
        // cancels the work when the view model is cleared, and EmptyCoroutineContext keeps the
        // scope's own dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> PersistCoroutineKt.persist(this.viewModel, result.member, result.settings, this.resultLiveData, cont));
        return Unit.INSTANCE;
    }
}
