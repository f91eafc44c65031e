/*
 * Applies the analytics switch of one AnalyticsFragment to Firebase Analytics collection when
 * saveConsent is called. It reads the fragment's context and binding, so it works only while that
 * fragment has a view, and it returns Unit at once without suspending.
 */
package app.onboarding.consent;

import android.content.Context;

import app.layout.binding.ScrollSwitchBinding;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ConsentSaver implements ConsentSetter {
    public final AnalyticsFragment analyticsFragment;

    @Override
    public Object saveConsent(Continuation<? super Unit> continuation) {
        Context context = analyticsFragment.requireContext();
        boolean enabled = ((ScrollSwitchBinding) analyticsFragment.binding).toggle.isChecked();
        // Hand the analytics collection setting to the measurement client's executor
        Boolean value = enabled;
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(value);
        return Unit.INSTANCE;
    }

    public ConsentSaver(AnalyticsFragment analyticsFragment) {
        this.analyticsFragment = analyticsFragment;
    }
}
