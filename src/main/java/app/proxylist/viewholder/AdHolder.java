/*
 * Binds one native-ad row. The constructor looks up the ad container, card, text, icon and button
 * views once. It then registers the headline, body, button and icon with the NativeAdView, which
 * tells the ads library which child view shows each ad asset.
 */
package app.proxylist.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.NativeAdView;

import org.weltadex.proxylist.R;
import org.weltadex.proxylist.ui.view.smooth.NetImageView;

public final class AdHolder extends BaseHolder {
    public NativeAdView adView;
    public CardView card;
    public AppCompatTextView headline, body;
    public NetImageView icon;
    public AppCompatButton callToAction;

    public AdHolder(final View view) {
        super(view);
        this.adView = view.findViewById(R.id.nativeAdView);
        this.card = view.findViewById(R.id.card);
        this.headline = view.findViewById(R.id.title);
        this.body = view.findViewById(R.id.description);
        this.icon = view.findViewById(R.id.image);
        this.callToAction = view.findViewById(R.id.action);

        // Registration must come after the lookups because it passes these fields to the ad view;
        // the card is looked up but not registered.
        this.adView.setHeadlineView(this.headline);
        this.adView.setBodyView(this.body);
        this.adView.setCallToActionView(this.callToAction);
        this.adView.setIconView(this.icon);
    }
}
