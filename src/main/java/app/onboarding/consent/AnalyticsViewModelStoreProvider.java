/*
 * Supplies the hosting activity's ViewModelStore to AnalyticsFragment's lazy lookup, which scopes
 * OnboardingViewModel to the activity so the pages share one instance.
 */
package app.onboarding.consent;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    public AnalyticsViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        // Like the factory lookup, this throws if the fragment is not attached.
        ComponentActivity activity = fragment.requireActivity();
        ViewModelStore store = activity.getViewModelStore();
        return store;
    }
}
