package com.google.firebase.messaging;

import m7.a0_2;

/**
 * Stand-in for Firebase Messaging's registrar: a is the factory of the component it registers,
 * the messaging instance of the container's Firebase app.
 */
public final class FirebaseMessagingRegistrar {
    public static Object a(a0_2 container) {
        return FirebaseMessaging.getInstance((f7.e_2) container.get(f7.e_2.class));
    }
}
