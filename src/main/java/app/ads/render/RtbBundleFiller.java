package app.ads.render;

import android.os.Bundle;

/**
 * Adds the RTB token to an outgoing Bundle under the key "rtb".
 */
public final class RtbBundleFiller implements BundleContributor {

  public final String rtbToken;

  public RtbBundleFiller(String str) {
    this.rtbToken = str;
  }

  @Override
  public final void writeTo(Object obj) {
    ((Bundle) obj).putString("rtb", this.rtbToken);
  }
}
