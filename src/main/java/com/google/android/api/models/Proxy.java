package com.google.android.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * A proxy of the server's lists, filled from JSON by key.
 */
public class Proxy implements Data {

    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }
}
