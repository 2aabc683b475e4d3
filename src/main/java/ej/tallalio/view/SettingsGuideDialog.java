/*
 * Runs a permission-setup guide dialog. Its rows show the state of overlay, device-admin,
 * accessibility and notification access, custom permissions 10020 and 10021, and three
 * self-reported checks stored in DataShare. The confirm button becomes clickable only when the
 * required items are all satisfied. The nested Builder inflates the layout, stores every row in
 * static fields and acts as the one click listener for all rows. Each row click goes to a system
 * settings screen or to a confirmation dialog built in setDialog. Because update, setViewAnimator
 * and setVisibilityForFloatButton read those static fields, Builder.create must run first; update
 * can then be called again to refresh icons and the confirm button.
 */
package ej.tallalio.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.lemon.clock.ui.floatbutton.LockAppGuideActivity;
import com.lemon.clock.ui.floatbutton.LockReceiver;

import ej.tallalio.alarmandreminder.cn.R;
import ej.tallalio.easyclock.DataShare;
import com.lemon.clock.ui.MainActivity;
import ej.tallalio.easyclock.ShortcutUtils;
import ej.tallalio.easyclock.Tools;
import ej.tallalio.easyclock.XiaomiPermissionUtilities;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

/**
 * Dialog whose widget references are all static and shared with the nested Builder, so they always
 * point at the views of the most recently created guide dialog.
 */
public class SettingsGuideDialog extends Dialog {
    /**
     * Settings come in pairs: a RelativeLayout row that receives taps and a child view that shows
     * its state (an ImageView check icon, a SwitchButton, or the shortcut TextView), all assigned
     * in Builder.initView.
     */
    @SuppressLint("StaticFieldLeak")
    private static LinearLayout confirmButton;
    @SuppressLint("StaticFieldLeak")
    private static ImageView floatWindowChooseView;
    @SuppressLint("StaticFieldLeak")
    private static RelativeLayout floatWindowGroup;
    @SuppressLint("StaticFieldLeak")
    private static ImageView lockScreenChooseView;
    @SuppressLint("StaticFieldLeak")
    private static RelativeLayout lockScreenGroup;
    @SuppressLint("StaticFieldLeak")
    private static ImageView backgroundEjectChooseView;
    @SuppressLint("StaticFieldLeak")
    private static RelativeLayout backgroundEjectGroup;
    @SuppressLint("StaticFieldLeak")
    private static SwitchButton lockAppChooseView;
    @SuppressLint("StaticFieldLeak")
    private static RelativeLayout lockAppGroup;
    @SuppressLint("StaticFieldLeak")
    private static SwitchButton autoStartChooseView;
    @SuppressLint("StaticFieldLeak")
    private static RelativeLayout autoStartGroup;
    @SuppressLint("StaticFieldLeak")
    private static SwitchButton backgroundRunChooseView;
    @SuppressLint("StaticFieldLeak")
    private static RelativeLayout backgroundRunGroup;
    @SuppressLint("StaticFieldLeak")
    private static ImageView taskManagerChooseView;
    @SuppressLint("StaticFieldLeak")
    private static RelativeLayout taskManagerGroup;
    @SuppressLint("StaticFieldLeak")
    private static ImageView notificationChooseView;
    @SuppressLint("StaticFieldLeak")
    private static RelativeLayout notificationGroup;
    @SuppressLint("StaticFieldLeak")
    private static ImageView accessibilitySettingChooseView;
    @SuppressLint("StaticFieldLeak")
    private static RelativeLayout accessibilitySettingGroup;
    @SuppressLint("StaticFieldLeak")
    private static TextView shortcutChooseView;
    @SuppressLint("StaticFieldLeak")
    private static RelativeLayout shortcutGroup;
    @SuppressLint("StaticFieldLeak")
    private static SwitchButton floatMenuChooseView;
    @SuppressLint("StaticFieldLeak")
    private static RelativeLayout floatMenuGroup;
    @SuppressLint("StaticFieldLeak")
    private static ImageView accessibilitySettingWarnIcon;
    /**
     * Assigned in Builder.create; it names LockReceiver as the device-admin component that update
     * checks and the task-manager row asks the user to activate.
     */
    private static ComponentName componentName;
    @SuppressLint("StaticFieldLeak")
    private static DevicePolicyManager policyManager;
    /**
     * Set by the Builder constructor and used as the Context for every settings query, toast and
     * startActivity call in both classes.
     */
    @SuppressLint("StaticFieldLeak")
    private static Activity mContext;
    private static boolean isFloat;

    public SettingsGuideDialog(Context context) {
        super(context);
        // A transparent window background keeps the default dialog frame from drawing around the
        // inflated layout.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Draws attention to a row by springing its scale from half size to full size; each call makes
     * its own SpringSystem and Spring.
     */
    private void showAnimation(View view) {
        Spring spring = SpringSystem.create().createSpring();
        // Tension 100 with friction 1 is very lightly damped, so the row overshoots full size and
        // bounces several times before it settles.
        spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(100, 1));

        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringActivate(Spring spring) {
                super.onSpringActivate(spring);
            }

            @Override
            public void onSpringAtRest(Spring spring) {
                super.onSpringAtRest(spring);
                // Destroying the spring once it rests detaches it, so repeated calls do not leave
                // finished springs registered.
                spring.destroy();
            }

            @Override
            public void onSpringEndStateChange(Spring spring) {
                super.onSpringEndStateChange(spring);
            }

            @Override
            public void onSpringUpdate(Spring spring) {
                // scale the view from 0.5 up to 1.0 following the spring
                float value = (float) spring.getCurrentValue();
                // Maps spring position to scale: 0 gives 0.5, 1 gives 1.0, and an overshoot to 1.2
                // gives 1.1, so the bounce briefly enlarges the row past its normal size.
                float scale = value * 0.5f + 0.5f;
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
        });
        // The spring starts at position 0, so setting the end value to 1 starts the motion from
        // half scale toward full scale.
        spring.setEndValue(1f);
    }

    /**
     * Highlights whichever of the overlay and accessibility permissions is missing. The combined
     * case is tested first so that both rows animate under a single toast. When both are granted,
     * nothing happens. The null checks make this a no-op if the rows were never inflated.
     */
    public void setViewAnimator() {
        if (!Settings.canDrawOverlays(mContext) && !Tools.isAccessibilitySettingsOn(mContext)) {
            if (floatWindowGroup != null && accessibilitySettingGroup != null) {
                showAnimation(floatWindowGroup);
                showAnimation(accessibilitySettingGroup);
                Toast.makeText(mContext, "请打开悬浮窗权限和虚拟按键权限", Toast.LENGTH_LONG).show();
            }
        } else if (!Settings.canDrawOverlays(mContext)) {
            if (floatWindowGroup != null) {
                showAnimation(floatWindowGroup);
                Toast.makeText(mContext, "请打开悬浮窗权限", Toast.LENGTH_LONG).show();
            }
        } else if (!Tools.isAccessibilitySettingsOn(mContext)) {
            if (accessibilitySettingGroup != null) {
                showAnimation(accessibilitySettingGroup);
                Toast.makeText(mContext, "请打开虚拟按键权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Switches the rows to the float-button variant. Lock-app, background-run, auto-start and
     * notification rows are hidden, and the shortcut, float-menu rows and accessibility warning
     * icon are shown. It dereferences the static views without null checks, so it must follow
     * Builder.create.
     */
    public void setVisibilityForFloatButton(boolean isFloatButton) {
        isFloat = isFloatButton;
        if (XiaomiPermissionUtilities.isMIUI()) {
            // initView hides these two rows when isMIUI() is false and this hides them when it is
            // true, so in this variant they end up hidden on every device.
            lockScreenGroup.setVisibility(View.GONE);
            backgroundEjectGroup.setVisibility(View.GONE);
        }
        lockAppGroup.setVisibility(View.GONE);
        backgroundRunGroup.setVisibility(View.GONE);
        autoStartGroup.setVisibility(View.GONE);
        notificationGroup.setVisibility(View.GONE);

        shortcutGroup.setVisibility(View.VISIBLE);
        floatMenuGroup.setVisibility(View.VISIBLE);
        accessibilitySettingWarnIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Recomputes every check icon from live system state and DataShare. The confirm button is
     * disabled and given background 2 unless every required item holds, and enabled with
     * background 1 when they all do.
     */
    public void update() {
        if (floatWindowChooseView != null) {
            // The overlay icon and the confirm button are refreshed 500 ms later on the calling
            // thread's Looper, while the rows below update right away. The Handler needs a Looper,
            // so this must be called from one, for example the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Settings.canDrawOverlays(mContext)) {
                        floatWindowChooseView.setBackgroundResource(R.drawable.permission_setting_check);
                    } else {
                        floatWindowChooseView.setBackgroundResource(R.drawable.permission_setting_uncheck);
                    }

                    if (XiaomiPermissionUtilities.isMIUI()) {
                        // When isMIUI() is true, overlay access, custom permissions 10020 and
                        // 10021, and all three DataShare flags equal to 1 are all required.
                        // Failing any one of them greys out the button and makes it unclickable.
                        if (Settings.canDrawOverlays(mContext) && XiaomiPermissionUtilities.isCustomPermissionGranted(10020) && XiaomiPermissionUtilities.isCustomPermissionGranted(10021) && DataShare.getValue("lock_app_check") == 1 && DataShare.getValue("auto_start_check") == 1 && DataShare.getValue("background_run_check") == 1) {
                            confirmButton.setClickable(true);
                            confirmButton.setBackgroundResource(R.drawable.guide_button_background_1);
                        } else {
                            confirmButton.setClickable(false);
                            confirmButton.setBackgroundResource(R.drawable.guide_button_background_2);
                        }
                    } else {
                        // Same rule without the two custom permissions: overlay access plus
                        // lock_app_check, auto_start_check and background_run_check each equal to
                        // 1.
                        if (Settings.canDrawOverlays(mContext) && DataShare.getValue("lock_app_check") == 1 && DataShare.getValue("auto_start_check") == 1 && DataShare.getValue("background_run_check") == 1) {
                            confirmButton.setClickable(true);
                            confirmButton.setBackgroundResource(R.drawable.guide_button_background_1);
                        } else {
                            confirmButton.setClickable(false);
                            confirmButton.setBackgroundResource(R.drawable.guide_button_background_2);
                        }
                    }
                }
            }, 500);
        }

        // Only a visible lock-screen row is updated. It shows checked only when isMIUI() is true
        // and custom permission 10020 is granted.
        if (lockScreenChooseView != null && lockScreenChooseView.getVisibility() == View.VISIBLE) {
            if (XiaomiPermissionUtilities.isMIUI() && XiaomiPermissionUtilities.isCustomPermissionGranted(10020)) {
                lockScreenChooseView.setBackgroundResource(R.drawable.permission_setting_check);
            } else {
                lockScreenChooseView.setBackgroundResource(R.drawable.permission_setting_uncheck);
            }
        }

        // The background-eject icon follows custom permission 10021, inside the same visibility
        // test on the lock-screen icon.
        if (lockScreenChooseView != null && lockScreenChooseView.getVisibility() == View.VISIBLE) {
            if (XiaomiPermissionUtilities.isMIUI() && XiaomiPermissionUtilities.isCustomPermissionGranted(10021)) {
                backgroundEjectChooseView.setBackgroundResource(R.drawable.permission_setting_check);
            } else {
                backgroundEjectChooseView.setBackgroundResource(R.drawable.permission_setting_uncheck);
            }
        }

        // Checked means LockReceiver is an active device admin, as reported by
        // DevicePolicyManager.isAdminActive.
        if (taskManagerGroup != null) {
            if (policyManager.isAdminActive(componentName)) {
                taskManagerChooseView.setBackgroundResource(R.drawable.permission_setting_check);
            } else {
                taskManagerChooseView.setBackgroundResource(R.drawable.permission_setting_uncheck);
            }
        }

        if (accessibilitySettingGroup != null) {
            if (Tools.isAccessibilitySettingsOn(mContext)) {
                accessibilitySettingChooseView.setBackgroundResource(R.drawable.permission_setting_check);
            } else {
                accessibilitySettingChooseView.setBackgroundResource(R.drawable.permission_setting_uncheck);
            }
        }

        if (notificationGroup != null) {
            // Reflects whether the app may post notifications at all, via
            // NotificationManagerCompat.
            if (NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
                notificationChooseView.setBackgroundResource(R.drawable.permission_setting_check);
            } else {
                notificationChooseView.setBackgroundResource(R.drawable.permission_setting_uncheck);
            }
        }

        if (floatMenuChooseView != null) {
            // The float-menu switch is only ever forced off here. If overlay access has been
            // revoked, both the switch and its stored flag are cleared; turning it on happens only
            // in onClick.
            if (!Settings.canDrawOverlays(mContext)) {
                floatMenuChooseView.setStateWithNoCB(false, false);
                DataShare.putValue("float_menu_check", 0);
            }
        }
    }

    /**
     * Collects title, message, confirm text and confirm listener, then builds the dialog in
     * create. It also serves as the click listener for every row and switch, so all taps go
     * through onClick below.
     */
    public static class Builder implements View.OnClickListener {

        private String title = null;
        private String message = null;
        private String positiveButtonText = null;
        private String negativeButtonText = null;
        /**
         * Real screen size in pixels, filled by initView. It sizes the confirmation dialog and
         * places the tip toasts.
         */
        private int width;
        private int height;
        private View contentView;
        private SettingsGuideDialog dialog;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        /**
         * Shows a confirmation dialog for one self-reported setting: type 1 is lock-app, 2
         * auto-start, 3 background-run. The positive button takes the user to where the setting is
         * made. The negative button records it as done, which is the only shown path that turns
         * these switches on. Any other type makes both buttons do nothing apart from the
         * confirm-button check and dismissal.
         */
        private void setDialog(final String title, final String message, final int type) {
            Dialog confirmDialog = new GuideConfirmDialog.Builder(mContext).setTitle(title).setMessage(message).setPositiveButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog1, int which) {
                    if (type == 1) {
                        Intent intent = new Intent(mContext, LockAppGuideActivity.class);
                        mContext.startActivity(intent);
                    } else if (type == 2) {
                        // Types 2 and 3 both open this app's application-details settings page.
                        // They differ only in the tip text shown in the toast.
                        Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        localIntent.setData(Uri.parse("package:" + mContext.getPackageName()));
                        mContext.startActivity(localIntent);
                        Toast autoStartToast = Toast.makeText(mContext, R.string.auto_start_use_tips, Toast.LENGTH_LONG);
                        // The tip toast is pinned near the top at a quarter of the screen height;
                        // for example, on a 2400 px tall screen it sits 600 px below the top.
                        autoStartToast.setGravity(Gravity.TOP, 0, height / 4);
                        autoStartToast.show();
                    } else if (type == 3) {
                        Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        localIntent.setData(Uri.parse("package:" + mContext.getPackageName()));
                        mContext.startActivity(localIntent);
                        Toast autoStartToast = Toast.makeText(mContext, R.string.background_run_use_tips, Toast.LENGTH_LONG);
                        autoStartToast.setGravity(Gravity.TOP, 0, height / 4);
                        autoStartToast.show();
                    }
                }
            }).setNegativeButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (type == 1) {
                        // The flag is written immediately, but the switch is flipped 400 ms later
                        // through the Handler.
                        DataShare.putValue("lock_app_check", 1);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                lockAppChooseView.setStateWithNoCB(true, false);
                            }
                        }, 400);
                    } else if (type == 2) {
                        DataShare.putValue("auto_start_check", 1);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                autoStartChooseView.setStateWithNoCB(true, false);
                            }
                        }, 400);
                    } else if (type == 3) {
                        DataShare.putValue("background_run_check", 1);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                backgroundRunChooseView.setStateWithNoCB(true, false);
                            }
                        }, 400);
                    }

                    // Re-runs the same all-items test as update, but only ever enables the button.
                    // Just setting a flag to 1 cannot make a previously passing test fail.
                    if (XiaomiPermissionUtilities.isMIUI()) {
                        if (Settings.canDrawOverlays(mContext) && XiaomiPermissionUtilities.isCustomPermissionGranted(10020) && XiaomiPermissionUtilities.isCustomPermissionGranted(10021) && DataShare.getValue("lock_app_check") == 1 && DataShare.getValue("auto_start_check") == 1 && DataShare.getValue("background_run_check") == 1) {
                            confirmButton.setClickable(true);
                            confirmButton.setBackgroundResource(R.drawable.guide_button_background_1);
                        }
                    } else {
                        if (Settings.canDrawOverlays(mContext) && DataShare.getValue("lock_app_check") == 1 && DataShare.getValue("auto_start_check") == 1 && DataShare.getValue("background_run_check") == 1) {
                            confirmButton.setClickable(true);
                            confirmButton.setBackgroundResource(R.drawable.guide_button_background_1);
                        }
                    }

                    // This dialog is the parameter, which shadows the Builder field, so only the
                    // confirmation dialog closes and the guide dialog stays open.
                    dialog.dismiss();
                }
            }).create();

            WindowManager.LayoutParams params = confirmDialog.getWindow().getAttributes();
            // The confirmation dialog is 7/8 of the screen width, for example 1080 px becomes 945
            // px, with its height fitted to its content.
            params.width = width * 7 / 8;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            confirmDialog.getWindow().setAttributes(params);
            confirmDialog.show();
        }

        /**
         * Stores the activity in the static mContext, so creating another Builder replaces the
         * context used by every existing guide dialog.
         */
        public Builder(Activity activity) {
            mContext = activity;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * A null text keeps the earlier text, but the listener is always replaced, even by null.
         */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            if (text != null) {
                this.positiveButtonText = text;
            }
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Same rule as setPositiveButton: a null text is ignored, and the listener is replaced
         * unconditionally.
         */
        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            if (text != null) {
                this.negativeButtonText = text;
            }
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Binds every row and switch to its static field and registers this Builder as their click
         * listener. It seeds each switch from its DataShare flag, where exactly 1 means on. It
         * then applies the default row visibility and records the screen size.
         */
        private void initView(View view) {
            lockAppGroup = (RelativeLayout) view.findViewById(R.id.lock_app_group);
            lockAppGroup.setOnClickListener(this);
            lockAppChooseView = (SwitchButton) view.findViewById(R.id.lock_app_choose_view);
            // Passing false as the second argument for each initial switch state here, and
            // everywhere else in this class, sets the state directly.
            lockAppChooseView.setStateWithNoCB(DataShare.getValue("lock_app_check") == 1, false);
            lockAppChooseView.setOnClickListener(this);
            floatWindowGroup = (RelativeLayout) view.findViewById(R.id.float_window_setting_group);
            floatWindowGroup.setOnClickListener(this);
            floatWindowChooseView = (ImageView) view.findViewById(R.id.float_window_choose_view);
            lockScreenGroup = (RelativeLayout) view.findViewById(R.id.lock_screen_setting_group);
            lockScreenGroup.setOnClickListener(this);
            lockScreenChooseView = (ImageView) view.findViewById(R.id.lock_screen_choose_view);
            autoStartGroup = (RelativeLayout) view.findViewById(R.id.auto_start_setting_group);
            autoStartGroup.setOnClickListener(this);
            autoStartChooseView = (SwitchButton) view.findViewById(R.id.auto_start_choose_view);
            autoStartChooseView.setStateWithNoCB(DataShare.getValue("auto_start_check") == 1, false);
            autoStartChooseView.setOnClickListener(this);
            backgroundEjectGroup = (RelativeLayout) view.findViewById(R.id.background_eject_setting_group);
            backgroundEjectGroup.setOnClickListener(this);
            backgroundEjectChooseView = (ImageView) view.findViewById(R.id.background_eject_choose_view);
            backgroundRunGroup = (RelativeLayout) view.findViewById(R.id.background_run_setting_group);
            backgroundRunGroup.setOnClickListener(this);
            backgroundRunChooseView = (SwitchButton) view.findViewById(R.id.background_run_choose_view);
            backgroundRunChooseView.setStateWithNoCB(DataShare.getValue("background_run_check") == 1, false);
            backgroundRunChooseView.setOnClickListener(this);
            taskManagerGroup = (RelativeLayout) view.findViewById(R.id.task_manager_setting_group);
            taskManagerGroup.setOnClickListener(this);
            taskManagerChooseView = (ImageView) view.findViewById(R.id.task_manager_choose_view);
            notificationGroup = (RelativeLayout) view.findViewById(R.id.notification_setting_group);
            notificationGroup.setOnClickListener(this);
            notificationChooseView = (ImageView) view.findViewById(R.id.notification_choose_view);
            accessibilitySettingGroup = (RelativeLayout) view.findViewById(R.id.accessibility_setting_group);
            accessibilitySettingGroup.setOnClickListener(this);
            accessibilitySettingChooseView = (ImageView) view.findViewById(R.id.accessibility_setting_choose_view);
            accessibilitySettingWarnIcon = (ImageView) view.findViewById(R.id.accessibility_setting_warn_icon);
            shortcutGroup = (RelativeLayout) view.findViewById(R.id.shortcut_setting_group);
            shortcutGroup.setOnClickListener(this);
            shortcutChooseView = (TextView) view.findViewById(R.id.shortcut_choose_view);
            floatMenuGroup = (RelativeLayout) view.findViewById(R.id.float_menu_group);
            floatMenuGroup.setOnClickListener(this);
            floatMenuChooseView = (SwitchButton) view.findViewById(R.id.float_menu_choose_view);
            floatMenuChooseView.setStateWithNoCB(DataShare.getValue("float_menu_check") == 1, false);
            floatMenuChooseView.setOnClickListener(this);

            if (!XiaomiPermissionUtilities.isMIUI()) {
                lockScreenGroup.setVisibility(View.GONE);
                backgroundEjectGroup.setVisibility(View.GONE);
            }
            // The shortcut and float-menu rows start hidden; setVisibilityForFloatButton is what
            // shows them.
            shortcutGroup.setVisibility(View.GONE);
            floatMenuGroup.setVisibility(View.GONE);

            WindowManager wm = (WindowManager) (mContext.getSystemService(Context.WINDOW_SERVICE));
            DisplayMetrics metrics = new DisplayMetrics();
            // getRealMetrics reports the full display, including system-bar areas, so width and
            // height are the physical screen size.
            wm.getDefaultDisplay().getRealMetrics(metrics);
            width = metrics.widthPixels;
            height = metrics.heightPixels;
        }

        /**
         * The order matters: the dialog field is assigned before the listeners that dismiss it,
         * the device-policy handles are set before update or onClick use them, and initView runs
         * before the confirm button is looked up.
         */
        public SettingsGuideDialog create() {
            dialog = new SettingsGuideDialog(mContext);
            View view = LayoutInflater.from(mContext).inflate(R.layout.settings_guide_dialog_view, null);
            FrameLayout closeDialog = (FrameLayout) view.findViewById(R.id.close_guide_icon);
            closeDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            // The device-policy manager and the LockReceiver component name are static, so update
            // and the task-manager row share them with this build.
            policyManager = (DevicePolicyManager) mContext.getSystemService(Context.DEVICE_POLICY_SERVICE);
            componentName = new ComponentName(mContext, LockReceiver.class);

            TextView titleView = (TextView) view.findViewById(R.id.title_view);
            TextView messageView = (TextView) view.findViewById(R.id.message_view);
            // Title and message keep the layout's own text unless the setters supplied non-null
            // values.
            if (title != null) {
                titleView.setText(title);
            }
            if (message != null) {
                messageView.setText(message);
            }
            initView(view);
            // The confirm button's clickable state is not set here; update and the switch handlers
            // decide it from the permission state.
            confirmButton = (LinearLayout) view.findViewById(R.id.confirm);
            TextView confirmTextView = (TextView) view.findViewById(R.id.confirm_text);
            if (positiveButtonText != null) {
                confirmTextView.setText(positiveButtonText);
            }
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The guide dialog is dismissed first, then the positive listener gets that
                    // dialog with BUTTON_POSITIVE. The listener is called unconditionally, so
                    // setPositiveButton must have supplied one before the button is tapped.
                    dialog.dismiss();
                    positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            });

            // The inflated layout fills the dialog window in both directions.
            dialog.addContentView(view, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            return dialog;
        }

        /**
         * Routes every tap by view id. Rows for switch settings forward to the switch so that both
         * kinds of tap share one code path.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.lock_app_group:
                    // performClick re-enters onClick with the switch's own id, which handles the
                    // toggle below.
                    lockAppChooseView.performClick();
                    break;
                case R.id.lock_app_choose_view:
                    // isOpen() true means the switch is on. Turning it off clears the flag and
                    // disables the confirm button at once. Turning it on instead goes through
                    // setDialog, so the switch changes only if the user confirms there.
                    if (lockAppChooseView.isOpen()) {
                        DataShare.putValue("lock_app_check", 0);
                        lockAppChooseView.setStateWithNoCB(false, false);
                        confirmButton.setClickable(false);
                        confirmButton.setBackgroundResource(R.drawable.guide_button_background_2);
                    } else {
                        setDialog(mContext.getResources().getString(R.string.guide_confirm_title_lock_app), mContext.getResources().getString(R.string.guide_confirm_message_lock_app), 1);
                    }
                    break;
                case R.id.float_window_setting_group:
                    // Opens the system overlay-permission screen scoped to this package; update
                    // later reads the result through Settings.canDrawOverlays.
                    Intent localIntent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                    localIntent.setData(Uri.parse("package:" + mContext.getPackageName()));
                    mContext.startActivity(localIntent);
                    break;
                case R.id.lock_screen_setting_group:
                    // Both custom-permission rows open the same permission-manager screen, and
                    // only when isMIUI() is true.
                    if (XiaomiPermissionUtilities.isMIUI()) {
                        Intent intent = XiaomiPermissionUtilities.getPermissionManagerIntent();
                        mContext.startActivity(intent);
                    }
                    break;
                case R.id.background_eject_setting_group:
                    if (XiaomiPermissionUtilities.isMIUI()) {
                        Intent intent = XiaomiPermissionUtilities.getPermissionManagerIntent();
                        mContext.startActivity(intent);
                    }
                    break;
                case R.id.auto_start_setting_group:
                    autoStartChooseView.performClick();
                    break;
                case R.id.auto_start_choose_view:
                    if (autoStartChooseView.isOpen()) {
                        DataShare.putValue("auto_start_check", 0);
                        autoStartChooseView.setStateWithNoCB(false, false);
                        confirmButton.setClickable(false);
                        confirmButton.setBackgroundResource(R.drawable.guide_button_background_2);
                    } else {
                        setDialog(mContext.getResources().getString(R.string.guide_confirm_title_auto_start), mContext.getResources().getString(R.string.guide_confirm_message_auto_start), 2);
                    }
                    break;
                case R.id.background_run_setting_group:
                    backgroundRunChooseView.performClick();
                    break;
                case R.id.background_run_choose_view:
                    if (backgroundRunChooseView.isOpen()) {
                        DataShare.putValue("background_run_check", 0);
                        backgroundRunChooseView.setStateWithNoCB(false, false);
                        confirmButton.setClickable(false);
                        confirmButton.setBackgroundResource(R.drawable.guide_button_background_2);
                    } else {
                        setDialog(mContext.getResources().getString(R.string.guide_confirm_title_background_run), mContext.getResources().getString(R.string.guide_confirm_message_background_run), 3);
                    }
                    break;
                case R.id.task_manager_setting_group:
                    // When LockReceiver is not yet an active admin, this asks the system to
                    // activate it. Otherwise it only shows a short tip toast.
                    if (!policyManager.isAdminActive(componentName)) {
                        Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
                        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, componentName);
                        intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "--其他描述--");
                        mContext.startActivity(intent);
                    } else {
                        Toast.makeText(mContext, R.string.guide_setting_taskmanager_tips, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.notification_setting_group:
                    // Notification access is granted from the app's details settings page, the
                    // same page used for auto-start and background-run.
                    Intent localIntent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    localIntent2.setData(Uri.parse("package:" + mContext.getPackageName()));
                    mContext.startActivity(localIntent2);
                    break;
                case R.id.accessibility_setting_group:
                    Tools.jumpToSettingPage(mContext);
                    break;
                case R.id.shortcut_setting_group:
                    ShortcutUtils.shortcut(mContext);
                    break;
                // The row and the switch share this branch, so a row tap toggles directly rather
                // than forwarding through performClick.
                case R.id.float_menu_group:
                case R.id.float_menu_choose_view:
                    if (floatMenuChooseView.isOpen()) {
                        // The stored flag and the switch change only when the host activity is
                        // MainActivity; from any other activity the tap leaves them unchanged.
                        if (mContext instanceof MainActivity) {
                            DataShare.putValue("float_menu_check", 0);
                            floatMenuChooseView.setStateWithNoCB(false, false);
                        }
                    } else {
                        // Turning the float menu on needs both overlay and accessibility
                        // permission. The same cascade as setViewAnimator animates the missing
                        // rows and shows a toast, and only when both are granted is the flag set
                        // to 1.
                        if (!Settings.canDrawOverlays(mContext) && !Tools.isAccessibilitySettingsOn(mContext)) {
                            Toast.makeText(mContext, "请打开悬浮窗权限和虚拟按键权限", Toast.LENGTH_LONG).show();
                            dialog.showAnimation(floatWindowGroup);
                            dialog.showAnimation(accessibilitySettingGroup);
                        } else if (!Settings.canDrawOverlays(mContext)) {
                            Toast.makeText(mContext, "请打开悬浮窗权限", Toast.LENGTH_LONG).show();
                            dialog.showAnimation(floatWindowGroup);
                        } else if (!Tools.isAccessibilitySettingsOn(mContext)) {
                            Toast.makeText(mContext, "请打开虚拟按键权限", Toast.LENGTH_LONG).show();
                            dialog.showAnimation(accessibilitySettingGroup);
                        } else {
                            if (mContext instanceof MainActivity) {
                                DataShare.putValue("float_menu_check", 1);
                                floatMenuChooseView.setStateWithNoCB(true, false);
                            }
                        }
                    }
                    break;
                default:
            }
        }
    }
}
