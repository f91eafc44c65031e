package app.organizations.club;

import app.welnetro.organizations.persistence.Organization;

import java.util.Comparator;

/**
 * Orders organizations by name. Both arguments must be Organization, or the cast throws.
 */
public final class OrganizationNameComparator<T> implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        Organization a = (Organization) o1;
        Organization b = (Organization) o2;
        return f.d.a.c.a.x(a.getName(), b.getName());
    }
}
