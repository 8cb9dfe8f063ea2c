package adsapi;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ads SDK's request configuration: the ids of the test devices. */
public final class RequestSettings {
    public final List<String> testDeviceIds;

    public RequestSettings(List<String> testDeviceIds) {
        this.testDeviceIds = new ArrayList<>(testDeviceIds);
    }
}
