/*
 * Writes its stored token into a Bundle under the key "rtb"; any other argument type fails the
 * cast.
 */
package app.ads.render;

import android.os.Bundle;

public final class RtbBundleFiller implements BundleContributor {

  public final String rtbToken;

  public RtbBundleFiller(String rtbToken) {
    this.rtbToken = rtbToken;
  }

  @Override
  public final void writeTo(Object bundle) {
    ((Bundle) bundle).putString("rtb", this.rtbToken);
  }
}
