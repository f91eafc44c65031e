/*
 * Success listener for a play-services task that yields a push token; it casts the result to
 * String and hands it to the token updater's updateToken.
 */
package app.notifications;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

public final class TokenCallback implements OnSuccessListener {
    public final PushNotificationTokenUpdaterImpl receiver;

    @Override
    public final void onSuccess(Object result) {
        PushNotificationTokenUpdaterImpl receiver = this.receiver;
        // A non-String result throws ClassCastException, and a null one fails the not-null check
        // below, so updateToken never sees null.
        String token = (String) result;
        Intrinsics.checkNotNullParameter(receiver, "this$0");
        Intrinsics.checkNotNullExpressionValue(token, "it");
        receiver.updateToken(token);
    }

    public TokenCallback(PushNotificationTokenUpdaterImpl pushNotificationTokenUpdaterImpl) {
        this.receiver = pushNotificationTokenUpdaterImpl;
    }
}
