/*
 * Connects the OrganizationRepository interface to the organization DAO obtained from
 * ClubDatabase.getSyncDao(), and each method passes its call straight to that DAO. Reads come back
 * in two forms: LiveData queries, which are built on each call, and a single Flow, which is built
 * in the constructor and shared by every caller. Each write method is a suspending call in
 * Kotlin's continuation-passing form, and it hands its continuation to the DAO.
 */
package app.organizations.persistence;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;

import app.welnetro.core.persistence.ClubDatabase;
import app.welnetro.organizations.persistence.Organization;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class DefaultOrganizationRepository implements OrganizationRepository {
    public final Context context;
    public final OrganizationDao dao;
    /**
     * Built once in the constructor from streamOrganizations(), so every caller of
     * observeOrganizations() receives this same Flow instance and not a new query.
     */
    public final Flow<List<Organization>> organizationsFlow;

    public DefaultOrganizationRepository(Context context, ClubDatabase clubDatabase) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clubDatabase, "db");
        this.context = context;
        OrganizationDao syncDao = clubDatabase.getSyncDao();
        this.dao = syncDao;
        this.organizationsFlow = syncDao.streamOrganizations();
    }

    @Override
    public LiveData<List<Organization>> getAllOrganizations() {
        return this.dao.observeOrganizations();
    }

    @Override
    public Object deleteAllOrganizations(Continuation<? super Unit> continuation) {
        Object deleteAllOrganizations = this.dao.deleteAllOrganizations(continuation);
        // The DAO call returns either its finished result or the COROUTINE_SUSPENDED marker. The
        // marker is passed back so that the caller suspends too, and a finished result is replaced
        // by Unit.
        return deleteAllOrganizations == CoroutineSingletons.COROUTINE_SUSPENDED ? deleteAllOrganizations : Unit.INSTANCE;
    }

    @Override
    public Object replaceOrganizations(List<Organization> list, Continuation<? super Unit> continuation) {
        Intrinsics.checkNotNullParameter(this.context, "context");
        Log.v("OrganizationRepository", Intrinsics.stringPlus("Final list of organizations ", list));
        Object insertOrganizations = this.dao.insertOrganizations(list, continuation);
        return insertOrganizations == CoroutineSingletons.COROUTINE_SUSPENDED ? insertOrganizations : Unit.INSTANCE;
    }

    @Override
    public Object insertOrganization(Organization organization, Continuation<? super Unit> continuation) {
        // A single organization is wrapped in a one-element list and written through
        // updateOrganizations, which uses the same INSERT OR REPLACE adapter as the list writes.
        Object updateOrganizations = this.dao.updateOrganizations(kotlin.collections.CollectionsKt.listOf(organization), continuation);
        return updateOrganizations == CoroutineSingletons.COROUTINE_SUSPENDED ? updateOrganizations : Unit.INSTANCE;
    }


    @Override
    public Flow<List<Organization>> observeOrganizations() {
        return this.organizationsFlow;
    }

    @Override
    public LiveData<Organization> getOrganizationBySlug(String slug) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        return this.dao.observeOrganizationBySlug(slug);
    }

    @Override
    public LiveData<Organization> getOrganizationById(int id) {
        return this.dao.observeOrganizationById(id);
    }
}
