package app.organizations.persistence;

import androidx.lifecycle.LiveData;

import app.welnetro.organizations.persistence.AlreRenItem;
import app.welnetro.organizations.persistence.Organization;

import c.a.h2.Flow;
import i.Unit;
import i.o.Continuation;

import java.util.List;

public interface OrganizationDao {
    Object deleteAllOrganizations(Continuation<? super Unit> continuation);

    LiveData<List<Organization>> observeOrganizations();

    Object insertOrganizations(final List<Organization> organizations, final Continuation<? super Unit> continuation);

    /**
     * organizationId is boxed, so MenuItemsFunction can pass its Integer input through, null
     * included.
     */
    LiveData<List<AlreRenItem>> observeMenuItems(Integer organizationId);

    /**
     * A bare null argument selects this String overload, because the int overload cannot accept
     * null.
     */
    LiveData<Organization> observeOrganization(String key);

    LiveData<Organization> observeOrganization(int organizationId);

    Object replaceMenuItems(final int organizationId, final List<AlreRenItem> menuItems, final Continuation<? super Unit> continuation);

    Object saveMenuItems(final List<AlreRenItem> menuItems, final Continuation<? super Unit> continuation);

    Flow<List<Organization>> streamOrganizations();

    Object updateOrganizations(final List<Organization> organizations, final Continuation<? super Unit> continuation);
}
