/*
 * Hosts an AlkTranslateDlg sized to the full screen and routes the usual content calls into the
 * dialog's card instead of the window. Each setContentView overload stores the view, inflating a
 * layout id first, and passes it to the dialog. findViewById searches only that stored view, so it
 * throws NullPointerException before any setContentView call.
 */
package com.privetra.view;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class AlkTranslateDlgActivity extends Activity {

	private LinearLayout mLayout;
	private AlkTranslateDlg mDlgView;
	private View mCustomView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The dialog is built here, so subclasses must call setContentView only after
		// super.onCreate.
		initUI();
		addListener();
		// Calls Activity's own setContentView, bypassing the overrides below that would hand the
		// layout to the dialog.
		AlkTranslateDlgActivity.super.setContentView(mLayout);
	}
	
	public int getWindowWidth() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}
	
	public int getWindowHeight() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.heightPixels;
	}
	
	private void initUI() {
		mLayout = new LinearLayout(this);
		mDlgView = new AlkTranslateDlg(this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				getWindowWidth(), getWindowHeight());
		mLayout.addView(mDlgView, params);
	}
	
	private void addListener() {

	}
	
	private void addCustomView() {
		mDlgView.addCustomView(mCustomView);
	}
	
	/**
	 * Nothing appears until this runs, because the dialog builds its card only from its own
	 * startAnimation().
	 */
	public void startAnimation() {
		mDlgView.startAnimation();
	}
	
	public void setAnimationStartListener(AlkTranslateDlg.AnimationStartListener listener) {
		mDlgView.setAnimationStartListener(listener);
	}
	
	public void setAnimationEndListener(AlkTranslateDlg.AnimationEndListener listener) {
		mDlgView.setAnimationEndListener(listener);
	}
	
	public void closeAnimation() {
		mDlgView.dimiss();
	}
	
	//替换之前的setContentView
	@Override
	public void setContentView(int layoutResID) {
		mCustomView = LayoutInflater.from(AlkTranslateDlgActivity.this).inflate(layoutResID, null);
		addCustomView();
	}

	@Override
	public void setContentView(View view) {
		mCustomView = view;
		addCustomView();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!mDlgView.isPlayingAnim()) {
				mDlgView.dimiss();
			}
			// The back key is always consumed; while an animation plays it is ignored.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public View findViewById(int id) {
		return mCustomView.findViewById(id);
	}
	
	public void setCloseMode(int mode) {
		mDlgView.setColoseMode(mode);
	}
	
	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		mCustomView = view;
		addCustomView();
	}
	
}
