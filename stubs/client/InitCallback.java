package client;

/** Stand-in for the ads SDK client's start callback: it completes its manager's start. */
public final class InitCallback {
    public final MobileAdsSettingManager manager;

    public InitCallback(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    public void onInitialized() {
        manager.complete();
    }
}
