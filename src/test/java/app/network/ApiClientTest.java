/*
 * initServerHost reads ourServerId from the "userconfing" preferences, raises an id below 30 to 30
 * and saves it, and sets the host to hashToHex(id) + ".xyz". nextServerHost moves to the next id
 * (42 becomes 43) in memory only, so the stored value stays 42.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.weltadex.proxylist.ui.activity.LoadingActivityTest.prefs;

import app.ads.CryptoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Test
    public void storedServerIdBelowThirtyIsRaisedAndSavedAndTheSwitchStaysInMemory() {
        // 12 is below 30, so both CryptoUtil.serverId and the stored value become 30.
        prefs("userconfing").edit().putInt("ourServerId", 12).apply();
        ApiClient.initServerHost();
        assertEquals(30, CryptoUtil.serverId);
        assertEquals(30, prefs("userconfing").getInt("ourServerId", 0));
        assertEquals(CryptoUtil.hashToHex(30) + ".xyz", ApiClient.hostInterceptor.host);

        prefs("userconfing").edit().putInt("ourServerId", 42).apply();
        ApiClient.initServerHost();
        ApiClient.nextServerHost();
        assertEquals(CryptoUtil.hashToHex(43) + ".xyz", ApiClient.hostInterceptor.host);
        assertEquals(42, prefs("userconfing").getInt("ourServerId", 0));
    }
}
