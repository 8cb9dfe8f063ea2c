package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the messaging store: the topics this app is subscribed to.
 */
public final class a_2 {
    private final Set<String> topics = Collections.synchronizedSet(new HashSet<>());

    public void subscribe(String topic) {
        topics.add(topic);
    }
}
