/*
 * Keeps the main scaffold's app bar fully shown after each navigation, so a new destination starts
 * with the bar visible even if scrolling had collapsed it before.
 */
package app.welnetro.main;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.common.ui.BaseBindingActivity;
import app.layout.binding.MainScaffoldBinding;
import app.welnetro.MainActivity;

import androidx.navigation.NavDestination;

/**
 * Runs on every destination change and calls appBar.setExpanded(true, false). The destination and
 * arguments are ignored.
 */
public final class MainNavListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public MainNavListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        // The second argument, false, makes the bar jump open without animation.
        BaseBindingActivity host = this.activity;
        ((MainScaffoldBinding) host.getBinding()).appBar.setExpanded(true, false);
    }
}
