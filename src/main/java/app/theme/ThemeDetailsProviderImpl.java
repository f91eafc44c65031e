/*
 * Final subclass of ThemeProvider that adds nothing and passes both constructor arguments straight
 * through.
 */
package app.theme;

import android.content.Context;

import app.organizations.OrganizationProvider;

/**
 * The ThemeProvider the app component hands out as its ThemeDetailsProvider.
 */
public final class ThemeDetailsProviderImpl extends ThemeProvider {

    public ThemeDetailsProviderImpl(OrganizationProvider organizationProvider, Context context) {
        super(organizationProvider, context);
    }
}
