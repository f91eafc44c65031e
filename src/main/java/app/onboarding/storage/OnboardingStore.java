/*
 * Contract for reading and writing, per user id, the onboarding version that user has completed,
 * through suspending calls.
 */
package app.onboarding.storage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface OnboardingStore {

    Object getOnboardingVersion(int userId, Continuation<? super Integer> continuation);

    Object setOnboardingVersion(int userId, int newVersion, Continuation<? super Unit> continuation);
}
