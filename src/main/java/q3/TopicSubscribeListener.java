package q3;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.gms.tasks.Task;

/**
 * Marks a messaging topic as subscribed ("topic_" + topic in the default preferences, read through
 * PrefsUtil) once its subscription has succeeded, so later launches do not subscribe again.
 */
public final class TopicSubscribeListener implements Task.OnCompleteListener<Void> {
    private final Context context;
    private final String topic;

    public TopicSubscribeListener(Context context, String topic) {
        this.context = context;
        this.topic = topic;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("topic_" + topic, true).apply();
        }
    }
}
