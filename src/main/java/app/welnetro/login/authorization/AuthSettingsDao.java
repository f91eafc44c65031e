package app.welnetro.login.authorization;

import androidx.lifecycle.LiveData;

import app.welnetro.login.persistence.AuthDetails;
import app.welnetro.login.persistence.Settings;

import app.resource.Resource;

import i.l_2;
import i.o.d_2;

public interface AuthSettingsDao {
    Object getUsername(d_2<? super String> continuation);

    Object getUserId(d_2<? super Integer> continuation);

    Object getCredentials(d_2<? super Credentials> continuation);

    Object getOrganizationId(d_2<? super Integer> continuation);

    Object saveSettings(Settings settings, d_2<? super l_2> continuation);

    Object setOrganizationId(Integer organizationId, d_2<? super l_2> continuation);

    Object saveAuth(AuthDetails auth, d_2<? super l_2> continuation);

    Object clearAuth(d_2<? super l_2> continuation);

    LiveData<Resource<Settings>> observeSettings();
}
