/*
 * Holds a mediator and list captured when the task is scheduled, and posts one resource built from
 * them when the Timer fires. It uses postValue because TimerTask.run executes on the Timer's own
 * thread, not the main thread.
 */
package app.cache;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.resource.Resource;
import app.resource.Status;

import java.util.List;
import java.util.TimerTask;

/** Posts the given items to the mediator, or an empty result when there are none. */
public final class DelayedPostTask extends TimerTask {
    public final MediatorLiveData mediator;
    public final List items;

    public DelayedPostTask(final MediatorLiveData mediator, final List items) {
        this.mediator = mediator;
        this.items = items;
    }

    @Override
    public void run() {
        MutableLiveData mediator = this.mediator;
        List items = this.items;
        // A null list yields EMPTY with a message instead of an OK resource.
        mediator.postValue(items == null ? new Resource(Status.EMPTY, "null object", null, 4) : new Resource(Status.OK, null, items, 2));
    }
}
