package target;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import org.weltadex.proxylist.service.MyFirebaseMessagingService;

/**
 * Glide target for a push message's icon URL: once the image is ready, builds the notification
 * with it as the large icon and posts it through the service; when it fails to load, posts the
 * notification without it, as a message without an icon URL gets.
 */
abstract class IconTarget extends CustomTarget<Bitmap> {
    private final MyFirebaseMessagingService service;
    private final PendingIntent intent;
    private final String channelId;
    private final String title;
    private final String message;
    private final String smallIcon;

    /**
     * All six values are kept as given and passed unchanged to createNotificationBuilder, whether
     * the icon loads or fails.
     */
    IconTarget(MyFirebaseMessagingService service, PendingIntent intent, String channelId, String title, String message, String smallIcon) {
        this.service = service;
        this.intent = intent;
        this.channelId = channelId;
        this.title = title;
        this.message = message;
        this.smallIcon = smallIcon;
    }

    /**
     * The loaded bitmap becomes the large icon; every other notification part comes from the
     * constructor.
     */
    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        service.showNotification(channelId, service.createNotificationBuilder(intent, channelId, title, message, resource, smallIcon));
    }

    /**
     * A failed load still posts the notification, with a null large icon, so losing the icon does
     * not lose the message.
     */
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        service.showNotification(channelId, service.createNotificationBuilder(intent, channelId, title, message, null, smallIcon));
    }

    /**
     * Nothing to release here, since the bitmap is passed on and never kept in a field.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
