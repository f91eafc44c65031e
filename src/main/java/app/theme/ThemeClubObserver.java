/*
 * Turns an organization into a LiveData of ThemeDetails: each value emitted by the provider's
 * dispatcher goes through a new ThemeBuilder bound to that organization. Every builder made here
 * shares the provider's dispatcher, context and default-theme cache.
 */
package app.theme;

import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.lifecycle.Transformations;

import app.welnetro.organizations.persistence.Organization;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs when the active organization changes. Returns Transformations.map applied to the provider's
 * dispatcher and a ThemeBuilder for that organization.
 */
public final class ThemeClubObserver implements Function {
    public final ThemeProvider owner;

    @Override
    public final Object apply(Object argument) {
        ThemeProvider themeProvider;
        themeProvider = owner;
        Organization organization = (Organization) argument;
        Intrinsics.checkNotNullParameter(themeProvider, "this$0");
        // A null organization is logged as null and still gets a mapped LiveData, whose builder
        // then falls back to the default theme.
        String id = organization == null ? null : organization.getSlug();
        Log.v("ThemeProvider", Intrinsics.stringPlus("active club is now ", id));
        return Transformations.map(themeProvider.dispatcher, new ThemeBuilder(themeProvider, organization)::apply);
    }

    public ThemeClubObserver(ThemeProvider themeProvider) {
        super();
        this.owner = themeProvider;
    }
}
