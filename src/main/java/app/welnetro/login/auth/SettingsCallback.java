/*
 * Function1 that pushes each Settings it receives into a MutableLiveData and returns Unit.
 * postValue may be called from any thread; observers get the value later on the main thread, and
 * of several quick posts only the last is delivered.
 */
package app.welnetro.login.auth;

import androidx.lifecycle.MutableLiveData;

import app.welnetro.login.persistence.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsCallback extends Lambda implements Function1 {
    public final MutableLiveData<Settings> liveData;

    public SettingsCallback(MutableLiveData<Settings> mutableLiveData) {
        super(1);
        this.liveData = mutableLiveData;
    }

    @Override
    public Object invoke(Object obj) {
        Settings settings = (Settings) obj;
        Intrinsics.checkNotNullParameter(settings, "it");
        this.liveData.postValue(settings);
        return Unit.INSTANCE;
    }
}
