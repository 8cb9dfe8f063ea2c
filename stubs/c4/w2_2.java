package c4;

import android.os.RemoteException;

import v3.q_2;

/**
 * Stand-in for the ads SDK's media content of a native ad: a() the video's aspect ratio, b() the
 * video controller, a.j() whether there is a video. An ad with no assets has no video, so no ratio.
 */
public final class w2_2 {
    public final Content a = new Content();
    public final q_2 controller = new q_2();

    public float a() {
        return 0f;
    }

    public q_2 b() {
        return controller;
    }

    public final class Content {
        public boolean j() throws RemoteException {
            return controller.b != null;
        }
    }
}
