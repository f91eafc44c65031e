package app.common.ui;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.resource.Resource;

import kotlin.jvm.functions.Function1;

/**
 * Handles a single Resource, then passes whether that resource succeeded to onDone.
 */
public final class LiveDataResultObserver implements Observer<Resource> {
    public final LiveData liveData;
    public final BaseFragment fragment;
    public final Function1 onDone;

    public LiveDataResultObserver(final LiveData liveData, final BaseFragment fragment, final Function1 onDone) {
        this.liveData = liveData;
        this.fragment = fragment;
        this.onDone = onDone;
    }

    @Override
    public final void onChanged(final Resource resource) {
        // Observe only once: detach from the fragment's lifecycle owner first.
        this.liveData.removeObservers(this.fragment.getViewLifecycleOwner());
        Log.v("BaseFragment", "observed live data, result: " + resource);
        this.fragment.handleResource(resource);
        // onDone runs last, so the fragment has already handled the result when it fires.
        this.onDone.invoke(resource.success);
    }
}
