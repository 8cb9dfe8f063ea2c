/*
 * Writes a request id into an Android Bundle under the key request_id, choosing between the two
 * ids given at construction by a flag read from ClientConfig.
 */
package app.ads.render;

import android.os.BaseBundle;
import android.os.Bundle;

import config.ClientConfig;

public final class RequestIdBundleWriter implements BundleContributor {
    public final String defaultRequestId;
    public final String debugRequestId;

    @Override
    public final void writeTo(Object bundle) {
        // The flag picks which of the two ids is written.
        boolean isDebugEnabled = ((Boolean) ClientConfig.instance.reader.get(Flags.requestIdFlag)).booleanValue();
        ((Bundle) bundle).putString("request_id", isDebugEnabled ? debugRequestId : defaultRequestId);
    }

    public RequestIdBundleWriter(String defaultRequestId, String debugRequestId) {
        this.defaultRequestId = defaultRequestId;
        this.debugRequestId = debugRequestId;
    }
}
