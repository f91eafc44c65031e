package app.organizations;

import android.util.Log;

import androidx.lifecycle.LiveData;

import app.welnetro.login.authorization.AuthSettingsDao;

import app.organizations.persistence.OrganizationRepository2;

import app.welnetro.organizations.persistence.Organization;

import c.a.a1;

import e.o.a0;
import e.o.k0;
import e.o.y;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Holds the chosen organization in currentOrganization. The active organization and its id are
 * derived from it, each deduplicated. Every selection is also handed off for persistence.
 */
public final class OrganizationProviderImpl implements OrganizationProvider {
    public final y<Organization> currentOrganization;
    public final AuthSettingsDao authorizationRepository;
    public final OrganizationRepository2 repository;
    public final LiveData<Organization> activeOrganization;
    public final c.a.h2.b_2<List<Organization>> organizations;
    public final LiveData<Integer> activeOrganizationId;

    public OrganizationProviderImpl(OrganizationRepository2 organizationRepository, AuthSettingsDao authSettingsDao) {
        Intrinsics.checkNotNullParameter(organizationRepository, "repository");
        Intrinsics.checkNotNullParameter(authSettingsDao, "authorizationRepository");
        this.repository = organizationRepository;
        this.authorizationRepository = authSettingsDao;
        this.currentOrganization = new y<>();
        // distinct values of the current organization
        y<Organization> distinctOrganization = new y<>();
        distinctOrganization.n(this.currentOrganization, new k0(distinctOrganization));
        Intrinsics.checkNotNullExpressionValue(distinctOrganization, "distinctUntilChanged(current)");
        this.activeOrganization = distinctOrganization;
        this.organizations = organizationRepository.observeOrganizations();
        // Goes through OrganizationIdMapper, so having no organization becomes a null id rather
        // than an error.
        LiveData organizationIds = e.h.b.g_2.J(this.activeOrganization, OrganizationIdMapper.INSTANCE);
        // distinct ids of the active organization
        y<Integer> activeIdLiveData = new y<>();
        activeIdLiveData.n(organizationIds, new k0(activeIdLiveData));
        Intrinsics.checkNotNullExpressionValue(activeIdLiveData, "distinctUntilChanged(\n  \u2026ization) { it?.id }\n    )");
        this.activeOrganizationId = activeIdLiveData;
        // Attached once here, so every change of the deduplicated id is logged.
        activeOrganizationId.g(OrganizationChangeLogger.INSTANCE);
        // Registered after all fields are assigned, because the observer receives this provider.
        this.currentOrganization.n(organizationRepository.getAllOrganizations(), new OrganizationsListObserver(this));
    }

    /**
     * Sets the selection immediately and persists its id in the background. The reason text is
     * used only in the debug log.
     */
    public final void setActiveOrganization(Organization organization, String reason) {
        Integer organizationId;
        Integer loggedId = null;
        // A null organization yields a null id. On clear, that null is what
        // PersistSelectedOrganizationCoroutine receives.
        if (organization == null) {
            organizationId = null;
        } else {
            organizationId = Integer.valueOf(organization.getId());
        }
        StringBuilder builder = f.a.a.a.a.q(reason, ", selecting ");
        if (organization != null) {
            loggedId = Integer.valueOf(organization.getId());
        }
        builder.append(loggedId);
        Log.d("OrganizationProvider", builder.toString());
        // Set before the background work is started, so the in-memory selection never waits on it.
        this.currentOrganization.m(organization);
        f.d.a.c.a.q0(a1.m, null, 0, new PersistSelectedOrganizationCoroutine(this, organizationId, null), 3, null);
    }

    @Override
    public Integer getActiveOrganizationId() {
        return this.activeOrganizationId.d();
    }

    @Override
    public LiveData<Unit> getSelectionEvents() {
        y<Unit> selectionEvents = new y<>();
        selectionEvents.n(this.activeOrganizationId, new ActiveOrganizationObserver(selectionEvents, this));
        return selectionEvents;
    }

    @Override
    public void clear() {
        setActiveOrganization(null, "clearing active organization");
    }

    @Override
    public c.a.h2.b_2<List<Organization>> getOrganizationsFlow() {
        return this.organizations;
    }

    @Override
    public LiveData<Boolean> getCanSelectOrganization(final int organizationId) {
        final a0 canSelect = new a0();
        // selects the organization when it exists and reports whether it does
        final class CanSelectCheck extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                Organization organization = (Organization) value;
                // An unknown id leaves the current selection untouched. Only false is posted.
                if (organization != null) {
                    OrganizationProviderImpl.this.setActiveOrganization(organization,
                            f.a.a.a.a.o("set(").append(organizationId).append(") allowed").toString());
                }
                canSelect.j(organization != null);
                return Unit.INSTANCE;
            }

            public CanSelectCheck() {
                super(1);
            }
        }
        e.q.v.f_2.E(this.currentOrganization, this.repository.getOrganizationById(organizationId), new CanSelectCheck());
        return canSelect;
    }

    public LiveData<Organization> getActiveOrganization() {
        return this.activeOrganization;
    }

    public LiveData<Integer> getActiveOrganizationIdLiveData() {
        return this.activeOrganizationId;
    }
}
