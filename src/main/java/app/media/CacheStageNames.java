/*
 * Maps stage codes 1 to 6 to fixed labels and joins a prefix with a long; b hands its container
 * straight to FirebaseMessagingRegistrar.a.
 */
package app.media;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import m7.a0_2;

public final class CacheStageNames implements m7.e_2 {
    public static String concatenateLong(String prefix, long value) {
        return prefix + value;
    }

    public static String stageName(int stage) {
        if (stage == 1) {
            return "INITIALIZE";
        } else if (stage == 2) {
            return "RESOURCE_CACHE";
        } else if (stage == 3) {
            return "DATA_CACHE";
        } else if (stage == 4) {
            return "SOURCE";
        } else if (stage == 5) {
            return "ENCODE";
        } else if (stage != 6) {
            return "null";
        } else {
            return "FINISHED";
        }
    }

    @Override
    public Object b(a0_2 container) {
        return FirebaseMessagingRegistrar.a(container);
    }
}
