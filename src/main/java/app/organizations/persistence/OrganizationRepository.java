/*
 * Declares organization access for higher layers. It has Continuation-taking delete, insert and
 * replace calls, LiveData reads of all organizations or of one by id or by slug, and a Flow of the
 * full list. OrganizationDao declares storage calls of similar shapes.
 */
package app.organizations.persistence;

import androidx.lifecycle.LiveData;

import app.welnetro.organizations.persistence.Organization;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface OrganizationRepository {
    Object deleteAllOrganizations(Continuation<? super Unit> continuation);

    LiveData<List<Organization>> getAllOrganizations();

    LiveData<Organization> getOrganizationById(int id);

    LiveData<Organization> getOrganizationBySlug(String slug);

    Object insertOrganization(Organization organization, Continuation<? super Unit> continuation);

    Object replaceOrganizations(List<Organization> list, Continuation<? super Unit> continuation);

    Flow<List<Organization>> observeOrganizations();
}
