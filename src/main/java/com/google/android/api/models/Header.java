/*
 * Holds a section header's title and description, fixed when it is built; ProxyAdapter shows them
 * in HeaderHolder's title and subtitle.
 */
package com.google.android.api.models;

/**
 * A section header of a proxy list.
 */
public class Header implements Data {

    private final String title;

    private final String description;

    public Header(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
