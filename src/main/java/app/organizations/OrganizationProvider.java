/*
 * Contract for reading and changing the active organization: its id and LiveData views, the
 * organization list as a Flow, a per-id selection check, selection events and clearing.
 */
package app.organizations;

import androidx.lifecycle.LiveData;

import app.welnetro.organizations.persistence.Organization;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface OrganizationProvider {
    void clear();

    LiveData<Organization> getActiveOrganization();

    Integer getActiveOrganizationId();

    LiveData<Integer> getActiveOrganizationIdLiveData();

    LiveData<Boolean> getCanSelectOrganization(int organizationId);

    Flow<List<Organization>> getOrganizationsFlow();

    LiveData<Unit> getSelectionEvents();
}
