package app.welnetro.login.authorization;

import androidx.lifecycle.LiveData;

import app.welnetro.login.persistence.AuthDetails;

import i.l_2;
import i.o.d_2;

public interface AuthDao {

    Object insert(AuthDetails auth, d_2<? super l_2> continuation);

    LiveData<AuthDetails> observeAuth();

    Object getAuth(d_2<? super AuthDetails> continuation);

    Object clear(d_2<? super l_2> continuation);

    Object replace(AuthDetails auth, d_2<? super l_2> continuation);

}
