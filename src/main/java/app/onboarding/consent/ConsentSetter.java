/*
 * Contract for a page step that saves consent as a suspending call.
 */
package app.onboarding.consent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ConsentSetter {
    Object saveConsent(Continuation<? super Unit> continuation);
}
