/*
 * Applies each theme update to the main screen: the checked tint sets both the icon and text
 * colors of the bottom navigation, and the main color sets the toolbar avatar's background tint.
 */
package app.welnetro.main;

import android.util.Log;

import app.common.ui.BaseBindingActivity;
import app.layout.binding.MainScaffoldBinding;
import app.theme.ThemeDetails;
import app.welnetro.MainActivity;

import androidx.lifecycle.Observer;

public final class ThemeObserver implements Observer {
    public final MainActivity activity;

    public ThemeObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object value) {
        BaseBindingActivity host = this.activity;
        // Expects a non-null ThemeDetails, because its fields are read without a check; the debug
        // log prints its string form.
        ThemeDetails themeDetails = (ThemeDetails) value;
        Log.d("MainActivity", "theme changed " + themeDetails);
        ((MainScaffoldBinding) host.getBinding()).bottomNav.setItemIconTintList(themeDetails.checkedTint);
        ((MainScaffoldBinding) host.getBinding()).bottomNav.setItemTextColor(themeDetails.checkedTint);
        ((MainScaffoldBinding) host.getBinding()).toolbar.setAvatarColor(themeDetails.mainColor);
    }
}
