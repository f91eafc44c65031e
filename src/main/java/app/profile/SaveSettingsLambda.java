/*
 * On Unit, launches persistUpdatedSettings for the held Settings in the view model's
 * viewModelScope. It passes the result MediatorLiveData so the coroutine can report into it, and
 * returns without waiting.
 */
package app.profile;

import androidx.lifecycle.MediatorLiveData;

import app.resource.Resource;
import app.welnetro.login.persistence.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveSettingsLambda extends Lambda implements Function1 {
    public final ProfileViewModel repository;
    public final MediatorLiveData<Resource<Unit>> resultLiveData;
    public final Settings settings;

    public SaveSettingsLambda(ProfileViewModel repository, MediatorLiveData<Resource<Unit>> resultLiveData, Settings settings) {
        super(1);
        this.repository = repository;
        this.resultLiveData = resultLiveData;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        ProfileViewModel profileModel = this.repository;
        MediatorLiveData<Resource<Unit>> resultLiveData = this.resultLiveData;
        Settings settings = this.settings;
        // EmptyCoroutineContext adds nothing to the scope's context, and CoroutineStart.DEFAULT
        // schedules the body at once. The job is cancelled when the view model is cleared, because
        // viewModelScope is cancelled then.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(profileModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> PersistSettingsCoroutineKt.persistUpdatedSettings(profileModel, settings, resultLiveData, cont));
        return Unit.INSTANCE;
    }
}
