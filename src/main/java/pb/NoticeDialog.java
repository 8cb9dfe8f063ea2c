package pb;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.weltadex.proxylist.R;

/**
 * A server notice: its title over a body text or an image, an action button and, unless the notice
 * is forced, a close button. The caller sets the fields, then calls show or showImageDialog.
 */
public class NoticeDialog extends Dialog {
    public String title;
    public String body;
    public String imageUrl;
    public String buttonText;
    public View.OnClickListener actionListener;
    public View.OnClickListener dismissListener;
    /**
     * False for a forced notice: it has no close button, and back or a tap outside leave it open.
     */
    public boolean dismissible = true;
    /**
     * Whether the notice shows once only; the caller remembers it by its id.
     */
    public boolean oneTime;

    public NoticeDialog(Context context, String mode) {
        super(context);
        // Must come before setContentView, which open calls, because a window feature requested
        // after content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Shows the body text.
     */
    @Override
    public void show() {
        open(false);
    }

    public void showImageDialog() {
        open(true);
    }

    private void open(boolean image) {
        setContentView(R.layout.dialog_notice);
        // Transparent window background so only the layout's own shape shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // setCancelable(false) makes back and taps outside do nothing on a forced notice.
        setCancelable(dismissible);
        ((TextView) findViewById(R.id.notice_title)).setText(title);
        TextView bodyView = findViewById(R.id.notice_body);
        ImageView imageView = findViewById(R.id.notice_image);
        if (image) {
            bodyView.setVisibility(View.GONE);
            // Glide loads in the background, so the dialog can show before the image arrives.
            Glide.with(getContext()).load(imageUrl).into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
            bodyView.setText(body);
        }
        TextView button = findViewById(R.id.notice_button);
        button.setText(buttonText);
        button.setOnClickListener(actionListener);
        View close = findViewById(R.id.notice_close);
        close.setVisibility(dismissible ? View.VISIBLE : View.GONE);
        // Close does not dismiss by itself; it does only what dismissListener does, and nothing
        // when that is null.
        close.setOnClickListener(dismissListener);
        super.show();
    }
}
