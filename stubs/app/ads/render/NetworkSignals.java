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
    final int networkType, detailedState;
    final boolean metered;

    NetworkSignals(String networkOperator, int networkType, int telephonyNetworkType, int phoneType,
            boolean metered, int detailedState) {
        this.networkType = networkType;
        this.metered = metered;
        this.detailedState = detailedState;
    }
}
