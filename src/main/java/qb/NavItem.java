package qb;

import android.view.View;
import android.widget.ImageView;

import q3.NavSwitchAction;

/**
 * An item of the bottom navigation: home, favorites or the menu. State 1 shows it selected, 2 not.
 * The active item is the page that shows; the menu item (menu set) only opens the side menu, so it
 * never becomes active. A click hands the item's index to the callback.
 */
public final class NavItem implements View.OnClickListener {
    public final int index;
    public final ImageView view;
    public int state;
    public final boolean menu;
    public final NavSwitchAction callback;
    public boolean active;

    public NavItem(int index, ImageView view, int state, boolean menu, NavSwitchAction callback) {
        this.index = index;
        this.view = view;
        this.menu = menu;
        this.callback = callback;
        // The menu item is never active, even when created in state 1.
        this.active = !menu && state == 1;
        // The icon shows the initial state before any click is taken.
        setState(state, true, false);
        view.setOnClickListener(this);
    }

    /** Sets the state and shows it on the icon. */
    public void setState(int state, boolean refresh, boolean select) {
        this.state = state;
        updateIcon(state);
    }

    public void updateIcon(int state) {
        // Any state but 1 is drawn dimmed, at 40% opacity.
        view.setAlpha(state == 1 ? 1f : 0.4f);
    }

    @Override
    public void onClick(View v) {
        callback.onItemSelected(index);
    }
}
