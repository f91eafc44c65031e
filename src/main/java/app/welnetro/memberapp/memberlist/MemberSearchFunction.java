/*
 * Maps a search query to a new MediatorLiveData of grouped member items, using a members list and
 * its Resource captured when the function was made. The resource status picks the path: ordinal 0
 * hands the members, the new live data and the query to a MemberListGrouper run through
 * viewModel.runOnDb, and ordinal 7 posts a LOADING Resource.
 */
package app.welnetro.memberapp.memberlist;

import androidx.arch.core.util.Function;

import app.resource.Resource;
import app.resource.Status;
import app.common.ui.BaseViewModel;

import androidx.lifecycle.MediatorLiveData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MemberSearchFunction implements Function {

    public final MemberViewModel viewModel;
    public final List members;
    public final Resource resource;

    public MemberSearchFunction(MemberViewModel viewModel, List members, Resource resource) {
        this.viewModel = viewModel;
        this.members = members;
        this.resource = resource;
    }

    /**
     * Groups the members for the search query in the background, or reports loading.
     */
    @Override
    public final Object apply(Object argument) {
        BaseViewModel viewModel = this.viewModel;
        List members = this.members;
        Resource resource = this.resource;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(members, "$members");

        String search = (String) argument;
        Intrinsics.checkNotNullExpressionValue(search, "search");

        Intrinsics.checkNotNullExpressionValue(resource, "resource");

        // A new live data for each call, so when the query changes the switchMap stops observing
        // the one built for the old query.
        MediatorLiveData<Resource<List<MemberListItem>>> membersAsGroupedData  = new MediatorLiveData<>();

        // Any other status leaves the returned live data without a value from this call, so its
        // observers get nothing.
        switch (resource.status.ordinal()) {
            case 0:
                // Grouping is handed to runOnDb rather than done on the calling thread; the
                // returned live data is empty until something posts to it.
                viewModel.runOnDb(new MemberListGrouper(members, membersAsGroupedData, search));
                break;
            case 7:
                membersAsGroupedData.postValue(new Resource(Status.LOADING, null, null, 2));
        }
        return membersAsGroupedData;
    }
}
