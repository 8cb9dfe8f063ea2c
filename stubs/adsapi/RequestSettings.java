package adsapi;

import java.util.List;

/** Stand-in for the ads SDK's request configuration, made from the test devices' ids, which no ad here reads. */
public final class RequestSettings {
    public RequestSettings(List<String> testDeviceIds) {
    }
}
