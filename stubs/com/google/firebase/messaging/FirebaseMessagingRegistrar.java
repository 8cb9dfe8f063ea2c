package com.google.firebase.messaging;

import m7.a0_2;

/**
 * Stand-in for Firebase Messaging's registrar: a is the factory of the component it registers.
 */
public final class FirebaseMessagingRegistrar {
    /** The component that the container holds for this registrar. */
    public static Object a(a0_2 container) {
        return container.get(FirebaseMessagingRegistrar.class);
    }
}
