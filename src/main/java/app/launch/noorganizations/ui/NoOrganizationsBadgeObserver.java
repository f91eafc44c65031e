/*
 * Keeps the no-organizations screen in step with its view data. Each emission writes the
 * invitation count into the badge and shows the badge and the binding's button only when there is
 * at least one invitation. Once organizations exist, it leaves for the main activity.
 */
package app.launch.noorganizations.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.layout.binding.ButtonCardBinding;
import app.welnetro.MainActivity;
import app.welnetro.launch.noorganizations.NoOrganizationsFragment;

public final class NoOrganizationsBadgeObserver implements Observer<NoOrganizationsViewData> {
    public final NoOrganizationsFragment fragment;

    public NoOrganizationsBadgeObserver(NoOrganizationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(NoOrganizationsViewData data) {
        TextView badge = fragment.numberView;
        badge.setText(String.valueOf(data.inviteCount));
        // INVISIBLE rather than GONE keeps the badge's layout space, so a count of 0 hides the
        // text "0" without shifting nearby views.
        fragment.numberView.setVisibility(data.inviteCount > 0 ? View.VISIBLE : View.INVISIBLE);
        ViewBinding binding = fragment.binding;
        ((ButtonCardBinding) binding).button.setVisibility(data.inviteCount > 0 ? View.VISIBLE : View.INVISIBLE);
        // navigate to main once the user has organizations
        if (data.hasOrganizations) {
            MainActivity.start(fragment.getActivity(), null);
        }
    }
}
