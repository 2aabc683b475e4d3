/*
 * An ImageView that spins by playing the loading_anim resource on demand. startRotateAnim loads a
 * fresh animation each time and keeps it so that stopRotateAnim can cancel it; stopping before any
 * start does nothing.
 */
package ej.tallalio.screenlock.clock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import ej.tallalio.easylocker.clock.R;

public class RotateAnimView extends ImageView {
	private Animation animation;
	private Context context;
	public RotateAnimView(Context context) {
		super(context);
		this.context = context;
	}

	public RotateAnimView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context =context;
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
	}

	public void startRotateAnim() {
		animation = AnimationUtils.loadAnimation(context, R.anim.loading_anim);
		this.startAnimation(animation);
	}
	
	public void stopRotateAnim() {
		if(animation!=null) {
			animation.cancel();
		}
	}
}
