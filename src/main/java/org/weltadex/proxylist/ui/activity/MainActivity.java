/*
 * Runs the main screen: a home proxy list and a favorites list, both under one parentView that
 * slides aside to reveal a menu. onCreate fills the home list from AdConfig, decodes the saved
 * favorites into the static favoriteProxies list and a separate favorites adapter, wires the menu
 * clicks and starts the native ad loads, while PaginationScrollListener and loadProxies fetch
 * further pages through ProxiesCallback. AddToFavorite, RemoveFromFavorite and RemoveFromHome keep
 * favoriteProxies and favoriteAdapter in step and pass the list to e_2.b().d on each call, so
 * onCreate must run first. onResume shows either the dialog for AdConfig.proxiesMessage or a
 * startup native or interstitial ad, and onStart/onStop add and remove this instance in the f2.d_2
 * bus. showMenu, hideMenu and GestureListener.onScroll share parentView's translation, isMenuOpen
 * and coverView to open, close or drag the menu.
 */
package org.weltadex.proxylist.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c4.f2_2;
import c4.g2_2;
import c4.w2_2;
import c4.z3_2;

import com.google.android.api.models.Data;
import com.google.android.api.models.Header;
import com.google.android.api.models.Information;
import com.google.android.api.models.Proxy;
import com.google.android.api.models.requests.ProxiesRequest;
import com.google.android.api.models.responses.ProxiesResponse;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.messaging.FirebaseMessaging;

import androidx.appcompat.app.AppCompatActivity;

import f2.e_2;

import app.ads.render.rt;
import app.ads.render.s90;

import app.network.ApiClient;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import kb.ProxyAdapter;

import app.ui.handlers.DismissDialogListener;
import app.ui.handlers.DismissDialogListenerAlt;
import app.ui.handlers.DownloadTelegramClickListener;
import app.ui.handlers.DownloadCompanionAppClickListener;
import app.ui.handlers.DrawerAnimationListener;
import app.ui.handlers.DrawerAnimationListenerAlt;
import app.ui.handlers.DrawerTouchListener;
import app.ui.handlers.MessageActionClickListener;
import app.ui.handlers.MessageActionClickListenerAlt;
import app.ui.handlers.PaginationScrollListener;
import app.ui.handlers.ProxiesCallback;
import app.ui.handlers.ProxyArrayListTypeToken;
import app.ui.handlers.RateAppClickListener;
import app.ui.handlers.ShareClickListener;

import org.weltadex.proxylist.ApplicationLoader;
import org.weltadex.proxylist.R;
import org.weltadex.proxylist.ui.view.ParentView;
import org.weltadex.proxylist.ui.view.smooth.NetCloseView;
import org.weltadex.proxylist.ui.view.smooth.NetTextView;

import q3.NavSwitchAction;

import qb.NavItem;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.ads.AppUtils;
import app.ads.CountdownTask;
import app.ads.EmptyStringHolder;
import app.ads.PrefsUtil;

public class MainActivity extends AppCompatActivity {
    /**
     * The panel that the menu code slides and shrinks. A translation of 0 means closed and 180dp
     * means fully open.
     */
    public ParentView parentView;
    public ConstraintLayout homeView;
    public ProxyAdapter homeAdapter;
    public ConstraintLayout favoriteView;
    public ProxyAdapter favoriteAdapter;
    public View emptyView;
    /**
     * Stays null until onResume builds a dialog for a message; it is replaced on each resume that
     * shows one.
     */
    public pb.NoticeDialog noticeDialog = null;
    public GestureDetector gestureDetector;
    /**
     * Set by showMenu and hideMenu, and by onScroll when a drag reaches either end stop.
     */
    public boolean isMenuOpen = false;
    /**
     * When true, back goes straight to the default handling and skips the feedback check.
     */
    public boolean exitRequested = false;
    /**
     * The order is fixed in onCreate as home, favorite, menu. showMenu relies on the menu being
     * the last entry.
     */
    public final ArrayList<NavItem> navItems = new ArrayList<>();
    /**
     * Static, so it outlives this instance. onCreate replaces it on each creation, and the
     * favorite methods treat it as the list they save.
     */
    public static List<Proxy> favoriteProxies;
    /**
     * Set once the home adapter holds the first batch of rows from onCreate.
     */
    public boolean homeListLoaded = false;
    /**
     * The page number sent by loadProxies. It starts at 0.
     */
    public int pageIndex = 0;
    /**
     * Once this reaches 10, loadProxies sends no more requests.
     */
    public int requestRetryCount = 0;
    public View coverView;
    /**
     * Set when a single tap on the cover closes the menu.
     */
    public boolean menuTapped = false;
    public int totalItemCount;
    /**
     * The raw X of the last move event seen by onScroll. The drag distance is measured against it.
     */
    public float lastDragX = 0;
    public int visibleItemCount;
    public int firstVisibleItemPosition;


    /**
     * Sends the page request asynchronously, and ProxiesCallback receives the result. With
     * requestRetryCount at 10 or more the call does nothing, so no request is queued and no
     * callback runs. Example: at count 9 a request for pageIndex goes out, and at 10 it does not.
     */
    public static void loadProxies(MainActivity activity) {
        if (activity.requestRetryCount < 10) {
            ApiClient.api.setProxies(AdConfig.authorization, new EmptyStringHolder().toString(), createRequest(activity, activity.pageIndex))
                    .enqueue(new ProxiesCallback(activity));
        }
    }

    /**
     * Builds the request body for the page. The "user_x" value from the "userconfing" preferences is
     * read twice. An empty value means no user, so setIu receives false.
     */
    private static ProxiesRequest createRequest(MainActivity activity, int page) {
        ProxiesRequest proxiesRequest = new ProxiesRequest();
        boolean haveUser = !ApplicationLoader.appContext.getSharedPreferences("userconfing", Context.MODE_PRIVATE).getString("user_x", "").equals("");
        proxiesRequest.setIu(haveUser);
        proxiesRequest.setU(ApplicationLoader.appContext.getSharedPreferences("userconfing", Context.MODE_PRIVATE).getString("user_x", ""));
        // A new value comes from AppUtils.randomKey on each request.
        proxiesRequest.setVld(AppUtils.randomKey());
        proxiesRequest.setKey(AppUtils.getSignatureHash(activity));

        // These two values are copied from AdConfig as they stand when the request is built.
        proxiesRequest.setKss(AdConfig.proxyCacheU);
        proxiesRequest.setRts(AdConfig.proxyCacheV);
        proxiesRequest.setP(page);
        return proxiesRequest;
    }

    /**
     * Removes a proxy, matched by id, from the favorites list and the favorites adapter. Every
     * matching row in the home list is then refreshed through notifyItemChanged so its favorite state
     * can redraw. The loop breaks right after the remove, so the for-each iterator is never
     * advanced on the changed list.
     */
    public void RemoveFromFavorite(Proxy proxy) {
        for (Proxy currentProxy : favoriteProxies) {
            if (currentProxy.getId() == proxy.getId()) {
                favoriteProxies.remove(currentProxy);
                favoriteAdapter.removeProxy(proxy);
                ProxyAdapter adapter = homeAdapter;
                for (int i = 0; i < adapter.items.size(); i++) {
                    if (adapter.items.get(i) instanceof Proxy) {
                        if (((Proxy) adapter.items.get(i)).getId() == proxy.getId()) {
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
                break;
            }
        }
        // The header at row 0 goes once the last favorite is gone. It relies on the header still
        // being there, which holds whenever favorites were present before the call.
        if (favoriteProxies.size() == 0) {
            ProxyAdapter adapter = favoriteAdapter;
            adapter.items.remove(0);
            adapter.notifyItemRemoved(0);
            emptyView.setVisibility(View.VISIBLE);
        }
        // The list is handed on even when no proxy matched, so the stored copy is rewritten on
        // each call.
        e_2.b().d(f2.g_2.b(favoriteProxies));
    }

    /**
     * Does the same favorites removal as RemoveFromFavorite, but leaves the home list rows
     * untouched.
     */
    public void RemoveFromHome(Proxy proxy) {
        for (Proxy currentProxy : favoriteProxies) {
            if (currentProxy.getId() == proxy.getId()) {
                favoriteProxies.remove(currentProxy);
                favoriteAdapter.removeProxy(proxy);
                // Stopping here matters because the for-each iterator would throw
                // ConcurrentModificationException if it advanced after the remove.
                break;
            }
        }
        if (favoriteProxies.size() == 0) {
            ProxyAdapter adapter = favoriteAdapter;
            adapter.items.remove(0);
            adapter.notifyItemRemoved(0);
            emptyView.setVisibility(View.VISIBLE);
        }
        e_2.b().d(f2.g_2.b(favoriteProxies));
    }

    @Override
    public final void onBackPressed() {
        if (exitRequested) {
            super.onBackPressed();
        } else {
            int interval = 3;
            boolean delay = PrefsUtil.getPrefs().getBoolean("delayed_feedback", false);
            if (delay) {
                interval = 9;
            }
            // launch is incremented in each onCreate, so the first launch stores 1. With interval
            // 3 the dialog comes at launch 2, 5, 8 and so on. With delayed_feedback set, the
            // interval is 9 and the dialog comes at launch 8, 17 and so on.
            if (!PrefsUtil.getPrefs().getBoolean("rated", false) && PrefsUtil.getPrefs().getInt("launch", 0) % interval == interval - 1 && ApplicationLoader.initialized) {
                AppUtils.showFeedbackDialog(this, parentView);
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ConstraintLayout mainView = findViewById(R.id.mainView);

        // The native ad view is inflated into mainView up front so onResume can fill it later. An
        // ad is preloaded only when count % adFrequency equals adFrequency - 1. An adFrequency
        // of 0 would throw ArithmeticException here. adType 3 means interstitial and 2 means
        // native. Any other value loads nothing.
        if (AdConfig.adsEnabled) {
            AdManager adManager = AdManager.instance;
            adManager.nativeAdView = getLayoutInflater().inflate(R.layout.item_native_ad2, mainView, true)
                    .findViewById(R.id.unifiedNativeAdView);
            int count = adManager.prefs.getInt("count", 0);
            int adInterval = AdConfig.adFrequency;
            if (count % adInterval == adInterval - 1) {
                int adType = AdConfig.adType;
                if (adType == 3) {
                    adManager.loadInterstitial(this, 0);
                } else if (adType == 2) {
                    adManager.loadNativeAd(this);
                }
            }
        }

        parentView = findViewById(R.id.parentView);
        homeView = findViewById(R.id.home);
        favoriteView = findViewById(R.id.favorite);
        coverView = findViewById(R.id.cover);
        // Long press is off because a fired long press makes GestureDetector stop reporting
        // scrolls for that gesture, and then a slow drag of the menu would freeze.
        gestureDetector = new GestureDetector(this, new GestureListener());
        gestureDetector.setIsLongpressEnabled(false);

        // The cover only shows while the menu is open or being dragged, so its touches drive the
        // drawer.
        coverView.setOnTouchListener(new DrawerTouchListener(this));
        final Type favoriteProxyListType = new ProxyListTypeToken().getType();
        // The saved string is decoded into the static list. A null result becomes an empty list,
        // so the add and remove methods never meet null.
        final String favoriteList = e_2.b().c();
        favoriteProxies = (List<Proxy>) f2.g_2.a().b(favoriteList, favoriteProxyListType);
        if (favoriteProxies == null) {
            favoriteProxies = new ArrayList<>();
        }

        // The first argument matches the item's position in navItems.
        NavItem home = new NavItem(0, findViewById(R.id.bottomNavigationHome), 1, false, new NavSwitchAction(this));
        NavItem favorite = new NavItem(1, findViewById(R.id.bottomNavigationFavorite), 2, false, new NavSwitchAction(this));
        NavItem menu = new NavItem(2, findViewById(R.id.bottomNavigationMenu), 2, true, new NavSwitchAction(this));

        navItems.add(home);
        navItems.add(favorite);
        navItems.add(menu);


        final RecyclerView homeRecyclerView = homeView.findViewById(R.id.recycler_view);
        homeAdapter = new ProxyAdapter(this, true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        homeRecyclerView.setLayoutManager(linearLayoutManager);
        homeRecyclerView.setAdapter(homeAdapter);
        // The home rows are, in order: the information row, a header, the best proxies, a second
        // header and all proxies. Pagination later appends after them.
        final List<Data> homeData = new ArrayList<>();
        homeData.add(new Information(AdConfig.ip, AdConfig.country, AdConfig.isp));
        homeData.add(new Header(getString(R.string.best_for_you), getString(R.string.best_by_isp_and_country)));
        homeData.addAll(AdConfig.bestProxies);
        homeData.add(new Header(getString(R.string.all), "All proxies sort by quality"));
        homeData.addAll(AdConfig.allProxies);
        homeAdapter.addItems(homeData);
        homeListLoaded = true;
        final PaginationScrollListener paginationListener = new PaginationScrollListener(this, linearLayoutManager);
        homeRecyclerView.addOnScrollListener(paginationListener);

        // Load native ads to be placed in the home list
        AdManager adManager = AdManager.instance;
        // Ads from an earlier instance are dropped so the new home list starts without them.
        adManager.listNativeAds.clear();
        // The loads' count indexes this screen's ads, so it starts again with them.
        AdManager.adShowCounter = 0;
        // With no configured places, no native ad loader is built at all.
        if (AdConfig.nativeAdPlaces.size() > 0) {
            v3.d_2.a_2 adLoaderBuilder = new v3.d_2.a_2(this, AdConfig.nativeAdUnitId);
            adLoaderBuilder.b(new app.ads.AdLoadListener(adManager, homeAdapter, homeRecyclerView));
            // A RemoteException here only logs, and onCreate carries on.
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoaderBuilder.b.P0(new rt(4, false, -1, false, 1, null, false, 0));
            } catch (RemoteException e) {
                s90.h("Failed to specify native ad options", e);
            }
            adLoaderBuilder.c(new app.ads.AdListener());
            v3.d_2 adLoader = adLoaderBuilder.a();
            f2_2 requestBuilder = new f2_2();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            g2_2 adRequest = new g2_2(requestBuilder);
            // A failed load request only logs, and the home list stays without native ads.
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoader.c.s3(z3_2.a(adLoader.b, adRequest), 5);
            } catch (RemoteException e) {
                s90.e("Failed to load ads.", e);
            }
        }

        final RecyclerView favoriteRecyclerView = favoriteView.findViewById(R.id.recycler_view);
        emptyView = favoriteView.findViewById(R.id.empty);
        this.favoriteAdapter = new ProxyAdapter(this, false);
        favoriteRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        favoriteRecyclerView.setAdapter(favoriteAdapter);
        // The saved string is decoded again into a separate list, so the adapter's rows and
        // favoriteProxies are different list objects holding equal data.
        final Type proxyArrayListType = new ProxyArrayListTypeToken().getType();
        final String list = e_2.b().c();
        List<Proxy> favorites = (List<Proxy>) f2.g_2.a().b(list, proxyArrayListType);
        if (favorites != null) {
            // The header goes in only when favorites exist, which puts it at row 0 where
            // RemoveFromFavorite expects it. Otherwise the empty view keeps its layout visibility.
            if (favorites.size() > 0) {
                emptyView.setVisibility(View.GONE);
                final Header favoriteHeader = new Header("Favorite proxies", "You have favorited the following proxies");
                this.favoriteAdapter.addItem(favoriteHeader);
                this.favoriteAdapter.addItems(favorites);
            }
        }

        //menu set events
        View rateUs = findViewById(R.id.menu_rate_us);
        rateUs.setOnClickListener(new RateAppClickListener(this));
        View shareUs = findViewById(R.id.menu_share_us);
        shareUs.setOnClickListener(new ShareClickListener(this));
        View privacyPolicy = findViewById(R.id.menu_privacy_policy);
        privacyPolicy.setOnClickListener(new r6.PrivacyClickListener(this));
        View downloadTelegram = findViewById(R.id.menu_download_telegram);
        downloadTelegram.setOnClickListener(new DownloadTelegramClickListener(this));
        View downloadWeltaDex = findViewById(R.id.menu_download_weltadex);
        downloadWeltaDex.setOnClickListener(new DownloadCompanionAppClickListener(this));

        // This runs on each onCreate, including a recreation after a configuration change, and
        // onBackPressed reads the count.
        int launch = PrefsUtil.getPrefs().getInt("launch", 0);
        PrefsUtil.getPrefs().edit().putInt("launch", ++launch).apply();

        // Only the flag is read here, so each onCreate subscribes to the "general" topic again
        // until something stores true under topic_general.
        if (!PrefsUtil.getPrefs().getBoolean("topic_general", false)) {
            com.google.firebase.messaging.a_2 messagingStore = FirebaseMessaging.n;
            FirebaseMessaging messaging;
            synchronized (FirebaseMessaging.class) {
                messaging = FirebaseMessaging.getInstance(f7.e_2.c());
            }
            messaging.j.q(new p7.b_2("general")).o(new q3.TopicSubscribeListener(this, "general"));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ApplicationLoader.initialized = true;

        // The message dialog is considered only when no startup ad is due, so the two never
        // compete on the same resume.
        if (!PrefsUtil.shouldShowStartUpInterstitial()) {
            ProxiesResponse.Message message = AdConfig.proxiesMessage;
            SharedPreferences analyticsPref = getSharedPreferences("analytics", Context.MODE_PRIVATE);

            // A one-time message is shown once per unique id, and the id is recorded in the
            // "analytics" preferences. Other messages are rebuilt and shown on each resume.
            if (message != null && message.isShow()) {
                if (message.isOneTime()) {
                    if (!analyticsPref.getBoolean(message.getUniqueId(), false)) {
                        noticeDialog = new pb.NoticeDialog(this, message.getMode());
                        noticeDialog.oneTime = message.isOneTime();
                        // Only the modes "text" and "image" fill content and get shown. Any other
                        // mode builds the dialog without showing it, yet a one-time id is still
                        // recorded below.
                        if (message.getMode().equals("text")) {
                            noticeDialog.title = message.getTitle();
                            noticeDialog.body = message.getBody();
                        } else if (message.getMode().equals("image")) {
                            noticeDialog.title = message.getTitle();
                            noticeDialog.imageUrl = message.getImage();
                        }
                        final MessageActionClickListener onActionClickListener = new MessageActionClickListener(this, message);
                        final DismissDialogListener dismissDialogListener = new DismissDialogListener(this);
                        noticeDialog.buttonText = message.getButton();
                        noticeDialog.actionListener = onActionClickListener;
                        // A forced message gives a dialog that cannot be dismissed.
                        noticeDialog.dismissible = !message.isForce();
                        noticeDialog.dismissListener = dismissDialogListener;

                        if (message.getMode().equals("text")) {
                            if (noticeDialog != null) {
                                noticeDialog.show();
                            }
                        }

                        if (message.getMode().equals("image")) {
                            if (noticeDialog != null) {
                                noticeDialog.showImageDialog();
                            }
                        }
                        // The id is stored after the show call, so the message does not return on
                        // later resumes.
                        analyticsPref.edit().putBoolean(message.getUniqueId(), true).apply();
                    }
                } else {
                    noticeDialog = new pb.NoticeDialog(this, message.getMode());
                    noticeDialog.oneTime = message.isOneTime();
                    if (message.getMode().equals("text")) {
                        noticeDialog.title = message.getTitle();
                        noticeDialog.body = message.getBody();
                    } else if (message.getMode().equals("image")) {
                        noticeDialog.title = message.getTitle();
                        noticeDialog.imageUrl = message.getImage();
                    }

                    // Repeating messages use the Alt listeners, while one-time messages use the
                    // plain ones.
                    final MessageActionClickListenerAlt onActionClickListener = new MessageActionClickListenerAlt(this, message);
                    final DismissDialogListenerAlt dismissDialogListener = new DismissDialogListenerAlt(this);
                    noticeDialog.buttonText = message.getButton();
                    noticeDialog.actionListener = onActionClickListener;
                    noticeDialog.dismissible = !message.isForce();
                    noticeDialog.dismissListener = dismissDialogListener;

                    if (message.getMode().equals("text")) {
                        if (noticeDialog != null) {
                            noticeDialog.show();
                        }
                    }

                    if (message.getMode().equals("image")) {
                        if (noticeDialog != null) {
                            noticeDialog.showImageDialog();
                        }
                    }

                }
            }
        }

        if (AdManager.instance != null && PrefsUtil.shouldShowStartUpInterstitial()) {
            AdManager adManager = AdManager.instance;
            // The first check is repeated here with the extra conditions that the activity is
            // resumed and neither finishing nor destroyed.
            if (ApplicationLoader.initialized && !isDestroyed() && !isFinishing() && PrefsUtil.shouldShowStartUpInterstitial()) {
                SharedPreferences config = ApplicationLoader.appContext.getSharedPreferences("teleturboconfig", Context.MODE_PRIVATE);
                // The stored index selects an entry of AdTypeHelper.getAdTypes(4), which is then
                // parsed. A result of 1 shows the preloaded native ad full screen, 2 shows
                // backupInterstitialAd when present, and any other value shows nothing.
                int appOpenAdType = app.util.AdTypeHelper.parseType(app.util.AdTypeHelper.getAdTypes(4)[config.getInt("appOpenAdType", 0)]);
                if (appOpenAdType != 1) {
                    if (appOpenAdType == 2) {
                        f4.a_2 interstitialAd = adManager.backupInterstitialAd;
                        if (interstitialAd != null) {
                            interstitialAd.e(this);
                        }
                    }
                } else if (adManager.nativeAd != null) {
                    // Show the preloaded native ad full screen
                    MediaView mediaView = adManager.nativeAdView.findViewById(R.id.ad_media);
                    adManager.nativeAdView.setMediaView(mediaView);
                    // Without media content the image is simply fitted inside the media view.
                    if (adManager.nativeAd.f() != null) {
                        w2_2 mediaContent = adManager.nativeAd.f();
                        boolean hasVideoContent;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // A RemoteException from this call is logged and counts as false.
                            hasVideoContent = mediaContent.a.j();
                        } catch (RemoteException e) {
                            s90.e("", e);
                            hasVideoContent = false;
                        }
                        if (hasVideoContent && adManager.nativeAdView.getMediaView() != null) {
                            adManager.nativeAd.f().a();
                            // The height is the media view's measured width divided by the value
                            // from f().a(). Example: a width of 1080 and a value of 1.8 give 600.
                            // If the view is not measured yet, the width is 0 and so is the
                            // height.
                            int height = (int) (adManager.nativeAdView.getMediaView().getMeasuredWidth() / adManager.nativeAd.f().a());
                            adManager.nativeAdView.getMediaView().setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
                        } else {
                            mediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
                        }
                    } else {
                        mediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
                    }
                    // The skip button stays disabled while CountdownTask ticks the displayed
                    // seconds down, once a second, starting from skipSeconds.
                    // remainingSeconds is a one-element array so the task can change the count in
                    // place.
                    NetCloseView skipView = adManager.nativeAdView.findViewById(R.id.skip);
                    skipView.setEnabled(false);
                    Handler handler = new Handler();
                    int[] remainingSeconds = new int[1];
                    int seconds = remainingSeconds[0] = AdConfig.skipSeconds;
                    // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
                    skipView.setText(String.format(Locale.ENGLISH, "%d", seconds));
                    skipView.setColor(getResources().getColor(R.color.gray_light));
                    skipView.setTextColor(getResources().getColor(R.color.gray_dark));
                    // Place the skip button randomly on the left or right
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) skipView.getLayoutParams();
                    // The opposite rule is removed first so the two do not conflict.
                    if (new Random().nextBoolean()) {
                        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    } else {
                        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    }
                    skipView.setLayoutParams(layoutParams);
                    // The first tick runs one second after the starting value is shown.
                    handler.postDelayed(new CountdownTask(remainingSeconds, skipView, this, handler), 1000L);
                    mediaView.setOnHierarchyChangeListener(new app.ads.AdImageHierarchyListener());
                    NativeAdView adView = adManager.nativeAdView;
                    // The asset views are registered before they are filled and before setNativeAd
                    // below.
                    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                    adView.setBodyView(adView.findViewById(R.id.ad_body));
                    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                    if (adManager.nativeAdView.getHeadlineView() != null) {
                        ((TextView) adManager.nativeAdView.getHeadlineView()).setText(adManager.nativeAd.d());
                    }
                    if (adManager.nativeAdView.getBodyView() != null) {
                        // A missing body only hides its text and keeps the space (INVISIBLE),
                        // while a missing icon below collapses its view (GONE).
                        if (adManager.nativeAd.b() == null) {
                            adManager.nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
                        } else {
                            adManager.nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                            ((TextView) adManager.nativeAdView.getBodyView()).setText(adManager.nativeAd.b());
                        }
                    }
                    if (adManager.nativeAdView.getCallToActionView() != null) {
                        if (adManager.nativeAd.c() == null) {
                            adManager.nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
                        } else {
                            adManager.nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                            ((NetTextView) adManager.nativeAdView.getCallToActionView()).setText(adManager.nativeAd.c());
                        }
                    }
                    if (adManager.nativeAdView.getIconView() != null) {
                        if (adManager.nativeAd.e() == null) {
                            adManager.nativeAdView.getIconView().setVisibility(View.GONE);
                        } else {
                            ((ImageView) adManager.nativeAdView.getIconView()).setImageDrawable(adManager.nativeAd.e().b);
                            adManager.nativeAdView.getIconView().setVisibility(View.VISIBLE);
                        }
                    }
                    // The ad is bound only after every asset view has been filled.
                    adManager.nativeAdView.setNativeAd(adManager.nativeAd);
                    // An ad without media content has no video controller.
                    if (adManager.nativeAd.f() != null) {
                        v3.q_2 videoController = adManager.nativeAd.f().b();
                        boolean hasVideo = true;
                        // hasVideo stays true only when videoController.b is set, and it is read
                        // under the lock on videoController.a.
                        synchronized (videoController.a) {
                            if (videoController.b == null) {
                                hasVideo = false;
                            }
                        }
                        if (hasVideo) {
                            videoController.a(new app.ads.EmptyAdCallback());
                        }
                    }
                    // The full-screen holder becomes visible only in this native branch. The
                    // interstitial shows by itself.
                    findViewById(R.id.nativeFullAdHolder2).setVisibility(View.VISIBLE);
                }
                // The flag is cleared whichever branch ran, even when no ad was available, so the
                // startup path is not retried on later resumes.
                SharedPreferences.Editor editor = ApplicationLoader.appContext.getSharedPreferences("teleturboconfig", Context.MODE_PRIVATE).edit();
                editor.putBoolean("showStartUpInterstitial", false);
                editor.apply();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Register this activity with the event bus
        f2.d_2 bus = f2.d_2.b_2.a;
        Class activityClass = getClass();
        String className = activityClass.getName();
        boolean firstRegistration;
        synchronized (bus.b) {
            // Instances are grouped in bus.b under their class name. Registering an instance twice
            // only logs a warning and returns, which also skips the sticky replay below.
            Set set = (Set) bus.b.get(className);
            if (set == null) {
                set = new CopyOnWriteArraySet<>();
                bus.b.put(className, set);
                firstRegistration = true;
            } else {
                firstRegistration = false;
            }
            if (set.contains(this)) {
                Log.w("BusUtils", "The bus of <" + this + "> already registered.");
                return;
            }
            set.add(this);
        }
        // On the first registration for this class name, the tag list is built once. For each
        // method info whose class, named by methodInfo.b, this class can be assigned to, the tag
        // is collected and the class name is added to methodInfo.j. The second null check inside
        // the lock stops two threads from both building the list.
        if (firstRegistration && bus.c.get(className) == null) {
            synchronized (bus.c) {
                if (bus.c.get(className) == null) {
                    CopyOnWriteArrayList tags = new CopyOnWriteArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) bus.a.entrySet()) {
                        for (f2.d_2.a_2 methodInfo : (List<f2.d_2.a_2>) entry.getValue()) {
                            try {
                                if (Class.forName(methodInfo.b).isAssignableFrom(activityClass)) {
                                    tags.add(entry.getKey());
                                    methodInfo.j.add(className);
                                }
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    bus.c.put(className, tags);
                }
            }
        }
        // Each stored entry for this class name is replayed to this instance through bus.a, with
        // its key used as the tag.
        Map stickyEvents = (Map) bus.d.get(getClass().getName());
        if (stickyEvents != null) {
            synchronized (bus.d) {
                for (Map.Entry entry : (Set<Map.Entry>) stickyEvents.entrySet()) {
                    String tag = (String) entry.getKey();
                    bus.a(this, entry.getValue(), tag);
                }
            }
        }
    }

    @Override
    public final void onStop() {
        // Removing an instance that is not in the set only logs an error.
        super.onStop();
        f2.d_2 bus = f2.d_2.b_2.a;
        String className = getClass().getName();
        synchronized (bus.b) {
            Set set = (Set) bus.b.get(className);
            if (set != null && set.contains(this)) {
                set.remove(this);
            } else {
                Log.e("BusUtils", "The bus of <" + this + "> was not registered before.");
            }
        }
    }

    public final void hideMenu() {
        // Active nav items are switched back to state 1 and have their selection callback run.
        for (NavItem item : navItems) {
            if (item.active) {
                item.callback.onItemSelected(item.index);
                item.state = 1;
                item.updateIcon(1);
            }
        }
        final PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1);
        final PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1);
        final PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, AppUtils.dpToPx(0));
        final ObjectAnimator animationValue = ObjectAnimator.ofPropertyValuesHolder(this.parentView, scaleX, scaleY, translationX);
        // The duration scales with how far the panel is open. At 180dp it is 300ms, at 90dp it is
        // 150ms, and at 0 it is 0ms.
        animationValue.setDuration((long) (this.parentView.getTranslationX() / AppUtils.dpToPx(180) * 300));
        animationValue.addUpdateListener(new DrawerAnimationListenerAlt(this));
        animationValue.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(final Animator animator) {
                // The clip resets only when the animation ends, so the panel stays clipped while
                // it slides back.
                parentView.setClipPath(0.0f);
            }
        });
        animationValue.setInterpolator(new AccelerateInterpolator());
        animationValue.start();
        // The cover hides and isMenuOpen clears at once, not at the end of the animation.
        coverView.setVisibility(View.GONE);
        isMenuOpen = false;
    }

    public void AddToFavorite(Proxy proxy) {
        // An empty adapter gets its header first, which keeps the header at row 0 for the removal
        // methods.
        if (favoriteAdapter.getItemCount() == 0) {
            Header favoriteHeader = new Header("Favorite proxies", "You have favorited the following proxies");
            favoriteAdapter.addItem(favoriteHeader);
            emptyView.setVisibility(View.GONE);
        }
        // Nothing here checks for an existing id, so adding the same proxy twice adds a second
        // entry and a second row.
        favoriteProxies.add(proxy);
        favoriteAdapter.addItem(proxy);
        e_2.b().d(f2.g_2.b(favoriteProxies));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing this stops the feedback prompt in onBackPressed while the activity is not in
        // the foreground.
        ApplicationLoader.initialized = false;
    }

    public final void openVendingStore(final String packageName) {
        boolean found = false;
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Among the activities that handle the market URI, only the Play Store package is
        // launched, and it is targeted explicitly through its component. If there is none, for
        // example when only another store handles market links, the https store page opens
        // instead.
        List<ResolveInfo> resolveInfoList = getPackageManager().queryIntentActivities(intent, 0);
        for (final ResolveInfo info : resolveInfoList) {
            if (info.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                final ActivityInfo activityInfo = info.activityInfo;
                final ComponentName name = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(name);
                startActivity(intent);
                found = true;
                break;
            }
        }
        if (!found) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }


    public final void openMarketPage(final String packageName) {
        // An empty package name does nothing. Otherwise any handler of the market URI opens it,
        // and ActivityNotFoundException falls back to the https page.
        if (!packageName.isEmpty()) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (android.content.ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }

    public final void showMenu() {
        // The last nav item is the menu, as set up in onCreate.
        navItems.get(navItems.size() - 1).setState(1, true, false);
        final PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.87f);
        final PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.87f);
        final PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, AppUtils.dpToPx(180));
        final ObjectAnimator animationValue = ObjectAnimator.ofPropertyValuesHolder(this.parentView, scaleX, scaleY, translationX);
        // The open animation takes a fixed 300ms, unlike hideMenu, whose duration depends on the
        // current position.
        animationValue.setDuration(300);
        animationValue.addUpdateListener(new DrawerAnimationListener(this));
        animationValue.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(final Animator animator) {
                parentView.setClipPath(1.0f);
            }
        });
        animationValue.setInterpolator(new DecelerateInterpolator());
        animationValue.start();
        // The cover shows and isMenuOpen is set at once, so taps during the animation reach the
        // cover.
        coverView.setVisibility(View.VISIBLE);
        isMenuOpen = true;
    }

    public final class GestureListener implements GestureDetector.OnGestureListener {
        @Override
        public final boolean onDown(final MotionEvent motionEvent) {
            // Returning true on down lets the detector keep receiving the rest of the gesture.
            return true;
        }

        @Override
        public final void onShowPress(final MotionEvent motionEvent) {
        }

        @Override
        public final boolean onSingleTapUp(final MotionEvent motionEvent) {
            // A tap on the cover closes the menu.
            hideMenu();
            menuTapped = true;
            return true;
        }

        @Override
        public final boolean onScroll(final MotionEvent fromEvent, final MotionEvent toEvent, final float distanceX, final float distanceY) {
            if (toEvent.getAction() == MotionEvent.ACTION_MOVE) {
                float moved = parentView.getTranslationX();
                // The new offset is the current translation plus the finger's raw X movement since
                // the last event. It is then clamped to the range 0 to 180dp, and isMenuOpen is
                // set at either end.
                moved = toEvent.getRawX() - lastDragX + moved;
                lastDragX = toEvent.getRawX();
                if (moved >= AppUtils.dpToPx(180)) {
                    moved = AppUtils.dpToPx(180);
                    isMenuOpen = true;
                } else if (moved <= 0) {
                    moved = 0;
                    isMenuOpen = false;
                }
                if (moved > 0 && coverView.getVisibility() == View.GONE) {
                    coverView.setVisibility(View.VISIBLE);
                } else if (moved == 0 && coverView.getVisibility() == View.VISIBLE) {
                    coverView.setVisibility(View.GONE);
                }
                // distanceX is the previous X minus the current X, so a positive value means the
                // finger moves left. A leftward drag moves the panel below the 180dp stop, and a
                // rightward drag moves it only once it is already off 0.
                if (moved < AppUtils.dpToPx(180) && distanceX > 0) {
                    parentView.setTranslationX(moved);
                    // The scale runs from 1 when closed to 0.87 when fully open. Example: at 90dp
                    // it is 0.87 + 0.13 × 0.5 = 0.935. The clip goes from 0 to 1, which matches
                    // the end values used by hideMenu and showMenu.
                    parentView.setScaleX(0.87f + 0.13f * (1.0f - parentView.getTranslationX() / AppUtils.dpToPx(180)));
                    parentView.setScaleY(0.87f + 0.13f * (1.0f - parentView.getTranslationX() / AppUtils.dpToPx(180)));
                    parentView.setClipPath(parentView.getTranslationX() / AppUtils.dpToPx(180));
                } else if (parentView.getTranslationX() > 0 && distanceX < 0) {
                    parentView.setTranslationX(moved);
                    parentView.setScaleX(0.87f + 0.13f * (1.0f - parentView.getTranslationX() / AppUtils.dpToPx(180)));
                    parentView.setScaleY(0.87f + 0.13f * (1.0f - parentView.getTranslationX() / AppUtils.dpToPx(180)));
                    parentView.setClipPath(parentView.getTranslationX() / AppUtils.dpToPx(180));
                } else {
                    return false;
                }
            }
            // The method reports false in every case, so the drag never marks the scroll as
            // consumed.
            return false;
        }

        @Override
        public final void onLongPress(final MotionEvent motionEvent) {
        }

        @Override
        public final boolean onFling(final MotionEvent fromEvent, final MotionEvent toEvent, final float velocityX, final float velocityY) {
            return false;
        }

    }

}
