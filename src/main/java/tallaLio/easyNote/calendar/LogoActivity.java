/*
 * Full-screen splash screen that sizes its ad container, counts app launches and then moves on to
 * the calendar. One second after creation it checks Tools.canShowAd() and Tools.doProbability(0).
 * If either is false, it opens AlkCalendarActivity 500 ms later and finishes itself. Back and home
 * keys are swallowed while it shows.
 */
package tallaLio.easyNote.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ej.tallalio.easycalendar.cn.R;

public class LogoActivity extends Base2Activity {


    /**
     * Bound to the main looper, so the delayed runnables below run on the UI thread and can start
     * activities.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_logo);

        mContainer = (LinearLayout) findViewById(R.id.ads_contaner);

        // The cast requires the parent of ads_contaner to be a FrameLayout; its height becomes 82%
        // of the screen, e.g. 1920 px gives 1574.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mContainer.getLayoutParams();

        layoutParams.height = (int) (Tools.getScreenHeight(this) * 0.82f);

        mContainer.setLayoutParams(layoutParams);

        int openTimes = DataShare.getValue("openTimes");

        DataShare.putValue("openTimes", ++openTimes);//打开次数++

        openTimes = DataShare.getValue("openTimes");

        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // When both checks pass, nothing in this method leaves the screen.
                if (!Tools.canShowAd() || !Tools.doProbability(0)) {
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            Intent intent = new Intent(LogoActivity.this, AlkCalendarActivity.class);
                            startActivity(intent);
                            LogoActivity.this.finish();
                        }
                    }, 500);
                }
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private static final boolean AUTO_HIDE = true;
    private static final int AUTO_HIDE_DELAY_MILLIS = 500;

    private LinearLayout mContainer;
    private boolean bTimeout = true;

    public Runnable mTimeOutRunable = new Runnable() {

        @Override
        public void run() {
            // Opens the calendar only while bTimeout is true.
            if (bTimeout) {
                Intent intent = new Intent(LogoActivity.this, AlkCalendarActivity.class);
                startActivity(intent);
                LogoActivity.this.finish();
            }
        }
    };


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the splash cannot be left with back before it hands
        // over.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
