/*
 * Maps a dark-mode flag to ThemeDetails for one organization, fixed when the builder is created.
 * If the organization is null or has no colours, the result is a default theme from the provider's
 * defaultThemes cache, keyed by the flag. On a cache miss, that default is built from resources
 * and stored. Otherwise the organization's dark- or light-mode primary becomes the main colour, a
 * darkened copy becomes the secondary colour, and a new ThemeDetails is built on every call.
 */
package app.theme;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.core.content.ContextCompat;

import app.organizations.ThemeColors;
import app.welnetro.memberapp.R;
import app.welnetro.organizations.persistence.Organization;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeBuilder implements Function {
    public final ThemeProvider provider;
    public final Organization organization;

    @Override
    public final Object apply(Object argument) {
        ThemeProvider themeProvider;
        themeProvider = provider;
        Organization organization = this.organization;
        boolean isDarkModeActive;

        Intrinsics.checkNotNullParameter(themeProvider, "this$0");
        // The argument must be a Boolean; null fails when it is unboxed below.
        Boolean result = (Boolean) argument;
        Log.v("ThemeProvider", Intrinsics.stringPlus("isDarkModeActive is now ", result));

        isDarkModeActive = result;

        Log.v(
                "ThemeProvider",
                "building theme details for " + (organization == null ? (String)null : organization.getLightModeColor())
                        + '/' + (organization == null ? (String)null : organization.getDarkModeColor()) + " with isDarkModeActive=" + isDarkModeActive);
        ThemeColors colors = organization == null ? null : organization.toColorInts();

        ThemeDetails themeDetails;

        if (colors == null) {
            // On a hit, the cached object is returned, and every caller with the same flag shares
            // it.
            themeDetails = themeProvider.defaultThemes.get(isDarkModeActive);

            if (themeDetails != null) {
                Log.d("ThemeProvider", "falling back to default theme (isDarkModeActive=" + isDarkModeActive + ')');
            }
            else {
                Log.w(
                        "ThemeProvider",
                        "building a new default theme from resource (since isDarkModeActive=" + isDarkModeActive
                                + " will determine the values used)"
                );

                Context context = themeProvider.context;
                Intrinsics.checkNotNullParameter(context, "context");

                Intrinsics.checkNotNullParameter(context, "context");
                // Default themes use the resource primary as the main colour and the resource
                // primary-dark as the secondary colour, with no darkening step.
                int base = ContextCompat.getColor(context, R.color.colorPrimary);

                Intrinsics.checkNotNullParameter(context, "context");
                int darkBase = ContextCompat.getColor(context, R.color.colorPrimaryDark);

                themeDetails = new ThemeDetails(base, darkBase, context, null);
                // Stored under the flag, so the next call with the same flag takes the cached
                // branch.
                themeProvider.defaultThemes.put(isDarkModeActive, themeDetails);
            }
        }
        else {
            // The flag picks the organization's colour for the current mode, as bindOrganization
            // does in the logo binder.
            int base = isDarkModeActive ? colors.darkModePrimary : colors.lightModePrimary;

            Context context = themeProvider.context;
            Intrinsics.checkNotNullParameter(context, "context");

            int darkBase;

            // darken the base color by scaling its brightness
            float[] hsv = new float[3];
            Color.colorToHSV(base, hsv);

            float factor = 0.8F;

            // Multiplying the HSV value by 0.8 keeps hue and saturation; pure red 0xFFFF0000 has
            // value 1.0, which becomes 0.8 and gives 0xFFCC0000.
            hsv[2] = hsv[2] * factor;
            darkBase = Color.HSVToColor(hsv);

            // Organization themes are not cached, so each new flag value builds a fresh
            // ThemeDetails.
            themeDetails = new ThemeDetails(base, darkBase, context, null);
        }

        Log.d("ThemeProvider", Intrinsics.stringPlus("built theme details ", themeDetails));
        return themeDetails;
    }

    /**
     * Holds the provider and the organization for later apply calls; the organization may be null.
     */
    public ThemeBuilder(ThemeProvider themeProvider, Organization organization) {
        super();
        this.provider = themeProvider;
        this.organization = organization;
    }
}
