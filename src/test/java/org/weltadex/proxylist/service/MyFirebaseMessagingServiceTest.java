/*
 * Feeds built push messages straight to the messaging service and reads back what it posted
 * through Robolectric's shadow of the notification manager. The "type" pair decides where a
 * notification's tap leads, "smallIcon" picks its drawable, and "icon" names an image that is
 * fetched over HTTP from a local server. A message that also carries a notification part posts a
 * second notification. setUp makes a fresh service for each test, so notification indices start at
 * zero.
 */
package org.weltadex.proxylist.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.weltadex.proxylist.ui.activity.LoadingActivityTest.runUntil;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;
import org.weltadex.proxylist.ui.activity.LoadingActivity;

import push.PushMessage;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private MyFirebaseMessagingService service;
    private ShadowNotificationManager manager;

    @Before
    public void setUp() {
        // The service is built and created per test, which gives an empty notification list. The
        // shadow wraps the same manager that the service looks up.
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        manager = shadowOf(service.getSystemService(NotificationManager.class));
    }

    /** Hands the service a message with the given data pairs and notification part. */
    private void receive(PushMessage.Notification part, String... pairs) {
        Map<String, String> data = new HashMap<>();
        // The arguments are read as key, value, key, value. An odd count makes pairs[i + 1] throw
        // ArrayIndexOutOfBoundsException, and a repeated key keeps its last value.
        for (int i = 0; i < pairs.length; i += 2) {
            data.put(pairs[i], pairs[i + 1]);
        }
        service.onMessageReceived(new PushMessage(data, part));
    }

    private static Intent intentOf(Notification notification) {
        // The content intent is a PendingIntent, and its shadow returns the Intent it was made
        // from.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    private int drawable(String name) {
        // Looks up a drawable by name in the app's own package. getIdentifier returns 0 when no
        // resource has that name.
        return service.getResources().getIdentifier(name, "drawable", service.getPackageName());
    }

    @Test
    public void dataMessagesPostNotificationsWithTheirIntent() {
        receive(null, "type", "m", "title", "Title", "message", "Body", "packageName", "a.b");
        receive(null, "type", "o", "title", "Open");
        receive(null, "type", "u", "uri", "https://example.org/x");
        // Each of the three messages posts one notification, indexed in the order received.
        assertEquals(3, manager.size());
        Notification market = manager.getNotification(0);
        assertEquals("Title", market.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Body", market.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Every notification here uses the "general" channel, and the service creates that channel
        // as well.
        assertEquals("general", market.getChannelId());
        assertNotNull(service.getSystemService(NotificationManager.class).getNotificationChannel("general"));
        assertEquals(Intent.ACTION_VIEW, intentOf(market).getAction());
        // A type m message builds its store-details link from packageName, here a.b.
        assertEquals("https://play.google.com/store/apps/details?id=a.b", intentOf(market).getDataString());
        Intent open = intentOf(manager.getNotification(1));
        // Type o opens the loading activity with fromNotification set; type u views its uri
        // unchanged.
        assertEquals(LoadingActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("fromNotification", false));
        assertEquals("https://example.org/x", intentOf(manager.getNotification(2)).getDataString());
    }

    @Test
    public void eachNamedSmallIconAndTheDefault() {
        // The last entry tests the fallback: a message whose smallIcon value is this entry gets
        // ic_icon_notification.
        String[] names = {"dollar", "update", "vpnkey", "battery", "tv", "car", "net", "vpn", "euro", "film",
                "game", "love", "earth", "movie", "music", "video", "message", "weather", "notification", ""};
        for (int i = 0; i < names.length; i++) {
            receive(null, "type", "o", "smallIcon", names[i]);
            String expected = "ic_icon_" + (names[i].isEmpty() ? "notification" : names[i]);
            // The expected drawable name is the failure message, so a mismatch says which icon
            // broke. Notification i comes from receive call i.
            assertEquals(expected, drawable(expected), manager.getNotification(i).getSmallIcon().getResId());
        }
    }

    @Test
    public void uMessageWithoutUriIsDroppedAndTelDials() {
        receive(null, "type", "u", "title", "No uri");
        // A type u message without a uri posts nothing.
        assertEquals(0, manager.size());
        receive(null, "type", "u", "uri", "tel:123");
        // A tel: uri is opened with ACTION_DIAL and keeps the uri as its data.
        assertEquals(Intent.ACTION_DIAL, intentOf(manager.getNotification(0)).getAction());
        assertEquals("tel:123", intentOf(manager.getNotification(0)).getDataString());
    }

    @Test
    public void bothPartsPostTwoNotifications() {
        receive(new PushMessage.Notification("Note", "Text"), "type", "o", "title", "Data", "url", "https://example.org/u");
        // The data part and the notification part post one notification each. Index 1 is the one
        // made from the notification part.
        assertEquals(2, manager.size());
        Notification note = manager.getNotification(1);
        assertEquals("Note", note.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Text", note.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // That notification still carries the data's url as an extra and opens the loading
        // activity.
        assertEquals("https://example.org/u", intentOf(note).getStringExtra("url"));
        assertEquals(LoadingActivity.class.getName(), intentOf(note).getComponent().getClassName());
    }

    /** Serves a 3 by 2 PNG at /icon.png on 127.0.0.1; other paths answer 404. */
    public static HttpServer serveImage() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The 3 × 2 image is encoded to PNG once and then served from memory. The later large-icon
        // check reads its width of 3 back.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system pick a free port; callers read it from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/icon.png", exchange -> {
            // The exact length is sent before the body, and closing the exchange ends the
            // response.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        return server;
    }

    @Test
    public void iconUrlBecomesTheLargeIconAndOneThatFailsIsLeftOut() throws Exception {
        HttpServer server = serveImage();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            receive(null, "type", "m", "title", "Icon", "icon", base + "/icon.png");
            // The icon has to be fetched before the notification posts, so the test polls in real
            // time instead of asserting at once.
            runUntil(() -> manager.size() == 1);
            receive(null, "type", "o", "title", "Broken", "icon", base + "/missing.png");
            runUntil(() -> manager.size() == 2);
        } finally {
            // Stopping in finally frees the port even when a wait fails.
            server.stop(0);
        }
        Notification notification = manager.getNotification(0);
        assertEquals("Icon", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // A width of 3 shows that the served PNG was decoded into the large icon.
        assertEquals(3, notification.getLargeIcon().getBitmap().getWidth());
        assertEquals("Broken", manager.getNotification(1).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The 404 still leads to a notification, just without a large icon.
        assertNull(manager.getNotification(1).getLargeIcon());
    }
}
