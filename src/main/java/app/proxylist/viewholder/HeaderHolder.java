/*
 * Holds a header row's title and subtitle text views, found once in the constructor so binding can
 * set them without repeating findViewById.
 */
package app.proxylist.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import org.weltadex.proxylist.R;

public final class HeaderHolder extends BaseHolder {
    public AppCompatTextView title, subtitle;

    public HeaderHolder(final View view) {
        super(view);
        this.title = view.findViewById(R.id.title);
        this.subtitle = view.findViewById(R.id.subtitle);
    }
}
