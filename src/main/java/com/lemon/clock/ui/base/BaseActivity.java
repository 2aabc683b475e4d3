/*
 * Base activity for the app's screens. On creation it registers itself with the application's
 * activity list, locks portrait orientation, optionally colours the status bar white and starts a
 * DeviceKeyMonitor that reports Home and Recents presses back to it. Those presses set static
 * flags shared by every subclass instance, so whichever activity resumes next opens SplashActivity
 * and clears both flags. onDestroy removes the registration and unregisters the monitor.
 */
package com.lemon.clock.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import ej.tallalio.alarmandreminder.cn.R;
import com.lemon.clock.ClockApplication;
import com.lemon.clock.utils.DeviceKeyMonitor;

import ej.tallalio.easyclock.SplashActivity;
import ej.tallalio.easyclock.StatusBarUtils;

public class BaseActivity extends AppCompatActivity implements DeviceKeyMonitor.OnKeyListener {
    private int mBaseHeight;
    /**
     * Static so that a press seen by one activity is acted on by whichever activity resumes next;
     * set by the key callbacks and cleared at the end of onResume.
     */
    public static boolean isHomeClick = false;
    public static boolean isRecentClick = false;

    private boolean canShowBanner = false;

    private RelativeLayout your_original_layout = null;
    private View view;


    private View getContentView(){
        return  findViewById(R.id.root);
    }
    private DeviceKeyMonitor deviceKeyMonitor=null;
    /**
     * Read only once, in onCreate, so a subclass must set it before calling super.onCreate to skip
     * the white status bar.
     */
    public boolean isHideStatusBar=false;

    protected void hideInputMethod(View view){
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Skips hiding the keyboard when the input method service is unavailable.
        if(imm!=null)
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClockApplication.Companion.getInstance().addActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (!isHideStatusBar) {
            StatusBarUtils.setStatusBarColor(this,R.color.white);
        }
        // Passing this as the listener lets the monitor call onHomeClick and onRecentClick here;
        // onDestroy relies on it being set to unregister.
        deviceKeyMonitor=new DeviceKeyMonitor(this,this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ClockApplication.Companion.getInstance().removeActivity(this);
        deviceKeyMonitor.unregister();
    }

    @Override
    public void onHomeClick() {
        isHomeClick=true;
    }

    @Override
    protected void onPause() {

        super.onPause();
    }

    @Override
    public void onRecentClick() {
        isRecentClick=true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("kfkfkgkgkglgkgkl", "isHomeClick="+isHomeClick+"...isRecentClick="+
                isRecentClick);
        // Example: the user presses Home, the flag becomes true, and on return onResume starts
        // SplashActivity; the flags are then reset so a later ordinary resume does not repeat it.
        if ((isHomeClick)||(isRecentClick)) {
            startActivity(new Intent(this, SplashActivity.class));
        }
        isHomeClick=false;
        isRecentClick=false;
    }

    protected void setCanShowBanner(boolean canShowBanner) {
        this.canShowBanner = canShowBanner;
    }

    /**
     * 设置透明状态栏,不同手机厂商这个效果可能有差异
     */
    public void setWindowStatusBarColor(Activity activity, int colorResId){
        // On Lollipop and later the translucent flag is cleared, content is laid out under a light
        // status bar and the bar is painted transparent; KitKat devices instead get colorResId.
        if(    Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            StatusBarUtils.setStatusBarColor(this, ej.tallalio.alarmandreminder.cn.R.color.transparent);
        }else if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            StatusBarUtils.setStatusBarColor(activity,colorResId);
        }
    }


}
