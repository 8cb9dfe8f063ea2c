/*
 * Round trip: text encrypted by ApiServer.encrypt must come back unchanged from
 * CryptoUtil.decrypt.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptoUtilTest {

    @Test
    public void decryptsWhatTheServerEncrypted() {
        // The ü makes the round trip fail unless both sides encode the text with the same charset.
        String text = "[{\"id\":7,\"country\":\"Türkiye\",\"server\":\"tr1.proxy-node.example\"}]";
        assertEquals(text, CryptoUtil.decrypt(ApiServer.encrypt(text)));
    }
}
