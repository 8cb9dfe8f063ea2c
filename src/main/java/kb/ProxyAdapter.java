/*
 * Backs the proxy RecyclerViews. Callers append data through addItem, addItems or setItems.
 * getItemViewType maps each item's class to a view type, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder fills it in. The buttons on proxy rows route back to onClick. In
 * the home list, addItems places AdItem rows between the data rows, so adapter positions differ
 * from the order in which data was passed in. Favorite state is read by id from
 * MainActivity.favoriteProxies and is changed only through the activity's AddToFavorite,
 * RemoveFromHome and RemoveFromFavorite.
 */
package kb;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.api.models.Data;
import com.google.android.api.models.Header;
import com.google.android.api.models.Information;
import com.google.android.api.models.Loading;
import com.google.android.api.models.Proxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.proxylist.viewholder.AdHolder;
import app.proxylist.viewholder.BaseHolder;
import app.proxylist.viewholder.HeaderHolder;
import app.proxylist.viewholder.InformationHolder;
import app.proxylist.viewholder.ProxyHolder;

import org.weltadex.proxylist.R;
import org.weltadex.proxylist.ui.activity.MainActivity;

/**
 * The rows of the home list (home set) or of the favorites list: the location row, headers, proxies
 * and, at the end while a page loads, the loading row. The home list also holds a native ad row at
 * each position of AdConfig.nativeAdPlaces, taken as the list grows; it stays empty until its ad is in
 * AdManager.listNativeAds (by the same index) and the row is bound again.
 */
public final class ProxyAdapter extends RecyclerView.Adapter<BaseHolder> implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * When true, this is the home list: ad rows are inserted and the favorite button toggles. When
     * false, the favorite button removes the proxy.
     */
    public final boolean home;
    /**
     * Every row in display order, ad and loading rows included; adapter position i is
     * items.get(i).
     */
    public final List<Data> items = new ArrayList<>();

    public ProxyAdapter(MainActivity activity, boolean home) {
        this.activity = activity;
        this.home = home;
    }

    /** The row of the native ad of index in AdConfig.nativeAdPlaces and AdManager.listNativeAds. */
    public static final class AdItem implements Data {
        /**
         * The position in AdConfig.nativeAdPlaces where this row's list position was found. The
         * same index picks the ad from AdManager.listNativeAds.
         */
        public final int index;

        public AdItem(int index) {
            this.index = index;
        }
    }

    public void addItem(Data item) {
        // Goes through addItems so that a single item also gets any ad rows due before it.
        addItems(Collections.singletonList(item));
    }

    public void addItems(List<? extends Data> list) {
        // Taken before the loop, so the one notify below covers both the ad rows and the items
        // added.
        int start = items.size();
        for (Data item : list) {
            int index;
            // Before each item, ad rows are added while the current size is an ad place. With
            // places [0, 3] and an empty list, an ad goes in at 0 and the first item at 1; when
            // the size reaches 3, another ad goes in before the next item. Adjacent places such as
            // [3, 4] give two ads in a row. A place equal to the final size stays empty until
            // another item arrives.
            while (home && (index = AdConfig.nativeAdPlaces.indexOf(items.size())) >= 0) {
                items.add(new AdItem(index));
            }
            items.add(item);
        }
        notifyItemRangeInserted(start, items.size() - start);
    }

    /** Shows a page in place of the loading row at the end. */
    public void setItems(List<? extends Data> page) {
        // Only a Loading row at the very end is removed. An empty list, or one ending in anything
        // else, just has the page appended. Removing the loading row frees its position for the
        // page's first item or an ad.
        int last = items.size() - 1;
        if (last >= 0 && items.get(last) instanceof Loading) {
            items.remove(last);
            notifyItemRemoved(last);
        }
        addItems(page);
    }

    public void removeProxy(Proxy proxy) {
        for (int i = 0; i < items.size(); i++) {
            // Matches by id rather than by reference and removes only the first match; rows after
            // it shift up by one.
            if (items.get(i) instanceof Proxy && ((Proxy) items.get(i)).getId() == proxy.getId()) {
                items.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    /**
     * A linear scan by id, run for each bound proxy row and each favorite click in the home list.
     */
    public static boolean isFavorite(Proxy proxy) {
        for (Proxy favorite : MainActivity.favoriteProxies) {
            if (favorite.getId() == proxy.getId()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Data item = items.get(position);
        // Anything not matched, Loading included, maps to LOADING. The enum ordinal is the view
        // type, which onCreateViewHolder turns back through values()[viewType].
        BaseHolder.ViewType type = item instanceof Header ? BaseHolder.ViewType.HEADER
                : item instanceof Proxy ? BaseHolder.ViewType.PROXY
                : item instanceof Information ? BaseHolder.ViewType.INFORMATION
                : item instanceof AdItem ? BaseHolder.ViewType.AD : BaseHolder.ViewType.LOADING;
        return type.ordinal();
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (BaseHolder.ViewType.values()[viewType]) {
            case HEADER:
                return new HeaderHolder(inflater.inflate(R.layout.item_header, parent, false));
            case PROXY:
                return new ProxyHolder(inflater.inflate(R.layout.item_proxy, parent, false));
            case INFORMATION:
                return new InformationHolder(inflater.inflate(R.layout.item_information, parent, false));
            case AD:
                return new AdHolder(inflater.inflate(R.layout.item_ad, parent, false));
            default:
                // LOADING gets a plain BaseHolder, which onBindViewHolder leaves unbound.
                return new BaseHolder(inflater.inflate(R.layout.item_loading, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        Data item = items.get(position);
        // Dispatches on the holder class. getItemViewType chose that class from the item at the
        // same position, so each cast of item matches.
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).title.setText(((Header) item).getTitle());
            ((HeaderHolder) holder).subtitle.setText(((Header) item).getDescription());
        } else if (holder instanceof InformationHolder) {
            InformationHolder row = (InformationHolder) holder;
            row.ip.setText(((Information) item).getIp());
            row.country.setText(((Information) item).getCountry());
            row.isp.setText(((Information) item).getIsp());
        } else if (holder instanceof ProxyHolder) {
            ProxyHolder row = (ProxyHolder) holder;
            Proxy proxy = (Proxy) item;
            row.proxyId.setText(activity.getString(R.string.proxy_id, proxy.getId()));
            row.server.setText(proxy.getServer());
            row.ping.setText(activity.getString(R.string.ping, proxy.getPing()));
            row.quality.setQuality(proxy.getQuality());
            // The icon is chosen on every bind, so notifyItemChanged after a favorite change is
            // enough to update it.
            row.favoriteButton.setImageResource(isFavorite(proxy) ? R.drawable.ic_favorite_on : R.drawable.ic_favorite_off);
            for (View button : new View[]{row.action, row.shareButton, row.copyButton, row.favoriteButton}) {
                // The tag tells the shared onClick which proxy was tapped. A recycled holder has
                // its tags overwritten here.
                button.setTag(proxy);
                button.setOnClickListener(this);
            }
        } else if (holder instanceof AdHolder) {
            AdHolder row = (AdHolder) holder;
            int index = ((AdItem) item).index;
            List ads = AdManager.instance.listNativeAds;
            // If the ad at this index has not loaded yet, the card is hidden but the row stays,
            // and it fills in when bound again.
            row.card.setVisibility(index < ads.size() ? View.VISIBLE : View.GONE);
            if (index < ads.size()) {
                j4.b_2 ad = (j4.b_2) ads.get(index);
                row.headline.setText(ad.d());
                row.body.setText(ad.b());
                row.callToAction.setText(ad.c());
                row.icon.setImageDrawable(ad.e() == null ? null : ad.e().b);
                row.adView.setNativeAd(ad);
            }
        }
    }

    /**
     * A proxy row's buttons: connect opens the proxy's link (with ads on, after the ad that AdManager
     * may show for this action), share offers it, copy puts it on the clipboard; the favorite button
     * turns the favorite on or off in the home list and removes it in the favorites list.
     */
    @Override
    public void onClick(View view) {
        // Only the buttons of proxy rows get this listener, so the tag is always a Proxy.
        final Proxy proxy = (Proxy) view.getTag();
        int id = view.getId();
        if (id == R.id.action) {
            Runnable connect = () -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(proxy.getLink())));
            // connect runs here when ads are off or maybeShowAd returns false. When maybeShowAd
            // returns true, the runnable is left with AdManager and is not run here.
            if (!AdConfig.adsEnabled || !AdManager.instance.maybeShowAd(activity, connect)) {
                connect.run();
            }
        } else if (id == R.id.share) {
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, proxy.getLink());
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_proxy)));
        } else if (id == R.id.copy) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The server name is the clip label and the link is the copied text.
            clipboard.setPrimaryClip(ClipData.newPlainText(proxy.getServer(), proxy.getLink()));
            Toast.makeText(activity, R.string.copied, Toast.LENGTH_SHORT).show();
        } else if (!home) {
            activity.RemoveFromFavorite(proxy);
        } else {
            if (isFavorite(proxy)) {
                // In the home list, an existing favorite is dropped through RemoveFromHome;
                // otherwise the proxy is added to favorites.
                activity.RemoveFromHome(proxy);
            } else {
                activity.AddToFavorite(proxy);
            }
            // Refreshes every row with the proxy's id, not only the tapped one, so that rebinding
            // reads the new favorite state for its icon.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof Proxy && ((Proxy) items.get(i)).getId() == proxy.getId()) {
                    notifyItemChanged(i);
                }
            }
        }
    }
}
