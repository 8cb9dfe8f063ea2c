/*
 * Request body with seven fields that Gson writes under the short JSON keys in their annotations;
 * it has only setters, so callers fill it and hand it to a serializer. Fields never set keep Java
 * defaults: false, 0 or null.
 */
package com.google.android.api.models.requests;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProxiesRequest {
    @SerializedName("iu")
    private boolean iu;

    @SerializedName("key")
    private String key;

    @SerializedName("kss")
    private List<Integer> kss;

    @SerializedName("p")
    private int p;

    @SerializedName("rts")
    private List<Integer> rts;

    @SerializedName("u")
    private String u;

    @SerializedName("vld")
    private int vld;


    public void setIu(boolean iu) {
        this.iu = iu;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setKss(List<Integer> kss) {
        this.kss = kss;
    }

    public void setP(int p) {
        this.p = p;
    }

    public void setRts(List<Integer> rts) {
        this.rts = rts;
    }

    public void setU(String u) {
        this.u = u;
    }

    public void setVld(int vld) {
        this.vld = vld;
    }
}
