/*
 * Holds the organization DAO and the provider of the active organization. There are no methods, so
 * callers use the public fields directly.
 */
package app.organizations.persistence;

import app.organizations.OrganizationProvider;

import app.welnetro.core.persistence.ClubDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class MenuRepository {
    public final OrganizationDao organizationDao;
    public final OrganizationProvider organizationProvider;

    public MenuRepository(ClubDatabase clubDatabase, OrganizationProvider organizationProvider) {
        // A null argument fails here with an exception naming the parameter, before any field is
        // set.
        Intrinsics.checkNotNullParameter(clubDatabase, "clubDatabase");
        Intrinsics.checkNotNullParameter(organizationProvider, "organizationProvider");
        this.organizationProvider = organizationProvider;
        // organizationDao comes from the database's getSyncDao. Both fields are final and are
        // assigned only here.
        this.organizationDao = clubDatabase.getSyncDao();
    }
}
