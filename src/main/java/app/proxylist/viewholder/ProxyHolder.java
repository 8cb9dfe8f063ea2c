package app.proxylist.viewholder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import org.weltadex.proxylist.R;
import org.weltadex.proxylist.ui.view.smooth.Quality;

public final class ProxyHolder extends BaseHolder {
    public FrameLayout parent;
    public AppCompatTextView proxyId, server, ping;
    public Quality quality;
    public AppCompatButton action;
    public AppCompatImageButton shareButton, copyButton, favoriteButton;

    /**
     * Caches every view of a proxy row once per holder so binding does not search the tree again.
     * Each cast, Quality included, throws ClassCastException if the layout puts another view type
     * under that id.
     */
    public ProxyHolder(final View view) {
        super(view);
        this.parent = (FrameLayout) view.findViewById(R.id.parent);
        this.proxyId = (AppCompatTextView) view.findViewById(R.id.proxy_id);
        this.server = (AppCompatTextView) view.findViewById(R.id.server);
        this.ping = (AppCompatTextView) view.findViewById(R.id.ping);
        this.quality = (Quality) view.findViewById(R.id.quality);
        this.action = (AppCompatButton) view.findViewById(R.id.action);
        this.shareButton = (AppCompatImageButton) view.findViewById(R.id.share);
        this.copyButton = (AppCompatImageButton) view.findViewById(R.id.copy);
        this.favoriteButton = (AppCompatImageButton) view.findViewById(R.id.favorite);
    }
}
