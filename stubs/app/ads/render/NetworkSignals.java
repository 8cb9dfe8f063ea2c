package app.ads.render;

import android.content.Context;

/** Stand-ins for the ads SDK's network signal source and the signals read from it. */
class NetworkSignalSource {
    final Context context;

    NetworkSignalSource(Context context) {
        this.context = context;
    }
}

class NetworkSignals {
    final String networkOperator;
    final int networkType, telephonyNetworkType, phoneType, detailedState;
    final boolean metered;

    NetworkSignals(String networkOperator, int networkType, int telephonyNetworkType, int phoneType,
            boolean metered, int detailedState) {
        this.networkOperator = networkOperator;
        this.networkType = networkType;
        this.telephonyNetworkType = telephonyNetworkType;
        this.phoneType = phoneType;
        this.metered = metered;
        this.detailedState = detailedState;
    }
}
