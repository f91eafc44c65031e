/*
 * Builds the alphabetised, sectioned member list for a search query and publishes it to a
 * MediatorLiveData. invoke filters the members with Member.matches, sorts them with
 * LastNameComparator, groups them by the upper-cased first letter of the last name, numbers each
 * member within its group, and flattens the groups into one list of MemberListItem. The result is
 * delivered with postValue, so invoke can run off the main thread. Each call works on the members
 * and query fixed at construction.
 */
package app.welnetro.memberapp.memberlist;

import app.resource.Resource;
import app.resource.Status;

import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class MemberListGrouper extends Lambda implements Function0 {
    public final List<app.welnetro.organizations.persistence.Member> members;
    public final MediatorLiveData<Resource<List<MemberListItem>>> result;
    public final String query;

    public MemberListGrouper(List<app.welnetro.organizations.persistence.Member> members,
                             final MediatorLiveData<Resource<List<MemberListItem>>> result, final String query) {
        super(0);
        this.members = members;
        this.result = result;
        this.query = query;
    }

    @Override
    public Object invoke() {
        final MemberListGrouper memberListGrouper = this;
        final List list = memberListGrouper.members;
        final String s = memberListGrouper.query;
        final Iterable iterable = list;
        final Collection list2 = new ArrayList();
        for (final Object next : iterable) {
            if (((app.welnetro.organizations.persistence.Member)next).matches(s)) {
                list2.add(next);
            }
        }
        // Sorting before grouping decides both the order of the groups and the order of members
        // inside each group.
        final Iterable<Object> currentItem = (Iterable<Object>)CollectionsKt.sortedWith((List<Object>)list2, (Comparator)new LastNameComparator<>());
        // LinkedHashMap keeps groups in the order their first member appears in the sorted list,
        // so the groups stay in sorted order too.
        final Map<Character, List<app.welnetro.organizations.persistence.Member>> linkedHashMap = (Map<Character, List<app.welnetro.organizations.persistence.Member>>)new LinkedHashMap();
        for (final Object next2 : currentItem) {
            // Upper-casing puts "baker" and "Brown" under the same B key. An empty last name makes
            // first throw NoSuchElementException, and then no result is posted.
            final Character b = Character.toUpperCase(StringsKt.first(((app.welnetro.organizations.persistence.Member)next2).getLastName()));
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
            final Collection list4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            int n = 0;
            for (final Object item : iterable2) {
                final int n2 = n + 1;
                // Guards the running index against wrapping past the largest int value.
                if (n < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // The index restarts at 0 for each group; with sorted last names Adams, Baker,
                // Brown the items get A/0, B/0 and B/1, so Adams and Baker start their groups.
                list4.add(new MemberListItem((app.welnetro.organizations.persistence.Member)item, String.valueOf(entry.getKey()), n));
                n = n2;
            }
            list3.add(new Pair(entry.getKey(), list4));
        }
        final List flatList = new ArrayList();
        final Iterator iterator4 = ((Iterable)list3).iterator();
        while (iterator4.hasNext()) {
            // Only the item lists are kept, since each item already carries its group letter.
            CollectionsKt.addAll(flatList, (List)((Pair)iterator4.next()).getSecond());
        }
        // An empty member list or a query that matches nobody still posts an OK resource, holding
        // an empty list.
        memberListGrouper.result.postValue(new Resource<List<MemberListItem>>(Status.OK, null, flatList, 2));
        return Unit.INSTANCE;
    }
}
