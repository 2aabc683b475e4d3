/*
 * Draws an on/off toggle by sliding a window across a wide background bitmap, placing a thumb
 * bitmap on top, and cutting the result to the shape of a mask bitmap inside an offscreen layer.
 * The state setters store the new state in mSwitchOn, pick a step count in TRANSLATION_TIME and
 * post a first message to mAutoHandler. The handler then reposts itself once per step, moving
 * mDeltX toward the full travel and invalidating so that onDraw repaints at each offset. Clicks
 * flip the state through setState and are dropped while a step message is still queued.
 */
package ej.tallalio.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import ej.tallalio.alarmandreminder.cn.R;
import ej.tallalio.easyclock.Tools;

public class SwitchButton extends View implements View.OnClickListener {
    /**
     * All four bitmaps are decoded in init, and the mask is drawn last so that it shapes the
     * others. The frame bitmap is read only for its width and height, never drawn.
     */
    private Bitmap mSwitchMask;
    private Bitmap mSwitchThumb;
    private Bitmap mSwitchBottom;
    private Bitmap mSwitchFrame;

    private float mCurrentX = 0;

    /**
     * Horizontal travel of the background window, equal to the background width minus the frame
     * width; for example, a 120 px background behind an 80 px frame gives 40.
     */
    private int mMoveLength;

    private boolean mSwitchOn = true;

    private OnChangeListener mListener;

    private boolean mFlag;

    private float mLastX = 0;

    private Rect mDest = null;
    private Rect mSrc = null;

    /**
     * Signed offset of the current animation step: positive while moving to on and negative while
     * moving to off. After the last step it stays at plus or minus mMoveLength, which selects the
     * same background window as the zero-offset rest case for that state.
     */
    private int mDeltX = 0;
    private Paint mPaint = null;

    private Context mContext;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mListener = null;

        mFlag = false;

        mContext = context;
        init();
    }

    public interface OnChangeListener {
        void onChange(SwitchButton sb, boolean state);
    }

    public void init() {
        mSwitchBottom = BitmapFactory.decodeResource(getResources(), R.drawable.switch_bottom);
        mSwitchThumb = BitmapFactory.decodeResource(getResources(), R.drawable.switch_btn_pressed);
        mSwitchFrame = BitmapFactory.decodeResource(getResources(), R.drawable.switch_frame);

        mSwitchMask = BitmapFactory.decodeResource(getResources(), R.drawable.switch_mask);

        setOnClickListener(this);

        // Returning false lets every touch fall through to onTouchEvent, whose default handling
        // produces the click that reaches onClick.
        setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        mMoveLength = mSwitchBottom.getWidth() - mSwitchFrame.getWidth();
        // Frame-sized area at the view's origin, which also bounds the offscreen layer in onDraw.
        mDest = new Rect(0, 0, mSwitchFrame.getWidth(), mSwitchFrame.getHeight());
        mSrc = new Rect();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setAlpha(0xFF);
        // DST_IN keeps what is already in the layer only where the mask is opaque, scaled by the
        // mask's alpha, so the background must be drawn first, then the thumb, then the mask.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public boolean isOpen() {
        return mSwitchOn;
    }

    @Override
    public void onClick(View v) {
        // ignore clicks while the slide animation is running
        if(mAutoHandler.hasMessages(0))
            return;

        // The one-argument setState reloads that state's bitmaps, notifies the listener and
        // reaches the end position in a single step.
        setState(!mSwitchOn);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The window is as wide as the frame and starts at mMoveLength - mDeltX for positive
        // offsets and at -mDeltX for negative ones. With travel 40, turning on through 10, 20, 40
        // starts it at 30, 20, 0, and turning off through -10, -20, -40 starts it at 10, 20, 40. A
        // zero offset starts it at 0 when on and at 40 when off.
        if(mDeltX > 0 || (mDeltX == 0 && !mSwitchOn)) {
            if(mSrc != null) {
                mSrc.set(mMoveLength - mDeltX, 0, mSwitchBottom.getWidth() - mDeltX, mSwitchFrame.getHeight());
            }
        } else if (mDeltX < 0 || (mDeltX == 0 && mSwitchOn)) {
            if(mSrc != null)
                mSrc.set(-mDeltX, 0, mSwitchFrame.getWidth() - mDeltX, mSwitchFrame.getHeight());
        }

        // The layer keeps the DST_IN mask from touching whatever is already behind the view on the
        // canvas; restoreToCount below composites the layer back.
        int count = canvas.saveLayer(new RectF(mDest), null, Canvas.MATRIX_SAVE_FLAG |
                Canvas.CLIP_SAVE_FLAG |
                Canvas.HAS_ALPHA_LAYER_SAVE_FLAG |
                Canvas.FULL_COLOR_LAYER_SAVE_FLAG |
                Canvas.CLIP_TO_LAYER_SAVE_FLAG);

        Log.i("privetra", "count = " + count);

        Rect srcThuum = new Rect(0, 0, mSwitchThumb.getWidth(), mSwitchThumb.getHeight());
        // Inset of twice Tools.getScale(mContext), which keeps the thumb off the frame edges when
        // it is clamped or at rest.
        int sp = (int) (Tools.getScale(mContext) * 2.0f);
        int x = 0;
        // While sliding, the thumb follows mDeltX and is clamped inside the frame. At rest it sits
        // at the right inset when on and at the left inset when off.
        if(mDeltX != 0) {
            // Turning on, the thumb moves right with mDeltX; turning off, the negative offset is
            // added to the right-most position. With frame 80, thumb 30 and step 20, x is 20 when
            // turning on; with step -20 it is -20 + 50 = 30 when turning off.
            x = mSwitchOn ? mDeltX : mDeltX + mSwitchFrame.getWidth() - mSwitchThumb.getWidth();
            if ( x < 0) {
                x = sp;
            }
            if (x > mSwitchFrame.getWidth() - mSwitchThumb.getWidth()) {
                x = mSwitchFrame.getWidth() - mSwitchThumb.getWidth() - sp;
            }
        } else {
            x = mSwitchOn ? mSwitchFrame.getWidth() - mSwitchThumb.getWidth() - sp : sp;
        }

        // Centres the thumb vertically against the background height.
        int y = (mSwitchBottom.getHeight() - mSwitchThumb.getHeight()) / 2;

        Rect dstThuum = new Rect(x, y, x + mSwitchThumb.getWidth(), y + mSwitchThumb.getHeight());

        canvas.drawBitmap(mSwitchBottom, mSrc, mDest, null);
        canvas.drawBitmap(mSwitchThumb, srcThuum, dstThuum, null);
        canvas.drawBitmap(mSwitchMask, 0, 0, mPaint);
        canvas.restoreToCount(count);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs and always uses the current frame bitmap's size, so
        // layout parameters cannot stretch the switch.
        setMeasuredDimension(mSwitchFrame.getWidth(), mSwitchFrame.getHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return super.onTouchEvent(event);
    }

    /**
     * Sets the state without notifying the listener and without swapping bitmaps, then moves the
     * drawing in 24 steps or in 1.
     */
    public void setDefaultState(boolean state, boolean needAnimate) {
        Log.i("privetra", "boolean = " + state);
        mSwitchOn = state;
        if(needAnimate) {
            // The handler reads this field at every step, so changing it here also changes the
            // length of any sequence already running.
            TRANSLATION_TIME = 24;
            Message msg = mAutoHandler.obtainMessage();
            msg.arg1 = mSwitchOn ? ACTION_ON : ACTION_OFF;
            msg.arg2 = 1;
            msg.sendToTarget();
        } else {
            TRANSLATION_TIME = 1;
            Message msg = mAutoHandler.obtainMessage();
            msg.arg1 = mSwitchOn ? ACTION_ON : ACTION_OFF;
            msg.arg2 = 1;
            msg.sendToTarget();
        }
    }
    public void setOnChangeListener(OnChangeListener l) {
        mListener = l;
    }

    /**
     * The listener is called before any step is posted, so it sees the new state while the drawing
     * still shows the old one.
     */
    public void setState(boolean state, boolean needAnimate) {
        Log.i("privetra", "boolean = " + state);
        mSwitchOn = state;

        if(mListener != null) {
            mListener.onChange(this, state);
        }

        if(needAnimate) {
            TRANSLATION_TIME = 24;
            Message msg = mAutoHandler.obtainMessage();
            msg.arg1 = mSwitchOn ? ACTION_ON : ACTION_OFF;
            msg.arg2 = 1;
            msg.sendToTarget();
        } else {
            TRANSLATION_TIME = 1;
            Message msg = mAutoHandler.obtainMessage();
            msg.arg1 = mSwitchOn ? ACTION_ON : ACTION_OFF;
            msg.arg2 = 1;
            msg.sendToTarget();
        }
    }

    /**
     * Same flow as setState(boolean, boolean) without the listener call. It first swaps in
     * switch_bottom and switch_frame for on, or switch_bottom_d and switch_frame_d for off.
     */
    public void setStateWithNoCB(boolean state, boolean needAnimate) {
        Log.i("privetra", "boolean = " + state);

        if(state) {
            mSwitchBottom = BitmapFactory.decodeResource(getResources(), R.drawable.switch_bottom);
            mSwitchFrame = BitmapFactory.decodeResource(getResources(), R.drawable.switch_frame);
        } else {
            mSwitchBottom = BitmapFactory.decodeResource(getResources(), R.drawable.switch_bottom_d);
            mSwitchFrame = BitmapFactory.decodeResource(getResources(), R.drawable.switch_frame_d);
        }

        mSwitchOn = state;

        if(needAnimate) {
            TRANSLATION_TIME = 24;
            Message msg = mAutoHandler.obtainMessage();
            msg.arg1 = mSwitchOn ? ACTION_ON : ACTION_OFF;
            msg.arg2 = 1;
            msg.sendToTarget();
        } else {
            TRANSLATION_TIME = 1;
            Message msg = mAutoHandler.obtainMessage();
            msg.arg1 = mSwitchOn ? ACTION_ON : ACTION_OFF;
            msg.arg2 = 1;
            msg.sendToTarget();
        }
    }

    /**
     * Swaps the background and frame bitmaps for the state, then delegates to setState(state,
     * false), so the listener fires and the move takes one step.
     */
    public void setState(boolean state) {

        if(state) {
            mSwitchBottom = BitmapFactory.decodeResource(getResources(), R.drawable.switch_bottom);
            mSwitchFrame = BitmapFactory.decodeResource(getResources(), R.drawable.switch_frame);
        } else {
            mSwitchBottom = BitmapFactory.decodeResource(getResources(), R.drawable.switch_bottom_d);
            mSwitchFrame = BitmapFactory.decodeResource(getResources(), R.drawable.switch_frame_d);
        }

        setState(state, false);
    }

    /**
     * These values go into arg1 of the first message, while handleMessage reads the direction from
     * mSwitchOn at each step.
     */
    private int ACTION_OFF = 0;
    private int ACTION_ON = 1;
    /**
     * Number of animation steps; every state setter overwrites it with 24 or 1 before posting.
     */
    private int TRANSLATION_TIME = 24;

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the view.
     */
    Handler mAutoHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // arg2 counts steps from 1; once it passes TRANSLATION_TIME the chain stops and mDeltX
            // keeps its last value.
            if(msg.arg2 > TRANSLATION_TIME)
                return;

            Message message = new Message();
            // Each follow-up uses what 0, the code onClick checks to ignore clicks mid-animation.
            message.what = 0;
            message.setTarget(mAutoHandler);
            mDeltX = mSwitchOn ? mMoveLength : -mMoveLength;
            // Scales the full travel by step/steps; with travel 40 and 24 steps, step 6 gives 10
            // and step 24 gives 40, and with 1 step the first message lands at 40.
            mDeltX = (int) (mDeltX * (msg.arg2 * 1.0f / TRANSLATION_TIME));
            message.arg2 = msg.arg2 + 1;
            message.sendToTarget();
            invalidate();
        }
    };
}
