/*
 * A navigate-up fallback for an AppBarConfiguration that never claims the up action, so up is left
 * unhandled by this listener.
 */
package app.welnetro.main;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

/**
 * onNavigateUp() always returns false.
 */
public final class ConstantFalseSupplier implements AppBarConfiguration.OnNavigateUpListener {
    public ConstantFalseSupplier(final Function0 impl) {
        super();
    }

    @Override
    public final boolean onNavigateUp() {
        return false;
    }
}
