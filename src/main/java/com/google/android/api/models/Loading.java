package com.google.android.api.models;

/**
 * The row shown at the end of the home list while the next page loads.
 */
public class Loading implements Data {
}
