package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.security.MessageDigest;
import java.util.Random;

import org.weltadex.proxylist.R;
import org.weltadex.proxylist.ui.activity.MainActivity;
import org.weltadex.proxylist.ui.view.ParentView;

public final class AppUtils {
    /**
     * Hashes the first signing certificate with SHA-256; flag 64 requests the signatures. With no
     * signatures the string stays empty.
     */
    public static String getSignatureHash(Context context) {
        String str;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    new EncodedPackageName().toString(), 64);
            StringBuilder sb = new StringBuilder();
            if (packageInfo.signatures.length > 0) {
                Signature signature = packageInfo.signatures[0];
                MessageDigest instance = MessageDigest.getInstance("SHA256");
                instance.update(signature.toByteArray());
                byte[] digest = instance.digest();
                sb = new StringBuilder();
                for (int i = 0; i < digest.length; i++) {
                    if (i != 0) {
                        sb.append(":");
                    }
                    // The 0xFF mask makes the byte unsigned, and the zero pad keeps two digits per
                    // byte: -1 gives "ff" and 10 gives "0a".
                    String hexString = Integer.toHexString(digest[i] & 0xFF);
                    if (hexString.length() == 1) {
                        sb.append("0");
                    }
                    sb.append(hexString);
                }
            }
            str = sb.toString();
        } catch (Exception unused) {
            str = "";
        }
        String upperCase = str.toUpperCase();
        StringBuilder sb2 = new StringBuilder();
        // With colons removed, the digest is 64 hex characters, so every proxyCacheU entry must be
        // below 64.
        String replace = upperCase.replace(":", "");
        for (int i2 = 0; i2 < AdConfig.proxyCacheU.size(); i2++) {
            // i3 = proxyCacheV[i2] + i2, wrapped once it reaches the list size. With
            // size 10 and offset 7 at i2 5 it is 12, which wraps to 2. proxyCacheV needs at least
            // as many entries as proxyCacheU.
            int i3 = ((Integer) AdConfig.proxyCacheV.get(i2)) + i2;
            if (i3 >= AdConfig.proxyCacheU.size()) {
                i3 %= AdConfig.proxyCacheU.size();
            }
            // Two characters are appended per entry, so the result is twice proxyCacheU.size()
            // long.
            sb2.append(replace.charAt((Integer) AdConfig.proxyCacheU.get(i2)));
            sb2.append(replace.charAt((Integer) AdConfig.proxyCacheU.get(i3)));
        }
        return sb2.toString();
    }

    public static void showFeedbackDialog(
            final MainActivity activity, final ParentView container) {
        // The dialog is added only when no feedback_main_parent exists yet, so repeated calls do
        // not stack dialogs.
        if (activity.findViewById(
                R.id.feedback_main_parent) == null) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            // attachToRoot is false, so the layout params come from container but nothing is
            // attached until the addView below.
            View feedbackView = inflater.inflate(R.layout.dialog_feedback, container,
                    false);
            final ViewGroup positiveButton = feedbackView.findViewById(
                    R.id.feedback_positive);
            final ViewGroup negativeButton = feedbackView.findViewById(
                    R.id.feedback_negative);
            feedbackView.findViewById(R.id.feedback_main_parent)
                    .setOnClickListener(new FeedbackCancelListener(activity, container, feedbackView));
            positiveButton.setOnClickListener(
                    new FeedbackPositiveListener(activity, container, feedbackView));
            negativeButton.setOnClickListener(
                    new FeedbackNegativeListener(inflater, container, activity, feedbackView));
            container.addView(feedbackView);
        }
    }

    /**
     * Rates the app from the menu or the feedback view: marks it rated, so back asks no more, and
     * opens its store page.
     */
    public static void rateApp(MainActivity activity, ParentView container) {
        PrefsUtil.getPrefs().edit().putBoolean("rated", true).apply();
        activity.openVendingStore(activity.getPackageName());
    }

    /**
     * The views' name for dpToPx.
     */
    public static int dp(float f) {
        return dpToPx(f);
    }

    /**
     * Multiplies by the system density and truncates: 10 dp at density 2.75 gives 27 px.
     */
    public static int dpToPx(float f) {
        return (int) (Resources.getSystem().getDisplayMetrics().density * f);
    }

    // Multiple of 17 when the identity matches the expected package, otherwise a non-multiple of 17
    public static int randomKey() {
        Random random = new Random();
        if ("org.weltadex.proxylist".equals(new AppIdentity().toString())) {
            // The draw ranges from 1 to 56541201. Times 17 the maximum is 961200417, which stays
            // below Integer.MAX_VALUE.
            return (random.nextInt(56541201) + 1) * 17;
        }
        int nextInt = (random.nextInt(56541201) + 1) * 16;
        // A multiple of 16 that is also a multiple of 17 is redrawn through a fresh call.
        while (nextInt % 17 == 0) {
            return randomKey();
        }
        return nextInt;
    }
}
