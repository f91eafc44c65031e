/*
 * Orders Organization objects by name through Kotlin's compareValues, where a null name sorts
 * before any non-null name. Arguments that are not Organization instances fail the cast.
 */
package app.organizations.club;

import app.welnetro.organizations.persistence.Organization;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OrganizationNameComparator<T> implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        Organization a = (Organization) o1;
        Organization b = (Organization) o2;
        return ComparisonsKt.compareValues(a.getName(), b.getName());
    }
}
