/*
 * Zero-argument function used as the initializer of PrivacyOptionsFragment's lazy switch fields.
 * It returns the binding switch picked by an index fixed at construction. The fragment is stored
 * as Object and cast on every call, so it must be a PrivacyOptionsFragment.
 */
package app.onboarding.consent;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SwitchViewProvider extends Lambda implements Function0 {
    public final int index;
    public final Object fragment;

    public SwitchViewProvider(int index, Object fragment) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    // Index 0 gives the e-mail switch, index 1 the phone number switch
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                SwitchMaterial switchMaterial = PrivacyOptionsFragment.getBinding((PrivacyOptionsFragment) this.fragment).emailVisibility;
                return switchMaterial;
            case 1:
                SwitchMaterial switchMaterial2 = PrivacyOptionsFragment.getBinding((PrivacyOptionsFragment) this.fragment).phoneNumberVisibility;
                return switchMaterial2;
            default:
                // Any other index throws a NullPointerException.
                throw null;
        }
    }
}
