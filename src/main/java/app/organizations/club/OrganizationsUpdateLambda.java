/*
 * Receives an updated organization list, may drop one organization by id, sorts the rest by name
 * and publishes them to a MediatorLiveData held for the ClubViewModel. After posting it calls
 * failWithDetails on the view model's Diagnostics.
 */
package app.organizations.club;

import app.resource.Diagnostics;
import app.welnetro.organizations.persistence.Organization;

import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrganizationsUpdateLambda extends Lambda implements Function1 {

    public final ClubViewModel viewModel;
    /**
     * Id of the organization to drop; null keeps every organization.
     */
    public final Integer excludedId;
    public final MediatorLiveData<List<Organization>> organizationsLiveData;

    public OrganizationsUpdateLambda(ClubViewModel viewModel, Integer excludedId, MediatorLiveData<List<Organization>> organizationsLiveData) {
        super(1);
        this.viewModel = viewModel;
        this.excludedId = excludedId;
        this.organizationsLiveData = organizationsLiveData;
    }

    /**
     * Drops the excluded organization when exactly two are given, sorts the rest by name and posts them.
     */
    @Override
    public Object invoke(Object object1) {
        List<Organization> organizations = (List) object1;
        Intrinsics.checkNotNullParameter(organizations, "it");
        Integer excludedId = this.excludedId;

        // Filtering only happens for a two-element list; any other size passes through whole even
        // if it holds the excluded id. Example: ids [3, 5] with excludedId 5 become [3], while [3,
        // 5, 7] with excludedId 5 keep all three.
        if (organizations.size() == 2) {
            ArrayList filtered = new ArrayList<>();
            for (Object element : organizations) {
                Organization organization = (Organization) element;
                // The id is compared as an int against intValue(), so the match is by value, not
                // by Integer identity.
                if (excludedId == null || organization.getId() != excludedId.intValue()) {
                    filtered.add(element);
                }
            }
            organizations = filtered;
        }
        // sortedWith returns a new list, so the incoming list is never reordered.
        List<Organization> filteredAndSorted = CollectionsKt.sortedWith((Iterable) organizations, (Comparator) (new OrganizationNameComparator()));

        // postValue may be called from a background thread; observers receive the value later on
        // the main thread, and only the latest posted value if several arrive first.
        this.organizationsLiveData.postValue(filteredAndSorted);
        Diagnostics.failWithDetails(this.viewModel.getDiagnostics(), null, 1, null);
        return Unit.INSTANCE;
    }
}
