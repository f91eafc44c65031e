package app.welnetro.memberapp.memberlist;

import androidx.arch.core.util.Function;
import androidx.lifecycle.Transformations;

import app.resource.Resource;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MembersMapFunction implements Function {

    public final MemberViewModel viewModel;

    public MembersMapFunction(MemberViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Switches to the search-filtered grouping of the members each time the members resource changes.
     */
    @Override
    public final Object apply(Object argument) {
        MemberViewModel viewModel = this.viewModel;
        Resource resource = (Resource) argument;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        List members = (List) resource.data;
        // Null data falls back to an empty list, and the same resource's status still decides whether
        // grouping runs.
        if (members == null) {
            members = CollectionsKt.emptyList();
        }

        // A new MemberSearchFunction is built for each resource, so it captures that resource's
        // members and status.
        return Transformations.switchMap(viewModel.getSearchQuery(), (Function1) new MemberSearchFunction(viewModel, members, resource)::apply);
    }
}
