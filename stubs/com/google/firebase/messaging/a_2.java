package com.google.firebase.messaging;

/**
 * Stand-in for the messaging store, the topic subscriber: nothing here sends by topic, so a
 * subscription keeps nothing.
 */
public final class a_2 {
    public void subscribe(String topic) {
    }
}
