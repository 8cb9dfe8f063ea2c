package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import f7.e_2;

/**
 * Stand-in for Firebase Cloud Messaging: one instance for the default app, whose topic subscriber
 * ({@link #j}) is ready at once, so a topic subscription completes successfully.
 */
public class FirebaseMessaging {
    /** The topic subscriber. */
    public static final a_2 n = new a_2();
    private static FirebaseMessaging instance;

    /** The task that yields the topic subscriber, here the store itself. */
    public final Task<a_2> j = Task.success(n);

    /**
     * The app is ignored here: one instance serves every app.
     */
    public static synchronized FirebaseMessaging getInstance(e_2 app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }
}
