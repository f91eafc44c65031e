/*
 * Runnable that forwards one new push token to the token updater held by a MessagingService, so
 * the update can run on whatever thread or executor runs it.
 */
package app.notifications;

import app.welnetro.notifications.MessagingService;

import kotlin.jvm.internal.Intrinsics;

public final class TokenUpdateRunnable implements Runnable {
    public final MessagingService messagingService;
    public final String newToken;

    @Override
    public final void run() {
        MessagingService messagingService = this.messagingService;
        String newToken = this.newToken;
        Intrinsics.checkNotNullParameter(messagingService, "this$0");
        Intrinsics.checkNotNullParameter(newToken, "$newToken");
        // The updater is read when run, not when constructed, so the service must have it set by
        // then; if it is still null, an uninitialized-property exception is thrown and no update
        // happens.
        PushTokenUpdater updater = messagingService.appInjector;
        if (updater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pushNotificationTokenUpdater");
            throw null;
        }
        updater.updateToken(newToken);
    }

    public TokenUpdateRunnable(MessagingService messagingService, String newToken) {
        this.messagingService = messagingService;
        this.newToken = newToken;
    }
}
