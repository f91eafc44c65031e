/*
 * Builds list loading on top of a freshness check. loadItems posts LOADING, runs refresh(false),
 * and only after refresh reports does it attach the list data to its output. refresh either
 * answers CACHED at once or runs RefreshCoroutine through asyncLiveData. It also mirrors every
 * refresh result into mutableResult. The fromCache flag written by refresh is later read by
 * CachedListObserver to pick an immediate or delayed post.
 */
package app.cache;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.resource.Resource;
import app.resource.Status;
import app.organizations.OrganizationProvider;
import app.welnetro.common.ui.GetFromSourceOnceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Objects;

public abstract class CachedListViewModel<T> extends ListViewModelBase<T> {

    /** Provides the active organization. */
    public OrganizationProvider organizationProvider;

    /** Modifiable {@code Resource}-wrapped LiveData that refresh results are forwarded to. */
    public final MediatorLiveData<Resource<Unit>> mutableResult = new MediatorLiveData<>();

    /** Read-only view of {@link #mutableResult}. */
    public final LiveData<Resource<Unit>> result = mutableResult;

    /** Whether the list was last served from cache rather than refreshed. */
    public boolean fromCache = true;

    /** Creates a {@code CachedListViewModel} for an application. */
    public CachedListViewModel(final Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /**
     * Subclasses supply the policy that refresh consults and that refreshForOrganization marks.
     */
    public abstract CacheRefreshPolicy getCache();

    /**
     * Stamps the active organization as refreshed, and does nothing when there is no active
     * organization. refresh never calls this itself.
     */
    @Override
    public void refreshForOrganization() {
        OrganizationProvider organizationProvider = this.organizationProvider;
        if (organizationProvider == null) {
            // Throws when organizationProvider has not been assigned, so it must be set before
            // refreshing.
            Intrinsics.throwUninitializedPropertyAccessException("organizationProvider");
            throw null;
        }
        Integer activeOrganizationId = organizationProvider.getActiveOrganizationId();
        if (activeOrganizationId == null) {
            return;
        }
        int intValue = activeOrganizationId;
        getCache().markRefreshed(intValue);
    }

    /**
     * The labelled block lets the cached path skip the source load while still reaching the
     * forwarding into mutableResult at the end.
     */
    public final LiveData<Resource<Unit>> refresh(final boolean force) {
        MediatorLiveData output = new MediatorLiveData();
        label31:
        {
            if (!force) {
                OrganizationProvider organizationProvider = this.organizationProvider;
                if (organizationProvider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("organizationProvider");
                    throw null;
                }
                Integer activeOrganizationId = organizationProvider.getActiveOrganizationId();
                boolean stale;
                // With no active organization the list counts as fresh, so refresh(false) takes
                // the cached path. For example, with organization 7 and isStale(7) true, it falls
                // through to refreshing.
                if (activeOrganizationId == null) {
                    stale = false;
                } else {
                    int intValue = activeOrganizationId;
                    stale = getCache().isStale(intValue);
                }
                if (!stale) {
                    Log.v("BaseCachedListVM", "refresh(force=" + force + "), cached");
                    fromCache = true;
                    // A CACHED result carries no data. LoadObserver still reacts to it and
                    // attaches the list data.
                    output.postValue(new Resource(Status.CACHED, null, null, 6));
                    break label31;
                }
            }
            Objects.requireNonNull(this.getDatabase());
            Intrinsics.checkNotNullParameter("refresh", "details");
            Log.v("BaseCachedListVM", "refresh(force=" + force + "), refreshing");
            // The coroutine's results reach output only through RefreshObserver, which also clears
            // fromCache.
            GetFromSourceOnceKt.getFromSourceOnce(output, this.asyncLiveData(new RefreshCoroutine(this)), new RefreshObserver(output, this));
        }
        // Both paths share this step, so result observers see cached and refreshed outcomes alike.
        GetFromSourceOnceKt.getFromSourceOnce(this.mutableResult, output, new ResultForwarder());
        return output;
    }

    /** Wrapper for forwarding async resource results into this instance's mutable result. */
    final class ResultForwarder extends Lambda implements Function1 {
        public ResultForwarder() {
            super(1);
        }

        /**
         * Each resource from a refresh is republished unchanged on the view model's shared result
         * LiveData.
         */
        @Override
        public Object invoke(Object o) {
            mutableResult.postValue((Resource) o);
            return Unit.INSTANCE;
        }
    }

    /** Forwards refresh results to the output and marks the list as no longer served from cache. */
    public static final class RefreshObserver extends Lambda implements Function1 {
        public final MediatorLiveData output;
        public final CachedListViewModel viewModel;

        public RefreshObserver(MediatorLiveData output, CachedListViewModel viewModel) {
            super(1);
            this.output = output;
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(Object o) {
            Resource resource = (Resource) o;
            Intrinsics.checkNotNullParameter(resource, "it");
            output.postValue(resource);
            // Clearing the flag makes later list emissions go through the one-second delayed post.
            viewModel.fromCache = false;
            Objects.requireNonNull(viewModel.getDatabase());
            Intrinsics.checkNotNullParameter("refresh", "details");
            return Unit.INSTANCE;
        }
    }

    /** Once the refresh reports, starts observing the list data for the output. */
    public final class LoadObserver extends Lambda implements Function1 {
        public final MediatorLiveData output;
        public final CachedListViewModel viewModel;

        public LoadObserver(MediatorLiveData output, CachedListViewModel viewModel) {
            super(1);
            this.output = output;
            this.viewModel = viewModel;
        }

        /**
         * Reacts to any refresh resource, whether cached or fetched, without inspecting it.
         */
        @Override
        public Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((Resource) o, "it");
            MediatorLiveData output = this.output;
            LiveData data = viewModel.getData();
            CachedListViewModel viewModel = this.viewModel;
            MediatorLiveData output2 = this.output;
            // From here on, every emission of the list data is wrapped by CachedListObserver into
            // this output.
            output.addSource(data, new CachedListObserver(viewModel, output2));
            return Unit.INSTANCE;
        }
    }

    public final LiveData<Resource<List<T>>> loadItems() {
        MediatorLiveData<Resource<List<T>>> output = new MediatorLiveData();
        // Observers see LOADING before the refresh has answered.
        output.postValue(new Resource(Status.LOADING, null, null, 2));
        // refresh(false) honours the cache policy, so this load only refetches when the active
        // organization's entry is stale.
        GetFromSourceOnceKt.getFromSourceOnce(output, this.refresh(false), new LoadObserver(output, this));
        return output;
    }
}
