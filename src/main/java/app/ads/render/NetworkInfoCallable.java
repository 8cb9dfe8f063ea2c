/*
 * On each call(), collects a snapshot of telephony and connectivity state. The operator and phone
 * type come from TelephonyManager. The active network type, detailed state ordinal and metered
 * flag come from ConnectivityManager. All of these are returned as NetworkSignals together with a
 * network type from the SDK telephony service.
 */
package app.ads.render;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.concurrent.Callable;

public final class NetworkInfoCallable implements Callable {

  public final NetworkSignalSource paramsAdUtil;

  @Override
  public final Object call() {
    NetworkSignalSource source = this.paramsAdUtil;
    TelephonyManager telephonyManager = (TelephonyManager) source.context
        .getSystemService(Context.TELEPHONY_SERVICE);
    String networkOperator = telephonyManager.getNetworkOperator();
    int phoneType = telephonyManager.getPhoneType();
    sdk.SdkServices services = sdk.SdkServices.instance;

    helpers.SdkUtils utils = services.utils;
    boolean hasNetworkState = helpers.SdkUtils
        .hasPermission(source.context, Manifest.permission.ACCESS_NETWORK_STATE);
    // Stays -1 when the permission is missing or when there is no active network.
    int detailedState = -1;
    boolean activeNetworkMetered;
    int networkType;
    // Without ACCESS_NETWORK_STATE the connectivity manager is never queried. networkType -2 marks
    // that case, distinct from -1, which means the permission is held but there is no active
    // network.
    if (hasNetworkState) {

      ConnectivityManager connectivityManager = (ConnectivityManager) source.context
          .getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
      if (networkInfo != null) {
        networkType = networkInfo.getType();
        // ordinal() ties this value to the declaration order of NetworkInfo.DetailedState.
        detailedState = networkInfo.getDetailedState().ordinal();

      } else {
        networkType = -1;
      }

      activeNetworkMetered = connectivityManager.isActiveNetworkMetered();
    } else {
      networkType = -2;
      activeNetworkMetered = false;
      detailedState = -1;
    }

    return new NetworkSignals(networkOperator, networkType,
        services.telephony.networkTypeOf(source.context), phoneType, activeNetworkMetered, detailedState);
  }

  public NetworkInfoCallable(NetworkSignalSource signalSource) {
    this.paramsAdUtil = signalSource;
  }
}
