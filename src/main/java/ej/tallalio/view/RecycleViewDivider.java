/*
 * An item decoration that reserves a gap after every child and paints a drawable into it. The
 * constructor loads the drawable and takes its size along the list's direction. getItemOffsets
 * uses that size for the gap, and onDraw sets the drawable's bounds to each gap before drawing it.
 */
package ej.tallalio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a drawable between the rows (VERTICAL lists) or columns (HORIZONTAL lists) of a
 * RecyclerView; the drawable's intrinsic height (or width) is the gap left for it.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final int mOrientation;
    private final Drawable mDivider;
    private final int mDividerSize;

    /**
     * Any orientation other than HORIZONTAL is treated as vertical. A drawable without an
     * intrinsic size, such as a plain ColorDrawable reporting -1, gives a size of 0: there is then
     * no gap and nothing is drawn.
     */
    public RecycleViewDivider(Context context, int orientation, int drawableId) {
        mOrientation = orientation;
        mDivider = ContextCompat.getDrawable(context, drawableId);
        if (mDivider == null) {
            mDividerSize = 0;
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            mDividerSize = Math.max(mDivider.getIntrinsicWidth(), 0);
        } else {
            mDividerSize = Math.max(mDivider.getIntrinsicHeight(), 0);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            // The gap goes after each item, the last one included, e.g. a 2px drawable adds 2px
            // under every row.
            outRect.set(0, 0, mDividerSize, 0);
        } else {
            outRect.set(0, 0, 0, mDividerSize);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null || mDividerSize == 0) {
            return;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                // The item's margin is added so the divider starts where that margin ends; the
                // divider spans the parent's padded height.
                int left = child.getRight() + params.rightMargin;
                mDivider.setBounds(left, parent.getPaddingTop(), left + mDividerSize,
                        parent.getHeight() - parent.getPaddingBottom());
            } else {
                int top = child.getBottom() + params.bottomMargin;
                mDivider.setBounds(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + mDividerSize);
            }
            mDivider.draw(c);
        }
    }
}
