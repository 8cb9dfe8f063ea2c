package q3;

import android.view.View;

import org.weltadex.proxylist.ui.activity.MainActivity;

import qb.NavItem;

/**
 * What a bottom navigation item does: the menu item opens the side menu; home or favorites shows
 * its page, hides the other and becomes the active, selected item.
 */
public final class NavSwitchAction {
    public final MainActivity activity;

    public NavSwitchAction(MainActivity activity) {
        this.activity = activity;
    }

    public void onItemSelected(int index) {
        // The menu item leaves pages and selection as they are.
        if (activity.navItems.get(index).menu) {
            activity.showMenu();
            return;
        }
        // Index 0 is home and 1 favorites; any other index hides both.
        activity.homeView.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        activity.favoriteView.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        for (NavItem item : activity.navItems) {
            item.active = item.index == index;
            // Every item is reset to 1 or 2, so only the chosen one shows selected.
            item.setState(item.active ? 1 : 2, true, false);
        }
    }
}
