/*
 * Shows a splash screen while it fetches proxies and ad settings from a rotating list of API
 * hosts, then opens MainActivity. onCreate seeds two random lists that go into the request,
 * updates launch counters in preferences, starts a 3.1 second timer and calls loadProxies.
 * loadProxies retries failures on the next host, up to 20 attempts. A good response is unpacked
 * off the main thread by ProxiesTask into static AdConfig fields and preferences. The timer and
 * the task each set a flag, and whichever finishes second launches the next screen, deferring to
 * onResume when the activity is not in the foreground.
 */
package org.weltadex.proxylist.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.network.ApiClient;

import com.google.android.api.models.requests.ProxiesRequest;
import com.google.android.api.models.responses.ProxiesResponse;

import app.ads.AdConfig;
import app.ads.AppUtils;
import app.ads.CryptoUtil;
import app.ads.EmptyStringHolder;
import app.ads.PrefsUtil;

import app.ui.handlers.AdLoadRunnable;
import app.ui.handlers.LoadingFetchClickListener;
import app.ui.handlers.ProxyListTypeToken;

import com.google.gson.Gson;

import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;

import java.io.PrintStream;
import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.util.Random;

import listeners.ButtonClickListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.weltadex.proxylist.ApplicationLoader;
import org.weltadex.proxylist.R;

import app.util.AdTypeHelper;

/**
 * The loading and initialization activity which fetches all the required configs and proxies from our
 * own APIServer and stores them in a static model to access globally.
 */
public class LoadingActivity extends Activity {
    // Fields
    public static Intent nextIntent;
    /**
     * Counts failed or non-2xx attempts in loadProxies; at 20 it stops calling the API and shows
     * the retry UI instead.
     */
    public int retryCount = 0;
    /**
     * Set when both the timer and the data are ready but the activity is paused, so onResume
     * performs the launch.
     */
    public boolean launchOnResume = false;
    /**
     * timerExpired and dataLoaded are read and written only from the timer callback and
     * onPostExecute, both on the main thread, so exactly one of them performs the launch.
     */
    public boolean timerExpired = false;
    public boolean dataLoaded = false;
    public Button retryButton;
    public TextView messageText;
    public ProgressBar progressBar;
    /**
     * Holds the last successful body; ProxiesTask receives it as its argument rather than reading
     * this field.
     */
    public ProxiesResponse proxiesResponse;

    // Methods
    public static void printEncodedString(String str) {
        // Prints to standard output a Java expression that rebuilds str from integers; each byte
        // is hidden at a random shift s in 1..24 among random bits and recovered with (byte) (t
        // >>> s).
        Random rand = new Random(System.currentTimeMillis());
        byte b[] = str.getBytes();
        int len = b.length;
        PrintStream out = System.out;
        out.print("(new Object() {");
        out.print("int t;");
        out.print("public String toString() {");
        out.print("byte[] buf = new byte[");
        out.print(len);
        out.print("];");
        for (int i = 0; i < len; i++) {
            int n = rand.nextInt();
            int s = rand.nextInt(24) + 1;
            // Bits s..s+7 of v hold the byte; for a negative byte the sign-extended bits above
            // them are harmless because the cast keeps only the low 8 bits after the shift.
            int v = b[i] << s;

            // Clears the random word's bits s..s+7 so the OR keeps the byte intact; for example
            // byte 65 with s = 3 gives 520, and t >>> 3 still ends in 65.
            n &= ~(0xFF << s);
            v |= n;

            out.print("t = ");
            out.print(v);
            out.print(";");
            out.print("buf[");
            out.print(i);
            out.print("] = (byte) (t >>> ");
            out.print(s);
            out.print(");");
        }
        out.print("return new String(buf);");
        out.print("}}.toString())");
        out.println();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        printEncodedString(getPackageName());
        printEncodedString(getPackageName());
        // Refills the two lists with 16 fresh values each, in 0..63 and 0..45622, which
        // loadProxies sends as kss and rts.
        Random random = new SecureRandom();
        AdConfig.proxyCacheU.clear();
        AdConfig.proxyCacheV.clear();
        for (int x = 0; x < 16; x++) {
            AdConfig.proxyCacheU.add(random.nextInt(64));
            AdConfig.proxyCacheV.add(random.nextInt(45623));
        }

        // Must run before loadProxies, which calls ApiClient.api and advances through hosts on
        // failure.
        ApiClient.initServerHost();
        // Backpressing counting logic
        SharedPreferences preferences = ApplicationLoader.appContext.getSharedPreferences("teleturboconfig", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Adds one to the launch counter on every onCreate; ProxiesTask later compares it with the
        // open-app ad gap.
        int val = preferences.getInt("backPressedCount", 0);
        editor.putInt("backPressedCount", val + 1);
        editor.apply();

        /*
    Launches the main activity once the minimum splash time has passed and the data is loaded.
     */
        new CountDownTimer(3100, 1000) {
            @Override
            public final void onTick(long millisUntilFinished) {
            }

            // Runs once after 3.1 seconds; if ProxiesTask has not yet set dataLoaded, it leaves
            // timerExpired so onPostExecute launches instead.
            @Override
            public final void onFinish() {
                if (dataLoaded) {
                    // initialized is true only between onResume and onPause, so a launch is never
                    // started while the activity is in the background.
                    if (ApplicationLoader.initialized) {
                        startActivity(nextIntent);
                        LoadingActivity.this.finish();
                    } else {
                        launchOnResume = true;
                    }
                } else {
                    timerExpired = true;
                }
            }
        }.start();

        SharedPreferences configs = ApplicationLoader.appContext.getSharedPreferences("teleturboconfig", Context.MODE_PRIVATE);
        editor = configs.edit();
        int backPressedCount = configs.getInt("backPressedCount", 0);
        int lastBackPressedCount = configs.getInt("lastBackPressedCount", -1);
        if (lastBackPressedCount == backPressedCount) {
            editor.putInt("backPressedCount", configs.getInt("backPressedCount", 0) + 1);
        }
        editor.putInt("lastBackPressedCount", configs.getInt("backPressedCount", 0));
        editor.apply();
        // The initial intent to launch when ready.
        nextIntent = new Intent(this, MainActivity.class);
        // Passes the launching intent's extras on to MainActivity; CLEAR_TOP removes any
        // activities above an existing MainActivity.
        nextIntent.putExtras(getIntent());
        nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        setContentView(R.layout.activity_splash);
        retryButton = findViewById(R.id.retry);
        messageText = findViewById(R.id.text);
        progressBar = findViewById(R.id.progress_circular);
        messageText.setText(getString(R.string.FetchingTurboData));
        // This listener is replaced by a download listener when the server reports NotValidApk.
        retryButton.setOnClickListener(new LoadingFetchClickListener(this));
        loadProxies();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Also runs the launch that onFinish or onPostExecute deferred while paused.
        ApplicationLoader.initialized = true;
        if (launchOnResume) {
            startActivity(nextIntent);
            LoadingActivity.this.finish();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        ApplicationLoader.initialized = false;
    }

    /**
     * responsible for fetching the proxies
     */
    public final void loadProxies() {
        // Each attempt reads retryCount fresh, so the callbacks' recursion ends after 20 failures.
        if (retryCount < 20) {
            ProxiesRequest request = new ProxiesRequest();
            // iu is true exactly when a user id from an earlier ProxiesTask run is stored under
            // user_x, and u sends that id.
            request.setIu(!ApplicationLoader.appContext.getSharedPreferences("userconfing", Context.MODE_PRIVATE).getString("user_x", "").equals(""));
            request.setU(ApplicationLoader.appContext.getSharedPreferences("userconfing", Context.MODE_PRIVATE).getString("user_x", ""));
            request.setVld(AppUtils.randomKey());
            // Sends the app signature hash; a server reply with reason NotValidApk switches the
            // screen to a download prompt.
            request.setKey(AppUtils.getSignatureHash(this));
            request.setKss(AdConfig.proxyCacheU);
            request.setRts(AdConfig.proxyCacheV);
            // enqueue delivers onResponse and onFailure on Retrofit's callback executor, which on
            // Android is the main thread, so the views can be changed there directly.
            Call<ProxiesResponse> fetch = ApiClient.api.login(new EmptyStringHolder().toString(), request);
            fetch.enqueue(new Callback<ProxiesResponse>() {
                @Override
                public final void onResponse(Call<ProxiesResponse> call, Response<ProxiesResponse> response) {
                    // An unsuccessful HTTP status counts as one attempt and retries immediately
                    // on the next server host. A successful status with a null body does nothing.
                    if (response.isSuccessful()) {
                        proxiesResponse = response.body();
                        if (proxiesResponse != null) {
                            if (proxiesResponse.getSuccessful()) {
                                AdConfig.proxiesMessage = proxiesResponse.getMessage();
                                // Decoding and storing run on a background thread through
                                // ProxiesTask; its onPostExecute decides whether to launch.
                                new ProxiesTask().execute(proxiesResponse);
                                PrefsUtil.getPrefs().edit().putString("share", proxiesResponse.getShare()).apply();
                            } else {
                                if ("NotValidApk".equals(proxiesResponse.getReason())) {
                                    messageText.setText(getString(R.string.NotValidApk));
                                    progressBar.setVisibility(View.INVISIBLE);
                                    retryButton.setVisibility(View.VISIBLE);
                                    retryButton.setText(getString(R.string.Download));
                                    // The button now downloads instead of retrying, and the
                                    // progress spinner stays hidden.
                                    retryButton.setOnClickListener(new ButtonClickListener(1, LoadingActivity.this));
                                } else {
                                    // NotLoggedIn, any other reason or none: the retry message.
                                    retryButton.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.INVISIBLE);
                                    messageText.setText(getString(R.string.RetryError));
                                }
                            }
                        }
                    } else {
                        // Moves to the next server host before retrying, so each failure tries a
                        // different host.
                        retryCount++;
                        ApiClient.nextServerHost();
                        loadProxies();
                    }
                }

                @Override
                public final void onFailure(Call<ProxiesResponse> call, Throwable t) {
                    // A network error or an unparsable body is handled like a non-2xx status:
                    // count, switch host, retry.
                    retryCount++;
                    ApiClient.nextServerHost();
                    loadProxies();
                    t.printStackTrace();
                }
            });
        } else {
            // Reached after 20 failed attempts, so the user must press retry.
            retryButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            messageText.setText(getString(R.string.RetryError));
        }
    }

    /**
     * Runs once per successful response; all its writes go to static AdConfig fields and
     * preferences that other screens read.
     */
    public final class ProxiesTask extends AsyncTask<ProxiesResponse, Integer, Boolean> {
        /**
         * Called on a background thread and stores the proxies along with the other configs
         * received from our APIServer.
         *
         * @param proxiesResponse proxies response object received from the APIServer containing the proxies and other configurations.
         * @return Whether any proxies were received.
         */
        @Override
        public final Boolean doInBackground(ProxiesResponse... proxiesResponse) {
            ProxiesResponse response = proxiesResponse[0];
            // The token arrives encrypted; the decrypted value is used both as the Bearer header
            // and as a JWT whose claims are read.
            String token = CryptoUtil.decrypt(response.getToken());
            AdConfig.authorization = "Bearer " + token;
            JWT jwt = new JWT(token);
            // Reads the "ip" and "id" claims, falling back to an empty claim when one is absent
            Claim ipClaim = jwt.getClaim("ip");
            ipClaim.asString();
            Claim idClaim = jwt.getClaim("id");
            idClaim.asString();
            String user = response.getUser();
            // Storing the user id here makes the next loadProxies call send iu as true with this
            // id.
            ApplicationLoader.appContext.getSharedPreferences("userconfing", Context.MODE_PRIVATE).edit().putString("user_x", user).apply();
            AdConfig.ip = CryptoUtil.decrypt(response.getIp());
            AdConfig.country = CryptoUtil.decrypt(response.getCountry());
            AdConfig.isp = CryptoUtil.decrypt(response.getIsp());
            // adPlaces and adPlaceTypes are parallel lists, so adPlaceTypes must be at least as
            // long as adPlaces or get(x) throws.
            AdConfig.adPlaces = response.getAds().getPlaces();
            AdConfig.adPlaceTypes = response.getAds().getType();
            // Cleared first, like proxyCacheU and proxyCacheV, so a later login in this process
            // replaces the ad places of an earlier one instead of adding to them.
            AdConfig.nativeAdPlaces.clear();
            for (int x = 0; x < AdConfig.adPlaces.size(); x++) {
                if (AdConfig.adPlaceTypes.get(x).equals("b")) {
                    // The lists hold no banner places, so a banner entry is passed over.
                } else if (AdConfig.adPlaceTypes.get(x).equals("n")) {
                    AdConfig.nativeAdPlaces.add(AdConfig.adPlaces.get(x));
                }
            }
            AdConfig.adsEnabled = response.getInterstitialAds().getShow();
            response.getBackNativeAd();
            AdConfig.showOpenAppAds = response.getOpenAppAds().getShow();
            // adFrequency keeps its previous value when interstitials are disabled.
            if (AdConfig.adsEnabled)
                AdConfig.adFrequency = response.getInterstitialAds().getGap();

            if (AdConfig.showOpenAppAds) {

                AdConfig.openAppAdGap = response.getOpenAppAds().getGap();

                // The flag is only set here, never cleared; for example with gap 3, a count of 7
                // exceeds 6 but 7 % 3 is 1, while a count of 9 sets it.
                if (ApplicationLoader.appContext.getSharedPreferences("teleturboconfig", Context.MODE_PRIVATE).getInt("backPressedCount", 0) > (AdConfig.openAppAdGap * 2)) {
                    // A gap of 0 puts no launches between two startup ads, so it sets the flag on
                    // every launch instead of taking a remainder by zero.
                    if (AdConfig.openAppAdGap == 0 || ApplicationLoader.appContext.getSharedPreferences("teleturboconfig", Context.MODE_PRIVATE).getInt("backPressedCount", 0) % AdConfig.openAppAdGap == 0) {
                        SharedPreferences.Editor editor = ApplicationLoader.appContext.getSharedPreferences("teleturboconfig", Context.MODE_PRIVATE).edit();
                        editor.putBoolean("showStartUpInterstitial", true);
                        editor.apply();
                    }
                }

            }
            AdConfig.interstitialAdUnitId = CryptoUtil.decrypt(response.getInterstitialAdUnit());
            CryptoUtil.decrypt(response.getBannerAdUnit());
            AdConfig.backupAdUnitId = CryptoUtil.decrypt(response.getInterstitialOpenAppAdUnit());
            CryptoUtil.decrypt(response.getNativeOpenAppAdUnit());
            AdConfig.nativeAdUnitId = CryptoUtil.decrypt(response.getNativeAdUnit());
            AdConfig.nativeIntermediateAdUnitId = CryptoUtil.decrypt(response.getNativeIntermediateAdUnit());
            int openAppAdType = response.getOpenAppAdType();
            ApplicationLoader.appContext.getSharedPreferences("teleturboconfig", Context.MODE_PRIVATE).edit().putInt("appOpenAdType", openAppAdType).apply();
            String appOpenAdUnit = CryptoUtil.decrypt(response.getAppOpenAdUnit());
            ApplicationLoader.appContext.getSharedPreferences("teleturboconfig", Context.MODE_PRIVATE).edit().putString("appOpenAdUnit", appOpenAdUnit).apply();
            int openAppExpireTime = response.getOpenAppExpireTime();
            ApplicationLoader.appContext.getSharedPreferences("teleturboconfig", Context.MODE_PRIVATE).edit().putInt("openAppExpireTime", openAppExpireTime).apply();
            CryptoUtil.decrypt(response.getBackNativeAdUnit());
            response.getSkipOpenApp();
            AdConfig.skipSeconds = response.getSkipIntermediate();

            int nativeAdIndex = response.getNativeAdType();
            // Both type indices from the server must lie within the arrays returned by getAdTypes,
            // or the lookup throws and the task fails.
            int nativeAdType = AdTypeHelper.getAdTypes(2)[nativeAdIndex];
            int appOpenAdIndex = response.getOpenAppAdType();
            ApplicationLoader.appContext.getSharedPreferences("teleturboconfig", Context.MODE_PRIVATE).edit().putInt("appOpenAdType", appOpenAdIndex).apply();
            AdConfig.adType = AdTypeHelper.getAdTypes(4)[response.getIntermediateAdType()];

            // Ad loading touches views and ad SDKs, so it is posted to the main thread once the ad
            // unit ids above are set.
            runOnUiThread(new AdLoadRunnable(LoadingActivity.this));

            int serverId = response.getServerId();
            ApplicationLoader.appContext.getSharedPreferences("userconfing", Context.MODE_PRIVATE).edit().putInt("ourServerId", serverId).apply();
            Type type = new ProxyListTypeToken().getType();
            // Both lists decode with the same Gson type; only bestProxies decides success, so
            // allProxies may be null.
            AdConfig.bestProxies = new Gson().fromJson(CryptoUtil.decrypt(response.getBest()), type);
            AdConfig.allProxies = new Gson().fromJson(CryptoUtil.decrypt(response.getAll()), type);

            // The result is false for a missing or empty best list, which onPostExecute treats as
            // failure.
            boolean valid = true;
            if (AdConfig.bestProxies == null)
                valid = false;
            else if (AdConfig.bestProxies.size() == 0)
                valid = false;
            return valid;
        }

        @Override
        public final void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            // The second of timer and data to finish launches; the first only records its state.
            if (success) {
                if (timerExpired) {
                    if (ApplicationLoader.initialized) {
                        startActivity(nextIntent);
                        LoadingActivity.this.finish();
                    } else {
                        launchOnResume = true;
                    }
                } else {
                    dataLoaded = true;
                }
            } else {
                // On failure the progress spinner hides and the retry button appears, while the
                // message text is left unchanged.
                retryButton.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
            }
        }
    }
}
