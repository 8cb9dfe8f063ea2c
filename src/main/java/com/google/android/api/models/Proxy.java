package com.google.android.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * A proxy of the server's lists, filled from JSON by key.
 */
public class Proxy implements Data {

    /**
     * Gson sets these from JSON; a missing key leaves 0 or null.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("server")
    private String server;

    @SerializedName("port")
    private int port;

    @SerializedName("secret")
    private String secret;

    @SerializedName("ping")
    private int ping;

    /** From 1 (worst) to 5 (best). */
    @SerializedName("quality")
    private int quality;

    public int getId() {
        return id;
    }

    public String getServer() {
        return server;
    }

    public int getPing() {
        return ping;
    }

    public int getQuality() {
        return quality;
    }

    /** The link that opens, shares and copies this proxy: the messenger adds it on opening. */
    public String getLink() {
        return "https://t.me/proxy?server=" + server + "&port=" + port + "&secret=" + secret;
    }
}
