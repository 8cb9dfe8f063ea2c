/*
 * Request body that Gson writes with one comment string under the JSON key "comment", set by
 * constructor or setter.
 */
package com.google.android.api.models.requests;

import com.google.gson.annotations.SerializedName;

public class CommentRequest {

    @SerializedName("comment")
    private String comment;

    public CommentRequest(String comment) {
        this.comment = comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
