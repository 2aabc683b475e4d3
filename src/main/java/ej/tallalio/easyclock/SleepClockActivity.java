/*
 * Shows the activity_sleep_clock layout on top of BaseActivity and does nothing else.
 */
package ej.tallalio.easyclock;

import android.os.Bundle;

import com.lemon.clock.ui.base.BaseActivity;

import ej.tallalio.alarmandreminder.cn.R;

public class SleepClockActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep_clock);
    }
}
