package app.organizations;

import app.welnetro.organizations.persistence.Organization;

import kotlin.jvm.functions.Function1;

/** Maps an organization to its id, or null when there is none. */
public final class OrganizationIdMapper implements Function1 {
    public static final OrganizationIdMapper INSTANCE = new OrganizationIdMapper();

    @Override
    public final Object invoke(Object value) {
        Organization organization = (Organization) value;
        if (organization == null) {
            return null;
        }
        // Boxed so that a missing organization and a real id share one nullable Integer result.
        return Integer.valueOf(organization.getId());
    }
}
