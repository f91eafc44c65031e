/*
 * Posts an OK Resource carrying Unit to the stored LiveData on every change, without reading the
 * value it receives.
 */
package app.profile;

import app.resource.Resource;
import app.resource.Status;

public final class SuccessResultObserver implements androidx.lifecycle.Observer {
    public final androidx.lifecycle.MediatorLiveData liveData;

    public SuccessResultObserver(androidx.lifecycle.MediatorLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object it) {
        androidx.lifecycle.MutableLiveData liveData = this.liveData;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // postValue permits calls from any thread; every change posts a fresh Resource.
        liveData.postValue(new Resource<>(Status.OK, null, unit, 2));
    }
}
