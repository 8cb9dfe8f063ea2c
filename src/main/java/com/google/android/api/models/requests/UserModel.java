/*
 * Same shape as ProxiesRequest without the p field: six setter-only fields written by Gson under
 * the short keys in their annotations, with unset values left at false, 0 or null.
 */
package com.google.android.api.models.requests;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UserModel {


    @SerializedName("iu")
    private boolean iu;

    @SerializedName("key")
    private String key;

    @SerializedName("kss")
    private List<Integer> kss;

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
