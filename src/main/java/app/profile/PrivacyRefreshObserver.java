/*
 * Reports the outcome of a privacy settings refresh. A Resource whose success flag is set is only
 * logged. Any other value shows the privacy_options_not_refreshed snackbar on the fragment.
 */
package app.profile;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.resource.Resource;
import app.common.ui.BaseFragment;
import app.welnetro.memberapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyRefreshObserver implements Observer {
    public final BaseProfilePrivacyFragment fragment;

    public PrivacyRefreshObserver(BaseProfilePrivacyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        BaseFragment fragment = this.fragment;
        Resource resource = (Resource) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (resource.success) {
            // Success gives the user no visible feedback; only a failure reaches the UI.
            Log.i("PrivacyOptionsFragment", "refreshed user settings");
        } else {
            fragment.showSnackbar(R.string.privacy_options_not_refreshed);
        }
    }
}
