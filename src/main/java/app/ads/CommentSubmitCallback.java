/*
 * Retrofit callback for a comment submission. On failure it shows an error toast and sets the
 * button activated. When the response body reports success, it flags the activity, confirms with a
 * toast and removes the comment view from its container.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.api.models.responses.BaseResponse;

import org.weltadex.proxylist.ui.activity.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CommentSubmitCallback implements Callback<BaseResponse> {
    public final AppCompatButton button;
    public final MainActivity activity;
    public final ViewGroup container;
    public final View view;

    @Override
    public final void onFailure(Call<BaseResponse> call, Throwable t) {
        Toast.makeText(activity, "Error occurred", Toast.LENGTH_SHORT).show();
        // Only the button's activated state changes here; the comment view stays in its container
        // after a failed call.
        button.setActivated(true);
    }

    @Override
    public final void onResponse(Call<BaseResponse> call,
            Response<BaseResponse> apiResponse) {
        // Only a true successful flag counts as success. A false flag shows nothing and leaves the view and
        // the button unchanged.
        if (apiResponse.body().isSuccessful()) {
            // Sets the activity's exitRequested flag before the toast and the removal of the view.
            activity.exitRequested = true;
            Toast.makeText(activity, "Your comment submitted successfully", Toast.LENGTH_SHORT).show();
            container.removeView(view);
        }
    }

    public CommentSubmitCallback(MainActivity activity, ViewGroup container, View view, AppCompatButton button) {
        this.activity = activity;
        this.container = container;
        this.view = view;
        this.button = button;
    }
}
