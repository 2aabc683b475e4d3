/*
 * Shows a full-screen dimmed overlay whose card slides in from above and, on close, slides down
 * and fades out before the hosting Activity is finished. A show request waits for the first size
 * change. Then init() builds an AlkRotateLayout holding the custom view, centres it and registers
 * a layout listener. That listener records the card bounds and calls show(), which fades this view
 * in; the end of the fade starts the card's overshooting slide. dimiss() runs the reverse order.
 * mAction, shared by both animation listeners, tells each callback which sequence it belongs to,
 * while mIsAnimPlaying blocks a new sequence until the slide ends.
 */
package com.privetra.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import ej.tallalio.easycalendar.cn.R;

/**
 * The Context given to any constructor has to be an Activity, because the window size lookups and
 * the final finish() cast it to one.
 */
public class AlkTranslateDlg extends RelativeLayout {

	/**
	 * Share of the screen width given to the card; on a 1080-pixel-wide screen the card is
	 * (int)(1080 * 0.95f) = 1026 pixels wide.
	 */
	private final static float DLG_WIDTH_PERCENT = 0.95f;
	
	private Context mContext;
	private	int mWidth;
	private int mHeight;
	private float mRotateX;
	private float mRotateY;

	/**
	 * Which sequence the running animations belong to: ACTION_SHOW, ACTION_DIMISS or ACTION_NONE.
	 * Both animation listeners branch on it, so it must be set before an animation is started.
	 */
	private int mAction;
	private	Matrix matrix = new Matrix();
	/**
	 * Set by show() and dimiss() and cleared when the card's slide ends, so a call to either
	 * during the fade-in or the slide returns without doing anything.
	 */
	private	boolean mIsAnimPlaying = false;
	private AlkRotateLayout mLayout;
	private Bitmap mLayoutBmp;
	private Paint mLayoutPaint = new Paint();
	private Paint mLogoPaint = new Paint();
	private TranslateAnimation mLayoutAnim;
	private AlphaAnimation mMainLayoutAnim;
	/**
	 * mbInitComplete becomes true at the first onSizeChanged; until then mIsShowFlag keeps a
	 * pending startAnimation() request.
	 */
	private boolean mbInitComplete;
	private boolean mIsShowFlag = false;
	private View mCustomView;
	/**
	 * Card bounds as passed to the layout listener, used by the outside-touch test and for the
	 * slide distances.
	 */
	private int mLayoutX;
	private int	mLayoutY;
	private int mLayoutW;
	private int mLayoutH;
	private long lastTickets = 0;
	/**
	 * Left at its default of 0, which makes a touch outside the card close the dialog; any other
	 * value set through setColoseMode turns that off.
	 */
	private int mCloseMode;
	private static final int ACTION_DIMISS = 1;
	private static final int ACTION_SHOW = 0;
	private static final int ACTION_NONE = -1;
	/**
	 * The start listener runs when each card slide starts, in both directions; the end listener
	 * runs only after the closing fade, just before finish().
	 */
	AnimationStartListener mStartListener;
	AnimationEndListener mEndListener;
	
	public interface AnimationStartListener {
		public abstract void onAnimationStart();
	}
	
	public interface AnimationEndListener {
		public abstract void onAnimationEnd();
	}
	
	public AlkTranslateDlg(Context context) {
		super(context);
		mContext = context;
		setFocusable(true);
		requestFocus();
		System.out.println("AlkRotateDlg");
	}
	
	public AlkTranslateDlg(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		setFocusable(true);
		requestFocus();
	}

	public AlkTranslateDlg(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		setFocusable(true);
		requestFocus();
	}
	
	/**
	 * init() needs mHeight, so before the first onSizeChanged the request is only remembered, and
	 * onSizeChanged replays it once.
	 */
	public void startAnimation() {
		if(mbInitComplete) {
			init();
		} else {
			mIsShowFlag = true;
		}
	}
	
	private void init() {
		mRotateX = 0;
		mRotateY = mHeight / 2;
		mAction = ACTION_NONE;
		mLayout = new AlkRotateLayout(mContext);
		// Card width, e.g. 1026 on a 1080-pixel-wide screen; both the custom view and the card get
		// this width with a height that wraps the content.
		int dlgwidth = (int)((float)getWindowWidth() * DLG_WIDTH_PERCENT);
		// A custom view set before init() is added here against the card's right edge; one set
		// later is added directly by addCustomView with its own parameters.
		if(mCustomView != null) {
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					dlgwidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
			mLayout.addView(mCustomView, params);
		}
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				dlgwidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
		addView(mLayout, params);
		// The snapshot measures and lays out the card before the listener is attached, so this
		// pass cannot reach it; the listener only sees the layouts that follow.
		mLayoutBmp = convertViewToBitmap(mLayout);
		// From here on, laying out the card starts the show sequence through mLayoutListener.
		mLayout.setOnLayoutListener(mLayoutListener);
		setBackgroundResource(R.color.half_translate_color);
	}

	@Override
	protected void onSizeChanged (int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		mWidth = w;
		mHeight = h;
		System.out.println("onSizeChanged width height" + mWidth + " " + mHeight);
		// The flag must be set before startAnimation() is replayed, or the request would only be
		// stored again. The request is cleared so that a later size change does not build a second card.
		mbInitComplete = true;
		if(mIsShowFlag) {
			mIsShowFlag = false;
			startAnimation();
		}
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		System.out.println("onLayout");
		System.out.println("onLayout width height" + (right - left) + " " + (bottom - top));
		super.onLayout(changed, left, top, right, bottom);
	}
	
	/**
	 * Empty, so apart from its background and children this view paints nothing of its own.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
	}
	
	/**
	 * Stores the view for init() when the card does not exist yet; otherwise adds it to the card
	 * at once, wrapping its content with a 10-pixel left margin.
	 */
	public void addCustomView(View view) {
		mCustomView = view;
		if(mLayout == null) {
			return;
		}
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.leftMargin = 10;
		mLayout.addView(view, params);
	}
	
	
	public boolean isPlayingAnim() {
		return mIsAnimPlaying;
	}
	
	/**
	 * Starts the opening sequence: a 200 ms fade of this whole view from transparent to opaque,
	 * whose end is handled by mMainLayoutAnimListener.
	 */
	public void show() {
		if(mIsAnimPlaying) {
			return;
		}
		mAction = ACTION_SHOW;
		mIsAnimPlaying = true;
		mMainLayoutAnim = new AlphaAnimation(0f, 1f);
		mMainLayoutAnim.setDuration(200);
		mMainLayoutAnim.setAnimationListener(mMainLayoutAnimListener);
		mMainLayoutAnim.start();
		// This is View.startAnimation(Animation), not the no-argument method of this class, so it
		// animates the dimmed view itself.
		startAnimation(mMainLayoutAnim);
	}
	
	public void dimiss() {
		System.out.println("dimiss");
		if(mIsAnimPlaying) {
			return;
		}
		System.out.println("dimiss1");
		mAction = ACTION_DIMISS;
		mIsAnimPlaying = true;
		mLayout.setVisibility(GONE);
		// The card slides straight down by mHeight / 2 + mLayoutW / 2; with mHeight 1920 and
		// mLayoutW 1026 that is 960 + 513 = 1473 pixels over 600 ms.
		mLayoutAnim = new TranslateAnimation(0, 0, 0, mHeight / 2 + mLayoutW / 2);
		mLayoutAnim.setAnimationListener(mLayoutAnimListener);
		mLayoutAnim.setDuration(600);
		mLayout.startAnimation(mLayoutAnim);
	}
	
	/**
	 * Rebuilds mLayoutBmp the same way as convertViewToBitmap. It needs init() to have run, since
	 * mLayout is null before that and the call would throw NullPointerException.
	 */
	public void buildBitmap() {
		AlkRotateLayout rootLayout = mLayout;
		rootLayout.measure((int)(this.getWindowWidth() * DLG_WIDTH_PERCENT),
				View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		rootLayout.layout(0, 0, (int)(this.getWindowWidth() * DLG_WIDTH_PERCENT), rootLayout.getMeasuredHeight());
		
		rootLayout.setWillNotCacheDrawing(false);
		rootLayout.setDrawingCacheEnabled(true);
		rootLayout.buildDrawingCache(true);
		
		mLayoutBmp = Bitmap.createBitmap(rootLayout.getDrawingCache());
	}
	
	/**
	 * Measures the view at the card width with an unbounded height, lays it out at the origin, and
	 * copies its drawing cache into a new bitmap.
	 */
	private Bitmap convertViewToBitmap(View view){
		view.measure((int)(this.getWindowWidth() * DLG_WIDTH_PERCENT),
				View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		view.layout(0, 0, (int)(this.getWindowWidth() * DLG_WIDTH_PERCENT), view.getMeasuredHeight());
		
		view.setWillNotCacheDrawing(false);
		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache(true);
		return Bitmap.createBitmap( view.getDrawingCache());
	}
	
	  /**
	   * Unlike convertViewToBitmap this does no measuring, so the view must already have a size
	   * from a layout pass.
	   */
	  public Bitmap getViewBitmap(View v) {
		  v.setDrawingCacheEnabled(true);
		  v.buildDrawingCache(true);
		  Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());
		  return bitmap;
	   }
	  
	  /**
	   * Measures the view with no limit on either axis and draws it into a fresh ARGB_8888 bitmap
	   * of the measured size; a null view gives null.
	   */
	  public static Bitmap loadBitmapFromView(View v) {
		  if (v == null) {
			  return null;
		  }
		  v.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),  
				  MeasureSpec.makeMeasureSpec(0,  MeasureSpec.UNSPECIFIED));
		  v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
		  // Bitmap.createBitmap throws IllegalArgumentException when the measured width or height
		  // is 0.
		  final Bitmap bitmap  = Bitmap.createBitmap(v.getWidth(), v.getHeight(),Bitmap.Config.ARGB_8888);
		  Canvas canvas = new Canvas(bitmap);
		  v.draw(canvas);
		  return bitmap;
	  }
	  
	/**
	 * Full pixel width of the default display, not of this view; mContext must be an Activity or
	 * the cast throws ClassCastException.
	 */
	public int getWindowWidth() {
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}
	
	public int getWindowHeight() {
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.heightPixels;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// a touch outside the dialog area closes it when the close mode is 0
		if((event.getX() < mLayoutX || event.getX() >= mLayoutX + mLayoutW || event.getY() < mLayoutY
				|| event.getY() >= mLayoutY + mLayoutH) && mCloseMode == 0) {
			dimiss();
		}
		// The event still reaches the superclass after dimiss(), which returns at once if a
		// sequence is already running.
		return super.onTouchEvent(event);
	}
	
	public void setColoseMode(int mode) {
		mCloseMode = mode;
	}
	
	/**
	 * Called with the card's bounds when the card is laid out; it is what starts the opening
	 * sequence after init().
	 */
	private AlkRotateLayout.OnLayoutListener mLayoutListener = new AlkRotateLayout.OnLayoutListener() {
		@Override
		public void onLayout(int l, int t,int r,int b) {
			System.out.println("x = " + l);
			System.out.println("y = " + t);
			System.out.println("width = " + r);
			System.out.println("height = " + b);
			mLayoutX = l;
			mLayoutY = t;
			mLayoutW = r;
			mLayoutH = b;
			// The card is hidden until its slide-in ends. show() returns at once while a sequence
			// runs, so further layouts during a slide do not restart it.
			mLayout.setVisibility(GONE);
			show();
		}
	};
	
	private Animation.AnimationListener mMainLayoutAnimListener = new Animation.AnimationListener() {
		@Override
		public void onAnimationStart(Animation arg0) {
			
		}
		
		@Override
		public void onAnimationRepeat(Animation arg0) {
			
		}
		@Override
		public void onAnimationEnd(Animation arg0) {
			// Fade-in finished: the card now slides from above into place over 600 ms,
			// overshooting slightly before settling.
			if(mAction == ACTION_SHOW) {
				// The start offset is -(mLayoutH + mLayoutY); with mLayoutY 600 and mLayoutH 700
				// the card begins 1300 pixels above its final position.
				mLayoutAnim = new TranslateAnimation(0, 0, -mLayoutH - mLayoutY, 0);
				mLayoutAnim.setAnimationListener(mLayoutAnimListener);
				mLayoutAnim.setInterpolator(new OvershootInterpolator());
				mLayoutAnim.setDuration(600);
				mLayout.startAnimation(mLayoutAnim);
			} else if(mAction == ACTION_DIMISS) {
				mAction = ACTION_NONE;
				if(mEndListener != null) {
					mEndListener.onAnimationEnd();
				}
				((Activity)mContext).finish();
			}
		}
	};
	
	public void setAnimationStartListener(AnimationStartListener listener) {
		mStartListener = listener;
	}
	
	public void setAnimationEndListener(AnimationEndListener listener) {
		mEndListener = listener;
	}
	
	private Animation.AnimationListener mLayoutAnimListener = new Animation.AnimationListener() {
		@Override
		public void onAnimationStart(Animation arg0) {
			if(mStartListener != null) {
				mStartListener.onAnimationStart();
			}
			System.out.println("layout onAnimationStart");
		}

		@Override
		public void onAnimationRepeat(Animation arg0) {
			System.out.println("layout onAnimationRepeat");
		}
		
		@Override
		public void onAnimationEnd(Animation arg0) {
			System.out.println("layout onAnimationEnd");
			// Opening slide done: the sequence ends, the card is shown and new show or dimiss
			// calls are accepted.
			if(mAction == ACTION_SHOW) {
				mAction = ACTION_NONE;
				mIsAnimPlaying = false;
				mLayout.setVisibility(VISIBLE);
			} else if(mAction == ACTION_DIMISS) {
				mIsAnimPlaying = false;
				mLayout.setVisibility(INVISIBLE);
				mMainLayoutAnim = new AlphaAnimation(1f, 0f);
				mMainLayoutAnim.setDuration(200);
				mMainLayoutAnim.setAnimationListener(mMainLayoutAnimListener);
				mMainLayoutAnim.start();
				startAnimation(mMainLayoutAnim);
			}
		}
	};	
	
}
