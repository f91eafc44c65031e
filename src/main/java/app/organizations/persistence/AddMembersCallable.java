package app.organizations.persistence;

import app.welnetro.organizations.persistence.Member;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts a list of members as one unit, in the same beginTransaction(), setTransactionSuccessful(), endTransaction() order as the other writes in
 * MemberDaoImpl.
 */
public class AddMembersCallable implements Callable {
    public final MemberDaoImpl memberDao;
    public final List<Member> members;

    public AddMembersCallable(MemberDaoImpl memberDao, List<Member> list) {
        this.memberDao = memberDao;
        this.members = list;
    }

    public Object call() {
        this.memberDao.database.beginTransaction();
        try {
            this.memberDao.memberInsertAdapter.insert(this.members);
            // setTransactionSuccessful() is reached only after the whole list is inserted. endTransaction() runs even when the insert
            // throws.
            this.memberDao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.memberDao.database.endTransaction();
        }
    }
}
