/*
 * Stateless function, shared through INSTANCE, that turns a possibly null AuthDetails into a
 * Resource of its Settings.
 */
package app.welnetro.login.authorization;

import androidx.arch.core.util.Function;

import app.welnetro.login.persistence.AuthDetails;
import app.welnetro.login.persistence.Settings;

import app.resource.Resource;
import app.resource.Status;
public final class SettingsMapper implements Function {
    public static final SettingsMapper INSTANCE = new SettingsMapper();

    @Override
    public final Object apply(Object p0) {
        AuthDetails details = (AuthDetails) p0;
        Settings s = details == null ? null : details.getSettings();
        // A missing record and a record without settings both give Status.EMPTY with message "null
        // object"; otherwise Status.OK carries the settings.
        return s == null ? new Resource<Settings>(Status.EMPTY, "null object", null, 4) : new Resource<>(Status.OK, null, s, 2);
    }
}
