package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Firebase Analytics: one instance a process, and each event goes to the Android log
 * under the tag "FirebaseAnalytics" with its parameters.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Logs the event with its parameters. */
    public void a(Bundle params, String event) {
        Log.i("FirebaseAnalytics", "event " + event + " " + params);
    }

    public static final class Param {
        public static final String ITEM_NAME = "item_name";
    }
}
