/*
 * Implements MemberDao on Room. Writes go through CoroutinesRoom.execute with the transaction flag
 * set, and one-shot reads go through the same call without it. The observed member lists and the
 * current member come from LiveData or a Flow that re-runs a query when the named tables change.
 * Each read builds Member or MemberOrganization objects from cursor columns looked up by name.
 * Insert adapters and shared delete statements are made once in the constructor and kept in public
 * fields, which AddMembersCallable reads for addMembers. replaceOrganizationMembers hands this DAO
 * to DaoTransactions inside RoomDatabaseKt.withTransaction.
 */
package app.organizations.persistence;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import app.welnetro.organizations.persistence.Member;
import app.welnetro.organizations.persistence.MemberOrganization;

import kotlinx.coroutines.flow.Flow;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every write runs inside a database beginTransaction(), setTransactionSuccessful(), endTransaction() sequence. Every read closes its cursor in
 * finally, even when mapping throws.
 */
public final class MemberDaoImpl implements MemberDao {
    /**
     * Every callable in this class, and AddMembersCallable, reaches the database through this
     * field, so all of them work on the RoomDatabase given to the constructor.
     */
    public final RoomDatabase database;
    /**
     * addMemberLink inserts through this adapter. The conflict rule in its createQuery() decides
     * what a clashing link does.
     */
    public final EntityInsertionAdapter<MemberOrganization> linkInsertAdapter;
    /**
     * Its single parameter is bound anew on every deleteLinksForOrganization call, after
     * acquire().
     */
    public final SharedSQLiteStatement deleteLinksForOrganizationStatement;
    /**
     * Clears the members table only. Link rows are left in place.
     */
    public final SharedSQLiteStatement deleteMembersStatement;
    /**
     * Clears the links of every organization, unlike deleteLinksForOrganizationStatement, which
     * clears one organization's links.
     */
    public final SharedSQLiteStatement deleteAllLinksStatement;
    /**
     * AddMembersCallable reads this field directly to insert members inside its own transaction.
     */
    public final EntityInsertionAdapter<Member> memberInsertAdapter;

    
    /**
     * Adapters and shared statements are built once and reused across calls. Each use of a shared
     * statement pairs acquire() with release() in a finally.
     */
    public MemberDaoImpl(final RoomDatabase database) {
        this.database = database;
        // With INSERT OR REPLACE, SQLite resolves a UNIQUE or PRIMARY KEY conflict by deleting the
        // stored row and inserting the new one, so such a conflict does not make the insert fail.
        this.memberInsertAdapter = new EntityInsertionAdapter<Member>(database) {
            // Bind positions must follow the column list in createQuery(): names and text at 1–6, id at 7,
            // isNew at 8. Reordering either side silently swaps values.
            public void bind(final SupportSQLiteStatement statement, final Member member) {
                // The same null test repeats for all six text columns, so a missing name, URL,
                // phone, email or bio is stored as SQL NULL. The read paths test isNull and turn
                // it back into null.
                if (member.getFirstName() == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, member.getFirstName());
                }
                if (member.getLastName() == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, member.getLastName());
                }
                if (member.getAvatarUrl() == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, member.getAvatarUrl());
                }
                if (member.getPhoneNumber() == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, member.getPhoneNumber());
                }
                if (member.getEmailAddress() == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, member.getEmailAddress());
                }
                if (member.getBio() == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindString(6, member.getBio());
                }
                // The id is always bound, so rows written here never hold NULL there. The reads
                // return it with getInt.
                statement.bindLong(7, member.getId());
                // Stored as 1 for true and 0 for false. The reads treat any nonzero value as true,
                // so a stored 1 comes back as isNew true.
                statement.bindLong(8, (long)(member.isNew() ? 1 : 0));
            }
            
            public String createQuery() {
                return "INSERT OR REPLACE INTO `members` (`firstName`,`lastName`,`avatarUrl`,`phoneNumber`,`emailAddress`,`bio`,`id`,`isNew`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        // Bind positions 1 to 3 follow memberId, organizationId, isFeatured in createQuery(), and
        // all three are bound as numbers with bindLong.
        this.linkInsertAdapter = new EntityInsertionAdapter<MemberOrganization>(database) {
            public void bind(final SupportSQLiteStatement statement, final MemberOrganization memberOrganization) {
                statement.bindLong(1, memberOrganization.getMemberId());
                statement.bindLong(2, memberOrganization.getOrganizationId());
                // isFeatured goes in as 1 or 0. getLinksForOrganization turns 0 back into false
                // and anything else into true, and observeFeaturedMembers filters on it directly
                // in SQL.
                statement.bindLong(3, (long)(memberOrganization.isFeatured() ? 1 : 0));
            }
            
            public String createQuery() {
                // OR ABORT undoes only the failing statement. Links inserted earlier from the same
                // list are rolled back because addMemberLink then ends its transaction without
                // setTransactionSuccessful().
                return "INSERT OR ABORT INTO `member_organization_link` (`memberId`,`organizationId`,`isFeatured`) VALUES (?,?,?)";
            }
        };
        // The organization id is the only bound value, so links of other organizations stay.
        this.deleteLinksForOrganizationStatement = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "delete from member_organization_link where organizationId = ?";
            }
        };
        this.deleteMembersStatement = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "delete from members";
            }
        };
        this.deleteAllLinksStatement = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "delete from member_organization_link";
            }
        };
    }
    
    /**
     * The whole list is written in one beginTransaction(), setTransactionSuccessful(), endTransaction() block. A conflict on any link throws before
     * setTransactionSuccessful(), and endTransaction() still runs.
     */
    public Object addMemberLink(final List<MemberOrganization> links, final Continuation<? super Unit> continuation) {
        // The true argument is Room's inTransaction flag. The transaction itself is opened inside
        // call() with beginTransaction().
        return CoroutinesRoom.execute(this.database, true, new Callable() {

            public Object call() {
                database.beginTransaction();
                try {
                    // An empty list inserts nothing, and the empty transaction still commits.
                    linkInsertAdapter.insert(links);
                    // setTransactionSuccessful() is reached only after every link is inserted.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
    
    public Object addMembers(final List<Member> members, final Continuation<? super Unit> continuation) {
        // Unlike the other writes, the transaction body lives in AddMembersCallable, which follows
        // the same begin, success, end order.
        return CoroutinesRoom.execute(this.database, true, new AddMembersCallable(this, members), continuation);
    }
    
    /**
     * Removes the links of every organization. Member rows are untouched, so members remain even
     * when no link points at them.
     */
    public Object deleteAllLinks(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            public Object call() {
                // The statement is taken before beginTransaction(). It is returned with release() after endTransaction(), including
                // when the delete throws.
                final SupportSQLiteStatement statement = deleteAllLinksStatement.acquire();
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    database.endTransaction();
                    deleteAllLinksStatement.release(statement);
                }
            }
        }, continuation);
    }
    
    public Object deleteAllMembers(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            public Object call() {
                // Same order as deleteAllLinks: the statement is acquired first and released after
                // endTransaction() in the finally.
                final SupportSQLiteStatement statement = deleteMembersStatement.acquire();
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    database.endTransaction();
                    deleteMembersStatement.release(statement);
                }
            }
        }, continuation);
    }
    
    public Object deleteLinksForOrganization(final int organizationId, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            public Object call() {
                final SupportSQLiteStatement statement = deleteLinksForOrganizationStatement.acquire();
                // The value is bound on the acquired statement before the transaction opens. It
                // comes from the captured parameter, so each call deletes only its own
                // organization's links.
                statement.bindLong(1, organizationId);
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    database.endTransaction();
                    deleteLinksForOrganizationStatement.release(statement);
                }
            }
        }, continuation);
    }
    
    /**
     * Reads once and returns null when no row matches. The query object is acquired here, outside
     * call(), and released in the finally after its single use.
     */
    public Object getCurrentMember(final Continuation<? super Member> continuation) {
        // The join keeps only a member whose id matches a row of auth, and limit 1 keeps at most
        // one. With no auth row, or no member with that id, the cursor is empty.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select m.* from auth a join members m on a.id = m.id limit 1", 0);
        // false means this read runs without a transaction.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable() {
            public Object call() {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Columns are found by name before the cursor moves, so a result missing any
                    // of the eight columns throws even when it has no rows.
                    final int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                    final int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                    final int avatarUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarUrl");
                    final int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
                    final int emailAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emailAddress");
                    final int bioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bio");
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int isNewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNew");
                    Member member;
                    // moveToFirst() is false on an empty cursor, which is how the null result
                    // arises.
                    if (cursor.moveToFirst()) {
                        final String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                        final String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                        final String avatarUrl = cursor.isNull(avatarUrlIndex) ? null : cursor.getString(avatarUrlIndex);
                        final String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
                        final String emailAddress = cursor.isNull(emailAddressIndex) ? null : cursor.getString(emailAddressIndex);
                        String bio;
                        if (cursor.isNull(bioIndex)) {
                            bio = null;
                        }
                        else {
                            bio = cursor.getString(bioIndex);
                        }
                        // isNew is true for any nonzero stored value: 1 gives true, 0 gives false.
                        member = new Member(firstName, lastName, avatarUrl, phoneNumber, emailAddress, bio, cursor.getInt(idIndex), cursor.getInt(isNewIndex) != 0);
                    }
                    else {
                        member = null;
                    }
                    return member;
                }
                finally {
                    cursor.close();
                    // After release() Room's query pool may hand this object out again, so it must
                    // not be touched afterwards. That is why each getCurrentMember call acquires
                    // its own.
                    query.release();
                }
            }
        }, continuation);
    }
    
    /**
     * Emits the same single member, or null, as getCurrentMember, and again each time Room reports
     * a change to auth or members. The query is acquired once for the Flow and used by every run
     * of call().
     */
    public Flow<Member> getCurrentMemberFlow() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select m.* from auth a join members m on a.id = m.id limit 1", 0);
        // The table list must name every table in the SQL. A table left out would change without
        // causing a new emission.
        return CoroutinesRoom.createFlow(this.database, false, new String[] { "auth", "members" }, new Callable() {
            public Object call() {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    final int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                    final int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                    final int avatarUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarUrl");
                    final int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
                    final int emailAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emailAddress");
                    final int bioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bio");
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int isNewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNew");
                    Member member;
                    if (cursor.moveToFirst()) {
                        final String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                        final String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                        final String avatarUrl = cursor.isNull(avatarUrlIndex) ? null : cursor.getString(avatarUrlIndex);
                        final String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
                        final String emailAddress = cursor.isNull(emailAddressIndex) ? null : cursor.getString(emailAddressIndex);
                        String bio;
                        if (cursor.isNull(bioIndex)) {
                            bio = null;
                        }
                        else {
                            bio = cursor.getString(bioIndex);
                        }
                        member = new Member(firstName, lastName, avatarUrl, phoneNumber, emailAddress, bio, cursor.getInt(idIndex), cursor.getInt(isNewIndex) != 0);
                    }
                    else {
                        member = null;
                    }
                    return member;
                }
                finally {
                    cursor.close();
                }
            }
            
            // the query is reused on every emission, so it is released only with the callable
            public void finalize() {
                query.release();
            }
        });
    }
    
    /**
     * Returns every link row of one organization. The result is an empty list, never null, when
     * the organization has none.
     */
    public Object getLinksForOrganization(final int organizationId, final Continuation<? super List<MemberOrganization>> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from member_organization_link where organizationId = ?", 1);
        query.bindLong(1, organizationId);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable() {
            public Object call() {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    final int memberIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "memberId");
                    final int organizationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organizationId");
                    final int isFeaturedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFeatured");
                    // getCount() only sets the starting capacity. An empty cursor gives an empty
                    // list.
                    final ArrayList list = new ArrayList(cursor.getCount());
                    // A fresh cursor sits before the first row, so the first moveToNext() lands on
                    // row one and the loop visits each row once.
                    while (cursor.moveToNext()) {
                        final int memberId = cursor.getInt(memberIdIndex);
                        final int linkOrganizationId = cursor.getInt(organizationIdIndex);
                        // featured starts true and becomes false only for a stored 0, matching how
                        // isFeatured is written.
                        boolean featured = true;
                        if (cursor.getInt(isFeaturedIndex) == 0) {
                            featured = false;
                        }
                        list.add(new MemberOrganization(memberId, linkOrganizationId, featured));
                    }
                    return list;
                }
                finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
    
    /**
     * Looks up one member by id. When no row has that id, the result is null.
     */
    public Object getMember(final int memberId, final Continuation<? super Member> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from members where id = ?", 1);
        query.bindLong(1, memberId);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable() {
            public Object call() {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    final int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                    final int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                    final int avatarUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarUrl");
                    final int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
                    final int emailAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emailAddress");
                    final int bioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bio");
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int isNewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNew");
                    Member member;
                    if (cursor.moveToFirst()) {
                        final String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                        final String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                        final String avatarUrl = cursor.isNull(avatarUrlIndex) ? null : cursor.getString(avatarUrlIndex);
                        final String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
                        final String emailAddress = cursor.isNull(emailAddressIndex) ? null : cursor.getString(emailAddressIndex);
                        String bio;
                        if (cursor.isNull(bioIndex)) {
                            bio = null;
                        }
                        else {
                            bio = cursor.getString(bioIndex);
                        }
                        member = new Member(firstName, lastName, avatarUrl, phoneNumber, emailAddress, bio, cursor.getInt(idIndex), cursor.getInt(isNewIndex) != 0);
                    }
                    else {
                        member = null;
                    }
                    return member;
                }
                finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
    
    /**
     * Rebuilds the featured member list on each change to member_organization_link or members. The
     * query and its bound id stay fixed for the life of the LiveData and are released in
     * finalize().
     */
    public LiveData<List<Member>> observeFeaturedMembers(final Integer organizationId) {
        // mol.isFeatured alone is the test, so SQLite keeps rows whose stored value is nonzero,
        // which with the link adapter means links written with isFeatured true.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select m.* from member_organization_link mol join members m on m.id = mol.memberId where mol.organizationId = ? and mol.isFeatured", 1);
        // A null organizationId is bound as SQL NULL. Because organizationId = NULL is never true
        // in SQL, the list is then empty and no error is raised.
        if (organizationId == null) {
            query.bindNull(1);
        }
        else {
            query.bindLong(1, (long)organizationId);
        }
        // false is the inTransaction flag, so each re-run is a plain read.
        return database.getInvalidationTracker().createLiveData(new String[] { "member_organization_link", "members" }, false, new Callable() {
            public Object call() {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    final int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                    final int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                    final int avatarUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarUrl");
                    final int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
                    final int emailAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emailAddress");
                    final int bioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bio");
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int isNewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNew");
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                        final String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                        final String avatarUrl = cursor.isNull(avatarUrlIndex) ? null : cursor.getString(avatarUrlIndex);
                        final String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
                        final String emailAddress = cursor.isNull(emailAddressIndex) ? null : cursor.getString(emailAddressIndex);
                        final String bio = cursor.isNull(bioIndex) ? null : cursor.getString(bioIndex);
                        final int id = cursor.getInt(idIndex);
                        boolean isNew = true;
                        if (cursor.getInt(isNewIndex) == 0) {
                            isNew = false;
                        }
                        list.add(new Member(firstName, lastName, avatarUrl, phoneNumber, emailAddress, bio, id, isNew));
                    }
                    return list;
                }
                finally {
                    cursor.close();
                }
            }
            
            // Released here for the same reason as in getCurrentMemberFlow: every re-run reuses
            // the query.
            public void finalize() {
                query.release();
            }
        });
    }
    
    /**
     * Uses the same join and watched tables as observeFeaturedMembers, but keeps every linked
     * member, featured or not, and sorts them.
     */
    public LiveData<List<Member>> observeOrderedMembers(final Integer organizationId) {
        // The case expression gives new members key 1 and the rest key 2, so new members come
        // first. With A stored isNew 0 and B isNew 1, the list is B, A. The SQL fixes no order
        // inside each group.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select m.* from member_organization_link mol join members m on m.id = mol.memberId where mol.organizationId = ? order by case when m.isNew then 1 else 2 end", 1);
        // Null is handled as in observeFeaturedMembers: a null id gives an empty list.
        if (organizationId == null) {
            query.bindNull(1);
        }
        else {
            query.bindLong(1, (long)organizationId);
        }
        return database.getInvalidationTracker().createLiveData(new String[] { "member_organization_link", "members" }, false, new Callable() {
            public Object call() {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    final int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                    final int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                    final int avatarUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarUrl");
                    final int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
                    final int emailAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emailAddress");
                    final int bioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bio");
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int isNewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNew");
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                        final String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                        final String avatarUrl = cursor.isNull(avatarUrlIndex) ? null : cursor.getString(avatarUrlIndex);
                        final String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
                        final String emailAddress = cursor.isNull(emailAddressIndex) ? null : cursor.getString(emailAddressIndex);
                        final String bio = cursor.isNull(bioIndex) ? null : cursor.getString(bioIndex);
                        final int id = cursor.getInt(idIndex);
                        boolean isNew = true;
                        if (cursor.getInt(isNewIndex) == 0) {
                            isNew = false;
                        }
                        list.add(new Member(firstName, lastName, avatarUrl, phoneNumber, emailAddress, bio, id, isNew));
                    }
                    return list;
                }
                finally {
                    cursor.close();
                }
            }
            
            public void finalize() {
                query.release();
            }
        });
    }
    
    public Object replaceOrganizationMembers(final int organizationId, final List<Member> members, final List<MemberOrganization> links, final Continuation<? super Unit> continuation) {
        // runs the interface's default addMembers body inside a database transaction
        return RoomDatabaseKt.withTransaction(database, new Function1() {
            public Object invoke(final Object value) {
                // withTransaction calls invoke with the Continuation for the block as its only
                // argument, and the cast recovers it. Work done with that Continuation runs inside
                // the transaction withTransaction opened, and this DAO is what DaoTransactions is
                // given to work on.
                final Continuation transactionContinuation = (Continuation) value;
                return DaoTransactions.replaceOrganizationMembers(MemberDaoImpl.this, organizationId, members, links, transactionContinuation);
            }
        }, continuation);
    }
}
