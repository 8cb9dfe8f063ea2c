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
     * Each assignment, Quality included, throws ClassCastException if the layout puts another view
     * type under that id.
     */
    public ProxyHolder(final View view) {
        super(view);
        this.parent = view.findViewById(R.id.parent);
        this.proxyId = view.findViewById(R.id.proxy_id);
        this.server = view.findViewById(R.id.server);
        this.ping = view.findViewById(R.id.ping);
        this.quality = view.findViewById(R.id.quality);
        this.action = view.findViewById(R.id.action);
        this.shareButton = view.findViewById(R.id.share);
        this.copyButton = view.findViewById(R.id.copy);
        this.favoriteButton = view.findViewById(R.id.favorite);
    }
}
