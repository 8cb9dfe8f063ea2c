package target;

import android.app.PendingIntent;

import org.weltadex.proxylist.service.MyFirebaseMessagingService;

/**
 * Posts a store-page ("m") message's notification once its icon has loaded.
 */
public final class MarketIconTarget extends IconTarget {
    /**
     * Adds nothing to IconTarget; the subtype names the message kind it serves.
     */
    public MarketIconTarget(MyFirebaseMessagingService service, PendingIntent intent, String channelId, String title, String message, String smallIcon) {
        super(service, intent, channelId, title, message, smallIcon);
    }
}
