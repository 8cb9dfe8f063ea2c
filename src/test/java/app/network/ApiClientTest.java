package app.network;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import app.ads.CryptoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.weltadex.proxylist.ApplicationLoader;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    SharedPreferences prefs() {
        return ApplicationLoader.appContext.getSharedPreferences("userconfing", 0);
    }

    @Test
    public void storedServerIdBelowThirtyIsRaisedAndSavedAndTheSwitchStaysInMemory() {
        prefs().edit().putInt("ourServerId", 12).apply();
        ApiClient.initServerHost();
        assertEquals(30, CryptoUtil.serverId);
        assertEquals(30, prefs().getInt("ourServerId", 0));
        assertEquals(CryptoUtil.hashToHex(30) + ".xyz", ApiClient.hostInterceptor.host);

        prefs().edit().putInt("ourServerId", 42).apply();
        ApiClient.initServerHost();
        ApiClient.nextServerHost();
        assertEquals(CryptoUtil.hashToHex(43) + ".xyz", ApiClient.hostInterceptor.host);
        assertEquals(42, prefs().getInt("ourServerId", 0));
    }
}
