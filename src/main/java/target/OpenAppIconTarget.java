package target;

import android.app.PendingIntent;

import org.weltadex.proxylist.service.MyFirebaseMessagingService;

/**
 * Posts an open-the-app ("o") message's notification once its icon has loaded.
 */
public final class OpenAppIconTarget extends IconTarget {
    /**
     * Adds nothing to IconTarget; the subtype names the message kind it serves.
     */
    public OpenAppIconTarget(MyFirebaseMessagingService service, PendingIntent intent, String channelId, String title, String message, String smallIcon) {
        super(service, intent, channelId, title, message, smallIcon);
    }
}
