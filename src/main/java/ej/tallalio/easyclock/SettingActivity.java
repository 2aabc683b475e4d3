/*
 * Settings menu with a back button and five rows. The rows share the activity's onClick, which
 * opens the permission guide dialog, the float button settings, the privacy or user agreement
 * screen, or the app's market page. The guide dialog is kept in a field so a second tap cannot
 * stack another copy and so onResume can refresh it.
 */
package ej.tallalio.easyclock;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lemon.clock.ui.base.BaseActivity;
import com.lemon.clock.ui.floatbutton.FloatSettingsActivity;

import ej.tallalio.alarmandreminder.cn.R;
import ej.tallalio.view.SettingsGuideDialog;

public class SettingActivity extends BaseActivity implements View.OnClickListener{

    private SettingsGuideDialog settingsGuideDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        FrameLayout back = (FrameLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
    }

    private void goToMarket(Context context, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri );
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        LinearLayout permissionSetting = findViewById(R.id.permission_setting_view);
        permissionSetting.setOnClickListener(this);
        LinearLayout floatSetting = findViewById(R.id.float_setting_view);
        floatSetting.setOnClickListener(this);
        LinearLayout userAgreementView = findViewById(R.id.user_agreement_view);
        userAgreementView.setOnClickListener(this);
        LinearLayout privacyView = findViewById(R.id.privacy_view);
        privacyView.setOnClickListener(this);
        LinearLayout praiseView = findViewById(R.id.praise_view);
        praiseView.setOnClickListener(this);
    }

    /**
     * Builds, shows and sizes the guide dialog, or returns at once if one is already showing.
     */
    private void showGuideDialog() {
        if(settingsGuideDialog != null && settingsGuideDialog.isShowing()) {
            return;
        }
        settingsGuideDialog = new SettingsGuideDialog.Builder(this)
                .setPositiveButton(null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clearing the field after dismiss lets the next tap build a fresh dialog
                        // and keeps onResume from updating a closed one.
                        dialog.dismiss();
                        settingsGuideDialog = null;
                    }
                })
                .create();
        // Not cancelable, so back or an outside tap cannot close it; only the positive button
        // does.
        settingsGuideDialog.setCancelable(false);
        settingsGuideDialog.update();
        settingsGuideDialog.show();
        // The size is set after show() from the full display size returned by getRealMetrics.
        // Integer math multiplies before dividing, so on a 1080 by 2340 screen the dialog is
        // 1080*7/8 = 945 wide and 2340*5/7 = 1671 tall.
        WindowManager.LayoutParams params = settingsGuideDialog.getWindow().getAttributes();
        WindowManager windowManager = (WindowManager)this.getApplication().getSystemService(this.getApplication().WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(outMetrics);
        int widthPixels = outMetrics.widthPixels;
        int heightPixels = outMetrics.heightPixels;
        params.width = widthPixels * 7/8;

        params.height = heightPixels * 5/7;
        settingsGuideDialog.getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.permission_setting_view:
                showGuideDialog();
                break;
            case R.id.float_setting_view:
                startActivity(new Intent(this, FloatSettingsActivity.class));
                break;
            case R.id.praise_view:
                goToMarket(this, "ej.tallalio.alarmandreminder.cn");
                break;
            case R.id.privacy_view:
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
            case R.id.user_agreement_view:
                startActivity(new Intent(this, UserAgreementActivity.class));
                break;
        }
    }

    /**
     * Refreshes the guide dialog each time the screen returns to the foreground while the field
     * still holds one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (settingsGuideDialog != null) {
            settingsGuideDialog.update();
        }
    }
}
