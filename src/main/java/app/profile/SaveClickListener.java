/*
 * Click listener that calls saveSettings on its privacy fragment, which sends both switch states
 * together; it is attached to the phone number switch.
 */
package app.profile;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SaveClickListener implements View.OnClickListener {
	public final BaseProfilePrivacyFragment fragment;

	@Override
	public final void onClick(View view) {
		BaseProfilePrivacyFragment target = this.fragment;
		Intrinsics.checkNotNullParameter(target, "this$0");
		target.saveSettings();
	}

	public SaveClickListener(BaseProfilePrivacyFragment fragment) {
		this.fragment = fragment;
	}
}
