/*
 * Drives the main screen end to end. The app is launched from its loading activity against the
 * local API server, and the main activity is built from the intent that loading starts. Tests then
 * check the home and favorite lists, paging, the proxy row actions, the bottom navigation and the
 * sliding side menu. The helpers bind rows the way the RecyclerView does, read drawn pixels and
 * clip paths, and send synthetic touches, so the checks cover what the views show. waitFor moves
 * the looper clock 50 ms per round and sleeps real time between rounds so that network replies can
 * arrive.
 */
package org.weltadex.proxylist.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.ads.PrefsUtil;
import app.ads.AppUtilsTest;
import app.proxylist.viewholder.BaseHolder;
import app.network.ProxyApiTest;
import app.proxylist.viewholder.ProxyHolder;

import com.google.android.api.models.Header;
import com.google.android.api.models.Information;
import com.google.android.api.models.Loading;
import com.google.android.api.models.Proxy;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kb.ProxyAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.weltadex.proxylist.R;
import org.weltadex.proxylist.ui.view.ParentView;
import org.weltadex.proxylist.ui.view.smooth.Quality;

/** The main screen's jobs, from the launcher against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final ProxyApiTest.Server server = new ProxyApiTest.Server();

    /** Runs the main looper and its clock until done holds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 400 rounds, each a 10 ms real sleep plus 50 ms of looper time. That is about 20
        // seconds of looper time before the assert fails.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /** Starts the app from its launcher activity (with its signing package installed) up to the main screen it opens. */
    public static ActivityController<MainActivity> start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The loading flow needs the signing package installed, as LoadingActivityTest sets up
        // before each test.
        AppUtilsTest.installSignedPackage(app);
        LoadingActivityTest.launch();
        // Loading ends by starting the main activity. peek waits for that intent without consuming
        // it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The main activity is built with the same intent loading sent, so its extras match a real
        // start. getNextStartedActivity consumes that intent.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Half a second of looper time lets the work posted during setup run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return main;
    }

    public static MainActivity launch() throws Exception {
        return start().get();
    }

    /** The row of position in the adapter, made and bound as its list does. */
    public static BaseHolder row(ProxyAdapter adapter, int position) {
        // The holder is made with the adapter's own recycler view as parent, so its layout
        // parameters match a real row.
        RecyclerView list = adapter.activity.homeView.findViewById(R.id.recycler_view);
        // Unlike looking a row up on screen, this works for any position, including ones scrolled
        // out of view.
        BaseHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** The favorite icon that the home list's own row at position shows, once the list has redrawn. */
    static int favoriteIcon(MainActivity activity, int position) {
        // A favorite click notifies the adapter, and idling lets the list rebind before the row is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.homeView.findViewById(R.id.recycler_view);
        ProxyHolder row = (ProxyHolder) list.findViewHolderForAdapterPosition(position);
        // The shadow's resource id tells which drawable the button was set from.
        return shadowOf(row.favoriteButton.getDrawable()).getCreatedFromResId();
    }

    /** Asserts the content slid by translation: scaled from 1 down to 0.87 and its corners rounded up to 32dp in step. */
    static void assertSlid(ParentView view, int translation) {
        // Progress is the share of the full 180dp slide: 0 when closed, 1 when open. For example,
        // 90dp gives progress 0.5, scale 0.935 and a 16dp radius.
        float progress = translation / (float) AppUtils.dpToPx(180);
        assertEquals(translation, view.getTranslationX(), 0.5f);
        assertEquals(1 - 0.13f * progress, view.getScaleX(), 0.001f);
        // The clip is set only while the content is slid at all.
        assertEquals(progress > 0, view.clipped);
        // The corner's radius is where the clip's top edge starts.
        float[] points = view.clipPath.approximate(1);
        float radius = view.getWidth();
        for (int i = 0; i < points.length; i += 3) {
            // Keeps the smallest x found on the line y = 0. If no point lies on that line, the
            // radius stays at the view's width.
            radius = points[i + 2] == 0 ? Math.min(radius, points[i + 1]) : radius;
        }
        // A delta of 0 works because both sides use the same dp conversion.
        assertEquals(AppUtils.dp(32 * progress), radius, 0);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** How many of the five bars the quality view draws filled. */
    static int filledBars(Quality quality) {
        // Draws into a software bitmap so that pixels can be read. The test that uses this runs
        // with native graphics.
        Bitmap bitmap = Bitmap.createBitmap(90, 10, Bitmap.Config.ARGB_8888);
        quality.layout(0, 0, 90, 10);
        quality.draw(new Canvas(bitmap));
        int filled = 0;
        for (int i = 0; i < 5; i++) {
            // Samples the bottom row at x = 5, 25, 45, 65 and 85, one point per 20px slot, and
            // counts exact matches of the quality color.
            filled += bitmap.getPixel(20 * i + 5, 9) == quality.getResources().getColor(R.color.quality) ? 1 : 0;
        }
        return filled;
    }

    static void touch(View view, int action, float x) {
        // y is fixed at 100; the menu tests move along x only.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 100, 0);
        view.dispatchTouchEvent(event);
        // Recycling returns the event to the pool once it has been dispatched.
        event.recycle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeListShowsLocationBestAndAllProxiesWithAdsAtTheirPositions() throws Exception {
        MainActivity activity = launch();
        ProxyAdapter adapter = activity.homeAdapter;
        RecyclerView list = activity.homeView.findViewById(R.id.recycler_view);
        StringBuilder kinds = new StringBuilder();
        int shown = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object item = adapter.items.get(i);
            kinds.append(item instanceof Information ? 'I' : item instanceof Header ? 'H' : item instanceof Proxy ? 'P' : 'A');
            // Only proxy rows that the list has laid out on screen are checked for their contents.
            // Every other item is only classified.
            if (item instanceof Proxy && list.findViewHolderForAdapterPosition(i) != null) {
                ProxyHolder row = (ProxyHolder) list.findViewHolderForAdapterPosition(i);
                shown++;
                assertEquals(((Proxy) item).getServer(), row.server.getText().toString());
                assertEquals(((Proxy) item).getPing() + " ms", row.ping.getText().toString());
                // A proxy's quality is the number of filled bars out of five.
                assertEquals(((Proxy) item).getQuality(), filledBars(row.quality));
                // On the default 320dp screen the server and ping show on a line each, and every control fits.
                assertEquals(1, row.server.getLineCount());
                assertEquals(1, row.ping.getLineCount());
                for (View view : new View[]{row.server, row.ping, row.shareButton, row.copyButton, row.favoriteButton, row.action}) {
                    // A width above zero and a right edge inside the parent mean the control is
                    // laid out and not cut off.
                    assertTrue(view.getWidth() > 0 && view.getRight() <= ((View) view.getParent()).getWidth());
                }
            }
        }
        assertTrue(shown > 0);
        // The two best proxies (of the user's country), all proxies' first page, and the native ads
        // at rows 4 and 14 that the login set.
        assertEquals("IHPPAHPPPPPPPPAPP", kinds.toString());
        View location = row(adapter, 0).itemView;
        // Row 0 shows the IP, country and ISP that the server reports for the user.
        assertEquals("127.0.0.1 Germany Deutsche Telekom AG",
                text(location, R.id.ip) + " " + text(location, R.id.country) + " " + text(location, R.id.isp));
        assertEquals("Best for you", text(row(adapter, 1).itemView, R.id.title));
        assertEquals("All", text(row(adapter, 5).itemView, R.id.title));
        // The ad row at 4 shows its card, so the native ad was bound.
        assertEquals(View.VISIBLE, row(adapter, 4).itemView.findViewById(R.id.card).getVisibility());
        // The first launch subscribes to the "general" topic.
        assertTrue(PrefsUtil.getPrefs().getBoolean("topic_general", false));
    }

    @Test
    public void scrollingToTheEndPagesOnUntilAPageOfFewerThanTen() throws Exception {
        MainActivity activity = launch();
        RecyclerView list = activity.homeView.findViewById(R.id.recycler_view);
        ProxyAdapter adapter = activity.homeAdapter;
        for (int page = 1; page <= 3; page++) {
            // count is the size before this page, so it is also the index where the Loading row is
            // added.
            int count = adapter.getItemCount();
            // A very large scroll reaches the end at once, which asks for the next page.
            list.scrollBy(0, 100000);
            assertTrue(adapter.items.get(count) instanceof Loading);
            waitFor(() -> !(adapter.items.get(adapter.getItemCount() - 1) instanceof Loading));
            // Pages 1 and 2 hold ten proxies, the last (3) the remaining six of 36.
            assertEquals(page < 3 ? 10 : 6, adapter.getItemCount() - count);
            // homeListLoaded stays true while more pages can follow and turns false after the
            // short last page.
            assertEquals(page < 3, activity.homeListLoaded);
        }
        int count = adapter.getItemCount();
        // A new scroll to the end after the last page adds nothing, and pageIndex stays at 3.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        assertEquals(count, adapter.getItemCount());
        assertEquals(3, activity.pageIndex);
    }

    @Test
    public void aPageTheServerRefusesDropsTheLoadingRowTellsWhyAndIsAskedForAgain() throws Exception {
        MainActivity activity = launch();
        RecyclerView list = activity.homeView.findViewById(R.id.recycler_view);
        int count = activity.homeAdapter.getItemCount();
        // A restarted server has forgotten the token it issued.
        server.api.server.stop(0);
        server.api = ProxyApiTest.startServer(443, "31");
        // That page request fails. The Loading row is removed, pageIndex stays 0 and
        // homeListLoaded turns true again, so the page can be asked for once more.
        list.scrollBy(0, 100000);
        waitFor(() -> activity.homeListLoaded);
        assertEquals(count, activity.homeAdapter.getItemCount());
        assertEquals(0, activity.pageIndex);
        assertEquals(activity.getString(R.string.RetryError), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void proxyRowConnectsSharesCopiesAndTurnsFavoriteOnAndOff() throws Exception {
        MainActivity activity = launch();
        // Position 2 holds the first best proxy, as the item order IHPP... shows.
        ProxyHolder row = (ProxyHolder) row(activity.homeAdapter, 2);
        Proxy proxy = (Proxy) activity.homeAdapter.items.get(2);
        // Connecting, sharing and copying all use this proxy link.
        String link = "https://t.me/proxy?server=198.51.100.192&port=8888&secret=ee002cd05db55dae8a025309a012c05cf2";
        row.action.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        // Action and data are joined so that a failure shows both.
        assertEquals(Intent.ACTION_VIEW + " " + link, open.getAction() + " " + open.getDataString());
        row.shareButton.performClick();
        // Sharing goes through a chooser, so the intent that carries the text is the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT));
        row.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row.favoriteButton.performClick();
        assertEquals(R.drawable.ic_favorite_on, favoriteIcon(activity, 2));
        // The favorites list keeps its header at 0, so the first favorite sits at 1.
        assertEquals(proxy, activity.favoriteAdapter.items.get(1));
        row.favoriteButton.performClick();
        assertEquals(R.drawable.ic_favorite_off, favoriteIcon(activity, 2));
        // Removing the last favorite removes the header too, which leaves the list empty.
        assertEquals(0, activity.favoriteAdapter.getItemCount());
    }

    @Test
    public void aProxyInBothListsRedrawsBothRowsWhenItsFavoriteChanges() throws Exception {
        MainActivity activity = launch();
        ProxyAdapter adapter = activity.homeAdapter;
        RecyclerView list = activity.homeView.findViewById(R.id.recycler_view);
        // Keeps paging until the last page, so the whole All list is present.
        while (activity.homeListLoaded) {
            list.scrollBy(0, 100000);
            waitFor(() -> !(adapter.items.get(adapter.getItemCount() - 1) instanceof Loading));
        }
        // The best proxy of row 2 comes again under All.
        Proxy best = (Proxy) adapter.items.get(2);
        int all = 6;
        // Searches for the same proxy id under All, starting just after the All header at 5.
        while (!(adapter.items.get(all) instanceof Proxy) || ((Proxy) adapter.items.get(all)).getId() != best.getId()) {
            all++;
        }
        List<Integer> changed = new ArrayList<>();
        // Records the start position of every item-changed notification.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count) {
                changed.add(start);
            }
        });
        ((ProxyHolder) row(adapter, 2)).favoriteButton.performClick();
        // Toggling from the home row redraws both positions that hold the proxy, in this order.
        assertEquals(List.of(2, all), changed);
        changed.clear();
        ((ProxyHolder) row(activity.favoriteAdapter, 1)).favoriteButton.performClick();
        // Toggling it back off from the favorites list notifies the same two home positions.
        assertEquals(List.of(2, all), changed);
    }

    @Test
    public void favoritesKeepTheirHeaderFirstShowTheEmptyViewAndLastAcrossLaunches() throws Exception {
        MainActivity activity = launch();
        ((ProxyHolder) row(activity.homeAdapter, 2)).favoriteButton.performClick();
        ((ProxyHolder) row(activity.homeAdapter, 3)).favoriteButton.performClick();
        assertEquals(View.GONE, activity.emptyView.getVisibility());

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProxyAdapter favorites = next.favoriteAdapter;
        // The header plus two proxies.
        assertEquals(3, favorites.getItemCount());
        assertTrue(favorites.items.get(0) instanceof Header);
        // Favorites keep the order they were added in, so row 3's proxy comes second.
        assertEquals(((Proxy) activity.homeAdapter.items.get(3)).getId(), ((Proxy) favorites.items.get(2)).getId());
        assertEquals(View.GONE, next.emptyView.getVisibility());
        // Removing from the favorites list keeps the header while one is left, and redraws the home row.
        ((ProxyHolder) row(favorites, 1)).favoriteButton.performClick();
        assertEquals(2, favorites.getItemCount());
        assertTrue(favorites.items.get(0) instanceof Header);
        // Home row 2's proxy was the first favorite and now shows off.
        assertEquals(R.drawable.ic_favorite_off, favoriteIcon(next, 2));
        ((ProxyHolder) row(favorites, 1)).favoriteButton.performClick();
        assertEquals(0, favorites.getItemCount());
        assertEquals(View.VISIBLE, next.emptyView.getVisibility());
        // A further new activity also starts with no favorites, which shows the removals were
        // saved.
        assertEquals(0, Robolectric.buildActivity(MainActivity.class).setup().get().favoriteAdapter.getItemCount());
    }

    @Test
    public void bottomNavigationSwitchesPagesAndOpensTheMenu() throws Exception {
        MainActivity activity = launch();
        activity.findViewById(R.id.bottomNavigationFavorite).performClick();
        // The home item dims to 0.4 alpha while another page is selected.
        assertEquals(0.4f, activity.navItems.get(0).view.getAlpha(), 0);
        assertEquals(View.GONE, activity.homeView.getVisibility());
        assertEquals(View.VISIBLE, activity.favoriteView.getVisibility());
        activity.findViewById(R.id.bottomNavigationMenu).performClick();
        assertTrue(activity.isMenuOpen);
        activity.hideMenu();
        // Closing the menu goes back to the page that showed.
        assertEquals(View.VISIBLE, activity.favoriteView.getVisibility());
        activity.findViewById(R.id.bottomNavigationHome).performClick();
        assertEquals(View.VISIBLE, activity.homeView.getVisibility());
        assertEquals(View.GONE, activity.favoriteView.getVisibility());
    }

    @Test
    public void sideMenuOpensByItsItemStaysOpenPastTheThresholdAndClosesByDragOrTap() throws Exception {
        MainActivity activity = launch();
        View cover = activity.findViewById(R.id.cover);
        activity.findViewById(R.id.bottomNavigationMenu).performClick();
        // 400 ms of looper time lets the open animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertSlid(activity.parentView, AppUtils.dpToPx(180));
        // While the menu is open, the cover takes touches over the slid content.
        assertEquals(View.VISIBLE, cover.getVisibility());
        // A drag to the left that ends at 125dp or more opens the menu again, one that ends below closes it.
        for (int left : new int[]{AppUtils.dpToPx(50), AppUtils.dpToPx(60)}) {
            touch(cover, MotionEvent.ACTION_DOWN, 300);
            touch(cover, MotionEvent.ACTION_MOVE, 280);
            // The content follows the finger's total offset from the down point at 300. A finger
            // at 290 - left puts it left + 10 px short of fully open, and a finger at 300 - left
            // puts it exactly left short.
            touch(cover, MotionEvent.ACTION_MOVE, 290 - left);
            assertSlid(activity.parentView, AppUtils.dpToPx(180) - left - 10);
            touch(cover, MotionEvent.ACTION_MOVE, 300 - left);
            assertSlid(activity.parentView, AppUtils.dpToPx(180) - left);
            touch(cover, MotionEvent.ACTION_UP, 300 - left);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            // The line between 50dp and 60dp is 55dp, since 180 - 125 = 55. A 50dp drag ends at
            // 130dp and stays open; a 60dp drag ends at 120dp and closes.
            assertEquals(left < AppUtils.dpToPx(55), activity.isMenuOpen);
        }
        // The loop's second drag closed the menu, so the content is back at rest and the cover is
        // hidden.
        assertSlid(activity.parentView, 0);
        assertEquals(View.GONE, cover.getVisibility());
        activity.showMenu();
        touch(cover, MotionEvent.ACTION_DOWN, 300);
        // A tap on the cover with no move closes the menu.
        touch(cover, MotionEvent.ACTION_UP, 300);
        assertFalse(activity.isMenuOpen);
    }

    @Test
    public void menuActionsLogTheirEventOpenTheirPageAndCloseTheMenu() throws Exception {
        MainActivity activity = launch();
        int[] items = {R.id.menu_rate_us, R.id.menu_share_us, R.id.menu_privacy_policy, R.id.menu_download_telegram, R.id.menu_download_weltadex};
        // The event name each menu item logs, in the same order as the items; both download items
        // log Download.
        String[] events = {"Rate", "share", "Privacy", "Download", "Download"};
        for (int i = 0; i < items.length; i++) {
            activity.showMenu();
            // Logs and started intents are cleared each round, so log entry 0 and the next intent
            // belong to this click.
            ShadowLog.clear();
            shadowOf(activity).clearNextStartedActivities();
            activity.findViewById(items[i]).performClick();
            assertFalse(activity.isMenuOpen);
            assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.startsWith("event " + events[i] + " "));
            Intent started = shadowOf(activity).getNextStartedActivity();
            // Share, at index 1, goes through a chooser whose text ends with the promotion line
            // and the store link. The rate item at index 0 is not checked for an intent.
            if (i == 1) {
                assertTrue(((Intent) started.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                        .endsWith("\n\nFree fast proxies for your messenger: https://play.google.com/store/apps/details?id=org.weltadex.proxylist"));
            } else if (i > 1) {
                // Indices 2 to 4 open the privacy page and two store pages, picked by i - 2.
                assertEquals(new String[]{"https://proxylist.example/privacy", "market://details?id=org.telegram.messenger",
                        "market://details?id=org.weltadex.messenger"}[i - 2], started.getDataString());
            }
        }
    }
}
