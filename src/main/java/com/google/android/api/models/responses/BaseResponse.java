/*
 * Gson target for a reply's "message" and "successful" keys; successful is a Boolean, so it stays
 * null when the key is absent.
 */
package com.google.android.api.models.responses;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    @SerializedName("successful")
    private Boolean successful;

    public Boolean isSuccessful() {
        return successful;
    }
}
