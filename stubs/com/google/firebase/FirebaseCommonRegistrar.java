package com.google.firebase;

/**
 * Stand-in for Firebase's common registrar: b makes a value fit for a version string.
 */
public final class FirebaseCommonRegistrar {
    /** Whitespace and slashes become underscores. */
    public static String b(String value) {
        return value.replaceAll("[\\s/]", "_");
    }
}
