package push;

import java.util.Map;

/**
 * Stand-in for a received push message: its data payload and an optional notification part, as the
 * host (the start or a test) builds them.
 */
public class PushMessage {
    private final Map<String, String> data;
    private final Notification notification;

    public PushMessage(Map<String, String> data, Notification notification) {
        this.data = data;
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    /** The notification part, or null for a data-only message. */
    public Notification getNotification() {
        return notification;
    }

    /** The notification part: its title and body. */
    public static class Notification {
        public final String title;
        public final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }
}
