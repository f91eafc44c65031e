package app.common.ui;

import androidx.lifecycle.Observer;

import app.theme.ThemeDetails;

/**
 * BaseBindingActivity.onCreate attaches this to the main view model's theme, and every update is
 * ignored.
 */
public final class BaseActivityLiveDataObserver implements Observer<ThemeDetails> {
    public final BaseBindingActivity activity;

    public BaseActivityLiveDataObserver(final BaseBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final ThemeDetails themeDetails) {
        // The activity keeps no theme of its own, so nothing is applied here.
    }
}
