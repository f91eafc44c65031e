/*
 * Produces the active organization's theme for the current dark-mode flag. The flag is held in
 * dispatcher and changed by setDarkMode. get switches to a new ThemeClubObserver result, built on
 * this provider, each time the active organization changes.
 */
package app.theme;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.organizations.OrganizationProvider;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gives every screen the active organization's colors, in the variant of the current dark-mode flag.
 */
public class ThemeProvider implements ThemeDetailsProvider {
    public final OrganizationProvider organizationProvider;
    public final Context context;
    /**
     * Starts empty; Boolean keys allow at most one entry per flag value.
     */
    public final Map<Boolean, ThemeDetails> defaultThemes = new LinkedHashMap<>();
    /**
     * The dark-mode flag, starting from the configuration of the given context.
     */
    public final MutableLiveData<Boolean> dispatcher;

    public ThemeProvider(OrganizationProvider organizationProvider, Context context) {
        this.organizationProvider = organizationProvider;
        this.context = context;
        // Seeded with a value so observers get a flag at once, before any setDarkMode call.
        this.dispatcher = new MutableLiveData<>(NightMode.isNightMode(context));
    }

    @Override
    public void setDarkMode(boolean darkModeActive) {
        dispatcher.setValue(darkModeActive);
    }

    @Override
    public LiveData<ThemeDetails> get() {
        ThemeClubObserver clubObserver = new ThemeClubObserver(this);
        return Transformations.switchMap(organizationProvider.getActiveOrganization(), organization -> (LiveData<ThemeDetails>) clubObserver.apply(organization));
    }
}
