/*
 * Shows a circular floating menu in a system window around a tapped button, and turns taps on its
 * four items into a screen lock or a home, recent-tasks or back request. The constructor inflates
 * the layout, and init sizes the outer and inner circles before reDraw places the items on the
 * ring. setPosition only records a point; the next onLayout centres the ring on it, clamps it to
 * the screen and moves the paired button window to match. Each tap resets the button image and
 * removes this view from the window manager; home, task and back also start
 * AccessibilitySampleService.
 */
package ej.tallalio.screenlock.clock;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lemon.clock.ui.floatbutton.SpringScaleInterpolator;

import ej.tallalio.easyclock.AccessibilitySampleService;
import ej.tallalio.easyclock.FuZhuActivity;
import ej.tallalio.easyclock.Tools;
import ej.tallalio.easylocker.clock.R;

// this view is use to popup the submenu(lock,home,task,back)
public class PopupView extends LinearLayout implements
		android.view.View.OnClickListener {
	private DevicePolicyManager policyManager;//设备管理器
	/**
	 * Static, so every instance shares one admin component, and each new PopupView overwrites it
	 * with its constructor argument.
	 */
	static ComponentName componentName;// 代表一个android管理者
	WindowManager windowManager;// 类似于activity的，用来管理view
	private Context mContext;// 上下文环境
	private Context appContext;// 上下文环境
	private int mDetal = 0;

	FrameLayout.LayoutParams lock_lp;
	FrameLayout.LayoutParams home_lp;
	FrameLayout.LayoutParams back_lp;
	FrameLayout.LayoutParams task_lp;
	/**
	 * Diameter in pixels of the outer circle: 480 times Tools.getScale.
	 */
	private int mRadio;
	/**
	 * Taken from the back item's top margin in the layout, and used as the gap between the ring
	 * edge and each item.
	 */
	private int mDistance;
	View lock;
	View home;
	View task;
	View back;
	private ViewGroup mLayout;
	private View mRoot;
	private ImageView mImageView;// 主容器中的imageview,点击时改变背景
	private ImageView mTouch;
	private int mSize;

	private int mScrWidth;
	private int mScrHeight;
	private Point mPoint = new Point();

	/**
	 * Target centre of the ring, applied and cleared by the next onLayout while bUpdate is true.
	 */
	private int new_x, new_y;
	private boolean bUpdate;

	/**
	 * Runs after mContext is set, since it inflates and scales with it. Inner circle example:
	 * mRadio 480, mDistance 10 and a 60-pixel item give 480 - (2*10 + 60)*2 = 320, leaving one
	 * item band plus both gaps on each side.
	 */
	private void init() {
		LayoutInflater.from(mContext).inflate(
				R.layout.float_menu, this);
		mRoot = findViewById(R.id.float_menu_bg);
		mLayout = (ViewGroup) findViewById(R.id.float_menu);
		mRadio = (int) (Tools.getScale(mContext) * 480);
		mSubBg = (FrameLayout) findViewById(R.id.sub_bg);
		lock = findViewById(R.id.lock);
		home = findViewById(R.id.home);
		task = findViewById(R.id.task);
		back = findViewById(R.id.back);
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mLayout
				.getLayoutParams();
		// 外层圆背景
		lp.width = lp.height = mRadio;
		mLayout.setLayoutParams(lp);
		// 4个按钮间距
		mDistance = ((FrameLayout.LayoutParams) back.getLayoutParams()).topMargin;

		FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) lock
				.getLayoutParams();
		FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) mSubBg
				.getLayoutParams();
		lp2.width = lp2.height = (mRadio) - (mDistance * 2 + lp1.height) * 2;
		mSubBg.setLayoutParams(lp2);// 内层圆

		// 4个按钮的params
		back_lp = (FrameLayout.LayoutParams) back.getLayoutParams();
		home_lp = (FrameLayout.LayoutParams) home.getLayoutParams();
		task_lp = (FrameLayout.LayoutParams) task.getLayoutParams();
		lock_lp = (FrameLayout.LayoutParams) lock.getLayoutParams();

		mRoot.setOnClickListener(this);
		lock.setOnClickListener(this);
		home.setOnClickListener(this);
		task.setOnClickListener(this);
		back.setOnClickListener(this);
		reDraw(1);

	}

	private boolean start_drag;
	private FrameLayout mSubBg;

	/**
	 * The getParent check means only a view that is currently added gets removed, and the zero
	 * scale keeps the ring hidden until runAction scales it back.
	 */
	public void dismiss() {// 删除view
		if (mLayout != null && windowManager != null) {
			if (getParent() != null) {
				mLayout.setScaleX(0);
				mLayout.setScaleY(0);
				windowManager.removeView(PopupView.this);
			}
		}
	}

	/**
	 * Being attached to a parent counts as shown, so this turns false once the window manager
	 * removes the view.
	 */
	public boolean isShowing() {
		return getParent() != null;
	}

	/**
	 * Scales the ring from 80% to full size on both axes over 500 ms with a spring curve, which
	 * also undoes the zero scale left by dismiss.
	 */
	public void runAction() {// 动画
		ObjectAnimator y = ObjectAnimator.ofFloat(mLayout, "scaleX", new float[] {.8f, 1f });
		ObjectAnimator x = ObjectAnimator.ofFloat(mLayout, "scaleY", new float[] { .8f, 1f });
		AnimatorSet set = new AnimatorSet();
		set.playTogether(x, y);
		set.setDuration(500);
		set.setInterpolator(new SpringScaleInterpolator(.4f));
		set.start();

	}

	/**
	 * Only records the point and requests layout; the ring actually moves in the following
	 * onLayout pass.
	 */
	public void setPosition(int x, int y) {
		new_x = x;
		new_y = y;
		bUpdate = true;
		requestLayout();
	}

	public void setImageBtn(ImageView imageView) {
		this.mImageView = imageView;
	}

	private boolean bClicked = false;

	/**
	 * mImageView must already carry WindowManager.LayoutParams, because onLayout casts its params
	 * to that type.
	 */
	public PopupView(Context context, ComponentName componentName2,
			ImageView mImageView) {
		super(context);
		this.mContext = context;
		this.appContext = context.getApplicationContext();
		PopupView.componentName = componentName2;

		this.mImageView = mImageView;
		windowManager = (WindowManager) appContext.getSystemService("window");
		bUpdate = false;
		init();

	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Without a pending setPosition the margins are left alone, so ordinary layout passes do
		// not re-centre the ring.
		if (!bUpdate)
			return;
		bUpdate = false;
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mLayout
				.getLayoutParams();
		// Centres the ring on the requested point; for example, x 300 with width 480 gives
		// leftMargin 60.
		lp.leftMargin = new_x - lp.width / 2;
		lp.topMargin = new_y - lp.height / 2;

		WindowManager.LayoutParams lp2 = (WindowManager.LayoutParams) mImageView
				.getLayoutParams();
		int hh = lp2.height;
		int sub_h = mLayout.getHeight();
		int offsTop = (int) Tools.getStatusBarHeight(mContext);
		// A ring that would run past the screen bottom is pulled up by its height plus the status
		// bar height, and the button window is moved to the ring's vertical centre.
		if (lp.topMargin + mLayout.getHeight() >= Tools
				.getScreenHeight(mContext)) {
			lp.topMargin = Tools.getScreenHeight(mContext)
					- mLayout.getHeight() - offsTop;
			lp2.y = Tools.getScreenHeight(mContext) - mLayout.getHeight() / 2
					- lp2.height / 2 - offsTop;
		}
		// A ring above the top edge is pinned at 0, and the button is recentred on it in the same
		// way.
		if (lp.topMargin <= 0) {
			lp.topMargin = 0;
			lp2.y = mLayout.getHeight() / 2 - lp2.height / 2;
		}
		// The button window is updated only while it is still attached.
		if (mImageView.getParent() != null)
			windowManager.updateViewLayout(mImageView, lp2);
		mLayout.setLayoutParams(lp);

	}

	@Override
	public void onClick(View v) {

		// Built before the branch so home, task and back share it; when accessibility is off those
		// cases open the settings screen and still start the service, just without the KEYCODE
		// extra.
		Intent accessibilityIntent = new Intent(mContext, AccessibilitySampleService.class);
		WindowManager windowManager = (WindowManager) appContext.getSystemService("window");

		if(lock==v){
			mImageView.setImageResource(R.drawable.round);
			mylock();
			setScaleX(0);
			setScaleY(0);
			windowManager.removeView(PopupView.this);
		}else if(home==v){
			mImageView.setImageResource(R.drawable.round);
			if(Tools.isAccessibilitySettingsOn(this.appContext)) {
				accessibilityIntent.putExtra("KEYCODE","home");
			}else{
				showOpenSetting();
			}
			setScaleX(0);
			setScaleY(0);
			windowManager.removeView(PopupView.this);
			mContext.startService(accessibilityIntent);
		}else if(task==v){
			mImageView.setImageResource(R.drawable.round);
			if(Tools.isAccessibilitySettingsOn(this.appContext)) {
				accessibilityIntent.putExtra("KEYCODE","task");
			}else{
				showOpenSetting();
			}
			setScaleX(0);
			setScaleY(0);
			windowManager.removeView(PopupView.this);
			mContext.startService(accessibilityIntent);
		}else if(mRoot==v){
			mImageView.setImageResource(R.drawable.round);
			setScaleX(0);
			setScaleY(0);
			windowManager.removeView(PopupView.this);
		}else if(back==v){
			mImageView.setImageResource(R.drawable.round);
			if(Tools.isAccessibilitySettingsOn(this.appContext)) {
				accessibilityIntent.putExtra("KEYCODE","back");
			}else{
				showOpenSetting();
			}
			setScaleX(0);
			setScaleY(0);
			windowManager.removeView(PopupView.this);
			mContext.startService(accessibilityIntent);
		}

	}

	/**
	 * When admin rights are not yet granted, this only asks for them and the tap does not lock;
	 * lockNow runs only once the component is active.
	 */
	public void mylock() {
		policyManager = (DevicePolicyManager) appContext
				.getSystemService(Context.DEVICE_POLICY_SERVICE);
		boolean active = policyManager.isAdminActive(componentName); // 激活了，
																		// 返回true
		Log.e("222222", "active="+active);
		if (!active) {
			// 激活
			activeManage();
		}
		if (active) {
			policyManager.lockNow();
		}
	}

	// 激活锁屏程序
	private void activeManage() {
		// Asks the system to grant device admin to componentName; FLAG_ACTIVITY_NEW_TASK is
		// required when mContext is not an activity.
		Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
		// 权限列表
		intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, componentName);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// 描述(additional explanation)
		intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "--其他描述--");
		mContext.startActivity(intent);

	}

	// 读取屏幕位置，刷新布局
	public void reDraw(int ss) {
		// Reads the params again so the margins set here start from what the items currently hold.
		back_lp = (FrameLayout.LayoutParams) back.getLayoutParams();
		lock_lp = (FrameLayout.LayoutParams) lock.getLayoutParams();
		home_lp = (FrameLayout.LayoutParams) home.getLayoutParams();
		task_lp = (FrameLayout.LayoutParams) task.getLayoutParams();

		int abs_x;
		int abs_y;
		// Horizontal inset for back and lock: 18 pixels times the scale.
		int c = (int) (18 * Tools.getScale(mContext));

		System.out.println("popupView x = " + home_lp.leftMargin + " y = "
				+ home_lp.topMargin + " " + home_lp.width + "   "
				+ home_lp.height);

		// roughly 30 and 60 degrees in radians (pi taken as 3.14)
		abs_x = (int) ((mRadio / 2 - mDistance - home_lp.width / 2) * Math
				.cos(0.5233333333333333));
		abs_y = (int) ((mRadio / 2 - mDistance - home_lp.height / 2) * Math
				.cos(1.0466666666666666));
		System.out.println("reDraw abs_x = " + abs_x + ",abs_y = " + abs_y
				+ "  " + Math.cos(0.5233333333333333) + "   " + mDistance + "   "
				+ mRadio);

		// Example: mRadio 480, mDistance 10 and 60-pixel items give a radius of 240 - 10 - 30 =
		// 200, so abs_x is about 173 and abs_y is 100. ss 0 gives home and task positive
		// horizontal offsets and gives back and lock a left inset; any other value mirrors both,
		// and init passes 1.
		if (ss == 0) {
			home_lp.leftMargin = abs_x;
			home_lp.topMargin = -abs_y;
			task_lp.leftMargin = abs_x;
			task_lp.bottomMargin = -abs_y;
			back_lp.leftMargin = c;
			back_lp.rightMargin = 0;
			lock_lp.leftMargin = c;
			lock_lp.rightMargin = 0;
			home.setLayoutParams(home_lp);
			task.setLayoutParams(task_lp);
		} else {
			home_lp.leftMargin = -abs_x;
			home_lp.topMargin = -abs_y;
			back_lp.rightMargin = c;
			back_lp.leftMargin = 0;
			lock_lp.rightMargin = c;
			lock_lp.leftMargin = 0;

			task_lp.leftMargin = -abs_x;
			task_lp.bottomMargin = -abs_y;
			home.setLayoutParams(home_lp);
			task.setLayoutParams(task_lp);
		}

	}

	/**
	 * Opens FuZhuActivity in a new task when the accessibility setting is off.
	 */
	private void showOpenSetting() {
		Intent intent = new Intent(mContext,FuZhuActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mContext.startActivity(intent);
	}
}
