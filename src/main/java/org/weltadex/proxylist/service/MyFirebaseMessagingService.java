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

import notification.LongTextStyle;
import notification.NotifBuilder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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

/**
 * Turns data messages and notification messages into system notifications.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService  {

    public static final int zero = 0;

    @Override
    public final void e() {

    }

    /**
     * A null or empty smallIcon, or any name not listed below, gets the default notification icon.
     * The title and both message texts pass through NotifBuilder.clip.
     */
    public final NotifBuilder createNotificationBuilder(PendingIntent intent, String channelId, String title, String message, Bitmap image, String smallIcon) {
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotifBuilder builder = new NotifBuilder(getApplicationContext(), channelId);
        builder.contentTitle = NotifBuilder.clip(title);
        builder.contentText = NotifBuilder.clip(message);
        LongTextStyle style = new LongTextStyle();
        style.bigText = NotifBuilder.clip(message);
        builder.setStyle(style);
        builder.setAutoCancel(true);
        builder.setSound(defaultSoundUri);
        builder.contentIntent = intent;
        if (image!=null)
            builder.setLargeIcon(image);
        if (smallIcon!=null && !smallIcon.equals(""))
            switch (smallIcon) {
                case "dollar":
                    builder.notification.icon = R.drawable.ic_icon_dollar;
                    break;
                case "update":
                    builder.notification.icon = R.drawable.ic_icon_update;
                    break;
                case "vpnkey":
                    builder.notification.icon = R.drawable.ic_icon_vpnkey;
                    break;
                case "battery":
                    builder.notification.icon = R.drawable.ic_icon_battery;
                    break;
                case "tv":
                    builder.notification.icon = R.drawable.ic_icon_tv;
                    break;
                case "car":
                    builder.notification.icon = R.drawable.ic_icon_car;
                    break;
                case "net":
                    builder.notification.icon = R.drawable.ic_icon_net;
                    break;
                case "vpn":
                    builder.notification.icon = R.drawable.ic_icon_vpn;
                    break;
                case "euro":
                    builder.notification.icon = R.drawable.ic_icon_euro;
                    break;
                case "film":
                    builder.notification.icon = R.drawable.ic_icon_film;
                    break;
                case "game":
                    builder.notification.icon = R.drawable.ic_icon_game;
                    break;
                case "love":
                    builder.notification.icon = R.drawable.ic_icon_love;
                    break;
                case "earth":
                    builder.notification.icon = R.drawable.ic_icon_earth;
                    break;
                case "movie":
                    builder.notification.icon = R.drawable.ic_icon_movie;
                    break;
                case "music":
                    builder.notification.icon = R.drawable.ic_icon_music;
                    break;
                case "video":
                    builder.notification.icon = R.drawable.ic_icon_video;
                    break;
                case "message":
                    builder.notification.icon = R.drawable.ic_icon_message;
                    break;
                case "weather":
                    builder.notification.icon = R.drawable.ic_icon_weather;
                    break;
                default:
                    builder.notification.icon = R.drawable.ic_icon_notification;
                    break;
            }
        else
            builder.notification.icon = R.drawable.ic_icon_notification;
        return builder;
    }

    public final void showNotification(String channelId, NotifBuilder notificationBuilder) {
        // Every data notification shares one group key.
        notificationBuilder.groupKey = "group_non_persistent";

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from Android O onward. The channel is created on every
        // call, labelled "Channel".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "Channel", NotificationManager.IMPORTANCE_DEFAULT);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        if (notificationManager != null) {
            // Each notification gets a new id from PrefsUtil, so earlier notifications are never
            // replaced.
            notificationManager.notify(PrefsUtil.nextNotificationId(), notificationBuilder.build());
        }
    }

    @Override
    public final void onMessageReceived(PushMessage remoteMessage) {

        // Data messages are dispatched on "type": "m" opens a store page, "o" opens the app, and
        // "u" opens a given URI. A missing type becomes the string "null" and matches no case.
        if (remoteMessage.getData().size() > zero) {
            switch (String.valueOf(remoteMessage.getData().getOrDefault("type",null))) {
                case "m": {
                    String title = (String) remoteMessage.getData().getOrDefault("title",null);

                    String body = (String) remoteMessage.getData().getOrDefault("message",null);

                    String image = (String) remoteMessage.getData().getOrDefault("icon",null);

                    String smallIcon = (String) remoteMessage.getData().getOrDefault("smallIcon",null);

                    String pkg = (String) remoteMessage.getData().getOrDefault("packageName",null);

                    // A missing packageName produces "id=null" in the store link.
                    Intent notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg));

                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());

                    Bundle bundle = new Bundle();
                    bundle.putString("type", "OpenMarket");
                    mFirebaseAnalytics.a(bundle, "notification_received");

                    // The request code comes from the truncated current time, so two notifications
                    // created in the same millisecond share a PendingIntent slot.
                    PendingIntent intent = PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

                    String channelId = getString(R.string.default_notification_channel_id);

                    // With an icon URL, the bitmap is loaded asynchronously and the target is
                    // expected to post the notification. The break skips the synchronous path, so
                    // exactly one notification is posted.
                    if (image != null && !image.equals("")) {
                        RequestBuilder<Bitmap> request=Glide.with(getApplicationContext()).asBitmap().load(image);
                        RequestBuilder<Bitmap> finalRequest1 = request;
                        request.z(new MarketIconTarget(this, intent, channelId, title, body, smallIcon),finalRequest1);
                        break;
                    }

                    NotifBuilder notificationBuilder = createNotificationBuilder(intent, channelId, title, body, null, smallIcon);

                    showNotification(channelId, notificationBuilder);

                    break;
                }
                case "o": {
                    String title = (String) remoteMessage.getData().getOrDefault("title",null);

                    String body = (String) remoteMessage.getData().getOrDefault("message",null);

                    String image = (String) remoteMessage.getData().getOrDefault("icon",null);

                    String smallIcon = (String) remoteMessage.getData().getOrDefault("smallIcon",null);

                    Intent notificationIntent = new Intent(getApplicationContext(), LoadingActivity.class);

                    notificationIntent.putExtra("fromNotification",true);

                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());

                    Bundle bundle = new Bundle();
                    bundle.putString("type", "OpenApp");
                    mFirebaseAnalytics.a(bundle, "notification_received");

                    PendingIntent intent = PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

                    String channelId = getString(R.string.default_notification_channel_id);

                    if (image != null && !image.equals("")) {
                        RequestBuilder<Bitmap> request=Glide.with(getApplicationContext()).asBitmap().load(image);
                        RequestBuilder<Bitmap> finalRequest = request;
                        request.z(new OpenAppIconTarget(this, intent,channelId,title,body,smallIcon),finalRequest);
                        break;
                    }

                    NotifBuilder notificationBuilder = createNotificationBuilder(intent, channelId, title, body, null, smallIcon);

                    showNotification(channelId, notificationBuilder);

                    break;
                }
                case "u": {
                    // A "u" message without a uri is dropped, so no analytics event is logged and
                    // nothing is shown.
                    String url= (String) remoteMessage.getData().getOrDefault("uri",null);

                    if (url==null)
                        break;

                    String title = (String) remoteMessage.getData().getOrDefault("title",null);

                    String body = (String) remoteMessage.getData().getOrDefault("message",null);

                    String image = (String) remoteMessage.getData().getOrDefault("icon",null);

                    String smallIcon = (String) remoteMessage.getData().getOrDefault("smallIcon",null);
                    Intent notificationIntent;
                    // Any URI containing "tel:" opens the dialer; every other URI is viewed.
                    if (url.contains("tel:"))
                        notificationIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    else
                        notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());

                    Bundle bundle = new Bundle();
                    bundle.putString("type", "CustomUri");
                    mFirebaseAnalytics.a(bundle, "notification_received");

                    PendingIntent intent = PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

                    String channelId = getString(R.string.default_notification_channel_id);

                    if (image != null && !image.equals("")) {
                        RequestBuilder<Bitmap> request=Glide.with(getApplicationContext()).asBitmap().load(image);
                        RequestBuilder<Bitmap> finalRequest2 = request;
                        request.z(new UriIconTarget(this, intent,channelId,title,body,smallIcon),finalRequest2);
                        break;
                    }

                    NotifBuilder notificationBuilder = createNotificationBuilder(intent, channelId, title, body, null, smallIcon);

                    showNotification(channelId, notificationBuilder);
                    break;
                }
            }
        }


        // This is checked separately from the data branch, so a message with both a payload and a
        // notification part posts two notifications.
        if (remoteMessage.getNotification() != null) {

            String title = remoteMessage.getNotification().title;
            String messageBody = remoteMessage.getNotification().body;
            Map<String, String> data=remoteMessage.getData();
            Intent intent = new Intent(this, LoadingActivity.class);
            intent.putExtra("fromNotification",true);

            // An optional "url" data field is handed to LoadingActivity as an extra.
            if (data.getOrDefault("url",null)!=null)
                intent.putExtra("url", data.getOrDefault("url",null));

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            String channelId = getString(R.string.default_notification_channel_id);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotifBuilder notificationBuilder = new NotifBuilder(this, channelId);
            notificationBuilder.notification.icon = R.drawable.ic_icon_notification;
            notificationBuilder.contentTitle = NotifBuilder.clip(title);
            notificationBuilder.contentText = NotifBuilder.clip(messageBody);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(defaultSoundUri);
            notificationBuilder.contentIntent = pendingIntent;

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This creates the same channel id as showNotification but labels it "Support".
                // Whichever call runs first creates the channel, so which label is shown depends
                // on order.
                NotificationChannel channel = new NotificationChannel(channelId,
                        "Support",
                        NotificationManager.IMPORTANCE_DEFAULT);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }

            if (notificationManager != null) {
                notificationManager.notify(PrefsUtil.nextNotificationId(), notificationBuilder.build());
            }
        }
    }

}
