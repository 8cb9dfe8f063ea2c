/*
 * Turns incoming push messages into system notifications. In a data payload, the type field picks
 * what a tap does: "m" opens a store listing for a package, "o" opens LoadingActivity, and "u"
 * dials or views a given URI. Each of these logs an analytics event and then either builds and
 * posts the notification at once or, when an icon URL is present, hands the details to a Glide
 * bitmap target. createNotificationBuilder and showNotification are the shared helpers for the
 * immediate path. A message that also has a notification payload gets a second, plainer
 * notification that opens LoadingActivity.
 */
package org.weltadex.proxylist.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Map;

import target.MarketIconTarget;
import target.OpenAppIconTarget;
import target.UriIconTarget;

import org.weltadex.proxylist.R;
import org.weltadex.proxylist.ui.activity.LoadingActivity;

import push.PushMessage;

import app.ads.PrefsUtil;

public class MyFirebaseMessagingService extends FirebaseMessagingService  {

    @Override
    public final void e() {

    }

    /**
     * A null or empty smallIcon, or any name not listed below, gets the default notification icon.
     * The title and both message texts are clipped to the builder's length limit.
     */
    public final NotificationCompat.Builder createNotificationBuilder(PendingIntent pendingIntent, String channelId, String title, String message, Bitmap image, String smallIcon) {
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        builder.setContentTitle(title);
        builder.setContentText(message);
        // BigTextStyle shows the full message when the notification is expanded, while
        // setContentText supplies the collapsed one-line text.
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(message);
        builder.setStyle(style);
        builder.setAutoCancel(true);
        builder.setSound(defaultSoundUri);
        builder.setContentIntent(pendingIntent);
        // A large icon is set only when a bitmap is passed; the immediate paths in
        // onMessageReceived pass null.
        if (image!=null)
            builder.setLargeIcon(image);
        // The null test has to come before the switch, because switching on a null String throws
        // NullPointerException.
        if (smallIcon!=null && !smallIcon.equals(""))
            switch (smallIcon) {
                case "dollar":
                    builder.setSmallIcon(R.drawable.ic_icon_dollar);
                    break;
                case "update":
                    builder.setSmallIcon(R.drawable.ic_icon_update);
                    break;
                case "vpnkey":
                    builder.setSmallIcon(R.drawable.ic_icon_vpnkey);
                    break;
                case "battery":
                    builder.setSmallIcon(R.drawable.ic_icon_battery);
                    break;
                case "tv":
                    builder.setSmallIcon(R.drawable.ic_icon_tv);
                    break;
                case "car":
                    builder.setSmallIcon(R.drawable.ic_icon_car);
                    break;
                case "net":
                    builder.setSmallIcon(R.drawable.ic_icon_net);
                    break;
                case "vpn":
                    builder.setSmallIcon(R.drawable.ic_icon_vpn);
                    break;
                case "euro":
                    builder.setSmallIcon(R.drawable.ic_icon_euro);
                    break;
                case "film":
                    builder.setSmallIcon(R.drawable.ic_icon_film);
                    break;
                case "game":
                    builder.setSmallIcon(R.drawable.ic_icon_game);
                    break;
                case "love":
                    builder.setSmallIcon(R.drawable.ic_icon_love);
                    break;
                case "earth":
                    builder.setSmallIcon(R.drawable.ic_icon_earth);
                    break;
                case "movie":
                    builder.setSmallIcon(R.drawable.ic_icon_movie);
                    break;
                case "music":
                    builder.setSmallIcon(R.drawable.ic_icon_music);
                    break;
                case "video":
                    builder.setSmallIcon(R.drawable.ic_icon_video);
                    break;
                case "message":
                    builder.setSmallIcon(R.drawable.ic_icon_message);
                    break;
                case "weather":
                    builder.setSmallIcon(R.drawable.ic_icon_weather);
                    break;
                default:
                    builder.setSmallIcon(R.drawable.ic_icon_notification);
                    break;
            }
        else
            builder.setSmallIcon(R.drawable.ic_icon_notification);
        return builder;
    }

    public final void showNotification(String channelId, NotificationCompat.Builder notificationBuilder) {
        // Every notification posted through this helper joins the same group.
        notificationBuilder.setGroup("group_non_persistent");

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only on API 26 and later. Registering an id that already
        // exists does not add a second channel, so doing it on every call is fine; users see the
        // channel named "Channel".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "Channel", NotificationManager.IMPORTANCE_DEFAULT);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        if (notificationManager != null) {
            // A new id from PrefsUtil is taken on each call; reusing an id would replace the
            // earlier notification instead of adding one.
            notificationManager.notify(PrefsUtil.nextNotificationId(), notificationBuilder.build());
        }
    }

    @Override
    public final void onMessageReceived(PushMessage remoteMessage) {

        // The data payload and the notification payload are handled independently, so a message
        // that carries both produces two notifications.
        if (remoteMessage.getData().size() > 0) {
            // String.valueOf turns a missing type into the text "null", which matches no case, so
            // such a message posts nothing from this block instead of throwing inside the switch.
            switch (String.valueOf(remoteMessage.getData().getOrDefault("type",null))) {
                case "m": {
                    String title = remoteMessage.getData().getOrDefault("title",null);

                    String body = remoteMessage.getData().getOrDefault("message",null);

                    String image = remoteMessage.getData().getOrDefault("icon",null);

                    String smallIcon = remoteMessage.getData().getOrDefault("smallIcon",null);

                    String pkg = remoteMessage.getData().getOrDefault("packageName",null);

                    // Tapping opens the store listing page for the package named in the data.
                    Intent notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg));

                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getApplicationContext());

                    Bundle bundle = new Bundle();
                    // Each case tags the event with its own type: OpenMarket, OpenApp or
                    // CustomUri.
                    bundle.putString("type", "OpenMarket");
                    analytics.a(bundle, "notification_received");

                    // The request code is the current time truncated to int, so separate
                    // notifications usually get distinct PendingIntents. FLAG_ONE_SHOT lets each
                    // one fire only once, and FLAG_IMMUTABLE is required when targeting API 31 or
                    // later.
                    PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

                    String channelId = getString(R.string.default_notification_channel_id);

                    // With an icon URL, Glide loads the image asynchronously and the target
                    // receives the bitmap along with the other fields; the break skips the
                    // immediate post below, so this case posts nothing itself.
                    if (image != null && !image.equals("")) {
                        Glide.with(getApplicationContext()).asBitmap().load(image).into(new MarketIconTarget(this, pendingIntent, channelId, title, body, smallIcon));
                        break;
                    }

                    // No usable image, so the notification is built now without a large icon.
                    NotificationCompat.Builder notificationBuilder = createNotificationBuilder(pendingIntent, channelId, title, body, null, smallIcon);

                    showNotification(channelId, notificationBuilder);

                    break;
                }
                // Same flow as "m", except that no package is read and a tap opens LoadingActivity
                // with fromNotification set to true.
                case "o": {
                    String title = remoteMessage.getData().getOrDefault("title",null);

                    String body = remoteMessage.getData().getOrDefault("message",null);

                    String image = remoteMessage.getData().getOrDefault("icon",null);

                    String smallIcon = remoteMessage.getData().getOrDefault("smallIcon",null);

                    Intent notificationIntent = new Intent(getApplicationContext(), LoadingActivity.class);

                    // The extra tells LoadingActivity that it was launched from a notification.
                    notificationIntent.putExtra("fromNotification",true);

                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getApplicationContext());

                    Bundle bundle = new Bundle();
                    bundle.putString("type", "OpenApp");
                    analytics.a(bundle, "notification_received");

                    PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

                    String channelId = getString(R.string.default_notification_channel_id);

                    if (image != null && !image.equals("")) {
                        Glide.with(getApplicationContext()).asBitmap().load(image).into(new OpenAppIconTarget(this, pendingIntent,channelId,title,body,smallIcon));
                        break;
                    }

                    NotificationCompat.Builder notificationBuilder = createNotificationBuilder(pendingIntent, channelId, title, body, null, smallIcon);

                    showNotification(channelId, notificationBuilder);

                    break;
                }
                case "u": {
                    // A message without a uri is dropped before any analytics or notification
                    // work.
                    String url= remoteMessage.getData().getOrDefault("uri",null);

                    if (url==null)
                        break;

                    String title = remoteMessage.getData().getOrDefault("title",null);

                    String body = remoteMessage.getData().getOrDefault("message",null);

                    String image = remoteMessage.getData().getOrDefault("icon",null);

                    String smallIcon = remoteMessage.getData().getOrDefault("smallIcon",null);
                    Intent notificationIntent;
                    // A "tel:" URI opens the dialer; every other URI is viewed.
                    if (url.startsWith("tel:"))
                        notificationIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    else
                        notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getApplicationContext());

                    Bundle bundle = new Bundle();
                    bundle.putString("type", "CustomUri");
                    analytics.a(bundle, "notification_received");

                    PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

                    String channelId = getString(R.string.default_notification_channel_id);

                    // Same deferred path as the other cases, using UriIconTarget to receive the
                    // loaded bitmap.
                    if (image != null && !image.equals("")) {
                        Glide.with(getApplicationContext()).asBitmap().load(image).into(new UriIconTarget(this, pendingIntent,channelId,title,body,smallIcon));
                        break;
                    }

                    NotificationCompat.Builder notificationBuilder = createNotificationBuilder(pendingIntent, channelId, title, body, null, smallIcon);

                    showNotification(channelId, notificationBuilder);
                    break;
                }
            }
        }


        // The notification payload supplies the title and body; only a url field is taken from the
        // data map.
        if (remoteMessage.getNotification() != null) {

            String title = remoteMessage.getNotification().title;
            String messageBody = remoteMessage.getNotification().body;
            Map<String, String> data=remoteMessage.getData();
            Intent intent = new Intent(this, LoadingActivity.class);
            intent.putExtra("fromNotification",true);

            // The extra is added only when url is present, so LoadingActivity sees no extra at all
            // rather than a null one.
            if (data.getOrDefault("url",null)!=null)
                intent.putExtra("url", data.getOrDefault("url",null));

            // CLEAR_TOP clears any activities above an existing LoadingActivity in the task
            // instead of stacking another copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            String channelId = getString(R.string.default_notification_channel_id);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
            // This path always uses the default small icon and has no big-text style or large
            // icon, unlike createNotificationBuilder.
            notificationBuilder.setSmallIcon(R.drawable.ic_icon_notification);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(messageBody);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(defaultSoundUri);
            notificationBuilder.setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This uses the same channel id that showNotification registers under the name
                // "Channel", here named "Support".
                NotificationChannel channel = new NotificationChannel(channelId,
                        "Support",
                        NotificationManager.IMPORTANCE_DEFAULT);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }

            if (notificationManager != null) {
                // The id comes from the same PrefsUtil counter as the data path, so this
                // notification does not overwrite the one posted above.
                notificationManager.notify(PrefsUtil.nextNotificationId(), notificationBuilder.build());
            }
        }
    }

}
