/*
 * Stateless shared observer that verbose-logs each new active organization id under the
 * OrganizationProvider tag; a null id prints as null.
 */
package app.organizations;

import android.util.Log;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class OrganizationChangeLogger implements Observer {
    public static final OrganizationChangeLogger INSTANCE = new OrganizationChangeLogger();

    @Override
    public final void onChanged(Object value) {
        Log.v("OrganizationProvider", Intrinsics.stringPlus("active organization changed to ", (Integer) value));
    }
}
