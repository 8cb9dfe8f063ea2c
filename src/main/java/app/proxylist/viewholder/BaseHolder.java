/*
 * Shared RecyclerView holder base that every row holder here extends, plus a ViewType enum listing
 * five row kinds.
 */
package app.proxylist.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseHolder extends RecyclerView.ViewHolder {

    public BaseHolder(final View itemView) {
        super(itemView);
    }

    public enum ViewType {
        HEADER, PROXY, INFORMATION, AD, LOADING
    }

}
