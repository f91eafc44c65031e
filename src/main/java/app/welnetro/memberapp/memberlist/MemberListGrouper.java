package app.welnetro.memberapp.memberlist;

import app.resource.Resource;
import app.resource.Status;

import e.o.y;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Filters members by query, sorts them, groups them by the upper-cased first letter of the last
 * name, and posts the rows as one flat OK resource.
 */
public final class MemberListGrouper extends i.r.b.k_2 implements i.r.a.a {
    public final List<app.welnetro.organizations.persistence.Member> members;
    public final y<Resource<List<MemberListItem>>> result;
    public final String query;

    public MemberListGrouper(List<app.welnetro.organizations.persistence.Member> members,
                             final y<Resource<List<MemberListItem>>> result, final String query) {
        super(0);
        this.members = members;
        this.result = result;
        this.query = query;
    }

    @Override
    public Object e() {
        final MemberListGrouper memberListGrouper = this;
        final List list = memberListGrouper.members;
        final String s = memberListGrouper.query;
        final Iterable iterable = list;
        final Collection list2 = new ArrayList();
        for (final Object next : iterable) {
            // Members that fail matches(query) are dropped before sorting and grouping.
            if (((app.welnetro.organizations.persistence.Member)next).matches(s)) {
                list2.add(next);
            }
        }
        // Sorting must come before grouping: the LinkedHashMap keeps first-insertion order, so the
        // sort order decides the order of the groups.
        final Iterable<Object> currentItem = (Iterable<Object>)i.m.f_2.x((List<Object>)list2, (Comparator<? super Object>)new LastNameComparator<>());
        final Map<Character, List<app.welnetro.organizations.persistence.Member>> linkedHashMap = (Map<Character, List<app.welnetro.organizations.persistence.Member>>)new LinkedHashMap();
        for (final Object next2 : currentItem) {
            // Upper-casing merges initials that differ only in case, e.g. 'd' and 'D' both go to
            // group 'D'.
            final Character b = Character.toUpperCase(f.d.a.c.a.J(((app.welnetro.organizations.persistence.Member)next2).getLastName()));
            Object value;
            if ((value = linkedHashMap.get(b)) == null) {
                value = new ArrayList();
                linkedHashMap.put(b, (List<app.welnetro.organizations.persistence.Member>)value);
            }
            ((List<Object>)value).add(next2);
        }
        final Collection list3 = new ArrayList(linkedHashMap.size());
        final Iterator iterator3 = linkedHashMap.entrySet().iterator();
        while (iterator3.hasNext()) {
            final Map.Entry<Character, List<app.welnetro.organizations.persistence.Member>> entry = (Map.Entry<Character, List<app.welnetro.organizations.persistence.Member>>)iterator3.next();
            final Iterable iterable2 = entry.getValue();
            final Collection list4 = new ArrayList(f.d.a.c.a.u(iterable2, 10));
            int n = 0;
            // n restarts at 0 for every group, so the first row of each group gets indexInGroup 0.
            for (final Object item : iterable2) {
                final int n2 = n + 1;
                if (n < 0) {
                    i.m.f_2.y();
                    throw null;
                }
                // The group label is the key as a string, e.g. 'D' becomes "D".
                list4.add(new MemberListItem((app.welnetro.organizations.persistence.Member)item, String.valueOf(entry.getKey()), n));
                n = n2;
            }
            list3.add(new i.f_2(entry.getKey(), list4));
        }
        final List flatList = new ArrayList();
        final Iterator iterator4 = ((Iterable)list3).iterator();
        while (iterator4.hasNext()) {
            // The groups' rows are appended in map order to form the single list the adapter
            // shows.
            f.d.a.c.a.d(flatList, (List)((i.f_2)iterator4.next()).n);
        }
        // If no member matches, an OK resource with an empty list is still delivered.
        memberListGrouper.result.j(new Resource<List<MemberListItem>>(Status.OK, null, flatList, 2));
        return i.l_2.a;
    }
}
