package app.cache;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;

import app.resource.Resource;
import app.resource.Status;
import app.organizations.OrganizationProvider;

import e.o.y;

import i.l_2;
import i.r.b.j_2;
import i.r.b.k_2;

import java.util.List;
import java.util.Objects;

/**
 * List model whose refresh is skipped while the policy from getCache reports the active
 * organization as fresh.
 */
public abstract class CachedListViewModel<T> extends ListViewModelBase<T> {

    /** Provides the active organization. */
    public OrganizationProvider organizationProvider;

    /** Modifiable {@code Resource}-wrapped LiveData that refresh results are forwarded to. */
    public final y<Resource<l_2>> mutableResult = new y<>();

    /** Read-only view of {@link #mutableResult}. */
    public final LiveData<Resource<l_2>> result = mutableResult;

    /** Whether the list was last served from cache rather than refreshed. */
    public boolean fromCache = true;

    /** Creates a {@code CachedListViewModel} for an application. */
    public CachedListViewModel(final Application application) {
        super(application);
        j_2.e(application, "application");
    }

    public abstract CacheRefreshPolicy getCache();

    @Override
    public void refreshForOrganization() {
        OrganizationProvider organizationProvider = this.organizationProvider;
        // An unset provider fails here with an exception rather than skipping the refresh.
        if (organizationProvider == null) {
            j_2.l("organizationProvider");
            throw null;
        }
        Integer activeOrganizationId = organizationProvider.getActiveOrganizationId();
        // With no active organization nothing is marked refreshed.
        if (activeOrganizationId == null) {
            return;
        }
        int intValue = activeOrganizationId;
        getCache().markRefreshed(intValue);
    }

    /**
     * Returns a new output on each call. force skips the staleness check; otherwise the refresh
     * runs only when the active organization's cache is stale. Either way the output is wired into
     * mutableResult.
     */
    public final LiveData<Resource<l_2>> refresh2(final boolean force) {
        y output = new y();
        label31:
        {
            if (!force) {
                OrganizationProvider organizationProvider = this.organizationProvider;
                if (organizationProvider == null) {
                    j_2.l("organizationProvider");
                    throw null;
                }
                Integer activeOrganizationId = organizationProvider.getActiveOrganizationId();
                boolean stale;
                // No active organization counts as fresh, so the CACHED result is reported and no
                // refresh runs.
                if (activeOrganizationId == null) {
                    stale = false;
                } else {
                    int intValue = activeOrganizationId;
                    stale = getCache().isStale(intValue);
                }
                if (!stale) {
                    Log.v("BaseCachedListVM", "refresh(force=" + force + "), cached");
                    // CachedListObserver reads this flag and posts the list at once while it is
                    // true.
                    fromCache = true;
                    output.j(new Resource(Status.CACHED, null, null, 6));
                    break label31;
                }
            }
            Objects.requireNonNull(this.getDatabase());
            j_2.e("refresh", "details");
            Log.v("BaseCachedListVM", "refresh(force=" + force + "), refreshing");
            e.q.v.f_2.E(output, this.asyncLiveData(new RefreshCoroutine(this, null)), new RefreshObserver(output, this));
        }
        e.q.v.f_2.E(this.mutableResult, output, new ResultForwarder());
        return output;
    }

    /** Wrapper for forwarding async resource results into this instance's mutable result. */
    final class ResultForwarder extends k_2 implements i.r.a.l_2 {
        public ResultForwarder() {
            super(1);
        }

        @Override
        public Object l(Object o) {
            mutableResult.j((Resource) o);
            return l_2.a;
        }
    }

    /** Forwards refresh results to the output and marks the list as no longer served from cache. */
    public static final class RefreshObserver extends k_2 implements i.r.a.l_2 {
        public final y output;
        public final CachedListViewModel viewModel;

        public RefreshObserver(y output, CachedListViewModel viewModel) {
            super(1);
            this.output = output;
            this.viewModel = viewModel;
        }

        @Override
        public Object l(Object o) {
            Resource resource = (Resource) o;
            j_2.e(resource, "it");
            output.j(resource);
            // Once a refresh result has arrived, CachedListObserver posts lists after one second
            // instead of at once.
            viewModel.fromCache = false;
            Objects.requireNonNull(viewModel.getDatabase());
            j_2.e("refresh", "details");
            return l_2.a;
        }
    }

    /** Once the refresh reports, starts observing the list data for the output. */
    public final class LoadObserver extends k_2 implements i.r.a.l_2 {
        public final y output;
        public final CachedListViewModel viewModel;

        public LoadObserver(y output, CachedListViewModel viewModel) {
            super(1);
            this.output = output;
            this.viewModel = viewModel;
        }

        @Override
        public Object l(Object o) {
            // The list data is observed only after refresh2 reports, whether it reported CACHED or
            // a refresh result.
            j_2.e((Resource) o, "it");
            y output = this.output;
            LiveData data = viewModel.getData();
            CachedListViewModel viewModel = this.viewModel;
            y output2 = this.output;
            output.n(data, new CachedListObserver(viewModel, output2));
            return l_2.a;
        }
    }

    public final LiveData<Resource<List<T>>> loadItems() {
        y<Resource<List<T>>> output = new y();
        // The output starts as LOADING until a list is posted.
        output.j(new Resource(Status.LOADING, null, null, 2));
        e.q.v.f_2.E(output, this.refresh2(false), new LoadObserver(output, this));
        return output;
    }
}
