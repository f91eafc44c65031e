package app.welnetro.main;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.common.ui.BaseBindingActivity;
import app.layout.binding.MainScaffoldBinding;
import app.welnetro.MainActivity;

import e.q.j_2;

/**
 * Runs on every destination change and calls appBar.b(true, false, true). The destination and
 * arguments are ignored.
 */
public final class MainNavListener implements NavController.b_2 {
    public final MainActivity activity;

    public MainNavListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(NavController controller, j_2 destination, Bundle bundle) {
        BaseBindingActivity host = this.activity;
        ((MainScaffoldBinding) host.getBinding()).appBar.b(true, false, true);
    }
}
