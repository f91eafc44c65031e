/*
 * Declares coroutine-style access to the stored auth record: insert, one-shot and observed reads,
 * clearing and replacement. AuthDao_Impl implements it on Room.
 */
package app.welnetro.login.authorization;

import androidx.lifecycle.LiveData;

import app.welnetro.login.persistence.AuthDetails;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AuthDao {

    Object insert(AuthDetails auth, Continuation<? super Unit> continuation);

    LiveData<AuthDetails> observeAuth();

    Object getAuth(Continuation<? super AuthDetails> continuation);

    Object clear(Continuation<? super Unit> continuation);

    /**
     * The implementation runs this as one transaction that delegates to AuthorizationDao.replace.
     */
    Object replace(AuthDetails auth, Continuation<? super Unit> continuation);

}
