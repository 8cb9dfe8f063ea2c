package com.google.android.api.models.requests;

import k9.b_2;

/**
 * Request body that carries a single comment, written under the JSON key "comment".
 */
public class CommentRequest {

    /**
     * The JSON key is set by this annotation, so renaming the field does not change what is sent.
     */
    @b_2("comment")
    private String comment;

    public CommentRequest(String comment) {
        this.comment = comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
