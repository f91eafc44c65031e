/*
 * Declares suspend-style access to parts of the stored auth record: reading the token, last
 * selected organization id, credentials or user id; saving settings or the organization id; saving
 * or clearing the whole record. It also exposes settings as a LiveData of Resource.
 */
package app.welnetro.login.authorization;

import androidx.lifecycle.LiveData;

import app.welnetro.login.persistence.AuthDetails;
import app.welnetro.login.persistence.Settings;

import app.resource.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AuthSettingsDao {
    Object getAuthorizationToken(Continuation<? super String> continuation);

    Object getLastSelectedOrganizationId(Continuation<? super Integer> continuation);

    Object getCredentials(Continuation<? super Credentials> continuation);

    Object getUserId(Continuation<? super Integer> continuation);

    Object saveSettings(Settings settings, Continuation<? super Unit> continuation);

    /**
     * organizationId is a boxed Integer, so callers can pass null.
     */
    Object setOrganizationId(Integer organizationId, Continuation<? super Unit> continuation);

    Object saveAuth(AuthDetails auth, Continuation<? super Unit> continuation);

    Object clearAuth(Continuation<? super Unit> continuation);

    LiveData<Resource<Settings>> observeSettings();
}
