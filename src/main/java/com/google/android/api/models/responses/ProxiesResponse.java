package com.google.android.api.models.responses;

import java.util.ArrayList;
import java.util.List;

import k9.b_2;

/**
 * Response model filled from JSON by key. Boxed and object fields stay null when their key is
 * missing. Primitive int fields become 0 in that case, so 0 cannot be told apart from an absent
 * value.
 */
public class ProxiesResponse {

    @b_2("ads")
    private Ads ads;

    public static class Ads {

        /**
         * Starts empty rather than null, so callers can iterate it even when the key is absent, as
         * long as the JSON does not send an explicit null.
         */
        @b_2("places")
        private List<Integer> places = new ArrayList<>();
        @b_2("type")
        private List<String> type = new ArrayList<>();

        /**
         * @return The places
         */
        public List<Integer> getPlaces() {
            return places;
        }

        /**
         * @param places The places
         */
        public void setPlaces(List<Integer> places) {
            this.places = places;
        }

        /**
         * @return The type
         */
        public List<String> getType() {
            return type;
        }

        /**
         * @param type The type
         */
        public void setType(List<String> type) {
            this.type = type;
        }

    }

    @b_2("appOpenAdUnit")
    private String appOpenAdUnit;

    @b_2("backNativeAd")
    private Boolean backNativeAd;

    @b_2("backNativeAdUnit")
    private String backNativeAdUnit;

    @b_2("bannerAdUnit")
    private String bannerAdUnit;

    /**
     * Falls back to 0 when absent, like the other int type and skip fields.
     */
    @b_2("intermediateAdType")
    private int intermediateAdType;

    @b_2("interstitialAdUnit")
    private String interstitialAdUnit;

    /**
     * Null when the key is absent. Check it before reading gap or show.
     */
    @b_2("interstitialAds")
    private InterstitialAds interstitialAds;

    public static class InterstitialAds {

        /**
         * Boxed, so an absent gap is null and unboxing it throws.
         */
        @b_2("gap")
        private Integer gap;
        @b_2("show")
        private Boolean show;

        /**
         * @return The gap
         */
        public Integer getGap() {
            return gap;
        }

        /**
         * @param gap The gap
         */
        public void setGap(Integer gap) {
            this.gap = gap;
        }

        /**
         * @return The show
         */
        public Boolean getShow() {
            return show;
        }

        /**
         * @param show The show
         */
        public void setShow(Boolean show) {
            this.show = show;
        }

    }

    @b_2("interstitialOpenAppAdUnit")
    private String interstitialOpenAppAdUnit;

    @b_2("message")
    private Message message;

    @b_2("nativeAdType")
    private int nativeAdType;

    @b_2("nativeAdUnit")
    private String nativeAdUnit;

    @b_2("nativeIntermediateAdUnit")
    private String nativeIntermediateAdUnit;

    @b_2("nativeOpenAppAdUnit")
    private String nativeOpenAppAdUnit;

    @b_2("openAppAdType")
    private int openAppAdType;

    @b_2("openAppAds")
    private OpenAppAds openAppAds;

    /**
     * Falls back to 0 when absent.
     */
    @b_2("openAppExpireTime")
    private int openAppExpireTime;

    @b_2("reason")
    private String reason;

    /**
     * The JSON key "sr" maps to a field named server.
     */
    @b_2("sr")
    private String server;

    @b_2("serverId")
    private Integer serverId;

    @b_2("share")
    private String share;

    @b_2("skipIntermediate")
    private int skipIntermediate;

    @b_2("skipOpenApp")
    private int skipOpenApp;

    @b_2("sponsor")
    private String sponsor;

    @b_2("successful")
    private Boolean successful;

    @b_2("token")
    private String token;

    @b_2("user")
    private String user;

    /**
     * These five start as null explicitly and are the only top-level fields with setters for best
     * and all.
     */
    @b_2("best")
    private String best = null;

    @b_2("all")
    private String all = null;

    @b_2("ip")
    private String ip = null;

    @b_2("country")
    private String country = null;

    @b_2("isp")
    private String isp = null;

    /**
     * Pop-up message description. The boolean flags fall back to false when absent.
     */
    public static class Message {

        @b_2("action")
        private String action;

        @b_2("body")
        private String body;

        @b_2("button")
        private String button;

        @b_2("force")
        private boolean force;

        @b_2("icon")
        private String icon;

        @b_2("image")
        private String image;

        @b_2("mode")
        private String mode;

        @b_2("oneTime")
        private boolean oneTime;

        /**
         * Defaults to false, so a message is not shown unless the key says otherwise.
         */
        @b_2("show")
        private boolean show = false;

        @b_2("target")
        private String target;

        @b_2("title")
        private String title;

        @b_2("uniqueId")
        private String uniqueId;

        /**
         * @return The action
         */
        public String getAction() {
            return action;
        }


        /**
         * @return The body
         */
        public String getBody() {
            return body;
        }


        /**
         * @return The button
         */
        public String getButton() {
            return button;
        }


        /**
         * @return The icon
         */
        public String getIcon() {
            return icon;
        }


        /**
         * @return The image
         */
        public String getImage() {
            return image;
        }


        /**
         * @return The mode
         */
        public String getMode() {
            return mode;
        }


        /**
         * @return The target
         */
        public String getTarget() {
            return target;
        }


        /**
         * @return The title
         */
        public String getTitle() {
            return title;
        }


        /**
         * @return The uniqueId
         */
        public String getUniqueId() {
            return uniqueId;
        }

        /**
         * @return The force
         */
        public boolean isForce() {
            return force;
        }


        /**
         * @return The oneTime
         */
        public boolean isOneTime() {
            return oneTime;
        }


        /**
         * @return The show
         */
        public boolean isShow() {
            return show;
        }

    }

    /**
     * Nested type that no field of this class refers to.
     */
    public static class Filters {

        @b_2("flags")
        private int flags;
        @b_2("id")
        private int id;
        @b_2("title")
        private String title;

        /**
         * @return The flags
         */
        public int getFlags() {
            return flags;
        }

        /**
         * @return The id
         */
        public int getId() {
            return id;
        }

        /**
         * @return The title
         */
        public String getTitle() {
            return title;
        }

    }

    /**
     * Unlike BannerAds, places starts empty and show starts FALSE, so neither getter returns null
     * unless the JSON sends null.
     */
    public static class NativeAds {

        @b_2("places")
        private List<Integer> places = new ArrayList<>();
        @b_2("show")
        private Boolean show = Boolean.FALSE;

        /**
         * @return The places
         */
        public List<Integer> getPlaces() {
            return places;
        }

        /**
         * @param places The places
         */
        public void setPlaces(List<Integer> places) {
            this.places = places;
        }

        /**
         * @return The show
         */
        public Boolean getShow() {
            return show;
        }

        /**
         * @param show The show
         */
        public void setShow(Boolean show) {
            this.show = show;
        }

    }

    public static class BannerAds {

        /**
         * Starts null, so callers must check it before iterating.
         */
        @b_2("places")
        private List<Integer> places = null;
        @b_2("show")
        private Boolean show;

        /**
         * @return The places
         */
        public List<Integer> getPlaces() {
            return places;
        }

        /**
         * @param places The places
         */
        public void setPlaces(List<Integer> places) {
            this.places = places;
        }

        /**
         * @return The show
         */
        public Boolean getShow() {
            return show;
        }

        /**
         * @param show The show
         */
        public void setShow(Boolean show) {
            this.show = show;
        }

    }

    /**
     * Same shape as InterstitialAds, and both fields may be null.
     */
    public static class OpenAppAds {

        @b_2("gap")
        private Integer gap;
        @b_2("show")
        private Boolean show;

        /**
         * @return The gap
         */
        public Integer getGap() {
            return gap;
        }

        /**
         * @param gap The gap
         */
        public void setGap(Integer gap) {
            this.gap = gap;
        }

        /**
         * @return The show
         */
        public Boolean getShow() {
            return show;
        }

        /**
         * @param show The show
         */
        public void setShow(Boolean show) {
            this.show = show;
        }

    }

    /**
     * Nested type that no field of this class refers to. The sponsor field holds a String, not
     * this type.
     */
    public static class Sponsor {

        @b_2("accessHash")
        private long accessHash;
        @b_2("id")
        private long id;
        @b_2("show")
        private Boolean show;

        /**
         * @return The accessHash
         */
        public long getAccessHash() {
            return accessHash;
        }

        /**
         * @param accessHash The accessHash
         */
        public void setAccessHash(long accessHash) {
            this.accessHash = accessHash;
        }

        /**
         * @return The id
         */
        public long getId() {
            return id;
        }

        /**
         * @param id The id
         */
        public void setId(long id) {
            this.id = id;
        }

        /**
         * @return The show
         */
        public Boolean getShow() {
            return show;
        }

        /**
         * @param show The show
         */
        public void setShow(Boolean show) {
            this.show = show;
        }
    }

    public Ads getAds() {
        return ads;
    }


    public String getAll() {
        return all;
    }

    public String getAppOpenAdUnit() {
        return appOpenAdUnit;
    }


    public Boolean getBackNativeAd() {
        return backNativeAd;
    }


    public String getBackNativeAdUnit() {
        return backNativeAdUnit;
    }


    public String getBannerAdUnit() {
        return bannerAdUnit;
    }


    public String getBest() {
        return best;
    }


    public String getCountry() {
        return country;
    }


    public int getIntermediateAdType() {
        return intermediateAdType;
    }

    public String getInterstitialAdUnit() {
        return interstitialAdUnit;
    }


    public InterstitialAds getInterstitialAds() {
        return interstitialAds;
    }


    public String getInterstitialOpenAppAdUnit() {
        return interstitialOpenAppAdUnit;
    }


    public String getIp() {
        return ip;
    }


    public String getIsp() {
        return isp;
    }


    public Message getMessage() {
        return message;
    }

    public int getNativeAdType() {
        return nativeAdType;
    }


    public String getNativeAdUnit() {
        return nativeAdUnit;
    }


    public String getNativeIntermediateAdUnit() {
        return nativeIntermediateAdUnit;
    }


    public String getNativeOpenAppAdUnit() {
        return nativeOpenAppAdUnit;
    }


    public int getOpenAppAdType() {
        return openAppAdType;
    }

    public OpenAppAds getOpenAppAds() {
        return openAppAds;
    }


    public int getOpenAppExpireTime() {
        return openAppExpireTime;
    }


    public String getReason() {
        return reason;
    }


    public String getServer() {
        return server;
    }


    public Integer getServerId() {
        return serverId;
    }


    public String getShare() {
        return share;
    }


    public int getSkipIntermediate() {
        return skipIntermediate;
    }

    public int getSkipOpenApp() {
        return skipOpenApp;
    }


    public String getSponsor() {
        return sponsor;
    }


    /**
     * Boxed, so it may return null when the key is absent.
     */
    public Boolean getSuccessful() {
        return successful;
    }


    public String getToken() {
        return token;
    }


    public String getUser() {
        return user;
    }

    public void setAll(String all) {
        this.all = all;
    }


    public void setBest(String best) {
        this.best = best;
    }

    public void setSuccessful(Boolean successful) {
        this.successful = successful;
    }
}
