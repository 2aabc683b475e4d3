/*
 * Dialog-style activity without a title bar, 80% of the screen wide, that a touch outside does not
 * close. Its single button calls Tools.jumpToSettingPage and then finishes, so the dialog closes
 * as the settings page opens.
 */
package ej.tallalio.easyclock;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import ej.tallalio.alarmandreminder.cn.R;

public class FuZhuActivity extends Activity {
    private View mBtn;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_fuzhu_dlg);
        mBtn = findViewById(R.id.btn);
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tools.jumpToSettingPage(FuZhuActivity.this);
                finish();
            }
        });
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (0.8 * Tools.getScreenWidth(this));
        getWindow().setAttributes(params);
        setFinishOnTouchOutside(false);
    }
}
