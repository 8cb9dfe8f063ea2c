/*
 * Holds a row's ip, country and isp text views, looked up once at creation so each later bind
 * reuses these references instead of searching the view tree.
 */
package app.proxylist.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import org.weltadex.proxylist.R;

public final class InformationHolder extends BaseHolder {
    public AppCompatTextView ip, country, isp;

    public InformationHolder(final View view) {
        super(view);
        this.ip = view.findViewById(R.id.ip);
        this.country = view.findViewById(R.id.country);
        this.isp = view.findViewById(R.id.isp);
    }
}
