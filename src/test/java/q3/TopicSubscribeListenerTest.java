package q3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopicSubscribeListenerTest {

    /** As MainActivity subscribes: the topic is marked only once its subscription has succeeded. */
    @Test
    public void marksTheTopicOnceSubscribed() {
        Application context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Task.<Void>failure(new Exception("offline")).o(new TopicSubscribeListener(context, "general"));
        assertFalse(prefs.getBoolean("topic_general", false));
        FirebaseMessaging.getInstance(f7.e_2.c()).j.q(new p7.b_2("general")).o(new TopicSubscribeListener(context, "general"));
        assertTrue(prefs.getBoolean("topic_general", false));
    }
}
