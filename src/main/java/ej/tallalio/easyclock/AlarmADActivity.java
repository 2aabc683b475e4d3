/*
 * Full-screen alarm screen showing the reminder text of the ClockModel from the intent, the
 * current time, the calendar and lunar date, and either a native ad or a no-ad notice. onCreate
 * wires the views and starts two self-reposting runnables on one shared Handler. It then picks the
 * ad or no-ad look through showAD and sizes every block in measureView. onResume repeats the
 * showAD check, and onDestroy clears the Handler so neither loop outlives the activity.
 */
package ej.tallalio.easyclock;

import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

import ej.tallalio.alarmandreminder.cn.R;
import ej.tallalio.calendar.AlkLunar;
import ej.tallalio.model.ClockModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AlarmADActivity extends AppCompatActivity {

    private TextView timeView;
    private TextView userView;
    private TextView dateView;
    private TextView noADTextView;
    private TextView lunarDateView;
    private FrameLayout adContainer;
    private ImageView videoADButton;
    private NativeADForAlarm nativeADForAlarm;
    /**
     * Created on the main thread during field init, so its runnables run on the UI thread; shared
     * by the button pulse loop and the clock loop.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_ad);
        ClockModel model = (ClockModel)getIntent().getSerializableExtra("model");
        adContainer = findViewById(R.id.gdt_ad_container);
        videoADButton = findViewById(R.id.video_ad_button);
        RewardVideoAD.getInstance().initRewardVideoAD(this);
        videoADButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Pulses the video ad button first after 1.5 s and then every 10 s, because the runnable
        // reposts itself on each run.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rotateAnimation(videoADButton);
                handler.postDelayed(this, 10000);
            }
        }, 1500);
        timeView = findViewById(R.id.time_view);
        userView = findViewById(R.id.user_view);
        dateView = findViewById(R.id.date_view);
        noADTextView = findViewById(R.id.no_ad_text_view);
        lunarDateView = findViewById(R.id.lunar_date_view);

        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        dateView.setText(sdf.format(date) + " " + TimeUtils.getDayOfWeek_1(this, date));
        AlkLunar alkLunar = new AlkLunar(date);
        lunarDateView.setText("农历" + alkLunar.toString3());
        // post runs this once right away so the time shows at once; each run reposts itself every
        // 6 s, so a minute change appears within 6 s.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Date date1 = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                timeView.setText(sdf.format(date1));
                handler.postDelayed(this, 6000);
            }
        });
        // Ads load only while today is past the stored no-ad end day; otherwise the button gets
        // its alternate background and the no-ad text is shown.
        if (showAD()) {
            nativeADForAlarm = new NativeADForAlarm(this);
            nativeADForAlarm.showQQNativeAD(adContainer);
        } else {
            videoADButton.setBackground(getResources().getDrawable(R.drawable.video_ad_button_background_1));
            noADTextView.setVisibility(View.VISIBLE);
        }
        if (model != null) {
            userView.setText(model.remindText);
        } else {
            userView.setText("");
        }
        ImageView closeView = findViewById(R.id.close_view);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlarmADActivity.this.finish();
            }
        });

        measureView();
    }

    /**
     * Animates the view's scale, not its rotation: a fresh spring moves from 0 to 1 with tension
     * 100 and friction 1, so it overshoots and oscillates many times before settling.
     */
    private void rotateAnimation(final View view) {
        SpringSystem springSystem = SpringSystem.create();

        Spring spring = springSystem.createSpring();
        // add listener and base config
        SpringConfig config = SpringConfig.fromOrigamiTensionAndFriction(100, 1);
        spring.setSpringConfig(config);
        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                // You can observe the updates in the spring
                // state by asking its current value in onSpringUpdate.
                float value = (float) spring.getCurrentValue();
                Log.e("111111", "value=" + value);
                // scale = 1.5 - 0.5 * value: value 0 gives 1.5, the rest value 1 gives 1.0, and an
                // overshoot to 1.2 gives 0.9, so the button wobbles around its normal size.
                float scale = 1f - (value * 0.5f);
                scale =  0.5f + scale;
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
        });

        // Set the spring's target position.
        // This causes the spring state to advance and onSpringUpdate to be called.
        spring.setEndValue(1);
    }

    /**
     * Left empty so the back key does nothing; the close icon's finish call is what dismisses this
     * screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Drops both self-reposting runnables; without this they keep running and holding the
        // destroyed activity's views.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Sizes the blocks from the real display size, system bars included, so the ad and the text
     * rows split the full height.
     */
    private void measureView() {
        WindowManager windowManager = (WindowManager) this.getApplication().getSystemService(getApplication().WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getRealMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        // True for screens at least twice as tall as wide, such as 1080x2160, which get the larger
        // 60sp clock text.
        if (screenWidth * 2 <= screenHeight) {
            timeView.setTextSize(60);
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) adContainer.getLayoutParams();
        layoutParams.width = screenWidth;
        // 16:9 ad area pinned to the bottom: a 1080 px width gives 607 px after integer division.
        layoutParams.height = screenWidth * 9 / 16;
        layoutParams.gravity = Gravity.BOTTOM;
        adContainer.setLayoutParams(layoutParams);

        LinearLayout dateGroup = findViewById(R.id.date_group);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) dateGroup.getLayoutParams();
        layoutParams1.width = screenWidth;
        // A quarter of the height left above the ad: (2160 - 607) / 4 = 388 px on a 1080x2160
        // screen; the video ad group reuses this height.
        layoutParams1.height = (screenHeight - layoutParams.height) / 4;
        layoutParams1.gravity = Gravity.CENTER;
        dateGroup.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) dateView.getLayoutParams();
        layoutParams2.width = screenWidth;
        layoutParams2.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams2.topMargin = layoutParams.height / 5;
        dateView.setLayoutParams(layoutParams2);

        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) lunarDateView.getLayoutParams();
        layoutParams3.width = screenWidth;
        layoutParams3.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams3.topMargin = 20;
        lunarDateView.setLayoutParams(layoutParams3);

        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) timeView.getLayoutParams();
        layoutParams4.width = screenWidth;
        // A fifth of the height above the ad, 310 px in the same example; the reminder line below
        // copies it.
        layoutParams4.height = (screenHeight - layoutParams.height) / 5;
        layoutParams4.gravity = Gravity.CENTER;
        timeView.setLayoutParams(layoutParams4);

        LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) userView.getLayoutParams();
        layoutParams5.width = screenWidth;
        layoutParams5.height = layoutParams4.height;
        userView.setLayoutParams(layoutParams5);

        LinearLayout videoADGroup = findViewById(R.id.video_ad_group);
        LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) videoADGroup.getLayoutParams();
        layoutParams6.width = screenWidth;
        layoutParams6.height = layoutParams1.height;
        layoutParams6.gravity = Gravity.CENTER;
        videoADGroup.setLayoutParams(layoutParams6);

        LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) videoADButton.getLayoutParams();
        layoutParams7.width = screenWidth * 9 / 10;
        // Button is 90% of the width at a 5:1 ratio, 972 x 194 px on a 1080 px wide screen.
        layoutParams7.height = screenWidth * 9 / 50;
        layoutParams7.gravity = Gravity.CENTER;
        videoADButton.setLayoutParams(layoutParams7);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only matters when an ad was created in onCreate; if the stored no-ad end day now covers
        // today, the ad is closed and the no-ad look from onCreate is applied.
        if (nativeADForAlarm != null) {
            if (!showAD()) {
                nativeADForAlarm.closeAd();
                videoADButton.setBackground(getResources().getDrawable(R.drawable.video_ad_button_background_1));
                noADTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    private boolean showAD() {
        String stringValue = DataShare.getStringValue("endNoShowADTime");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String now = sdf.format(new Date());
        // Comparing zero-padded yyyy-MM-dd strings orders them like dates, so a positive result
        // means today is later than the stored day; the same day counts as no-ad.
        int result = now.compareTo(stringValue);
        return result > 0;
    }


}
