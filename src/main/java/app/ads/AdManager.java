/*
 * Loads and shows full-screen ads, chosen by AdConfig.adType: either interstitials or a native ad
 * laid out in nativeAdView. maybeShowAd counts calls in SharedPreferences. On every adFrequency-th
 * call it shows whatever ad is cached, and one call earlier it preloads one. The loaders fill the
 * cached fields asynchronously, and the loading flags stop overlapping requests. A shown ad is
 * cleared by AdDismissCallback or AdSkipClickListener, which may start the next load. The
 * constructor publishes itself as the static instance, so the last manager built is the one
 * reachable there.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import c4.p3_2;
import c4.w2_2;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.render.rt;
import app.ads.render.s90;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import org.weltadex.proxylist.ApplicationLoader;
import org.weltadex.proxylist.R;
import org.weltadex.proxylist.ui.activity.MainActivity;
import org.weltadex.proxylist.ui.view.smooth.NetCloseView;
import org.weltadex.proxylist.ui.view.smooth.NetTextView;

public final class AdManager {

    public static AdManager instance;
    public final SharedPreferences prefs;

    /**
     * Must be assigned before maybeShowAd shows a native ad, since that path calls findViewById on
     * it directly.
     */
    public NativeAdView nativeAdView;

    public f4.a_2 interstitialAd;
    public f4.a_2 backupInterstitialAd;
    /**
     * Each loading flag is true while its request is in flight and is reset by that request's
     * callbacks, so repeated calls start at most one request per slot.
     */
    public boolean loadingInterstitial = false;
    public boolean loadingBackup = false;
    public boolean loadingNativeAd = false;

    public static int adShowCounter;


    public j4.b_2 nativeAd;

    public ArrayList listNativeAds = new ArrayList();
    public j4.b_2 backupNativeAd;


    public AdManager(Context context) {
        instance = this;
        // The "count" key lives in this private preferences file, so the show cadence persists
        // across app restarts.
        prefs = context.getSharedPreferences("", Context.MODE_PRIVATE);
    }


    // Shows an ad on every adFrequency-th call and preloads one on the call before.
    public final boolean maybeShowAd(final MainActivity activity, final Runnable onEnd) {
        // The persisted counter is incremented before it is tested. Example with adFrequency 3:
        // successive calls bring count to 1, 2, 3. At count 2, 2 % 3 == 2 == 3 - 1, so an ad is
        // preloaded; at count 3, the remainder is 0, so an ad is shown. An adFrequency of 0 makes
        // the modulus throw ArithmeticException.
        prefs.edit().putInt("count", prefs.getInt("count", 0) + 1).apply();
        if (prefs.getInt("count", 0) % AdConfig.adFrequency == 0) {
            // Before the application is initialized, a due turn is used up without showing or
            // loading anything, because the counter has already advanced.
            if (!ApplicationLoader.initialized) return false;
            if (AdConfig.adType == 3) {
                // A destroyed or finishing activity cannot host the ad, so control falls through
                // to loadInterstitial, which still requires a non-null activity.
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {


                    // With a cached interstitial, e is called on it with the activity and the
                    // dismissal callback carrying onEnd is registered. Returning true tells the
                    // caller that onEnd is left to that callback.
                    if (interstitialAd != null) {
                        interstitialAd.e(activity);
                        interstitialAd.c(new AdDismissCallback(this, onEnd, activity));
                        return true;
                    }
                }
                // With nothing cached or an unusable activity, a load starts so an ad can be ready
                // on a later due turn, and false is returned so the caller continues at once.
                loadInterstitial(activity, 0);
            } else if (AdConfig.adType == 2) {
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {

                    if (nativeAd != null) {


                        // The layout's ad_media view is bound as the ad's media view before it is
                        // sized.
                        MediaView mediaView = nativeAdView.findViewById(R.id.ad_media);
                        nativeAdView.setMediaView(mediaView);


                        if (nativeAd.f() != null) {
                            w2_2 mediaContent = nativeAd.f();
                            boolean hasVideo;
                            try {
                                // A RemoteException from the media query is logged and treated as
                                // no video, which falls back to image scaling.
                                hasVideo = mediaContent.a.j();
                            } catch (RemoteException e) {
                                s90.e("", e);
                                hasVideo = false;
                            }
                            if (hasVideo && nativeAdView.getMediaView() != null) {
                                // Height comes from the measured width and the aspect ratio. For
                                // example, width 1080 at ratio 1.777 gives (int)(1080 / 1.777) =
                                // 607 px. A width of 0, as before layout, gives height 0.
                                float aspectRatio = nativeAd.f().a();
                                int width = nativeAdView.getMediaView().getMeasuredWidth();
                                int height = (int) (width / aspectRatio);
                                nativeAdView.getMediaView().setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                            } else {
                                mediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
                            }
                        } else {
                            mediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
                        }


                        // The skip control starts disabled and grey and shows skipSeconds;
                        // CountdownRunnable enables it later.
                        NetCloseView skip = nativeAdView.findViewById(R.id.skip);
                        skip.setEnabled(false);
                        Handler handler = new Handler();
                        // A single-element array, so CountdownRunnable decrements the same count
                        // shown here.
                        int[] remaining = new int[]{AdConfig.skipSeconds};

                        skip.setText(String.format(Locale.ENGLISH, "%d", remaining[0]));
                        skip.setColor(activity.getResources().getColor(R.color.gray_light));
                        skip.setTextColor(activity.getResources().getColor(R.color.gray_dark));
                        // The cast requires the skip view to sit in a RelativeLayout.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) skip.getLayoutParams();

                        // Place the skip button on a random side
                        if (new Random().nextBoolean()) {
                            // The opposite rule is removed first so that only one horizontal
                            // alignment stays active.
                            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        } else {
                            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        }
                        skip.setLayoutParams(layoutParams);

                        // The first tick comes after one second. With skipSeconds 5, the button
                        // shows 5, 4, 3, 2, 1 and becomes clickable on the fifth tick.
                        handler.postDelayed(new CountdownRunnable(this, remaining, skip, activity, onEnd, handler), 1000);

                        // Lets images placed in the media view keep their aspect ratio.
                        mediaView.setOnHierarchyChangeListener(new NativeAdImageListener());

                        // The layout's asset views are registered with nativeAdView before they
                        // are filled, because the getters below return these registered views.
                        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
                        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
                        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
                        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));

                        if (nativeAdView.getHeadlineView() != null) {
                            ((AppCompatTextView) nativeAdView.getHeadlineView()).setText(nativeAd.d());
                        }

                        if (nativeAdView.getBodyView() != null) {
                            // A missing body or call-to-action text hides that view with
                            // INVISIBLE, which keeps its space in the layout; a missing icon below
                            // uses GONE instead.
                            if (nativeAd.b() == null) {
                                nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
                            } else {
                                nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                                ((AppCompatTextView) nativeAdView.getBodyView()).setText(nativeAd.b());
                            }
                        }


                        if (nativeAdView.getCallToActionView() != null) {
                            if (nativeAd.c() == null) {
                                nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
                            } else {
                                nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                                ((NetTextView) nativeAdView.getCallToActionView()).setText(nativeAd.c());
                            }
                        }

                        if (nativeAdView.getIconView() != null) {
                            if (nativeAd.e() == null) {
                                nativeAdView.getIconView().setVisibility(View.GONE);
                            } else {
                                ((ImageView) nativeAdView.getIconView())
                                        .setImageDrawable(nativeAd.e().b);
                                nativeAdView.getIconView().setVisibility(View.VISIBLE);
                            }
                        }


                        // The ad is handed to the view only after every asset view is registered
                        // and filled.
                        nativeAdView.setNativeAd(nativeAd);


                        if (nativeAd.f() != null) {
                            v3.q_2 vc = nativeAd.f().b();
                            boolean hasListener;
                            // The check of b runs while holding the monitor of vc.a, and a
                            // NoOpListener is passed only when b is non-null.
                            synchronized (vc.a) {
                                hasListener = vc.b != null;
                            }
                            if (hasListener) {
                                vc.a(new NoOpListener());
                            }
                        }

                        // The full-screen holder is revealed last, once every view is filled;
                        // returning true leaves onEnd to AdSkipClickListener.
                        activity.findViewById(R.id.nativeFullAdHolder2).setVisibility(View.VISIBLE);
                        return true;
                    }
                }

                loadNativeAd(activity);
            }
        } else if (prefs.getInt("count", 0) % AdConfig.adFrequency
                == AdConfig.adFrequency - 1) {

            // One call before a due turn, the configured ad type is preloaded so it can be ready
            // when the next call shows it. Other adType values load nothing.
            if (AdConfig.adType == 3) {
                loadInterstitial(activity, 0);
            } else if (AdConfig.adType == 2) {
                loadNativeAd(activity);
            }
        }
        // Means no ad was shown on this call, so the caller should continue by itself.
        return false;
    }


    /**
     * Starts at most one native ad request at a time; a null activity or a request already in
     * flight makes it return without effect. A successful result goes to AdLoadCallback, while the
     * listener's c and e clear loadingNativeAd.
     */
    public final void loadNativeAd(final Activity activity) {
        if (activity != null && !loadingNativeAd) {
            loadingNativeAd = true;
            v3.d_2.a_2 builder = new v3.d_2.a_2(activity, AdConfig.nativeAdUnitId);
            builder.b(new AdLoadCallback(this, activity));
            builder.c(new v3.c_2() {
                @Override
                public void b() {

                }

                @Override
                public void c(v3.k_2 loadAdError) {
                    // Clearing the flag lets a later call try again; unlike the interstitial
                    // loaders, no retry starts here.
                    loadingNativeAd = false;
                }

                @Override
                public void d() {

                }

                @Override
                public void e() {
                    loadingNativeAd = false;
                }

                @Override
                public void f() {

                }

                @Override
                public void s0() {

                }
            });
            v3.r_2.a_2 videoOptionsBuilder = new v3.r_2.a_2();
            videoOptionsBuilder.a = true;
            videoOptionsBuilder.b = false;
            v3.r_2 videoOptions = new v3.r_2(videoOptionsBuilder);
            try {
                // A RemoteException while setting these options is logged, and the load goes ahead
                // without them.
                builder.b.P0(new rt(4, false, -1, false, 3, new p3_2(videoOptions), true, 2));
            } catch (RemoteException e) {
                s90.h("Failed to specify native ad options", e);
            }
            v3.d_2 adLoader = builder.a();

            adLoader.a(new v3.e_2(new v3.e_2.a_2()));
        }
    }
    /**
     * Loads one interstitial into interstitialAd and retries on failure, for at most five attempts
     * (retryAttempt 0 through 4). It does nothing when activity is null or while an ad is cached
     * or loading.
     */
    public final void loadInterstitial(final Activity activity, final int retryAttempt) {
        if (activity != null && interstitialAd == null && !loadingInterstitial && retryAttempt < 5) {
            loadingInterstitial = true;
            f4.a_2.b(activity, AdConfig.interstitialAdUnitId, new v3.e_2(new v3.e_2.a_2()), new f4.b_2() {
                @Override
                public void m(Object loadedAd) {
                    interstitialAd = (f4.a_2) loadedAd;
                    loadingInterstitial = false;
                }

                @Override
                public void k(v3.k_2 loadAdError) {
                    // The flag is cleared before the retry so that the recursive call passes the
                    // loading check.
                    loadingInterstitial = false;

                    // Retry unless there was no ad to fill
                    if (loadAdError.b != 3) {
                        // Each retry starts immediately with retryAttempt + 1. A failure at
                        // attempt 4 passes 5, which the guard rejects.
                        loadInterstitial(activity, retryAttempt + 1);
                    }
                }
            });
        }
    }
    /**
     * Follows the same flow as loadInterstitial, but fills backupInterstitialAd from
     * backupAdUnitId using its own flag, so both loads can run side by side.
     */
    public final void loadBackupInterstitial(final Activity activity, final int retryAttempt) {
        if (activity != null && backupInterstitialAd == null && !loadingBackup && retryAttempt < 5) {
            loadingBackup = true;
            f4.a_2.b(activity, AdConfig.backupAdUnitId, new v3.e_2(new v3.e_2.a_2()), new f4.b_2() {
                @Override
                public void m(Object loadedAd) {
                    backupInterstitialAd = (f4.a_2) loadedAd;
                    loadingBackup = false;
                }

                @Override
                public void k(v3.k_2 loadAdError) {
                    loadingBackup = false;

                    if (loadAdError.b != 3) {
                        loadBackupInterstitial(activity, retryAttempt + 1);
                    }
                }
            });
        }
    }
}
