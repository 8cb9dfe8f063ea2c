package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Checks AppUtils.getSignatureHash against digits picked here from the SHA-256 of the installed
 * package's signing certificate, with the index lists AdConfig.proxyCacheU and proxyCacheV set by
 * hand so the picks are known.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    static final byte[] CERT = {1, 2, 3, 4};

    /** Installs the signed package that getSignatureHash reads, as the host's setup does. */
    public static void installSignedPackage(Context context) {
        // Registers the package under EncodedPackageName's toString with the shadow package
        // manager, signed with the four bytes of CERT, so the hash reads a known certificate.
        PackageInfo info = new PackageInfo();
        info.packageName = new EncodedPackageName().toString();
        info.signatures = new Signature[]{new Signature(CERT)};
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void signatureHashTakesTwoDigitsAnEntryAndWrapsAnOffsetThatReachesTheSize() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        installSignedPackage(context);
        // BigInteger(1, …) reads the digest as unsigned and %064X pads it to all 64 uppercase hex
        // digits, so charAt indexes 0 to 63 are valid.
        String hex = String.format("%064X", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(CERT)));
        AdConfig.proxyCacheU.clear();
        AdConfig.proxyCacheU.addAll(Arrays.asList(5, 63));
        AdConfig.proxyCacheV.clear();
        // Entry 1: offset 1 + index 1 = 2, the list size, wraps to 0.
        AdConfig.proxyCacheV.addAll(Arrays.asList(0, 1));
        // Two digits for each of the two entries, four in all, built from indexes 5 and 63 of the
        // digest in the order the method is expected to take them.
        String expected = "" + hex.charAt(5) + hex.charAt(5) + hex.charAt(63) + hex.charAt(5);
        assertEquals(expected, AppUtils.getSignatureHash(context));
    }
}
