/*
 * Holds the state of a suspended replaceAllForOrganization call between resumptions: the last
 * resumed result, a label, and slots for the DAO and the article list.
 */
package app.news.persistence;

import app.organizations.persistence.DaoTransactions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Continuation state of the suspending replaceAllForOrganization default implementation.
@DebugMetadata(
        c = "app.welnetro.news.persistence.NewsDao$DefaultImpls",
        f = "NewsDao.kt",
        l = {28, 29},
        m = "replaceAllForOrganization"
)
public final class ReplaceAllContinuation extends ContinuationImpl {

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption before it re-enters
        // DaoTransactions.replaceAllForOrganization with this continuation.
        this.label |= Integer.MIN_VALUE;
        return DaoTransactions.replaceAllForOrganization(null, 0, null, this);
    }

    public Object result;

    public int label;

    public Object dao;

    public Object articles;

    public ReplaceAllContinuation(Continuation completion) {
        super(completion);
    }
}
