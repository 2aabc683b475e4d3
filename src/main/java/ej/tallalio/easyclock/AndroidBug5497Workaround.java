/*
 * Shrinks the activity's root content view to the visible window height while the soft keyboard
 * takes more than a quarter of the screen, and restores full height otherwise. assistActivity must
 * be called after the content view is set. The instance then lives on through the global layout
 * listener it registers.
 */
package ej.tallalio.easyclock;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 解決Activity被軟鍵盤遮擋的類
 */
public class AndroidBug5497Workaround {

    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

    private View mChildOfContent;// 文件根視圖
    /**
     * This starts at 0, so the first layout pass with a non-zero visible height always runs the
     * resize.
     */
    private int usableHeightPrevious;// 最後可視區域高度
    private FrameLayout.LayoutParams frameLayoutParams;

    private AndroidBug5497Workaround(Activity activity) {// 構造函數
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);// 文件根視圖
        mChildOfContent.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        possiblyResizeChildOfContent();
                    }
                });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();// 底部布局
    }

    // 输入法显示问题
    public static void assistActivity(Activity activity) {// 活動Activity中需要輔助的,一般在onCreate中使用
        new AndroidBug5497Workaround(activity);// 構造函數
    }

    private int computeUsableHeight() {
        Rect r = new Rect();// Rect 矩形
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }// 返回含狀態欄,不含虛擬鍵盤高度

    private void possiblyResizeChildOfContent() {// 嘗試調整孩子的內容
        int usableHeightNow = computeUsableHeight();// 底部布局去除狀態欄可視高度
        // Acting only on a change avoids calling requestLayout on every layout pass, which would
        // otherwise retrigger this listener.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();// 根布局高度,含狀態欄,不含鍵盤
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Example: root 2000, visible 1200 gives a difference of 800, which is over 500, so
            // the height becomes 1200. With visible 1940 the difference of 60 is under 500, so the
            // height becomes 2000.
            if (heightDifference > (usableHeightSansKeyboard / 4)) // 4分之一/虛擬鍵盤彈出,不含狀態欄
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            else // 4分之一/虛擬鍵盤收起,不含狀態欄
                frameLayoutParams.height = usableHeightSansKeyboard;
            mChildOfContent.requestLayout();// 重新請求佈局
            usableHeightPrevious = usableHeightNow;// 保存可視高度
        }
    }
}
