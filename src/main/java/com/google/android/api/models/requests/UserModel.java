package com.google.android.api.models.requests;

import java.util.List;

import k9.b_2;

/**
 * Request body with the same keys as ProxiesRequest except "p".
 */
public class UserModel {


    @b_2("iu")
    private boolean iu;

    @b_2("key")
    private String key;

    @b_2("kss")
    private List<Integer> kss;

    @b_2("rts")
    private List<Integer> rts;

    @b_2("u")
    private String u;

    /**
     * A primitive, so it is sent as 0 when never set, and iu as false.
     */
    @b_2("vld")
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
