package sdk;

import helpers.SdkUtils;

/** Stand-in for the ads SDK's service registry: its helpers. */
public final class SdkServices {
    public static final SdkServices instance = new SdkServices();
    public final SdkUtils utils = new SdkUtils();
    public final SdkUtils telephony = utils;
}
