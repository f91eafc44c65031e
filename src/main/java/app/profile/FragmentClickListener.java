/*
 * Calls saveSettings on the privacy fragment whenever the bound view is clicked; the clicked view
 * itself is ignored.
 */
package app.profile;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    public final BaseProfilePrivacyFragment fragment;

    public FragmentClickListener(BaseProfilePrivacyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseProfilePrivacyFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.saveSettings();
    }
}
