/*
 * Shows an empty ImageView for one second, then opens AlkCalendarActivity and finishes itself so
 * going back does not return here.
 */
package tallaLio.easyNote.calendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.ImageView;

public class AlkStartUpActivity extends Activity {
	private ImageView mImage;
	private Handler mHandler;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImage = new ImageView(this);
        setContentView(mImage);
        // Created in onCreate, so the Handler is tied to the main thread's looper and
        // handleMessage runs there after the 1000 ms delay.
        mHandler = new Handler() {
			public void handleMessage(Message msg) {
				Intent intent = new Intent(AlkStartUpActivity.this, AlkCalendarActivity.class);
				startActivity(intent);
				finish();
			}
        };
		mHandler.sendEmptyMessageDelayed(0, 1000);
    }

    public void onResume() {
    	super.onResume();
    }
    
	public void onPause() {
		super.onPause();
	}
	
	// swallow every key while the splash screen is shown
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return true;
	}
}
