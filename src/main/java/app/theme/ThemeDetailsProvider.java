/*
 * Contract for a source of ThemeDetails: callers set the dark-mode flag and observe the resulting
 * theme as LiveData.
 */
package app.theme;

import androidx.lifecycle.LiveData;

public interface ThemeDetailsProvider {
    void setDarkMode(boolean darkModeActive);

    LiveData<ThemeDetails> get();
}
