package com.google.android.api.models;

/**
 * An item of a proxy list: a proxy, a header, the location row or the loading row.
 */
public interface Data {
}
