/*
 * Observer of Resource values that sends their Settings into a MutableLiveData by passing a fresh
 * SettingsCallback and UnitFunction.INSTANCE to Resource.handle on each change.
 */
package app.welnetro.login.auth;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.resource.Resource;
import app.resource.UnitFunction;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class SettingsSubscriber implements Observer {
    public final MutableLiveData liveData;

    public SettingsSubscriber(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onChanged(Object value) {
        MutableLiveData mutableLiveData = this.liveData;
        // Any value that is not a Resource fails here with ClassCastException, and a null value
        // stops at requireNonNull below.
        Resource resource = (Resource) value;
        Intrinsics.checkNotNullParameter(mutableLiveData, "$this_apply");
        SettingsCallback callback = new SettingsCallback(mutableLiveData);
        Objects.requireNonNull(resource);
        Intrinsics.checkNotNullParameter(callback, "callback");
        resource.handle(callback, UnitFunction.INSTANCE);
    }
}
