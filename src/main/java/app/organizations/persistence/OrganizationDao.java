/*
 * Declares storage for organizations and club menu items. Writes for delete, insert, update and
 * replace take a Continuation and return Object in Kotlin's suspend style. Reads come as LiveData
 * or a Flow that keep delivering results. A suspended replaceMenuItems resumes through
 * OrganizationDaoReplaceMenuItemsContinuation and DaoTransactions.
 */
package app.organizations.persistence;

import androidx.lifecycle.LiveData;

import app.welnetro.organizations.persistence.ClubMenuItem;
import app.welnetro.organizations.persistence.Organization;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface OrganizationDao {
    Object deleteAllOrganizations(Continuation<? super Unit> continuation);

    Object deleteMenuItems(final int organizationId, Continuation<? super Unit> continuation);

    LiveData<List<Organization>> observeOrganizations();

    Object insertOrganizations(final List<Organization> organizations, final Continuation<? super Unit> continuation);

    /**
     * The boxed Integer accepts null, which MenuItemsFunction passes on when its input is null.
     */
    LiveData<List<ClubMenuItem>> observeMenuItems(Integer organizationId);

    LiveData<Organization> observeOrganizationBySlug(String key);

    LiveData<Organization> observeOrganizationById(int organizationId);

    Object replaceMenuItems(final int organizationId, final List<ClubMenuItem> menuItems, final Continuation<? super Unit> continuation);

    Object insertMenuItems(final List<ClubMenuItem> menuItems, final Continuation<? super Unit> continuation);

    Flow<List<Organization>> streamOrganizations();

    Object updateOrganizations(final List<Organization> organizations, final Continuation<? super Unit> continuation);
}
