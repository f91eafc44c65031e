/*
 * Mirrors each observed Settings onto the privacy fragment's two switches for email visibility and
 * phone number visibility.
 */
package app.profile;

import androidx.lifecycle.Observer;

import app.welnetro.login.persistence.Settings;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsObserver implements Observer {
    public final BaseProfilePrivacyFragment fragment;

    public SettingsObserver(BaseProfilePrivacyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseProfilePrivacyFragment fragment = this.fragment;
        Settings settings = (Settings) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // setChecked notifies any OnCheckedChangeListener when the state actually changes, so
        // listeners also see these programmatic updates.
        fragment.getEmailVisibilitySwitch().setChecked(settings.getEmailVisibility());
        fragment.getPhoneNumberVisibilitySwitch().setChecked(settings.getPhoneNumberVisibility());
    }
}
