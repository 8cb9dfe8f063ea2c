package com.google.android.api.models.responses;

import k9.b_2;

/**
 * Common response envelope.
 */
public class BaseResponse {

    @b_2("message")
    private String message;

    public String getMessage() {
        return message;
    }

    /**
     * Boxed, so it stays null when the key is absent.
     */
    @b_2("successful")
    private Boolean successful;

    /**
     * May return null, so unboxing it directly can throw.
     */
    public Boolean isSuccessful() {
        return successful;
    }
}
