// Stand-in for baoyz SwipeMenuListView (not served by any registry): only the members this app calls.
package com.baoyz.swipemenulistview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The menu items shown behind one list row. */
public class SwipeMenu {
    private final Context context;
    private final List<String> menuItems = new ArrayList<>();

    public SwipeMenu(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void addMenuItem(String title) {
        menuItems.add(title);
    }

    public List<String> getMenuItems() {
        return menuItems;
    }
}
