/*
 * Shows the activity_reward_video layout and does nothing else.
 */
package ej.tallalio.easyclock;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ej.tallalio.alarmandreminder.cn.R;

public class RewardVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_video);
    }
}
