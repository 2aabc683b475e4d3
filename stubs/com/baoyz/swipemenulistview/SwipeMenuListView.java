// Stand-in for baoyz SwipeMenuListView (not served by any registry): only the members this app calls.
// A ListView whose rows open a menu when swiped left; the menu's items come from a SwipeMenuCreator. The app sets no
// creator, so its rows have no menu and the list behaves as a plain ListView.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public interface SwipeMenuCreator {
        void create(SwipeMenu menu);
    }

    private OnMenuItemClickListener onMenuItemClickListener;
    private SwipeMenuCreator menuCreator;
    private float downX;
    private int downPosition = INVALID_POSITION;

    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        onMenuItemClickListener = listener;
    }

    public void setMenuCreator(SwipeMenuCreator creator) {
        menuCreator = creator;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
                break;
            case MotionEvent.ACTION_UP:
                // A swipe to the left over at least a third of the width picks the row's first menu item.
                if (menuCreator != null && onMenuItemClickListener != null && downPosition != INVALID_POSITION
                        && downX - ev.getX() > getWidth() / 3f) {
                    SwipeMenu menu = new SwipeMenu(getContext());
                    menuCreator.create(menu);
                    if (!menu.getMenuItems().isEmpty()) {
                        onMenuItemClickListener.onMenuItemClick(downPosition, menu, 0);
                        downPosition = INVALID_POSITION;
                        return true;
                    }
                }
                downPosition = INVALID_POSITION;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
