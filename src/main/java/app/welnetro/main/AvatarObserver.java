/*
 * Copies each dashboard value onto the main screen: the calendar icon goes to the events item of
 * the bottom navigation, and the avatar URL and initials go to the toolbar, where the initials are
 * shown as placeholder text.
 */
package app.welnetro.main;

import app.common.ui.BaseBindingActivity;
import app.layout.binding.MainScaffoldBinding;
import app.welnetro.MainActivity;
import app.welnetro.memberapp.R;

import androidx.lifecycle.Observer;

public final class AvatarObserver implements Observer {
    public final MainActivity activity;

    public AvatarObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object value) {
        BaseBindingActivity host = this.activity;
        // A null value, which DashboardLoader returns when there is no member, clears all three:
        // the icon, the avatar URL and the placeholder text.
        DashboardViewData dashboardViewData = (DashboardViewData) value;
        ((MainScaffoldBinding) host.getBinding()).bottomNav.getMenu().findItem(R.id.events)
                .setIcon(dashboardViewData == null ? null : dashboardViewData.calendarIcon);
        ((MainScaffoldBinding) host.getBinding()).toolbar
                .setAvatarUrl(dashboardViewData == null ? null : dashboardViewData.avatarUrl);
        ((MainScaffoldBinding) host.getBinding()).toolbar
                .setPlaceholderText(dashboardViewData != null ? dashboardViewData.memberInitials : null);
    }
}
