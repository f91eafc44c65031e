package app.notifications;

/**
 * Contract for sending a new push token or registering the current one.
 */
public interface PushTokenUpdater {
    void registerCurrentToken();

    void updateToken(String token);
}
