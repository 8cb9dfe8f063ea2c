package p7;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.a_2;

/**
 * Stand-in for the messaging step that subscribes the topic subscriber to one topic.
 */
public final class b_2 implements Task.SuccessContinuation<a_2, Void> {
    private final String topic;

    public b_2(String topic) {
        this.topic = topic;
    }

    @Override
    public Task<Void> then(a_2 subscriber) {
        subscriber.subscribe(topic);
        return Task.success(null);
    }
}
