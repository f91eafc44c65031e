/*
 * Holds the context and two fixed resource ids for notifications: a brand logo drawable and the
 * launcher mipmap icon.
 */
package app.notifications;

import android.content.Context;

import app.welnetro.memberapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationConfig {
    public final Context context;
    public final int launcherIconRes;
    public final int logoDrawableRes;

    public NotificationConfig(Context context) {
        // A null context throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.logoDrawableRes = R.drawable.ic_brand_logo;
        this.launcherIconRes = R.mipmap.ic_launcher;
    }
}
