/*
 * Stacks a list of pages in one FrameLayout and lets the user swipe them off to the left one at a
 * time or pull them back from the right. dispatchTouchEvent picks a direction and a page, makes
 * the page follow the finger and decides on release whether to finish or undo the move. startTimer
 * then has mHandler step that page every 20 ms until it rests at 0 or at minus its width.
 * mCurItemIndex counts the pages that are off to the left and changes only when such an animation
 * ends.
 */
package tallaLio.easyNote.calendar;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SlideCoverView extends FrameLayout {

    private final static float DISTANCE = 8;
    private List<FrameLayout> mViewList;
    private Context mContext;
    private int mCurItemIndex = 0;
    private int mDirect;
    private boolean mbMoving = false;
    private final static int DIR_LEFT = 0x1;
    private final static int DIR_RIGHT = 0x2;
    private long mPressTime = 0;

    private Point mPointDown;
    private View mCurView;
    /**
     * Pixels moved per 20 ms tick, i.e. 2000 px/s; a page 1080 px wide needs 27 ticks, about 540
     * ms.
     */
    private int STEP = 40;

    private final static int ACTION_BACK = 0x1;
    private final static int ACTION_FORWARD = 0x2;
    private int mCurAction;

    private Timer mTimer;
    /**
     * Runs on the looper of the thread that builds the view, so the timer thread only posts ticks
     * and all translation happens here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // ticks already queued when the timer was cancelled
            if (mCurView == null) {
                return;
            }
            float x;
            if (mCurAction == ACTION_BACK) {
                x = mCurView.getTranslationX() + STEP;
                if (x >= 0) {
                    x = 0;
                    mTimer.cancel();
                    mTimer = null;
                    // The index drops only if the page brought back is the one left of the current
                    // page; a forward drag that is undone on release animates list[index] instead
                    // and keeps the index.
                    if (mCurView != mViewList.get(mCurItemIndex)) {
                        mCurItemIndex--;
                    }
                    mCurView.setTranslationX(x);
                    mCurView = null;
                    return;
                }
                mCurView.setTranslationX(x);
            } else {
                x = mCurView.getTranslationX() - STEP;
                if (x <= -mCurView.getWidth()) {
                    x = -mCurView.getWidth();
                    mTimer.cancel();
                    mTimer = null;
                    mCurView.setTranslationX(x);
                    // The index grows only when the page slid out is the current one, not when an
                    // undone back drag slides list[index-1] out again.
                    if (mCurView == mViewList.get(mCurItemIndex)) {
                        mCurItemIndex++;
                    }
                    mCurView = null;
                    return;
                }
                mCurView.setTranslationX(x);
            }
        }
    };

    private int mItemSize;

    public SlideCoverView(Context context) {
        super(context);
        mContext = context;
    }

    public SlideCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    /**
     * Each view is wrapped in a full-size FrameLayout, with later views drawn over earlier ones;
     * the index restarts at 0.
     */
    public void setView(List<View> viewlist) {
        mViewList = new ArrayList<FrameLayout>();
        FrameLayout layout;
        LayoutParams params;

        for (View v : viewlist) {
            layout = new FrameLayout(mContext);
            params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            layout.addView(v, params);
            mViewList.add(layout);
            addView(layout, params);
        }
        mItemSize = viewlist.size();
        mCurItemIndex = 0;
    }

    public void setDirect(int direct) {
        mDirect = direct;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //判断左右滑动，处理滑动事件
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mPointDown = new Point();
            mPointDown.x = (int) ev.getX();
            mPointDown.y = (int) ev.getY();
            mPressTime = System.currentTimeMillis();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            if (Math.abs(x - mPointDown.x) >= DISTANCE) {
                // Once a direction is chosen, moves are consumed here and are not passed to the
                // children.
                if (mbMoving) {
                    delPostion(x, y); //如果已经判断过滑动方向，则根据偏移量设置该view的位置值
                    return true;
                }
                // The first move past 8 px only picks the direction and page; a rightward drag at
                // the first page, or a leftward one at the last, picks nothing.
                if ((x - mPointDown.x) >= DISTANCE) {
                    if (mCurItemIndex != 0) {
                        mbMoving = true;
                        mCurAction = ACTION_BACK;
                        mCurView = mViewList.get(mCurItemIndex - 1);
                    }

                } else {
                    if ((mCurItemIndex != mViewList.size() - 1)) {
                        mbMoving = true;
                        mCurAction = ACTION_FORWARD;
                        mCurView = mViewList.get(mCurItemIndex);
                    }
                }
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            // A release within 300 ms is a fling, decided by where the finger ends: 8 px or more
            // right of the start goes back, anything else goes forward.
            if (System.currentTimeMillis() - mPressTime < 300 && mbMoving) {
                if (x - mPointDown.x >= DISTANCE) {
                    if (mCurItemIndex != 0) {
                        mbMoving = false;
                        mCurAction = ACTION_BACK;
                        startTimer();
                    }
                } else {
                    if ((mCurItemIndex != mViewList.size() - 1)) {
                        mbMoving = false;
                        mCurAction = ACTION_FORWARD;
                        startTimer();
                    }
                }
            }
            // A slower release completes the drag only after 30% of the screen width, e.g. 324 px
            // on a 1080 px screen; a 200 px back drag is undone and the page slides out again.
            if (mbMoving) {
                if (mCurAction == ACTION_BACK) {
                    if (x - mPointDown.x >= (int) (Tools.getScreenWidth(mContext) * 0.3f)) {
                        mCurAction = ACTION_BACK;
                    } else {
                        mCurAction = ACTION_FORWARD;
                    }
                } else {
                    if (mPointDown.x - x >= (int) (Tools.getScreenWidth(mContext) * 0.3f)) {
                        mCurAction = ACTION_FORWARD;
                    } else {
                        mCurAction = ACTION_BACK;
                    }
                }
                mbMoving = false;
                startTimer();
            }
            mPointDown = null;

        }
        return super.dispatchTouchEvent(ev);
    }

    private void startTimer() {
        // A running animation is never replaced; the tick that clamps the page cancels it.
        if (mTimer != null) {
            return;
        }
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                Message msg = mHandler.obtainMessage();
                mHandler.sendMessage(msg);
            }
        }, 20, 20);
    }

    private void delPostion(int x, int y) {
        // Forward pages follow the finger from 0, while back pages start at minus their width,
        // e.g. width 1080 and 300 px to the right give -780.
        float yPostion = x - mPointDown.x;
        if (mCurAction == ACTION_BACK) {
            yPostion -= mCurView.getWidth();
        }
        mCurView.setTranslationX(yPostion);
    }

    public class Point {
        int x;
        int y;
    }
}
