package q3;

import android.content.Context;

import app.ads.PrefsUtil;

import com.google.android.gms.tasks.Task;

/**
 * Marks a messaging topic as subscribed ("topic_" + topic in PrefsUtil's preferences) once its
 * subscription has succeeded, so later launches do not subscribe again.
 */
public final class TopicSubscribeListener implements Task.OnCompleteListener<Void> {
    private final String topic;

    public TopicSubscribeListener(Context context, String topic) {
        this.topic = topic;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // Only success sets the flag; after a failure the topic still counts as not subscribed.
        if (task.isSuccessful()) {
            PrefsUtil.getPrefs().edit().putBoolean("topic_" + topic, true).apply();
        }
    }
}
