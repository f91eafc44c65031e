/*
 * Orders members by last name, ignoring case by uppercasing both names in the default locale
 * first.
 */
package app.welnetro.memberapp.memberlist

import app.welnetro.organizations.persistence.Member
import java.util.Comparator
import java.util.Locale

class LastNameComparator<T> : Comparator<Member> {
    override fun compare(a: Member, b: Member) = compareValues(a.lastName.uppercase(Locale.getDefault()), b.lastName.uppercase(Locale.getDefault()))
}
