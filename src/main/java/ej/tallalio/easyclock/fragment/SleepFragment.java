/*
 * Edits a pair of alarm clocks, a sleep clock and a rise clock, kept in SleepDatabase under the
 * ids "0" and "1". When the view is created, the fragment loads both clocks, creating defaults if
 * the database is empty. It refreshes an expired next-fire time, fills the views, and wires the
 * rows to a time picker, snooze-length choosers, weekday toggles and the system ringtone picker.
 * These editors change only the in-memory ClockModel objects and recompute nextTime through
 * AlarmTools, passing the sleep clock in whenever the rise time is recomputed. The Save button
 * writes both clocks back; initSleepView also writes the sleep clock once while the view is built.
 */
package ej.tallalio.easyclock.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.lemon.clock.weight.PermissionPagerDialog;

import ej.tallalio.alarmandreminder.cn.R;
import ej.tallalio.easyclock.AlarmTools;
import ej.tallalio.easyclock.DataShare;
import ej.tallalio.easyclock.SleepDatabase;
import ej.tallalio.easyclock.XiaomiPermissionUtilities;
import ej.tallalio.model.ClockModel;
import ej.tallalio.view.CustomDatePicker;
import ej.tallalio.view.SleepModuleDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SleepFragment extends Fragment implements View.OnClickListener {
    /**
     * Database ids of the two clocks; initData matches rows against these strings to pick
     * sleepClockModel and riseClockModel.
     */
    public static final String SLEEP_ID = "0";
    public static final String RISE_ID = "1";
    private ClockModel sleepClockModel, riseClockModel;
    private ScrollView scrollView;
    private TextView sleepRemindText, riseAgainText, sleepRingText, riseRingText, sleepTimeText, riseTimeText;
    /**
     * Pending snooze choices as display text (number plus the minute suffix). The option rows set
     * them on tap, and the positive button of showTimeDialog converts them to milliseconds.
     */
    private String remindTimeText, againTimeText;
    /**
     * Set by showTimePickerView each time the time dialog opens; the positive button of
     * showTimeDialog reads getTimeString() from it. It is only valid while a time dialog built by
     * that method is showing.
     */
    private CustomDatePicker customDatePicker;
    private EditText sleepSpeechContent, riseSpeechContent;
    private PermissionPagerDialog.Builder permissionPageBuilder;
    private PermissionPagerDialog permissionPagerDialog;
    /**
     * Replaced by the list from the database in initData; addDefaultClock appends to it so the id
     * loop in initData finds the new defaults.
     */
    private List<ClockModel> mClockModels = new ArrayList<>();
    private SleepDatabase sleepDatabase;
    /**
     * Shared format for every nextTime string, so values written here can be parsed back in
     * initSleepView. Example: "2024-01-01 22:00" style, minutes precision.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded here so the database exists before onCreateView, whose initData reads from it.
        sleepDatabase = SleepDatabase.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_sleep, container, false);
        // Must run before initSleepView and initRiseView, which read fields of both clock models
        // directly.
        initData();
        initSleepView(inflate);
        initRiseView(inflate);
        scrollView = inflate.findViewById(R.id.scroll_view);
        // Any touch on the scroll area closes the soft keyboard opened by the two remind-text
        // fields.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(scrollView.getWindowToken(), 0); //强制隐藏键盘
                // Returning false lets the ScrollView still handle the touch and scroll.
                return false;
            }
        });
        LinearLayout save = inflate.findViewById(R.id.save);
        save.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                // A repeatMode equal to the bare base value means no weekday bit is set (see
                // updateRepeat), so saving is refused with a toast until at least one day is
                // chosen.
                if (sleepClockModel.repeatMode == 268435456){
                    Toast.makeText(getActivity(), "请选择重复周期", Toast.LENGTH_SHORT).show();
                }else {
                        // Flag saved in DataShare before the clocks are written.
                        DataShare.putValue("sleep_state", 1);
                        sleepClockModel.remindText = sleepSpeechContent.getText().toString();
                        riseClockModel.remindText = riseSpeechContent.getText().toString();
                        // Voice playback is tied to whether remind text exists, so clearing a text
                        // field turns voice off for that clock on save.
                        sleepClockModel.isVoiceOpen = !TextUtils.isEmpty(sleepClockModel.remindText);
                        riseClockModel.isVoiceOpen = !TextUtils.isEmpty(riseClockModel.remindText);
                        // Both clocks, including ring, snooze, time and nextTime edits made in the
                        // dialogs, reach the database only here.
                        sleepDatabase.updateClcok(sleepClockModel);
                        sleepDatabase.updateClcok(riseClockModel);
                        // Closing the host activity ends the screen after saving.
                        getActivity().finish();
                }
            }
        });
        LinearLayout back = inflate.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without writing; unsaved edits to the in-memory models are dropped,
                // except the sleep clock write already done in initSleepView.
                getActivity().finish();
            }
        });
        return inflate;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Creates and inserts the two default clocks: sleep at 22:00 with a 15-minute snooze, and rise
     * at 07:00 with a 5-minute snooze. Both start closed and non-repeating, with no weekday bits
     * set.
     */
    private void addDefaultClock() {
        ClockModel sleepModel = new ClockModel();
        sleepModel.id = SLEEP_ID;
        sleepModel.isRepeat = false;
        sleepModel.repeatMode = 268435456;
        sleepModel.isOpen = false;
        // Snooze length is stored in milliseconds: 15 * 60 * 1000 = 900000. The views divide by
        // 60000 again to show "15" plus the minute suffix.
        sleepModel.putOffTime = 15 * 60 * 1000;
        sleepModel.time = "22:00";
        // nextTime must be filled before the clock is inserted, because initSleepView parses it. A
        // parse failure there is only printed.
        Date alarmTime = AlarmTools.calNextAlarmTime(sleepModel);
        sleepModel.nextTime = sdf.format(alarmTime);
        sleepModel.voiceType = 16777216;
        sleepModel.ringType = 3;
        // The device's default alarm sound is used for both clocks. When no default exists,
        // ringPath is the empty string, which the views show as "无".
        Uri uri = RingtoneManager.getActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM);
        if (uri != null) {
            sleepModel.ringPath = uri.toString();
        } else {
            sleepModel.ringPath = "";
        }
        mClockModels.add(sleepModel);
        sleepDatabase.insertClcok(sleepModel);


        ClockModel riseModel = new ClockModel();
        riseModel.id = RISE_ID;
        riseModel.isRepeat = false;
        riseModel.repeatMode = 268435456;
        riseModel.isOpen = false;
        // 5 * 60 * 1000 = 300000 ms, shown as "5" plus the minute suffix.
        riseModel.putOffTime = 5 * 60 * 1000;
        riseModel.time = "07:00";
        Date riseAlarmTime = AlarmTools.calNextAlarmTime(riseModel);
        riseModel.nextTime = sdf.format(riseAlarmTime);
        riseModel.voiceType = 16777216;
        riseModel.ringType = 3;
        if (uri != null) {
            riseModel.ringPath = uri.toString();
        } else {
            riseModel.ringPath = "";
        }
        mClockModels.add(riseModel);
        sleepDatabase.insertClcok(riseModel);
    }

    @Override
    public void onClick(View v) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        switch (v.getId()) {
            case R.id.sleep_time_group:
                showTimePickerView(sleepClockModel.time, getString(R.string.sleep_setting_time_title));
                break;
            case R.id.rise_time_group:
                showTimePickerView(riseClockModel.time, getString(R.string.rise_setting_time_title));
                break;
            case R.id.rise_ring_group:
                // Request codes 68 (sleep) and 85 (rise) are how onActivityResult knows which
                // clock receives the picked ringtone.
                showRingTone(riseClockModel.ringPath, 85);
                break;
            case R.id.rise_again_group:
                // A fresh option layout is inflated each time, so the highlighted choice is
                // rebuilt from the current row text on every opening.
                View riseAgainLayout = inflater.inflate(R.layout.rise_again_clock_time_layout, null);
                initAgainTimeView(riseAgainLayout);
                showTimeDialog(riseAgainLayout, getString(R.string.rise_setting_again_title));
                break;
            case R.id.sleep_remind_group:
                View sleepRepeatLayout = inflater.inflate(R.layout.sleep_remind_time_layout, null);
                initRemindTimeView(sleepRepeatLayout);
                showTimeDialog(sleepRepeatLayout, getString(R.string.sleep_setting_remind_title));
                break;
            case R.id.sleep_ring_group:
                showRingTone(sleepClockModel.ringPath, 68);
                break;
        }
    }

    /**
     * Fills the sleep section. If the stored next-fire time is already in the past, both next
     * times are recomputed first, so the screen never starts from an expired alarm.
     */
    private void initSleepView(View view) {
        Date now = new Date();
        try {
            if (now.after(sdf.parse(sleepClockModel.nextTime))) {
                sleepClockModel.nextTime = sdf.format(AlarmTools.calNextAlarmTime(sleepClockModel));
                // The rise next time depends on the sleep clock, so it is refreshed together with
                // it.
                riseClockModel.nextTime = sdf.format(AlarmTools.calNextRiseTime(sleepClockModel, riseClockModel));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        LinearLayout sleepTimeGroup = view.findViewById(R.id.sleep_time_group);
        sleepTimeGroup.setOnClickListener(this);
        LinearLayout sleepRepeatGroup = view.findViewById(R.id.sleep_remind_group);
        sleepRepeatGroup.setOnClickListener(this);
        LinearLayout sleepSpeechGroup = view.findViewById(R.id.sleep_speech_group);
        sleepSpeechGroup.setOnClickListener(this);
        LinearLayout sleepRingGroup = view.findViewById(R.id.sleep_ring_group);
        sleepRingGroup.setOnClickListener(this);

        sleepTimeText = view.findViewById(R.id.sleep_time_view);
        sleepTimeText.setText(sleepClockModel.time);

        sleepRemindText = view.findViewById(R.id.sleep_remind_view);
        // The snooze picker starts from the stored value until a wheel item is tapped.
        remindTimeText = sleepClockModel.putOffTime / (60 * 1000) + getString(R.string.sleep_minute);
        sleepRemindText.setText(sleepClockModel.putOffTime / (60 * 1000) + getString(R.string.sleep_minute));

        //初始化铃声
        sleepRingText = view.findViewById(R.id.sleep_ring_view);
        // The title is looked up through RingtoneManager; an empty path or an unresolvable URI
        // shows "无" instead.
        if (!TextUtils.isEmpty(sleepClockModel.ringPath)) {
            Uri uriRing = Uri.parse(sleepClockModel.ringPath);
            Ringtone ringtone1 = RingtoneManager.getRingtone(getActivity(), uriRing);
            if (null == ringtone1) {
                sleepRingText.setText("无");
            } else {
                String ringtoneTitle = ringtone1.getTitle(getActivity());
                sleepRingText.setText(ringtoneTitle);
            }
        } else {
            sleepRingText.setText("无");
        }

        //重复周期
        updateRepeat(view, R.id.sleep_day_1, sleepClockModel);

        sleepSpeechContent = view.findViewById(R.id.sleep_speech_content);
        Log.e("111111", "sleepClockModel.remindText=" + sleepClockModel.remindText);
        sleepSpeechContent.setText(sleepClockModel.remindText);
        sleepSpeechContent.setSelection(sleepSpeechContent.getText().length());
        // Voice is enabled only when remind text exists. Saving sets this flag again from the
        // edited text.
        if (!TextUtils.isEmpty(sleepClockModel.remindText)) {
            sleepClockModel.isVoiceOpen = true;
        } else {
            sleepClockModel.isVoiceOpen = false;
        }
        // Writes the sleep clock immediately, including any recomputed nextTime above, before the
        // user presses Save.
        sleepDatabase.updateClcok(sleepClockModel);
        // For an enabled clock, AlarmTools.dealSleep is called with the refreshed model each time
        // the view is built.
        if (sleepClockModel.isOpen) {
            AlarmTools.dealSleep(getActivity(), sleepClockModel);
        }
    }

    /**
     * Picks the two clocks out of the stored list by id. If rows share an id, the last one in the
     * list wins.
     */
    private void initData() {
        mClockModels = sleepDatabase.getAllClocks();
        // An empty table means first use, so defaults are created and inserted before the lookup
        // loop.
        if (mClockModels.size() == 0) {
            addDefaultClock();
        }
        for (ClockModel model :
                mClockModels) {
            if (SLEEP_ID.equals(model.id)) {
                sleepClockModel = model;
            }
            if (RISE_ID.equals(model.id)) {
                riseClockModel = model;
            }
        }
    }

    /**
     * Fills the rise section in the same way as the sleep section, without the expiry check and
     * without a database write.
     */
    private void initRiseView(View view) {
        LinearLayout riseTimeGroup = view.findViewById(R.id.rise_time_group);
        riseTimeGroup.setOnClickListener(this);
        LinearLayout riseSpeechGroup = view.findViewById(R.id.rise_speech_group);
        riseSpeechGroup.setOnClickListener(this);
        LinearLayout riseRingGroup = view.findViewById(R.id.rise_ring_group);
        riseRingGroup.setOnClickListener(this);
        LinearLayout riseAgainGroup = view.findViewById(R.id.rise_again_group);
        riseAgainGroup.setOnClickListener(this);

        riseTimeText = view.findViewById(R.id.rise_time_view);
        riseTimeText.setText(riseClockModel.time);

        riseRingText = view.findViewById(R.id.rise_ring_view);
        if (!TextUtils.isEmpty(riseClockModel.ringPath)) {
            Uri uriRing = Uri.parse(riseClockModel.ringPath);
            Ringtone ringtone1 = RingtoneManager.getRingtone(getActivity(), uriRing);
            if (null == ringtone1) {
                riseRingText.setText("无");
            } else {
                String ringtoneTitle = ringtone1.getTitle(getActivity());
                riseRingText.setText(ringtoneTitle);
            }
        } else {
            riseRingText.setText("无");
        }

        riseAgainText = view.findViewById(R.id.rise_again_view);
        //间隔时长
        riseAgainText.setText(riseClockModel.putOffTime / (60 * 1000) + getString(R.string.sleep_minute));
        // Starts the pending repeat-interval choice from the stored value so an untouched dialog
        // commits the same minutes.
        againTimeText = riseAgainText.getText().toString();

        riseSpeechContent = view.findViewById(R.id.rise_remind_content);
        riseSpeechContent.setText(riseClockModel.remindText);
        riseSpeechContent.setSelection(riseSpeechContent.getText().length());
        if (!TextUtils.isEmpty(riseClockModel.remindText)) {
            riseClockModel.isVoiceOpen = true;
        } else {
            riseClockModel.isVoiceOpen = false;
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private Boolean showPermissionPagerDialog() {
        int firstPermissionState = DataShare.getValue("first_permission");
        if (firstPermissionState == 0) {
            initPermissionPageDialog();
            DataShare.putValue("first_permission", 1);
            return Boolean.TRUE;
        } else {
            // On MIUI the dialog is skipped only if overlay drawing and both MIUI custom
            // permission checks pass; elsewhere only the overlay check is needed.
            if (XiaomiPermissionUtilities.isMIUI()) {
                if (Settings.canDrawOverlays(getActivity()) && XiaomiPermissionUtilities.isCustomPermissionGranted(
                        10020) && XiaomiPermissionUtilities.isCustomPermissionGranted(10021)) {
                    return Boolean.FALSE;
                } else {
                    initPermissionPageDialog();
                    return Boolean.TRUE;
                }
            } else {
                if (Settings.canDrawOverlays(getActivity())) {
                    return Boolean.FALSE;
                } else {
                    initPermissionPageDialog();
                    return Boolean.TRUE;
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private void initPermissionPageDialog() {
        // nextPermissionView is called on the builder after create() and before show(), so the
        // dialog opens already on its first permission page.
        permissionPageBuilder = new PermissionPagerDialog.Builder(getActivity());
        permissionPagerDialog = permissionPageBuilder.create();
        permissionPageBuilder.nextPermissionView();
        permissionPagerDialog.show();
    }

    /**
     * Builds the four snooze options of the sleep dialog and tracks the tapped one in
     * remindTimeText.
     */
    private void initRemindTimeView(View repeatLayout) {
        LinearLayout[] remindWheels = new LinearLayout[4];
        TextView[] remindWheelNums = new TextView[4];
        for (int i = 0; i < remindWheels.length; i++) {
            // Relies on the four row ids and the four number ids each being consecutive resource
            // ids starting at sleep_remind_5 and sleep_remind_num5.
            remindWheels[i] = repeatLayout.findViewById(R.id.sleep_remind_5 + i);
            remindWheelNums[i] = repeatLayout.findViewById(R.id.sleep_remind_num5 + i);
            // The option whose text equals the current row text is highlighted, so the match
            // depends on the option text and the row text using the same minute suffix.
            if (sleepRemindText.getText().toString().equals(remindWheelNums[i].getText().toString())) {
                remindWheelNums[i].setTextColor(getResources().getColor(R.color.edit_repeat_time_color));
            } else {
                remindWheelNums[i].setTextColor(getResources().getColor(R.color.black));
            }
            // Only the text is remembered here; nothing in the model changes until the dialog's
            // positive button is pressed.
            remindWheels[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 0; j < remindWheels.length; j++) {
                        if (remindWheels[j].getId() == v.getId()) {
                            remindWheelNums[j].setTextColor(getResources().getColor(R.color.edit_repeat_time_color));
                            // For example, tapping an option reading "10" plus the suffix sets
                            // remindTimeText to that text; the positive button later turns it into
                            // 600000 ms.
                            remindTimeText = remindWheelNums[j].getText().toString();
                        } else {
                            remindWheelNums[j].setTextColor(getResources().getColor(R.color.black));
                        }
                    }
                }
            });
        }
    }

    /**
     * Same pattern as initRemindTimeView for the rise repeat interval. againTimeText keeps the
     * stored value until a choice is tapped.
     */
    private void initAgainTimeView(View latteLayout) {
        LinearLayout[] latteWheels = new LinearLayout[4];
        TextView[] latteWheelNums = new TextView[4];
        for (int i = 0; i < latteWheels.length; i++) {
            latteWheels[i] = latteLayout.findViewById(R.id.rise_again_5 + i);
            latteWheelNums[i] = latteLayout.findViewById(R.id.rise_again_num5 + i);
            if (riseAgainText.getText().toString().equals(latteWheelNums[i].getText().toString())) {
                latteWheelNums[i].setTextColor(getResources().getColor(R.color.edit_repeat_time_color));
            } else {
                latteWheelNums[i].setTextColor(getResources().getColor(R.color.black));
            }
            latteWheels[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 0; j < latteWheels.length; j++) {
                        if (latteWheels[j].getId() == v.getId()) {
                            latteWheelNums[j].setTextColor(getResources().getColor(R.color.edit_repeat_time_color));
                            againTimeText = latteWheelNums[j].getText().toString();
                        } else {
                            latteWheelNums[j].setTextColor(getResources().getColor(R.color.black));
                        }
                    }
                }
            });
        }
    }

    private void showTimeDialog(View latteLayout, String title) {
        // One dialog serves four editors. The positive button chooses what to apply by comparing
        // the dialog title with the four title strings, so each caller must pass exactly one of
        // them.
        Dialog dialog = new SleepModuleDialog.Builder(getActivity(), R.style.ActionSheetDialogStyle)
                .setTitle(title)
                .setContentView(latteLayout)
                .setPositiveButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sleep time change: nextTime is recomputed for the sleep clock and then
                        // for the rise clock, in that order, because the rise calculation reads
                        // the sleep clock.
                        if (getString(R.string.sleep_setting_time_title).equals(title)) {
                            sleepClockModel.time = customDatePicker.getTimeString();
                            sleepClockModel.nextTime = sdf.format(AlarmTools.calNextAlarmTime(sleepClockModel));
                            riseClockModel.nextTime = sdf.format(AlarmTools.calNextRiseTime(sleepClockModel, riseClockModel));
                            sleepTimeText.setText(sleepClockModel.time);
                        } else if (getString(R.string.rise_setting_time_title).equals(title)) {
                            riseClockModel.time = customDatePicker.getTimeString();
                            // Uses the sleep clock edited on this screen, so a sleep time not yet
                            // saved still affects the rise time.
                            riseClockModel.nextTime = sdf.format(AlarmTools.calNextRiseTime(sleepClockModel, riseClockModel));
                            riseTimeText.setText(riseClockModel.time);
                        } else if (getString(R.string.sleep_setting_remind_title).equals(title)) {
                            // The text shown and the milliseconds stored come from the same
                            // pending string, so they stay in step.
                            sleepRemindText.setText(remindTimeText);
                            int millis = minuteTextToMillis(remindTimeText);
                            sleepClockModel.putOffTime = millis;
                        } else if (getString(R.string.rise_setting_again_title).equals(title)) {
                            riseAgainText.setText(againTimeText);
                            int millis = minuteTextToMillis(againTimeText);
                            riseClockModel.putOffTime = millis;
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        // Places the sheet at the bottom of the screen, 30 px above the edge and 60 px narrower
        // than the full display width, using real metrics including system bars.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        params.y = 30;
        params.width = width - 60;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        dialog.show();
    }


    /**
     * Turns display text such as "15" plus the minute suffix into milliseconds: the split drops
     * the suffix, so "15" gives 15 * 60 * 1000 = 900000. Empty text gives 0, and text that does
     * not start with digits makes Integer.valueOf throw.
     */
    private int minuteTextToMillis(String remindTimeText) {
        int remindMinute = 0;
        if (!TextUtils.isEmpty(remindTimeText)) {
            String[] s = remindTimeText.split(getString(R.string.sleep_minute));
            remindMinute = Integer.valueOf(s[0]) * 60 * 1000;
        }
        return remindMinute;
    }

    /**
     * Opens the time wheel preset to the given "HH:mm" value inside the shared dialog. The handler
     * is empty because the chosen time is read from customDatePicker when the positive button is
     * pressed.
     */
    private void showTimePickerView(String time, String title) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.sleep_clock_picker_time_layout, null);
        customDatePicker = contentView.findViewById(R.id.sleep_clock_time);
        customDatePicker.setParams(new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
            }
        }, "1990-01-01 00:00", "3000-01-01 00:00", 0);
        // A fixed date is prefixed because the picker takes a full "yyyy-MM-dd HH:mm" string while
        // the clock stores only the time.
        customDatePicker.show("1900-01-01 " + time);
        showTimeDialog(contentView, title);

    }

    /**
     * Links seven weekday views, with consecutive ids from wheeldDayId, to bits of
     * dayClock.repeatMode. The mask starts at the base value 268435456 and is shifted right 4 bits
     * per day, so the first day uses 16777216 and the seventh uses 1.
     */
    private void updateRepeat(View latteLayout, int wheeldDayId, ClockModel dayClock) {
        String id = dayClock.id;
        final TextView[] mSleepDateTypeView = new TextView[7];
        int weekDays = 268435456;
        for (int i = 0; i < mSleepDateTypeView.length; i++) {
            mSleepDateTypeView[i] = latteLayout.findViewById(wheeldDayId + i);
            weekDays = weekDays >> 4;
            // A day is shown selected when its bit is set. The base value itself is never one of
            // the seven masks, so it does not mark any day.
            if ((dayClock.repeatMode & weekDays) != 0) {
                mSleepDateTypeView[i].setSelected(true);
                mSleepDateTypeView[i].setTextColor(getResources().getColor(R.color.white));
            } else {
                mSleepDateTypeView[i].setSelected(false);
                mSleepDateTypeView[i].setTextColor(getResources().getColor(R.color.edit_repeat_color));
            }
            int index = i;
            mSleepDateTypeView[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap rebuilds repeatMode from scratch: start from the base value, then
                    // OR in the mask of every view still selected after flipping the tapped one.
                    dayClock.repeatMode = 268435456;
                    riseClockModel.repeatMode = 268435456;
                    int weekDays = 268435456;
                    for (int i = 0; i < mSleepDateTypeView.length; i++) {
                        weekDays = weekDays >> 4;
                        if (i == index) {
                            if (mSleepDateTypeView[i].isSelected()) {
                                mSleepDateTypeView[i].setTextColor(getResources().getColor(R.color.edit_repeat_color));
                                mSleepDateTypeView[i].setSelected(false);
                            } else {
                                dayClock.isRepeat = true;
                                riseClockModel.isRepeat = true;
                                mSleepDateTypeView[i].setSelected(true);
                                mSleepDateTypeView[i].setTextColor(getResources().getColor(R.color.white));
                            }
                        }
                        if (mSleepDateTypeView[i].isSelected()) {
                            dayClock.repeatMode = dayClock.repeatMode | weekDays;
                        } else {
                            dayClock.repeatMode = dayClock.repeatMode & ~weekDays;
                        }
                    }
                    // If no day is left selected, the value equals the bare base and both clocks
                    // are marked non-repeating, which Save then refuses.
                    if (dayClock.repeatMode == 268435456) {
                        dayClock.isRepeat = false;
                        riseClockModel.isRepeat = false;
                    }
                    // Next fire times are recomputed on every toggle, sleep first and then rise,
                    // because the rise calculation takes the sleep clock.
                    Date alarmTime = AlarmTools.calNextAlarmTime(dayClock);
                    dayClock.nextTime = sdf.format(alarmTime);
                    riseClockModel.nextTime = sdf.format(AlarmTools.calNextRiseTime(dayClock, riseClockModel));
                }
            });
        }
    }

    /**
     * Opens the system alarm-sound picker, including the default entry, and preselects the clock's
     * current sound when it has one. The result comes back through onActivityResult with
     * requestCode.
     */
    private void showRingTone(String ringtonePath, int requestCode) {
        //调用系统自带的铃声列表界面
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);

        // 是否显示系统默认
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);

        // 指定只显示(过滤)某种铃音类型，这里只显示闹铃音
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM);
        // 显示框的标题
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getString(R.string.setting_alarm));
        if (!TextUtils.isEmpty(ringtonePath)) {
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(ringtonePath));
        }
        //开始调用
        startActivityForResult(intent, requestCode);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the ring path and the label unchanged.
        if (resultCode == Activity.RESULT_OK) {
            //拿到系统音乐选项中的铃音，赋予闹钟
            Uri pickedUri = null;
            // When the picked-URI extra is absent, pickedUri stays null; the clock then gets an
            // empty ringPath, which later displays as "无".
            if (data.hasExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)) {
                pickedUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            }
            // The title for the row is resolved before choosing which clock to update, so both
            // branches share it.
            Ringtone ringtone = RingtoneManager.getRingtone(getActivity(), pickedUri);
            String title;
            if (null == ringtone) {
                title = "无";
            } else {
                title = ringtone.getTitle(getActivity());
            }
            // 68 was used for the sleep row and 85 for the rise row; any other code is ignored.
            if (requestCode == 68) {
                if (pickedUri != null) {
                    sleepClockModel.ringPath = pickedUri.toString();
                } else {
                    sleepClockModel.ringPath = "";
                }
                sleepRingText.setText(title);

            }
            if (requestCode == 85) {
                if (pickedUri != null) {
                    riseClockModel.ringPath = pickedUri.toString();
                } else {
                    riseClockModel.ringPath = "";
                }
                riseRingText.setText(title);
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Closes any open keyboard when the screen leaves the foreground, the same way the
        // scroll-view touch listener does.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(scrollView.getWindowToken(), 0); //强制隐藏键盘
    }
}
