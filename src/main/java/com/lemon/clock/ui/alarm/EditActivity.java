/*
 * Lets the user create a new alarm or edit one passed in as the serializable "data" extra, binding
 * one ClockModel to the screen's widgets and writing it back on save. onCreate first wires the
 * listeners, then reads the model (or builds a default one when the extra is absent) and loads its
 * repeat bitmask, voice bitmask, ring type, switches and snooze length into the views. Repeat and
 * voice choices are bit flags on the model, while the selected state of the repeat rows and day
 * buttons and the mCurVoiceChoose array hold the working state that the save handler folds back
 * into repeatMode and voiceType. Saving formats the picked time, computes the next alarm time,
 * stores the model through Database, passes it to ClockManager and returns it to the caller with
 * result code 2. Snooze length comes from a bottom popup list and the ringtone from the system
 * ringtone picker, and a touch outside a focused text field hides the keyboard.
 */
package com.lemon.clock.ui.alarm;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lemon.clock.service.ClockManager;
import com.lemon.clock.ui.base.BaseActivity;
import com.lemon.clock.weight.PermissionPagerDialog;

import ej.tallalio.adapter.QiDongAdapter;
import ej.tallalio.alarmandreminder.cn.R;
import ej.tallalio.easyclock.AlarmTools;
import ej.tallalio.easyclock.DataShare;
import ej.tallalio.easyclock.Database;
import ej.tallalio.easyclock.SoundPlayManager;
import ej.tallalio.easyclock.Tools;
import ej.tallalio.easyclock.XiaomiPermissionUtilities;
import ej.tallalio.model.ClockModel;
import ej.tallalio.view.CustomDatePicker;
import ej.tallalio.view.RecycleViewDivider;
import ej.tallalio.view.SwitchButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Handlers set up in onCreate read and write the single mClockModel instance; they only run after
 * onCreate has assigned it, either from the intent or as a new default model.
 */
public class EditActivity extends BaseActivity {
    private View mRoot;
    private ScrollView mScroll;
    /**
     * Seven weekday buttons of the custom repeat row; button i stands for bit 0x10000000 >> (4 *
     * (i + 1)) of repeatMode, so button 0 is 0x1000000 and button 6 is 0x1.
     */
    private TextView[] mSelDateTypeView;
    private TextView[] mSelDateTextView;
    /**
     * Only slots 0 to 5 are filled: slot 0 means no repeat, 1 to 4 store fixed repeatMode values
     * and 5 is the custom weekday mode.
     */
    private View[] mRepeatControllViews;
    private View[] mVoiceControllViews;
    CustomDatePicker mDateWidget;
    private View mBack;
    private View mSave;
    private TextView mTitle;
    private View mVirb;
    private View mRing;
    private EditText mName;
    private View mSelDayLayout;
    private SwitchButton mFadingSwitch;
    private ImageView mRepeatIcon;
    private View mRepeatControll;
    private View mRepeatListLayout;
    private View mVoiceControll;
    private View mVoiceControllIcon;
    private View mVoiceTypeList;
    private View mTanShuiLayout;
    private View ringLayout;
    private TextView mRingText;
    private TextView mRemindText;
    private EditText mRemindEdit;
    /**
     * Parallel to mVoiceList: entry i is true when voice item i is ticked; it is loaded from
     * voiceType in onCreate and merged back into voiceType on save.
     */
    private boolean[] mCurVoiceChoose;
    private TextView mTanShuiEdit;
    /**
     * Position of the chosen entry in the snooze list, set by the popup's confirm button; the
     * stored length itself lives in mClockModel.putOffTime.
     */
    private int mTanShuiIndex = 0;
    private View mRemindContentLayout;
    /**
     * Kept in a field so that opening the snooze list again first dismisses the earlier popup, and
     * so the popup's own key, touch and confirm handlers can close it.
     */
    private PopupWindow mMenuPop;
    private int mPopWidth;
    private int mPopHeight;
    private int mCurRepeatChoose;//当前选中的闹钟重复
    /**
     * Alarm being edited; it arrives through the intent or is created with defaults, and the same
     * object is saved and returned to the caller.
     */
    ClockModel mClockModel;
    Database mDatabase;
    /**
     * Layout ids of the five voice items, in the same order as mVoiceList and mCurVoiceChoose.
     */
    private int[] mVoiceControllerViewIds = {R.id.voice_item1_layout, R.id.voice_item2_layout, R.id.voice_item3_layout
            , R.id.voice_item4_layout, R.id.voice_item5_layout};
    private int[] mVoiceList;
    private SwitchButton mWirbSwitch;
    private SwitchButton mGameSwitch;

    /**
     * Builder and dialog of the permission walkthrough, created together by
     * initPermissionPageDialog.
     */
    private PermissionPagerDialog.Builder permissionPageBuilder;
    private PermissionPagerDialog permissionPagerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        // Sound setup here is paired with the release in onDestroy.
        SoundPlayManager.getInstance().initSound(this);

        mRoot = findViewById(R.id.root);
        mScroll = findViewById(R.id.scrollview);
        // sdf produces the stored nextTime string and sdf2 the HH:mm alarm time; both use the
        // default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
        mSelDateTypeView = new TextView[7];
        mSelDateTextView = new TextView[7];
        mRepeatControllViews = new View[7];
        mVoiceControllViews = new View[5];
        mCurVoiceChoose = new boolean[5];
        // Voice flag of each of the five voice items; a set bit in voiceType means that item is
        // on.
        mVoiceList = new int[]{1, 16, 65536, 1048576, 16777216};
        mCurRepeatChoose = 0;
        Intent intent = getIntent();
        mBack = findViewById(R.id.back);//返回
        mSave = findViewById(R.id.save);//保存
        mTitle = findViewById(R.id.title);
        mVirb = findViewById(R.id.virbute);//振动
        mRing = findViewById(R.id.ring);//铃声
        mName = findViewById(R.id.name);//命名
        mRepeatIcon = findViewById(R.id.repeat_controll_icon);//重复开闭
        mSelDayLayout = findViewById(R.id.sel_type);
        mRepeatControll = findViewById(R.id.repeat_layout_controll);//重复开关
        mRepeatListLayout = findViewById(R.id.repeat_item_list_layout);//重复列表
        mFadingSwitch = findViewById(R.id.fading_switch);//渐强提醒
        mVoiceControll = findViewById(R.id.voice_layout_controll);//语音播报开关
        mVoiceControllIcon = findViewById(R.id.voice_controll_icon);//语音播报开关
        mRemindEdit = findViewById(R.id.remind_content);//备忘录内容
        mRemindContentLayout = findViewById(R.id.remind_layout);//备忘录内容
        mRemindText = findViewById(R.id.remind_text);//备忘录内容
        mVoiceTypeList = findViewById(R.id.voice_type_layout);//语音列表
        mTanShuiLayout = findViewById(R.id.tanshui_layout);
        ringLayout = findViewById(R.id.ring);//选铃声
        mRingText = findViewById(R.id.ring_switch);//选铃声
        mGameSwitch = findViewById(R.id.game_switch);//选游戏
        mWirbSwitch = findViewById(R.id.virbute_switch);
        mTanShuiEdit = findViewById(R.id.tanshui_text);

        // Clicking the header folds or unfolds the repeat list, using the icon's selected state as
        // the open flag.
        mRepeatControll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRepeatIcon.isSelected()) {
                    mRepeatIcon.setSelected(false);
                    mRepeatListLayout.setVisibility(View.GONE);
                } else {
                    mRepeatIcon.setSelected(true);
                    mRepeatListLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        mTanShuiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePutOff();
            }
        });
        // Flips the model field on each change; on save the value is read from the switch again,
        // so the stored flag matches the switch.
        mFadingSwitch.setOnChangeListener(new SwitchButton.OnChangeListener() {
            @Override
            public void onChange(SwitchButton sb, boolean state) {
                mClockModel.isFadingTixing = !mClockModel.isFadingTixing;
            }
        });
        // Swaps ringType between 3 and 1 while editing; the save handler recomputes ringType from
        // this switch, open giving 3 and closed giving 1.
        mWirbSwitch.setOnChangeListener(new SwitchButton.OnChangeListener() {
            @Override
            public void onChange(SwitchButton sb, boolean state) {
                if (mClockModel.ringType == 3) {
                    mClockModel.ringType = 1;
                } else {
                    mClockModel.ringType = 3;
                }
            }
        });
        mGameSwitch.setOnChangeListener(new SwitchButton.OnChangeListener() {
            @Override
            public void onChange(SwitchButton sb, boolean state) {
                mClockModel.isGameOpen = !mClockModel.isGameOpen;
            }
        });

        // Finds the six repeat rows by adding i to the first id, which requires the ids from
        // repeat_item1_layout onward to be consecutive.
        for (int i = 0; i < 6; i++) {
            mRepeatControllViews[i] = findViewById(R.id.repeat_item1_layout + i);
            final int index = i;
            mRepeatControllViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the custom choice shows the weekday row.
                    if (index == 5) {
                        mSelDayLayout.setVisibility(View.VISIBLE);
                    } else {
                        mSelDayLayout.setVisibility(View.GONE);
                    }
                    for (int i = 0; i < 6; i++) {
                        if (i == index) {
                            mRepeatControllViews[i].setSelected(true);
                        } else {
                            mRepeatControllViews[i].setSelected(false);
                        }

                        // Index 5 sets the custom marker bit 0x10000000 plus the bits of the day
                        // buttons already selected. The day buttons below update the day bits.
                        switch (index) {
                            // Fixed modes store one exact value; when the screen is opened again,
                            // onCreate maps these same four values back to rows 1 to 4.
                            case 1:
                                mClockModel.isRepeat = true;
                                mClockModel.repeatMode = 1;
                                break;
                            case 2:
                                mClockModel.isRepeat = true;
                                mClockModel.repeatMode = 65536;
                                break;
                            case 3:
                                mClockModel.isRepeat = true;
                                mClockModel.repeatMode = 16777216;
                                break;
                            case 4:
                                mClockModel.isRepeat = true;
                                mClockModel.repeatMode = 256;
                                break;
                            case 5:
                                mClockModel.isRepeat = true;
                                mClockModel.repeatMode = 268435456;
                                // Example: with day buttons 0 and 6 selected, f runs 0x1000000,
                                // 0x100000, ... down to 0x1, so repeatMode becomes 0x10000000 |
                                // 0x1000000 | 0x1 = 0x11000001.
                                for (int d = 0, f = 268435456; d < 7; d++) {
                                    f = f >> 4;
                                    if (mSelDateTypeView[d].isSelected()) {
                                        mClockModel.repeatMode = mClockModel.repeatMode | f;
                                    }
                                }
                                break;
                            default:
                                // Row 0 turns repeating off but leaves repeatMode as it was; both
                                // save and the loading code check isRepeat before looking at
                                // repeatMode.
                                mClockModel.isRepeat = false;
                                break;
                        }
                    }
                }
            });
        }
        // Folds or unfolds the voice item list, with the icon's selected state as the open flag.
        mVoiceControll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVoiceControllIcon.isSelected()) {
                    mVoiceControllIcon.setSelected(false);
                    mVoiceTypeList.setVisibility(View.GONE);
                } else {
                    mVoiceControllIcon.setSelected(true);
                    mVoiceTypeList.setVisibility(View.VISIBLE);
                }
            }
        });
        for (int i = 0; i < 5; i++) {
            mVoiceControllViews[i] = findViewById(mVoiceControllerViewIds[i]);
            final int index = i;
            mVoiceControllViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the tapped item toggles; the loop just finds it. Item 4 also shows or
                    // hides the reminder text field, and when it is selected the field takes focus
                    // and the soft keyboard is requested.
                    for (int i = 0; i < 5; i++) {
                        if (i == index) {
                            if (mVoiceControllViews[i].isSelected()) {
                                mVoiceControllViews[i].setSelected(false);
                                mCurVoiceChoose[i] = false;
                                if (index == 4) {
                                    mRemindContentLayout.setVisibility(View.GONE);
                                }
                            } else {
                                mVoiceControllViews[i].setSelected(true);
                                mCurVoiceChoose[i] = true;
                                if (index == 4) {
                                    mRemindContentLayout.setVisibility(View.VISIBLE);
                                    InputMethodManager imm = (InputMethodManager) getSystemService
                                            (INPUT_METHOD_SERVICE);
                                    mRemindEdit.requestFocus();
                                    imm.showSoftInput(mRemindEdit, InputMethodManager.SHOW_IMPLICIT);
                                }
                            }
                        }
                    }
                }
            });
        }
        // The model is read after the listeners are set, which works because they only touch it
        // when clicked; a missing extra gives null, which the branch further down replaces with a
        // default model.
        mDatabase = Database.getInstance(this);
        mClockModel = (ClockModel) intent.getSerializableExtra("data");
        mDateWidget = findViewById(R.id.dateWidget);
        // The result callback is empty because the picked time is read from mDateWidget.getTime()
        // when saving.
        mDateWidget.setParams(new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String dateStr) {
            }
        }, "1990-01-01 00:00", "3000-01-01 00:00", 0);
        // Same consecutive-id lookup as the repeat rows, starting from sel_item1.
        for (int i = 0; i < 7; i++) {
            mSelDateTypeView[i] = findViewById(R.id.sel_item1 + i);
            final int index = i;
            mSelDateTypeView[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //初始化7天的都为不选
                    int flag = 268435456;
                    // Rebuilding from the marker on every tap keeps repeatMode equal to 0x10000000
                    // plus the bits of the selected day buttons, whatever value it held before.
                    mClockModel.repeatMode = 268435456;
                    Log.e("333333", "flag1=" + Integer.toBinaryString(flag));
                    //选中哪个哪个的就变色
                    for (int i = 0; i < 7; i++) {
                        // The flag is shifted before use, so day 0 gets 0x1000000 and day 6 gets
                        // 0x1; the marker bit itself never belongs to a day.
                        flag = flag >> 4;
                        if (i == index) {
                            // Only the tapped button toggles, swapping its text colour between
                            // white (selected) and the repeat colour.
                            if (mSelDateTypeView[i].isSelected()) {
                                mSelDateTypeView[i].setTextColor(getResources().getColor(R.color.edit_repeat_color));
                                mSelDateTypeView[i].setSelected(false);
                            } else {
                                mSelDateTypeView[i].setSelected(true);
                                mSelDateTypeView[i].setTextColor(getResources().getColor(R.color.white));
                            }
                        }
                        // Each of the seven days is written, not only the tapped one, so the bits
                        // stay in step with the buttons.
                        if (mSelDateTypeView[i].isSelected()) {
                            mClockModel.repeatMode = mClockModel.repeatMode | flag;
                        } else {
                            mClockModel.repeatMode = mClockModel.repeatMode & (~flag);
                        }
                    }
                }
            });
        }
        // The vibrate and ring views use their selected state as flags that save turns into
        // ringType.
        mVirb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVirb.isSelected()) {
                    mVirb.setSelected(false);
                } else {
                    mVirb.setSelected(true);
                }
            }
        });
        ringLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system alarm ringtone picker, preselecting the current ringtone when
                // one is stored; the choice comes back in onActivityResult with request code 68.
                Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getString(R.string.setting_alarm));
                if (!TextUtils.isEmpty(mClockModel.ringPath)) {
                    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(mClockModel.ringPath));
                }
                startActivityForResult(intent, 68);
            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ringType codes here: 1 ring only, 2 vibrate only, 3 both; when neither view is
                // selected this step leaves ringType unchanged.
                if (mRing.isSelected() && mVirb.isSelected()) {
                    mClockModel.ringType = 3;
                } else if (mRing.isSelected()) {
                    mClockModel.ringType = 1;
                } else if (mVirb.isSelected()) {
                    mClockModel.ringType = 2;
                }
                // Custom mode with no day bits, exactly 0x10000000, is stored as a one-off alarm
                // with repeatMode 0.
                if (mClockModel.isRepeat && mClockModel.repeatMode == 268435456) {
                    //选了次数循环但是没有选天数
                    mClockModel.isRepeat = false;
                    mClockModel.repeatMode = 0;
                }
                // This assignment comes after the ring and vibrate checks, so the switch decides
                // the ringType that is stored.
                if (mWirbSwitch.isOpen()) {
                    mClockModel.ringType = 3;
                } else {
                    mClockModel.ringType = 1;
                }
                // isTanShui is written false on every save; the snooze length is kept in
                // putOffTime.
                mClockModel.isTanShui = false;
                mClockModel.isGameOpen = mGameSwitch.isOpen();
                mClockModel.isFadingTixing = mFadingSwitch.isOpen();
                mClockModel.isVoiceOpen = false;
                // Ticked items set their bit and unticked ones clear it, while bits outside
                // mVoiceList keep their value. Example: voiceType 0x111 with items 0 and 1
                // unticked becomes 0x100.
                for (int i = 0; i < mCurVoiceChoose.length; i++) {
                    if (mCurVoiceChoose[i]) {
                        mClockModel.isVoiceOpen = true;
                        mClockModel.voiceType = mClockModel.voiceType | mVoiceList[i];
                    } else {
                        mClockModel.voiceType = mClockModel.voiceType & (~mVoiceList[i]);
                    }
                }
                // Only hours and minutes of the picker are kept.
                mClockModel.time = sdf2.format(mDateWidget.getTime());
                mClockModel.isOpen = true;
                if (TextUtils.isEmpty(mName.getText().toString())) {
                    mClockModel.name = getString(R.string.unnamed);
                } else {
                    mClockModel.name = mName.getText().toString();
                }
                // Runs after the time and repeat fields are assigned, since the whole model is
                // passed to calNextAlarmTime.
                mClockModel.nextTime = sdf.format(AlarmTools.calNextAlarmTime(mClockModel));
                mClockModel.remindText = mRemindEdit.getText().toString();

                // The reminder text is also stored on its own under the userAlarmEdit key in
                // DataShare.
                DataShare.putValue("userAlarmEdit", mRemindEdit.getText().toString());

                // An existing id updates the stored row; otherwise a new row is inserted.
                if (mDatabase.existsClock(mClockModel.id)) {
                    mDatabase.updateClcok(mClockModel);
                } else {
                    mDatabase.insertClcok(mClockModel);
                }
                // The saved model is passed to ClockManager's sendAlarm before the screen closes.
                ClockManager.Companion.getInstance(EditActivity.this).sendAlarm(mClockModel);
                // The caller receives the saved model under the ClockModel extra with result code
                // 2.
                Intent back = new Intent();
                back.putExtra("ClockModel", mClockModel);
                setResult(2, back);
                finish();
            }
        });
        if (mClockModel == null) {//创建是为空
            // The system default alarm ringtone may be null, in which case ringPath is left empty.
            Uri defUri = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM);
            mTitle.setText(getString(R.string.create) + getString(R.string.clock));
            mTanShuiIndex = 1;
            mClockModel = new ClockModel();
            mClockModel.isRepeat = false;
            mClockModel.time = sdf2.format(new Date());
            mClockModel.isVoiceOpen = false;
            mClockModel.isGameOpen = false;
            // Default snooze of 10 minutes in milliseconds: 10 * 60 * 1000 = 600000.
            mClockModel.putOffTime = 10 * 60 * 1000;
            mClockModel.ringType = 3;
            mClockModel.repeatMode = 0;
            if (defUri != null) {
                mClockModel.ringPath = defUri.toString();
            } else {
                mClockModel.ringPath = "";
            }
            // Default voice flags come to 0x111; only 1 and 0x10 match mVoiceList, so items 0 and
            // 1 start ticked, while 0x100 matches no item and survives saves untouched.
            mClockModel.voiceType = 0;
            mClockModel.voiceType = mClockModel.voiceType | 0x10;
            mClockModel.voiceType = mClockModel.voiceType | 1;
            mClockModel.voiceType = mClockModel.voiceType | 0x100;
        } else {//修改时传递非空
            mTitle.setText(getString(R.string.edit) + getString(R.string.clock));
        }
        if (!TextUtils.isEmpty(mClockModel.name)) {
            mName.setText(mClockModel.name);
            mName.setSelection(mClockModel.name.length());
        }
        if (!TextUtils.isEmpty(mClockModel.remindText)) {
            mRemindEdit.setText(mClockModel.remindText);
            mRemindEdit.setSelection(mClockModel.remindText.length());
        }
        // The fixed date prefix gives the picker a full yyyy-MM-dd HH:mm string; on save only the
        // HH:mm part is kept.
        mDateWidget.show("1900-01-01 " + mClockModel.time);
        if (mClockModel.isRepeat) {
            // The marker bit 0x10000000 means custom weekday mode; the day bits are read back into
            // the seven buttons with the same shifting the click handlers use.
            if ((mClockModel.repeatMode & 0x10000000) != 0) {
                setRepeatIndex(5);
                //设置选择颜色等，
                int flag = 268435456;
                for (int i = 0; i < 7; i++) {
                    flag = flag >> 4;
                    if ((mClockModel.repeatMode & flag) != 0) {
                        mSelDateTypeView[i].setSelected(true);
                        mSelDateTypeView[i].setTextColor(getResources().getColor(R.color.white));
                    } else {
                        mSelDateTypeView[i].setSelected(false);
                        mSelDateTypeView[i].setTextColor(getResources().getColor(R.color.edit_repeat_color));
                    }
                }
                mSelDayLayout.setVisibility(View.VISIBLE);
            } else {
                // A value without the marker that matches none of these cases leaves no repeat row
                // selected.
                switch (mClockModel.repeatMode) {
                    case 1:
                        setRepeatIndex(1);
                        break;
                    case 65536:
                        setRepeatIndex(2);
                        break;
                    case 16777216:
                        setRepeatIndex(3);
                        break;
                    case 256:
                        setRepeatIndex(4);
                        break;
                }
                mSelDayLayout.setVisibility(View.GONE);
            }
        } else {//没开启自动循环，所以为不重复
            // Not repeating maps to row 0 and hides the weekday row.
            setRepeatIndex(0);
            mSelDayLayout.setVisibility(View.GONE);
        }
        // Decodes voiceType into mCurVoiceChoose before setVoiceIndex copies it to the views.
        for (int i = 0; i < mVoiceList.length; i++) {
            if ((mClockModel.voiceType & mVoiceList[i]) != 0) {
                mCurVoiceChoose[i] = true;
            } else {
                mCurVoiceChoose[i] = false;
            }
        }
        setVoiceIndex();
        // Ring and vibrate views are restored only for an enabled alarm; ringType 3, or any value
        // other than 1 and 2, selects both.
        if (mClockModel.isOpen) {
            if (mClockModel.ringType == 2) {
                mVirb.setSelected(true);
                mRing.setSelected(false);
            } else if (mClockModel.ringType == 1) {
                mRing.setSelected(true);
                mVirb.setSelected(false);
            } else {
                mRing.setSelected(true);
                mVirb.setSelected(true);
            }
        }
        mGameSwitch.setState(mClockModel.isGameOpen);
        // The switch is open for every ringType other than 1, matching how save maps it back to 3
        // or 1.
        mWirbSwitch.setStateWithNoCB(!(mClockModel.ringType == 1), false);
        mFadingSwitch.setState(mClockModel.isFadingTixing);
        if (!TextUtils.isEmpty(mClockModel.remindText)) {
            mRemindEdit.setText(mClockModel.remindText);
        }
        // putOffTime is in milliseconds: 600000 / 1000 / 60 = 10 minutes; 0 is shown as never.
        int miniuts = (mClockModel.putOffTime / 1000) / 60;
        if (miniuts == 0) {
            mTanShuiEdit.setText(getString(R.string.never));
        } else {
            mTanShuiEdit.setText(miniuts + getString(R.string.minutes));
        }
        // Both the repeat and the voice sections start unfolded.
        setRepeatLayoutState(true);
        setVoiceLayoutState(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Returns true when it showed the permission dialog. The very first call (stored
     * first_permission is 0) shows it and sets the flag to 1; later calls show it on MIUI unless
     * overlay drawing and both custom permissions are granted, and elsewhere unless overlay
     * drawing is granted.
     */
    private Boolean showPermissionPagerDialog() {
        int dataShareInt;
        if ((dataShareInt = DataShare.getValue("first_permission")) == 0) {
            initPermissionPageDialog();
            DataShare.putValue("first_permission", 1);
            return true;
        }
        if (XiaomiPermissionUtilities.isMIUI()) {
            if (!(Settings.canDrawOverlays(this)
                    && XiaomiPermissionUtilities.isCustomPermissionGranted(10020)
                    && XiaomiPermissionUtilities.isCustomPermissionGranted(10021))) {
                initPermissionPageDialog();
                return true;
            }
        } else {
            if (!Settings.canDrawOverlays(this)) {
                initPermissionPageDialog();
                return true;
            }
        }
        return false;
    }

    /**
     * Creates a new builder and dialog on each call, moves the builder to its first permission
     * view and shows the dialog.
     */
    private void initPermissionPageDialog() {
        permissionPageBuilder = new PermissionPagerDialog.Builder(this);
        permissionPagerDialog = permissionPageBuilder.create();
        permissionPageBuilder.nextPermissionView();
        permissionPagerDialog.show();
    }


    @Override
    public void onDestroy() {
        // Releases the sound set up in onCreate.
        super.onDestroy();
        SoundPlayManager.getInstance().release();
    }

    public ScrollView getScroll() {
        return mScroll;
    }

    /**
     * Marks exactly one of the six repeat rows; an index outside 0 to 5 clears all of them.
     */
    void setRepeatIndex(int index) {
        for (int i = 0; i < 6; i++) {
            if (i == index) {
                mRepeatControllViews[i].setSelected(true);
            } else {
                mRepeatControllViews[i].setSelected(false);
            }
        }
    }

    /**
     * Copies mCurVoiceChoose to the five item views; item 4 also decides whether the reminder text
     * field is visible.
     */
    void setVoiceIndex() {
        for (int i = 0; i < 5; i++) {
            if (mCurVoiceChoose[i]) {
                if (i == 4) {
                    mRemindContentLayout.setVisibility(View.VISIBLE);
                }
                mVoiceControllViews[i].setSelected(true);
            } else {
                if (i == 4) {
                    mRemindContentLayout.setVisibility(View.GONE);
                }
                mVoiceControllViews[i].setSelected(false);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Opens or closes the repeat section; the icon's selected state is the same flag the header
     * click toggles.
     */
    void setRepeatLayoutState(boolean opne) {
        if (opne) {
            mRepeatIcon.setSelected(true);
            mRepeatListLayout.setVisibility(View.VISIBLE);
        } else {
            mRepeatIcon.setSelected(false);
            mRepeatListLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens or closes the voice section, sharing its open flag with the header click handler.
     */
    void setVoiceLayoutState(boolean opne) {
        if (opne) {
            mVoiceControllIcon.setSelected(true);
            mVoiceTypeList.setVisibility(View.VISIBLE);
        } else {
            mVoiceControllIcon.setSelected(false);
            mVoiceTypeList.setVisibility(View.GONE);
        }
    }

    /**
     * Dialog form of the snooze picker with four choices from 5 to 20 minutes; confirming updates
     * only the label and mTanShuiIndex, leaving putOffTime as it is.
     */
    public void showChooseDlg() {
        View contentView = getLayoutInflater().inflate(R.layout.time_dialog, null);
        RecyclerView itemList = contentView.findViewById(R.id.item_list);

        int[] textIds = {R.string.wufenzhogn, R.string.shifenzhogn, R.string.shiwufenzhogn, R.string.ershifenzhogn};
        List<QiDongAdapter.Data> data = new ArrayList<>();
        int index = 0;
        // Example: putOffTime 600000 gives 10 minutes and preselects index 1; a length not in the
        // list, such as 0, leaves index 0 (five minutes) preselected.
        int curMinutes = (mClockModel.putOffTime / 60) / 1000;
        switch (curMinutes) {
            case 5:
                index = 0;
                break;
            case 10:
                index = 1;
                break;
            case 15:
                index = 2;
                break;
            case 20:
                index = 3;
                break;
            default:
                break;
        }
        for (int i = 0; i < 4; i++) {
            QiDongAdapter.Data itemData = new QiDongAdapter.Data(getResources().getString(textIds[i]));
            if (i == index) {
                itemData.setSelected(true);
            }
            data.add(itemData);
        }
        QiDongAdapter adapter = new QiDongAdapter(this, data);
        itemList.setLayoutManager(new LinearLayoutManager(this));
        itemList.setAdapter(adapter);
        itemList.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider_bg));

        Dialog dlg = new Dialog(this, R.style.dialog_Transparent);
        adapter.setDialog(dlg);
        contentView.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<QiDongAdapter.Data> items = adapter.getData();
                for (int i = 0; i < items.size(); i++) {
                    QiDongAdapter.Data item = items.get(i);
                    if (item.isSelected()) {
                        mTanShuiEdit.setText(item.text);
                        mTanShuiIndex = i;
                    }
                }
                dlg.dismiss();
            }
        });
        dlg.setCanceledOnTouchOutside(true);
        // 设置内容区域
        dlg.setContentView(contentView);

        WindowManager.LayoutParams params = dlg.getWindow().getAttributes();
        // Dialog width is 80% of the screen width.
        params.width = (int) (Tools.getScreenWidth(this) * 0.8);
        dlg.getWindow().setAttributes(params);
        dlg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dlg.show();
    }

    /**
     * Each RESULT_OK result is treated as a ringtone pick whatever the request code. A missing or
     * null picked URI, which the picker returns when silent is chosen, stores an empty ringPath.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri uri = null;
        if (data.hasExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)) {
            uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
        }
        if (uri == null) {
            mClockModel.ringPath = "";
        } else {
            RingtoneManager.getRingtone(this, uri).getTitle(this);
            mClockModel.ringPath = uri.toString();
        }
    }

    /**
     * Bottom popup listing never, 5, 10, 15 and 20 minutes; confirming writes the chosen length to
     * putOffTime in milliseconds and updates the label.
     */
    public void choosePutOff() {
        // Closes an earlier popup so only one is on screen.
        if (mMenuPop != null) {
            mMenuPop.dismiss();
        }
        View contentView = getLayoutInflater().inflate(R.layout.time_dialog, null);
        RecyclerView itemList = contentView.findViewById(R.id.item_list);

        int[] textIds = {R.string.never, R.string.wufenzhogn, R.string.shifenzhogn, R.string.shiwufenzhogn,
                R.string.ershifenzhogn};
        List<QiDongAdapter.Data> data = new ArrayList<>();


        int index = 0;
        // Example: putOffTime 900000 gives 15 minutes and preselects index 3; a length not in the
        // list, such as 7 minutes, leaves index 0 (never) preselected.
        int curMinutes = (mClockModel.putOffTime / 60) / 1000;
        switch (curMinutes) {
            case 0:
                index = 0;
                break;
            case 5:
                index = 1;
                break;
            case 10:
                index = 2;
                break;
            case 15:
                index = 3;
                break;
            case 20:
                index = 4;
                break;
            default:
                break;
        }
        for (int i = 0; i < 5; i++) {
            QiDongAdapter.Data itemData = new QiDongAdapter.Data(getResources().getString(textIds[i]));
            if (i == index) {
                itemData.setSelected(true);
            }
            data.add(itemData);
        }
        QiDongAdapter adapter = new QiDongAdapter(this, data);
        itemList.setLayoutManager(new LinearLayoutManager(this));
        itemList.setAdapter(adapter);
        itemList.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider_bg));

        contentView.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<QiDongAdapter.Data> items = adapter.getData();
                // If more than one item is marked selected, the last one wins.
                for (int i = 0; i < items.size(); i++) {
                    QiDongAdapter.Data item = items.get(i);
                    if (item.isSelected()) {
                        mTanShuiEdit.setText(item.text);
                        mTanShuiIndex = i;
                        if (mClockModel != null) {
                            // Index i maps to 0, 5, 10, 15 or 20 minutes; index 2, for instance,
                            // gives 10 * 60 * 1000 = 600000 ms.
                            switch (mTanShuiIndex) {
                                case 0:
                                    mClockModel.putOffTime = 0;
                                    break;
                                case 1:
                                    mClockModel.putOffTime = 5 * 60 * 1000;
                                    break;
                                case 2:
                                    mClockModel.putOffTime = 10 * 60 * 1000;
                                    break;
                                case 3:
                                    mClockModel.putOffTime = 15 * 60 * 1000;
                                    break;
                                case 4:
                                    mClockModel.putOffTime = 20 * 60 * 1000;
                                    break;
                            }
                        }
                    }
                }
                mMenuPop.dismiss();
            }
        });
        // The back key closes the popup instead of leaving the screen.
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mMenuPop.dismiss();
                    return true;
                }
                return false;
            }
        });
        // A touch that reaches the content view's own listener dismisses the popup when it is
        // showing.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mMenuPop != null && mMenuPop.isShowing()) {
                    mMenuPop.dismiss();
                    return true;
                }
                return false;
            }
        });
        // Full screen width and focusable, so it receives key events; it is placed with a y offset
        // of the screen height and uses the bottom slide animation.
        mMenuPop = new PopupWindow(contentView, Tools.getScreenWidth(this), WindowManager.LayoutParams.WRAP_CONTENT, true);
        mMenuPop.setAnimationStyle(R.style.popwin_anim_style_bottom);
        mMenuPop.showAtLocation(mRoot, Gravity.NO_GRAVITY, 0, Tools.getScreenHeight(this));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down, a touch outside the focused EditText hides the keyboard and clears
        // focus from the three text fields before normal dispatch goes on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    mRemindEdit.clearFocus();
                    mTanShuiEdit.clearFocus();
                    mName.clearFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // When no view consumed the event, the activity's own onTouchEvent decides.
        return onTouchEvent(ev);
    }

    /**
     * True only when the focused view is an EditText and the touch lies outside its window bounds;
     * the bounds are exclusive, so a touch exactly on an edge counts as outside. Example: a field
     * at left 40, top 200, 300 by 100: (50, 250) gives false, (50, 320) gives true.
     */
    public  boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Requests coarse location on API 23 and later when it is not granted (request code 1) and
     * stops there; otherwise a disabled GPS provider brings up a dialog whose confirm button opens
     * the system location settings.
     */
    private void initGPS() {
        String[] permissions = {
                Manifest.permission.ACCESS_COARSE_LOCATION};
        if ((Build.VERSION.SDK_INT >= 23) && (ContextCompat.checkSelfPermission(this, permissions[0]) !=
                PackageManager.PERMISSION_GRANTED)) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            return;
        }

        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getString(R.string.location_tips));
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0); // 此为设置完成后返回到获取界面

                }
            });
            builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 2166785 has a case, and it reads the first grant result.
        switch (requestCode) {
            case 2166785:
                int granted = grantResults[0];
                break;
        }
    }

    public void requestPermisson() {
    }
}
