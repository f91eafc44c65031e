package app.cache;

import android.util.Log;

import app.resource.Resource;
import app.resource.Status;

import e.o.b0;
import e.o.y;

import i.r.b.j_2;

import java.util.List;
import java.util.Timer;

/**
 * Posts the list loaded from the cached source to the mediator: at once when it was served from
 * cache, otherwise after one second.
 */
public final class CachedListObserver implements b0 {
    public final CachedListViewModel viewModel;
    public final y mediator;

    public CachedListObserver(final CachedListViewModel viewModel,
                              final y mediator) {
        this.viewModel = viewModel;
        this.mediator = mediator;
    }

    @Override
    public final void a(final Object o) {
        CachedListViewModel viewModel = this.viewModel;
        y mediator = this.mediator;
        final List list = (List) o;
        j_2.e(viewModel, "this$0");
        j_2.e(mediator, "$mediator");
        j_2.d(list, "list");
        Log.v("BaseCachedListVM", "loaded " + list.size() + " items from cached source");
        // A list served from cache goes out at once. Otherwise DelayedPostTask sends it 1000 ms
        // later from a new Timer's thread.
        if (viewModel.fromCache) {
            mediator.j(new Resource(Status.OK, null, list, 2));
        } else {
            new Timer().schedule(new DelayedPostTask(mediator, list), 1000L);
        }
    }
}
