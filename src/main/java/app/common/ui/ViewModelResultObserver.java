/*
 * Theme observer that stores each new ThemeDetails on the fragment and then applies it.
 */
package app.common.ui;

import androidx.lifecycle.Observer;

import app.theme.ThemeDetails;

public final class ViewModelResultObserver implements Observer<ThemeDetails> {
    public final BaseFragment fragment;

    public ViewModelResultObserver(final BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final ThemeDetails themeDetails) {
        // Stored before applyTheme runs, so themeColors already holds the new value during it.
        this.fragment.themeColors = themeDetails;
        this.fragment.applyTheme(themeDetails);
    }
}
