package app.notifications;

/**
 * Contract for sending a new push token or clearing the current one.
 */
public interface PushTokenUpdater {
    void clearToken();

    void updateToken(String token);
}
