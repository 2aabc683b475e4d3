/*
 * Guide screen with one image and a back area that finishes the activity. measureView runs after
 * findViewById so the image field is already set, and sizes the image to the width from
 * ViewUtils.getMaxWidth.
 */
package ej.tallalio.easyclock;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lemon.clock.ui.base.BaseActivity;
import com.lemon.clock.utils.ViewUtils;

import ej.tallalio.alarmandreminder.cn.R;

public class LockAppGuideActivity extends BaseActivity {
    private boolean isSetting = false;
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_app_guide);
        FrameLayout backWrapper = findViewById(R.id.back);
        imageView = findViewById(R.id.image_view);
        measureView();
        backWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void measureView() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = ViewUtils.INSTANCE.getMaxWidth(this);
        // Portrait 4:9 ratio by integer math: a 400 px width gives 900 px, and a 401 px width
        // gives 902 px.
        layoutParams.height = layoutParams.width * 9 / 4;
        imageView.setLayoutParams(layoutParams);
    }
}
