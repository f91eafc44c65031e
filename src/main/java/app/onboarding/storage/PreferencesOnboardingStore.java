/*
 * Keeps each user's completed onboarding version in SharedPreferences under a key built from a
 * fixed prefix and the user id. Both calls finish synchronously and return their result without
 * suspending.
 */
package app.onboarding.storage;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PreferencesOnboardingStore implements OnboardingStore {

    private static final String COMPLETED_VESRION_PREFIX = "onboarding_verion_user_";

    public final SharedPreferences sharedPreferences;

    public PreferencesOnboardingStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public Object getOnboardingVersion(int userId, Continuation<? super Integer> continuation) {
        // A user with no stored entry reads as version 0.
        int version = sharedPreferences.getInt(COMPLETED_VESRION_PREFIX + userId, 0);
        return Integer.valueOf(version);
    }

    @Override
    public Object setOnboardingVersion(int userId, int newVersion, Continuation<? super Unit> continuation) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(COMPLETED_VESRION_PREFIX + userId, newVersion);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read that follows already sees the new version.
        editor.apply();
        return Unit.INSTANCE;
    }
}
