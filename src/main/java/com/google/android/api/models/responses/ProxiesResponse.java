/*
 * Holds the parsed server reply that sets up ads and network details: ad unit ids, ad types and
 * skip counts, display rules in nested Ads, InterstitialAds and OpenAppAds objects, an optional
 * Message, and strings such as best, all, server, ip, country and isp. Gson fills the fields by
 * reflection under the keys in their annotations, so most members only have getters. Boxed Integer
 * and Boolean fields and nested objects stay null when their key is absent, while int and boolean
 * fields fall back to 0 and false, so callers must null-check before unboxing.
 */
package com.google.android.api.models.responses;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProxiesResponse {

    /**
     * Null when the reply has no "ads" object.
     */
    @SerializedName("ads")
    private Ads ads;

    /**
     * Both lists start empty, so an "ads" object that omits a key yields an empty list rather than
     * null; an explicit JSON null still replaces it with null.
     */
    public static class Ads {

        @SerializedName("places")
        private List<Integer> places = new ArrayList<>();
        @SerializedName("type")
        private List<String> type = new ArrayList<>();

        /**
         * @return The places
         */
        public List<Integer> getPlaces() {
            // Returns the stored list itself, so a caller's changes alter this object.
            return places;
        }

        /**
         * @param places The places
         */
        public void setPlaces(List<Integer> places) {
            // Stores the given reference as is; passing null replaces the empty default.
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

    /**
     * Each ad unit id string is null when its key is missing.
     */
    @SerializedName("appOpenAdUnit")
    private String appOpenAdUnit;

    @SerializedName("backNativeAd")
    private Boolean backNativeAd;

    @SerializedName("backNativeAdUnit")
    private String backNativeAdUnit;

    @SerializedName("bannerAdUnit")
    private String bannerAdUnit;

    /**
     * intermediateAdType, like nativeAdType and openAppAdType, is a primitive int: a missing key
     * leaves 0, which can't be told apart from an explicit 0.
     */
    @SerializedName("intermediateAdType")
    private int intermediateAdType;

    @SerializedName("interstitialAdUnit")
    private String interstitialAdUnit;

    /**
     * Null when absent; its gap and show are boxed and also null if their keys are missing.
     */
    @SerializedName("interstitialAds")
    private InterstitialAds interstitialAds;

    public static class InterstitialAds {

        @SerializedName("gap")
        private Integer gap;
        @SerializedName("show")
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

    @SerializedName("interstitialOpenAppAdUnit")
    private String interstitialOpenAppAdUnit;

    /**
     * Null unless the reply carries a "message" object; BaseResponse maps the same key to a plain
     * string instead.
     */
    @SerializedName("message")
    private Message message;

    @SerializedName("nativeAdType")
    private int nativeAdType;

    @SerializedName("nativeAdUnit")
    private String nativeAdUnit;

    @SerializedName("nativeIntermediateAdUnit")
    private String nativeIntermediateAdUnit;

    @SerializedName("nativeOpenAppAdUnit")
    private String nativeOpenAppAdUnit;

    @SerializedName("openAppAdType")
    private int openAppAdType;

    @SerializedName("openAppAds")
    private OpenAppAds openAppAds;

    @SerializedName("openAppExpireTime")
    private int openAppExpireTime;

    @SerializedName("reason")
    private String reason;

    /**
     * The wire key is "sr" while the field is server, so renaming the field keeps the key, but
     * changing the annotation does not.
     */
    @SerializedName("sr")
    private String server;

    /**
     * Boxed, so null when absent; unboxing to int without a check throws NullPointerException.
     */
    @SerializedName("serverId")
    private Integer serverId;

    @SerializedName("share")
    private String share;

    /**
     * skipIntermediate and skipOpenApp are ints, so both read 0 when the reply omits them.
     */
    @SerializedName("skipIntermediate")
    private int skipIntermediate;

    @SerializedName("skipOpenApp")
    private int skipOpenApp;

    /**
     * Read as a String, not as the nested Sponsor type; a JSON object under this key makes Gson
     * fail, since it expects a string there.
     */
    @SerializedName("sponsor")
    private String sponsor;

    /**
     * Boxed, so it holds true, false or null when the key is missing; setSuccessful can overwrite
     * it after parsing.
     */
    @SerializedName("successful")
    private Boolean successful;

    @SerializedName("token")
    private String token;

    @SerializedName("user")
    private String user;

    /**
     * These five start as null explicitly, which matches the field default, and stay null if the
     * key is missing.
     */
    @SerializedName("best")
    private String best = null;

    @SerializedName("all")
    private String all = null;

    @SerializedName("ip")
    private String ip = null;

    @SerializedName("country")
    private String country = null;

    @SerializedName("isp")
    private String isp = null;

    /**
     * Only getters are exposed, so a Message is filled by Gson alone; its boolean flags read false
     * when their keys are absent.
     */
    public static class Message {

        @SerializedName("action")
        private String action;

        @SerializedName("body")
        private String body;

        @SerializedName("button")
        private String button;

        @SerializedName("force")
        private boolean force;

        @SerializedName("icon")
        private String icon;

        @SerializedName("image")
        private String image;

        @SerializedName("mode")
        private String mode;

        @SerializedName("oneTime")
        private boolean oneTime;

        @SerializedName("show")
        private boolean show = false;

        @SerializedName("target")
        private String target;

        @SerializedName("title")
        private String title;

        @SerializedName("uniqueId")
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
     * Getters only; flags and id are ints and read 0 when absent, title reads null.
     */
    public static class Filters {

        @SerializedName("flags")
        private int flags;
        @SerializedName("id")
        private int id;
        @SerializedName("title")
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
     * places starts as an empty list and show as FALSE, so the getters return non-null values
     * unless the JSON sets them to null.
     */
    public static class NativeAds {

        @SerializedName("places")
        private List<Integer> places = new ArrayList<>();
        @SerializedName("show")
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

    /**
     * places starts null here, unlike Ads and NativeAds, so getPlaces can return null even when
     * the banner object is present.
     */
    public static class BannerAds {

        @SerializedName("places")
        private List<Integer> places = null;
        @SerializedName("show")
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
     * Same shape as InterstitialAds: boxed gap and show, both null when their keys are missing.
     */
    public static class OpenAppAds {

        @SerializedName("gap")
        private Integer gap;
        @SerializedName("show")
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

    public static class Sponsor {

        /**
         * The long fields read 0 when absent, while show is boxed and reads null.
         */
        @SerializedName("accessHash")
        private long accessHash;
        @SerializedName("id")
        private long id;
        @SerializedName("show")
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


    /**
     * Returns a Boolean that is null when the key was missing; using it directly in a condition
     * unboxes it and throws NullPointerException.
     */
    public Boolean getBackNativeAd() {
        return backNativeAd;
    }


    public String getBackNativeAdUnit() {
        return backNativeAdUnit;
    }


    public String getBannerAdUnit() {
        return bannerAdUnit;
    }


    /**
     * Null unless the reply or setBest supplied a value.
     */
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


    /**
     * Null when the reply omits "interstitialAds".
     */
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


    /**
     * Null when no message object was sent; check it before calling isShow.
     */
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


    /**
     * Returns the value sent under key "sr".
     */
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
     * May be null; Boolean.TRUE.equals(getSuccessful()) tests it without unboxing.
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

    /**
     * Replaces the parsed value of all; at this level only all, best and successful have setters.
     */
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
