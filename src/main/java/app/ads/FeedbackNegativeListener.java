package app.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import app.network.ApiClient;

import com.google.android.api.models.requests.CommentRequest;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.weltadex.proxylist.R;
import org.weltadex.proxylist.ui.activity.MainActivity;
import org.weltadex.proxylist.ui.view.ParentView;

/**
 * "No" in the feedback view: swaps it for the comment form, which stands under the feedback view's
 * id so that back adds no second view over it. Its button is enabled past three
 * characters and sends the comment; it stays deactivated while the comment is on its way, and
 * CommentSubmitCallback activates it again on a failure.
 */
public final class FeedbackNegativeListener implements View.OnClickListener {
    public final LayoutInflater inflater;
    public final ParentView container;
    public final MainActivity activity;
    public final View view;

    public FeedbackNegativeListener(LayoutInflater inflater, ParentView container, MainActivity activity, View view) {
        this.inflater = inflater;
        this.container = container;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The answer goes in the bundle's item name, which is the only thing telling No apart from
        // Yes.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "negative");
        FirebaseAnalytics.getInstance(activity).a(bundle, "feedback");
        // The feedback view leaves first, so the form replaces it rather than stacking on it.
        container.removeView(view);
        // With attachToRoot false, the form takes the container's layout params but is added only
        // at the end, once its listeners are set.
        final View form = inflater.inflate(R.layout.dialog_comment, container, false);
        final EditText comment = form.findViewById(R.id.comment_text);
        final AppCompatButton button = form.findViewById(R.id.comment_submit);
        // Disabled until the text passes three characters. Activated means no comment is on its
        // way.
        button.setEnabled(false);
        button.setActivated(true);
        comment.addTextChangedListener(new ButtonEnableWatcher(button));
        button.setOnClickListener(b -> {
            // A tap while a comment is being sent does nothing, so one tap posts one comment.
            if (button.isActivated()) {
                button.setActivated(false);
                ApiClient.api.postComment(AdConfig.authorization, new EmptyStringHolder().toString(),
                        new CommentRequest(comment.getText().toString()))
                        .enqueue(new CommentSubmitCallback(activity, container, form, button));
            }
        });
        // A tap outside the form means "later", as on the feedback view.
        form.setOnClickListener(new FeedbackCancelListener(activity, container, form));
        container.addView(form);
    }
}
