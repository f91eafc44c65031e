/*
 * Keeps the active organization in a MediatorLiveData fed by the repository's organization list,
 * and derives de-duplicated LiveData of the organization and its id from it. Each list emission
 * launches a coroutine through OrganizationsListObserver. Selection goes through
 * setActiveOrganization, which sets the value synchronously and persists the id in a GlobalScope
 * coroutine. getCanSelectOrganization looks an id up and selects it when found, while
 * getSelectionEvents returns a fresh LiveData that fires once an id exists.
 */
package app.organizations;

import android.util.Log;

import androidx.lifecycle.LiveData;

import app.welnetro.login.authorization.AuthSettingsDao;

import app.organizations.persistence.OrganizationRepository;

import app.welnetro.organizations.persistence.Organization;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.welnetro.common.ui.GetFromSourceOnceKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public final class OrganizationProviderImpl implements OrganizationProvider {
    /**
     * Written by setActiveOrganization; in the constructor it also gets the repository's
     * organization list as a source.
     */
    public final MediatorLiveData<Organization> currentOrganization;
    public final AuthSettingsDao authorizationRepository;
    public final OrganizationRepository repository;
    /**
     * Emits only when the new organization is unequal (by equals) to the previous one.
     */
    public final LiveData<Organization> activeOrganization;
    public final Flow<List<Organization>> organizations;
    /**
     * Null while nothing is selected; read by getActiveOrganizationId and by the selection-event
     * observers.
     */
    public final LiveData<Integer> activeOrganizationId;

    public OrganizationProviderImpl(OrganizationRepository organizationRepository, AuthSettingsDao authSettingsDao) {
        Intrinsics.checkNotNullParameter(organizationRepository, "repository");
        Intrinsics.checkNotNullParameter(authSettingsDao, "authorizationRepository");
        this.repository = organizationRepository;
        this.authorizationRepository = authSettingsDao;
        this.currentOrganization = new MediatorLiveData<>();
        // distinct values of the current organization
        LiveData<Organization> distinctOrganization = Transformations.distinctUntilChanged(this.currentOrganization);
        Intrinsics.checkNotNullExpressionValue(distinctOrganization, "distinctUntilChanged(current)");
        this.activeOrganization = distinctOrganization;
        this.organizations = organizationRepository.observeOrganizations();
        LiveData organizationIds = Transformations.map(this.activeOrganization, OrganizationIdMapper.INSTANCE);
        // distinct ids of the active organization
        LiveData<Integer> activeIdLiveData = Transformations.distinctUntilChanged(organizationIds);
        Intrinsics.checkNotNullExpressionValue(activeIdLiveData, "distinctUntilChanged(\n  \u2026ization) { it?.id }\n    )");
        this.activeOrganizationId = activeIdLiveData;
        // Observing forever keeps the whole chain active down to currentOrganization, so its
        // repository source is observed even with no UI observers and getValue stays current; the
        // observer is never removed.
        activeOrganizationId.observeForever(OrganizationChangeLogger.INSTANCE);
        // Each emitted list is handed to OrganizationsListObserver, which starts a coroutine per
        // emission.
        this.currentOrganization.addSource(organizationRepository.getAllOrganizations(), new OrganizationsListObserver(this));
    }

    /**
     * setValue requires the main thread, so callers must be on it; the id is persisted afterwards
     * in a GlobalScope coroutine that is not awaited.
     */
    public final void setActiveOrganization(Organization organization, String reason) {
        Integer organizationId;
        // The id is derived twice, once for persistence and once for the log, both null for a null
        // organization; e.g. clear() logs "clearing active organization, selecting null".
        Integer loggedId = null;
        if (organization == null) {
            organizationId = null;
        } else {
            organizationId = Integer.valueOf(organization.getId());
        }
        StringBuilder builder = new StringBuilder().append(reason).append(", selecting ");
        if (organization != null) {
            loggedId = Integer.valueOf(organization.getId());
        }
        builder.append(loggedId);
        Log.d("OrganizationProvider", builder.toString());
        this.currentOrganization.setValue(organization);
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PersistSelectedOrganizationCoroutine(this, organizationId, null));
    }

    @Override
    public Integer getActiveOrganizationId() {
        // Null until an organization with an id is selected or after clear().
        return this.activeOrganizationId.getValue();
    }

    @Override
    public LiveData<Unit> getSelectionEvents() {
        // A new MediatorLiveData per call, so each caller gets its own one-shot event; if an id is
        // already set, the event fires as soon as the returned LiveData is observed.
        MediatorLiveData<Unit> selectionEvents = new MediatorLiveData<>();
        selectionEvents.addSource(this.activeOrganizationId, new ActiveOrganizationObserver(selectionEvents, this));
        return selectionEvents;
    }

    @Override
    public void clear() {
        // Uses the normal selection path, so the null id is persisted as well and the id LiveData
        // emits null.
        setActiveOrganization(null, "clearing active organization");
    }

    @Override
    public Flow<List<Organization>> getOrganizationsFlow() {
        return this.organizations;
    }

    @Override
    public LiveData<Boolean> getCanSelectOrganization(final int organizationId) {
        // Posts true after selecting the organization, false when none has the id; stays empty if
        // the callback never runs.
        final MutableLiveData<Boolean> canSelect = new MutableLiveData<>();
        // selects the organization when it exists and reports whether it does
        final class CanSelectCheck extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                Organization organization = (Organization) value;
                if (organization != null) {
                    // For id 7 the log line reads "set(7) allowed, selecting 7".
                    OrganizationProviderImpl.this.setActiveOrganization(organization,
                            new StringBuilder("set(").append(organizationId).append(") allowed").toString());
                }
                canSelect.postValue(organization != null);
                return Unit.INSTANCE;
            }

            public CanSelectCheck() {
                super(1);
            }
        }
        // The callback selects before posting, so by the time true reaches an observer the new
        // selection is already in currentOrganization.
        GetFromSourceOnceKt.getFromSourceOnce(this.currentOrganization, this.repository.getOrganizationById(organizationId), new CanSelectCheck());
        return canSelect;
    }

    public LiveData<Organization> getActiveOrganization() {
        return this.activeOrganization;
    }

    public LiveData<Integer> getActiveOrganizationIdLiveData() {
        return this.activeOrganizationId;
    }
}
