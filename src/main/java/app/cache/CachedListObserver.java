/*
 * Forwards each list emitted by the view model's data source into a mediator as an OK resource. It
 * posts at once or hands off to DelayedPostTask for a one-second delay, depending on the view
 * model's fromCache flag. CachedListViewModel.refresh sets that flag, so each emission reads
 * whatever refresh last recorded.
 */
package app.cache;

import android.util.Log;

import app.resource.Resource;
import app.resource.Status;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Timer;

/**
 * Posts the list loaded from the cached source to the mediator: at once when it was served from
 * cache, otherwise after one second.
 */
public final class CachedListObserver implements Observer {
    public final CachedListViewModel viewModel;
    public final MediatorLiveData mediator;

    public CachedListObserver(final CachedListViewModel viewModel,
                              final MediatorLiveData mediator) {
        this.viewModel = viewModel;
        this.mediator = mediator;
    }

    @Override
    public final void onChanged(final Object o) {
        CachedListViewModel viewModel = this.viewModel;
        MediatorLiveData mediator = this.mediator;
        // The cast assumes the source emits lists, and the check below rejects a null list before
        // its size is read.
        final List list = (List) o;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(mediator, "$mediator");
        Intrinsics.checkNotNullExpressionValue(list, "list");
        Log.v("BaseCachedListVM", "loaded " + list.size() + " items from cached source");
        if (viewModel.fromCache) {
            mediator.postValue(new Resource(Status.OK, null, list, 2));
        } else {
            // Each non-cached emission creates its own Timer, and the 1000 ms delay runs on that
            // Timer's thread, so the value is posted rather than set.
            new Timer().schedule(new DelayedPostTask(mediator, list), 1000L);
        }
    }
}
