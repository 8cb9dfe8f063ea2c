package helpers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

/** Stand-in for the ads SDK's device helpers. */
public final class SdkUtils {
    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The telephony network type, or 0 (unknown) when the app may not read the phone state. */
    public int networkTypeOf(Context context) {
        if (!hasPermission(context, "android.permission.READ_PHONE_STATE")) {
            return TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }
        return ((TelephonyManager) context.getSystemService("phone")).getDataNetworkType();
    }
}
