/*
 * Lazy supplier for one of the two visibility switches of a ProfilePrivacyOptionsFragment, chosen
 * by index: 0 returns the email switch and 1 the phone number switch, both read from the current
 * binding through getBinding. Any other index throws a NullPointerException. owner is typed Object
 * and cast on each call, so it must be that fragment type.
 */
package app.profile;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VisibilitySwitchGetter extends Lambda implements Function0 {
	public final int index;
	public final Object owner;

	@Override
	public final Object invoke() {
		int selected = this.index;
		if(selected != 0) {
			if(selected != 1) {
				throw null;
			} else {
				SwitchMaterial phoneNumberVisibility = ProfilePrivacyOptionsFragment.getBinding((ProfilePrivacyOptionsFragment)this.owner).phoneNumberVisibility;
				Intrinsics.checkNotNullExpressionValue(phoneNumberVisibility, "binding.phoneNumberVisibility");
				return phoneNumberVisibility;
			}
		} else {
			SwitchMaterial emailVisibility = ProfilePrivacyOptionsFragment.getBinding((ProfilePrivacyOptionsFragment)this.owner).emailVisibility;
			Intrinsics.checkNotNullExpressionValue(emailVisibility, "binding.emailVisibility");
			return emailVisibility;
		}
	}

	public VisibilitySwitchGetter(int index, Object owner) {
		super(0);
		this.index = index;
		this.owner = owner;
	}
}
