package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import push.PushMessage;

/**
 * Stand-in for Firebase's messaging service: a plain service that receives a message only when the
 * host (the start or a test) hands one to {@link #onMessageReceived}.
 */
public class FirebaseMessagingService extends Service {

    /** Handles one received message; the subclass posts what it shows. */
    public void onMessageReceived(PushMessage message) {
    }

    /** Hook the subclass may override; nothing calls it here. */
    public void e() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
