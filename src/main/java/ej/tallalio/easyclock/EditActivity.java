/*
 * Edits one alarm, a ClockModel, that arrives as the Serializable "data" extra or is built with
 * defaults when that extra is absent. onCreate first finds the views and attaches listeners, then
 * reads the model and copies it into the views. The listeners write straight into the shared
 * mClockModel. The save button collects the remaining view state, computes the next ring time,
 * stores the model through Database and returns it to the caller with result code 2. Repeat days
 * and voice items are held as bit masks in repeatMode and voiceType, so the loading code, the
 * click handlers and the save step must all use the same bit layout.
 */
package ej.tallalio.easyclock;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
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

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lemon.clock.service.ClockManager;
import com.lemon.clock.ui.base.BaseActivity;
import com.lemon.clock.weight.PermissionPagerDialog;

import ej.tallalio.adapter.QiDongAdapter;
import ej.tallalio.alarmandreminder.cn.R;
import ej.tallalio.model.ClockModel;
import ej.tallalio.view.CustomDatePicker;
import ej.tallalio.view.RecycleViewDivider;
import ej.tallalio.view.SwitchButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EditActivity extends BaseActivity {
    private View mBack;
    private TextView mTitle;
    private View mSave;
    private TextView mTanShuiEdit;
    private View mVirb;
    private View mRing;
    private EditText mName;
    /**
     * Repeat option rows. The array has seven slots, but every loop here fills and reads only
     * slots 0 to 5, and slot 5 is the custom-days option.
     */
    private View[] mRepeatControllViews;
    /**
     * Voice option rows, indexed the same way as voiceList and mCurVoiceChoose.
     */
    private View[] mVoiceControllViews;
    /**
     * On/off state of each voice row. It is filled from voiceType when the screen loads, flipped
     * by row taps, and turned back into voiceType bits on save.
     */
    private boolean mCurVoiceChoose[];
    private View mRepeatControll;
    private ImageView mRepeatIcon;
    private View mVoiceControll;
    private View mVoiceControllIcon;
    private View mRepeatListLayout;
    private View mVoiceTypeList;
    private int mCurRepeatChoose;
    /**
     * Row index of the last snooze choice confirmed in a list. In choosePutOff, row 0 is the never
     * entry. In showChooseDlg, row 0 is five minutes.
     */
    private int mTanShuiIndex = 0;
    private TextView[] mSelDateTextView;
    /**
     * Seven weekday toggles. View i maps to bit 0x10000000 >> (4 * (i + 1)) of repeatMode, so
     * index 0 is 0x01000000 and index 6 is 0x00000001.
     */
    private TextView[] mSelDateTypeView;
    private View mSelDayLayout;
    private ScrollView mScroll;
    private EditText mRemindEdit;
    private View mRemindContentLayout;
    private View mRoot;
    private TextView mRemindText;
    CustomDatePicker mDateWidget;
    ClockModel mClockModel;
    Database mDatabase;
    private View mTanShuiLayout;
    private View ringLayout;
    private TextView mRingText;
    private SwitchButton mGameSwitch;
    private SwitchButton mFadingSwitch;
    private SwitchButton mClockSwitch;
    private SwitchButton mWirbSwitch;
    /**
     * The snooze popup currently on screen. It is kept so its own listeners and the next call to
     * choosePutOff can dismiss it.
     */
    private PopupWindow mMenuPop;

    /**
     * Shows a full-width bottom popup with five snooze choices and writes the confirmed choice
     * into mClockModel.putOffTime. Any earlier popup is dismissed first, so only one is shown at a
     * time.
     */
    public void choosePutOff() {
        if (mMenuPop != null) {
            mMenuPop.dismiss();
        }
        View menuView = getLayoutInflater().inflate(R.layout.time_dialog, null);
        RecyclerView recyclerView = (RecyclerView) menuView.findViewById(R.id.item_list);
        List<QiDongAdapter.Data> dataList = new ArrayList<QiDongAdapter.Data>();
        int[] names = {R.string.never, R.string.wufenzhogn, R.string.shifenzhogn, R.string.shiwufenzhogn, R.string.ershifenzhogn};
        int selIndex = 0;
        // putOffTime is in milliseconds, so dividing by 60 and then by 1000 gives whole minutes.
        // For example, 600000 ms gives 10 and preselects row 2. Any value other than 0, 5, 10, 15
        // or 20 minutes leaves row 0 preselected.
        int off = mClockModel.putOffTime / 60 / 1000;
        switch (off) {
            case 0:
                selIndex = 0;
                break;
            case 5:
                selIndex = 1;
                break;
            case 10:
                selIndex = 2;
                break;
            case 15:
                selIndex = 3;
                break;
            case 20:
                selIndex = 4;
                break;
        }
        // Adds one row per entry of names, in the same order as the minute cases above, so a row
        // index and its minute value stay aligned.
        for (int i = 0; i < 5; i++) {
            QiDongAdapter.Data data = new QiDongAdapter.Data(getResources().getString(names[i]));
            if (i == selIndex) {
                data.setSelected(true);
            }
            dataList.add(data);
        }
        final QiDongAdapter adapter = new QiDongAdapter(this, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, R.drawable.divider_bg));
        //确认按钮的事件
        menuView.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            // Walks every row. If more than one row is marked selected, the last one wins, because
            // each match overwrites the label, mTanShuiIndex and putOffTime. Row i maps back to i
            // * 5 minutes in milliseconds; for example, row 3 becomes 1000 * 60 * 15 = 900000.
            public void onClick(View v) {
                List<QiDongAdapter.Data> dataList = adapter.getData();
                for (int i = 0; i < dataList.size(); i++) {
                    QiDongAdapter.Data data = dataList.get(i);
                    if (data.isSelected()) {
                        mTanShuiEdit.setText(data.text);
                        mTanShuiIndex = i;
                        if (mClockModel != null) {
                            switch (mTanShuiIndex) {
                                case 0:
                                    mClockModel.putOffTime = 0;
                                    break;
                                case 1:
                                    mClockModel.putOffTime = 1000 * 60 * 5;
                                    break;
                                case 2:
                                    mClockModel.putOffTime = 1000 * 60 * 10;
                                    break;
                                case 3:
                                    mClockModel.putOffTime = 1000 * 60 * 15;
                                    break;
                                case 4:
                                    mClockModel.putOffTime = 1000 * 60 * 20;
                                    break;
                            }
                        }
                    }
                }
                // mMenuPop already refers to this popup by the time the button can be tapped,
                // because it is assigned further down before the popup is shown.
                mMenuPop.dismiss();

            }
        });
        // Back closes the popup and is consumed, so the key is not handled any further.
        menuView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mMenuPop.dismiss();
                    return true;
                }
                return false;
            }
        });
        // A touch that reaches the popup's root view, because no child row or button handled it,
        // closes the popup.
        menuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mMenuPop != null && mMenuPop.isShowing()) {
                    mMenuPop.dismiss();
                    return true;
                }
                return false;
            }
        });
        // Width is the screen width, height -2 means wrap content, and the true flag makes the
        // popup focusable so the key listener above receives Back. Showing it at y equal to the
        // screen height puts it against the bottom edge.
        mMenuPop = new PopupWindow(menuView, Tools.getScreenWidth(this), -2, true);
        mMenuPop.setAnimationStyle(R.style.popwin_anim_style_bottom);
        mMenuPop.showAtLocation(mRoot, Gravity.NO_GRAVITY, 0, Tools.getScreenHeight(EditActivity.this));
    }

    /**
     * On each ACTION_DOWN, hides the soft keyboard and drops focus from the text fields when the
     * touch lands outside the focused EditText; the event is then dispatched as usual. Other
     * actions go to the window first and fall back to onTouchEvent when no view consumes them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(ev.getAction()==MotionEvent.ACTION_DOWN){

            View v=getCurrentFocus();

            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                if(imm!=null){
                    // The keyboard is closed through the focused view's window token. Clearing
                    // focus on all three fields leaves none of them holding the caret afterwards.
                    imm.hideSoftInputFromWindow(v.getWindowToken(),0);
                    mRemindEdit.clearFocus();
                    mTanShuiEdit.clearFocus();
                    mName.clearFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if(getWindow().superDispatchTouchEvent(ev)){
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the touch point lies outside its rectangle,
     * taken from getLocationInWindow plus the view's width and height. The comparisons are strict,
     * so a touch exactly on an edge counts as outside. A null view or a view that is not an
     * EditText returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null &&(v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    public ScrollView getScroll() {
        return mScroll;
    }

    /**
     * Expands or collapses the repeat list. The icon's selected state mirrors whether the list is
     * visible, which is the same pair of states the header click listener toggles.
     */
    void setRepeatLayoutState(boolean isExpend) {
        if (isExpend) {
            mRepeatIcon.setSelected(true);
            mRepeatListLayout.setVisibility(View.VISIBLE);
        } else {
            mRepeatIcon.setSelected(false);
            mRepeatListLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Expands or collapses the voice list, keeping the icon's selected state equal to the list's
     * visibility.
     */
    void setVoiceLayoutState(boolean isExpend) {
        if (isExpend) {
            mVoiceControllIcon.setSelected(true);
            mVoiceTypeList.setVisibility(View.VISIBLE);
        } else {
            mVoiceControllIcon.setSelected(false);
            mVoiceTypeList.setVisibility(View.GONE);
        }
    }

    /**
     * Marks exactly one of the six repeat rows as selected. An index outside 0 to 5 clears all
     * six.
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
     * Paints the five voice rows from mCurVoiceChoose. Row 4 also shows or hides the reminder text
     * area, so that area is visible exactly when row 4 is chosen.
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

    /**
     * Returns true after opening the permission pager dialog and false when no dialog is needed.
     * While the stored "first_permission" flag is still 0, the dialog is shown and the flag is set
     * to 1. After that, on MIUI it is shown when overlay drawing or either of two MIUI custom
     * permissions is not granted; elsewhere it is shown only when overlay drawing is not allowed.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private Boolean showPermissionPagerDialog() {
        if (DataShare.getValue("first_permission") == 0) {
            initPermissionPageDialog();
            DataShare.putValue("first_permission", 1);
            return true;
        } else if (XiaomiPermissionUtilities.isMIUI()) {
            if (!Settings.canDrawOverlays(this) || !XiaomiPermissionUtilities.isCustomPermissionGranted(10020) || !XiaomiPermissionUtilities.isCustomPermissionGranted(10021)) {
                initPermissionPageDialog();
                return true;
            }
        } else {
            if (!Settings.canDrawOverlays(EditActivity.this)) {
                initPermissionPageDialog();
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views and listeners are set up before mClockModel is read. The listeners touch the model
        // only when the user taps, which happens after onCreate has filled it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        // The sound manager initialised here is released in onDestroy.
        SoundPlayManager.getInstance().initSound(this);
        mRoot = findViewById(R.id.root);
        mScroll = (ScrollView) findViewById(R.id.scrollview);
        // df formats the full next ring time stored in nextTime. timeformat gives hour and minute
        // only, for the time field and the new-alarm default.
        final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        final SimpleDateFormat timeformat = new SimpleDateFormat("HH:mm");
        mSelDateTypeView = new TextView[7];
        mSelDateTextView = new TextView[7];
        mRepeatControllViews = new View[7];
        mVoiceControllViews = new View[5];
        mCurVoiceChoose = new boolean[5];
        mCurRepeatChoose = 0;

        Intent intent = getIntent();
        mBack = findViewById(R.id.back);
        mSave = findViewById(R.id.save);
        mTitle = (TextView) findViewById(R.id.title);
        mVirb = findViewById(R.id.virbute);
        mRing = findViewById(R.id.ring);
        mName = (EditText) findViewById(R.id.name);
        mRepeatIcon = (ImageView) findViewById(R.id.repeat_controll_icon);
        mSelDayLayout = findViewById(R.id.sel_type);
        mRepeatControll = findViewById(R.id.repeat_layout_controll);
        mRepeatListLayout = findViewById(R.id.repeat_item_list_layout);
        mFadingSwitch = (SwitchButton)findViewById(R.id.fading_switch);
        mVoiceControll = findViewById(R.id.voice_layout_controll);
        mVoiceControllIcon = findViewById(R.id.voice_controll_icon);
        mRemindEdit = (EditText) findViewById(R.id.remind_content);
        mRemindContentLayout = findViewById(R.id.remind_layout);
        mRemindText = (TextView) findViewById(R.id.remind_text);
        mVoiceTypeList = findViewById(R.id.voice_type_layout);
        mTanShuiLayout = findViewById(R.id.tanshui_layout);
        ringLayout =findViewById(R.id.ring);
        mRingText = (TextView) findViewById(R.id.ring_switch);
        mGameSwitch = (SwitchButton)findViewById(R.id.game_switch);
        mWirbSwitch = (SwitchButton)findViewById(R.id.virbute_switch);
        mTanShuiEdit = (TextView) findViewById(R.id.tanshui_text);



        // Tapping the header flips the repeat list between expanded and collapsed, the same two
        // states that setRepeatLayoutState sets.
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
        // Tapping the snooze row opens the bottom popup list.
        mTanShuiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePutOff();
            }
        });


        // The switch listeners flip the model flags rather than copying the switch state. Save
        // later overwrites isFadingTixing and isGameOpen from the switch state, so the flips only
        // matter until then.
        mFadingSwitch.setOnChangeListener(new SwitchButton.OnChangeListener() {
            @Override
            public void onChange(SwitchButton sb, boolean state) {
                mClockModel.isFadingTixing = !mClockModel.isFadingTixing;
            }
        });


        // Toggles ringType between 3 and 1. Save recomputes ringType from this switch anyway.
        mWirbSwitch.setOnChangeListener(new SwitchButton.OnChangeListener() {
            @Override
            public void onChange(SwitchButton sb, boolean state) {
                if(mClockModel.ringType==3){
                    mClockModel.ringType=1;
                }else {
                    mClockModel.ringType=3;
                }
            }
        });

        mGameSwitch.setOnChangeListener(new SwitchButton.OnChangeListener() {
            @Override
            public void onChange(SwitchButton sb, boolean state) {
                mClockModel.isGameOpen = !mClockModel.isGameOpen;
            }
        });
        // Finds each repeat row by adding i to the first row's id, which requires the six
        // generated ids to be consecutive integers.
        for (int i = 0; i < 6; i++) {
            mRepeatControllViews[i] = findViewById(R.id.repeat_item1_layout + i);
            final int index = i;
            mRepeatControllViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only option 5 shows the weekday toggles; any other option hides them.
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
                        // Option 0 turns repeat off and leaves repeatMode as it was. Options 1..5
                        // set a preset value. Option 5 sets the custom-days marker 268435456
                        // (0x10000000) plus the bits of the day views already selected.
                        switch (index) {
                            case 0:
                                mClockModel.isRepeat = false;
                                break;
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
                            // Example: with the first and third day views selected, repeatMode
                            // becomes 0x10000000 | 0x01000000 | 0x00010000 = 0x11010000
                            // (285278208).
                            case 5:
                                mClockModel.isRepeat = true;
                                mClockModel.repeatMode = 268435456;
                                int dayFlag = 268435456;
                                for (int d = 0; d < 7; d++) {
                                    dayFlag >>= 4;
                                    if (mSelDateTypeView[d].isSelected()) {
                                        mClockModel.repeatMode |= dayFlag;
                                    }
                                }
                                break;
                        }

                    }
                }
            });
        }
        // Tapping the header flips the voice list between expanded and collapsed, matching
        // setVoiceLayoutState.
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
        final int voiceControllerViewIds[] = {R.id.voice_item1_layout,
                R.id.voice_item2_layout, R.id.voice_item3_layout,
                R.id.voice_item4_layout, R.id.voice_item5_layout};
        // Bit for each voice row: 0x1, 0x10, 0x10000, 0x100000 and 0x1000000. On save, row i sets
        // or clears voiceList[i] in voiceType according to mCurVoiceChoose[i].
        voiceList = new int[]{1, 16, 65536, 1048576, 16777216};

        for (int i = 0; i < 5; i++) {
            mVoiceControllViews[i] = findViewById(voiceControllerViewIds[i]);
            final int index = i;
            mVoiceControllViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the tapped row changes: its selection and its mCurVoiceChoose entry
                    // flip together. Turning row 4 on also reveals the reminder field, focuses it
                    // and asks for the keyboard. Turning it off hides the field.
                    for (int i = 0; i < 5; i++) {
                        if (i == index) {
                            if (mVoiceControllViews[i].isSelected()) {
                                mVoiceControllViews[i].setSelected(false);
                                mCurVoiceChoose[i] = false;
                                if (index == 4)
                                    mRemindContentLayout.setVisibility(View.GONE);
                            } else {
                                mVoiceControllViews[i].setSelected(true);
                                mCurVoiceChoose[i] = true;
                                if (index == 4) {
                                    mRemindContentLayout.setVisibility(View.VISIBLE);
                                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                    mRemindEdit.requestFocus();
                                    imm.showSoftInput(mRemindEdit, InputMethodManager.SHOW_IMPLICIT);
                                }
                            }
                        }
                    }

                }
            });
        }

        // mClockModel is null when the caller sent no "data" extra. In that case it is built with
        // defaults further down, before any view is filled from it.
        mDatabase = Database.getInstance(EditActivity.this);
        mClockModel = (ClockModel) intent.getSerializableExtra("data");

        mDateWidget = (CustomDatePicker) findViewById(R.id.dateWidget);
        // The result callback is empty. The chosen time is read from the widget with getTime when
        // saving.
        mDateWidget.setParams(new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {

            }
        }, "1990-01-01 00:00", "3000-01-01 00:00", 0);

        // Finds each weekday toggle by adding i to the first day's id, so the seven ids must be
        // consecutive.
        for (int i = 0; i < 7; i++) {
            mSelDateTypeView[i] = (TextView) findViewById(R.id.monday + i);
            final int index = i;
            mSelDateTypeView[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap rebuilds repeatMode from scratch: the 0x10000000 custom marker plus
                    // one bit per selected day. The clicked view is toggled first, then every
                    // view, clicked or not, contributes its bit. A selected day's text turns
                    // white, and an unselected day returns to the repeat colour.
                    int flag1 = (0x10000000);
                    mClockModel.repeatMode = flag1;
                    Log.e("333333","flag1="+Integer.toBinaryString(flag1));
                    for (int i = 0; i < 7; i++) {
                        flag1 >>= 4;
                        if (i == index) {
                            if (mSelDateTypeView[i].isSelected()) {
                                mSelDateTypeView[i].setTextColor(getResources().getColor(R.color.edit_repeat_color));
                                mSelDateTypeView[i].setSelected(false);
                            } else {
                                mSelDateTypeView[i].setSelected(true);
                                mSelDateTypeView[i].setTextColor(getResources().getColor(R.color.white));
                            }
                        }
                        if (mSelDateTypeView[i].isSelected()) {
                            mClockModel.repeatMode |= flag1;
                        } else {
                            mClockModel.repeatMode &= ~flag1;
                        }

                    }
                }
            });
        }
        // Toggles the vibration row's selection, which save reads when choosing ringType.
        mVirb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mVirb.isSelected()) {
                    mVirb.setSelected(false);
                } else {
                    mVirb.setSelected(true);
                }
            }
        });
        // Opens the system alarm ringtone picker with a default entry, preselecting the current
        // ringtone when ringPath is not empty. The result comes back in onActivityResult under
        // request code 68.
        ringLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);//显示默认按钮
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE,RingtoneManager.TYPE_ALARM);//显示闹钟铃声
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getString(R.string.setting_alarm));
                String rPath = mClockModel.ringPath;
                if(!TextUtils.isEmpty(rPath)){
                    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,Uri.parse(rPath));
                }
                startActivityForResult(intent,68);
            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mSave.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View view) {
                // The ring and vibration rows map to ringType 3 when both are selected, 1 for ring
                // only and 2 for vibration only. If neither is selected, ringType is left as it
                // was.
                if (mRing.isSelected() && mVirb.isSelected()) {
                    mClockModel.ringType = 3;
                } else if (mRing.isSelected()) {
                    mClockModel.ringType = 1;
                } else if (mVirb.isSelected()) {
                    mClockModel.ringType = 2;
                }

                // custom repeat with no day selected means no repeat
                if (mClockModel.isRepeat && mClockModel.repeatMode == 268435456) {
                    mClockModel.isRepeat = false;
                    mClockModel.repeatMode = 0;
                }
                // mWirbSwitch then sets the final ringType: 3 when the switch is open and 1
                // otherwise, replacing the value chosen from the two rows.
                if(mWirbSwitch.isOpen()){
                    mClockModel.ringType = 3;
                }else {
                    mClockModel.ringType = 1;
                }

                mClockModel.isTanShui = false;
                mClockModel.isGameOpen = mGameSwitch.isOpen();
                mClockModel.isFadingTixing = mFadingSwitch.isOpen();
                mClockModel.isVoiceOpen = false;
                // Each voice row sets or clears only its own bit, so voiceType bits outside
                // voiceList, such as 0x100 from a new alarm's default, pass through unchanged.
                // isVoiceOpen is true when at least one row is chosen.
                for (int i = 0; i < mCurVoiceChoose.length; i++) {
                    if (mCurVoiceChoose[i]) {
                        mClockModel.isVoiceOpen = true;
                        mClockModel.voiceType = mClockModel.voiceType | voiceList[i];
                    } else {
                        mClockModel.voiceType = mClockModel.voiceType & (~voiceList[i]);
                    }
                }
                // Only the hour and minute from the picker are stored; the date part is dropped.
                mClockModel.time = timeformat.format(mDateWidget.getTime());
                mClockModel.isOpen = true;
                if (TextUtils.isEmpty(mName.getText().toString())) {
                    mClockModel.name = getString(R.string.unnamed);
                } else {
                    mClockModel.name = mName.getText().toString();
                }
                // nextTime depends on time and on the repeat fields, so it is computed only after
                // those have been written above.
                Date calNextAlarmTime = AlarmTools.calNextAlarmTime(mClockModel);
                mClockModel.nextTime = df.format(calNextAlarmTime);
                mClockModel.remindText = mRemindEdit.getText().toString();
                DataShare.putValue("userAlarmEdit", mRemindEdit.getText().toString());
                // The model's id decides whether the row is updated or inserted.
                if (mDatabase.existsClock(mClockModel.id)) {
                    mDatabase.updateClcok(mClockModel);
                } else {
                    mDatabase.insertClcok(mClockModel);
                }
                // The ClockManager instance is fetched after the database write; the returned
                // value is not kept here.
                ClockManager.Companion.getInstance(EditActivity.this);
                Intent intent1 = new Intent();
                intent1.putExtra("ClockModel", mClockModel);
                // The caller receives the saved model under "ClockModel" with result code 2.
                setResult(2, intent1);

                finish();
            }
        });


        // Defaults for a new alarm: the current time, no repeat, a 10-minute snooze (600000 ms),
        // ringType 3, and the system default alarm ringtone, or an empty string when there is
        // none.
        if (mClockModel == null) {
            Uri cl = RingtoneManager.getActualDefaultRingtoneUri(EditActivity.this,RingtoneManager.TYPE_ALARM );
            mTitle.setText(getString(R.string.create) + getString(R.string.clock));
            mTanShuiIndex = 1;
            mClockModel = new ClockModel();
            mClockModel.isRepeat = false;
            mClockModel.time = timeformat.format(new Date());
            mClockModel.isVoiceOpen = false;
            mClockModel.isGameOpen = false;
            mClockModel.putOffTime = 1000 * 60 * 10;
            mClockModel.ringType = 3;
            mClockModel.repeatMode =0;
            if(cl!=null){
                mClockModel.ringPath = cl.toString();
            }else {
                mClockModel.ringPath = "";
            }

            mClockModel.voiceType = 0;
            // 0x10 | 0x1 | 0x100 gives 0x111. Only 0x1 and 0x10 match voiceList entries, so rows 0
            // and 1 start chosen, while 0x100 is kept but no row shows it.
            mClockModel.voiceType = mClockModel.voiceType | 0x10;
            mClockModel.voiceType = mClockModel.voiceType | 0x1;
            mClockModel.voiceType = mClockModel.voiceType | 0x100;
        } else {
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
        // The picker expects "yyyy-MM-dd HH:mm", so a fixed date is placed in front of the stored
        // HH:mm.
        mDateWidget.show("1900-01-01 " + mClockModel.time);
        if (!mClockModel.isRepeat) {
            setRepeatIndex(0);
            mSelDayLayout.setVisibility(View.GONE);
        } else {
            // A set marker bit means custom days. Each day view is selected and coloured from its
            // own bit, with the mask shifted right 4 bits per day exactly as in the day click
            // handler.
            int mask = (0x10000000);
            if ((mClockModel.repeatMode & mask) != 0) {
                setRepeatIndex(5);
                for (int i = 0; i < 7; i++) {
                    mask >>= 4;
                    if ((mClockModel.repeatMode & mask) != 0) {
                        mSelDateTypeView[i].setSelected(true);
                        mSelDateTypeView[i].setTextColor(getResources().getColor(R.color.white));
                    } else {
                        mSelDateTypeView[i].setSelected(false);
                        mSelDateTypeView[i].setTextColor(getResources().getColor(R.color.edit_repeat_color));
                    }
                }
                mSelDayLayout.setVisibility(View.VISIBLE);
            } else {
                // Without the marker, repeatMode must equal one of four preset values, and any
                // other value leaves no repeat row selected. Some presets share bits with day bits
                // (16777216 is 0x01000000), which is why the marker is tested first.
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
        }
        // Rebuilds mCurVoiceChoose from voiceType so that setVoiceIndex can paint the rows.
        for (int i = 0; i < voiceList.length; i++) {
            if ((mClockModel.voiceType & voiceList[i]) != 0) {
                mCurVoiceChoose[i] = true;
            } else {
                mCurVoiceChoose[i] = false;
            }
        }
        setVoiceIndex();
        // The ring and vibration rows are set from ringType only when the alarm is open. ringType
        // 2 selects vibration only, 1 selects ring only, and any other value selects both.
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
        // The switch is on for every ringType other than 1.
        mWirbSwitch.setStateWithNoCB(!(mClockModel.ringType==1),false);
        mFadingSwitch.setState(mClockModel.isFadingTixing);
        if (!TextUtils.isEmpty(mClockModel.remindText)) {
            mRemindEdit.setText(mClockModel.remindText);
        }
        // The snooze label shows whole minutes, or the never string when the value is under one
        // minute. For example, 600000 ms shows 10 followed by the minutes string.
        if (mClockModel.putOffTime / 1000 / 60 == 0) {
            mTanShuiEdit.setText(getString(R.string.never));
        } else {
            mTanShuiEdit.setText(mClockModel.putOffTime / 1000 / 60 + getString(R.string.minutes));
        }


        // Both option lists start expanded.
        setRepeatLayoutState(true);
        setVoiceLayoutState(true);
    }


    /**
     * Only RESULT_OK is handled, and the request code is not checked. A picked URI is stored as
     * its string form; a missing extra or a null URI stores an empty ringPath.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode!=RESULT_OK){
            return;
        }
        Uri uri = null;
        if(data.hasExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)){
            uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
        }
        if(uri==null){
            mClockModel.ringPath = "";
        }else {
            RingtoneManager.getRingtone(this,uri).getTitle(this);
            mClockModel.ringPath = uri.toString();
        }
    }

    /**
     * Voice bit per row, assigned in onCreate before it is read on load or save.
     */
    private int[] voiceList;
    /**
     * On Android M and later, requests coarse location with request code 1 and returns if it is
     * not yet granted; a later call continues once it is granted. When the GPS provider is off, a
     * dialog offers to open the system location settings.
     */
    private void initGPS() {
        String[] GPS = {Manifest.permission.ACCESS_COARSE_LOCATION};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(EditActivity.this,
                    GPS[0]) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        1);
                return;
            }
        }
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // 请打开GPS
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getString(R.string.location_tips));
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 转到手机设置界面，用户设置GPS
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0); // 设置完成后返回到原来的界面
                }
            });
            builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    arg0.dismiss();
                }
            });
            builder.show();

        }
    }
    /**
     * Dialog and builder from the most recent initPermissionPageDialog call.
     */
    private PermissionPagerDialog permissionPagerDialog;

    private PermissionPagerDialog.Builder permissionPageBuilder;

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2166785) {
            int result = grantResults[0];
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the sound manager that onCreate initialised.
        SoundPlayManager.getInstance().release();
    }

    public void requestPermisson() {
    }

    /**
     * Creates the permission pager dialog and calls nextPermissionView on its builder after create
     * and before show.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initPermissionPageDialog() {
        permissionPageBuilder = new PermissionPagerDialog.Builder(this);
        permissionPagerDialog = permissionPageBuilder.create();
        permissionPageBuilder.nextPermissionView();
        permissionPagerDialog.show();
    }

    /**
     * A centred dialog version of the snooze list with four choices starting at five minutes. The
     * dialog is 80% of the screen width and closes on an outside touch. Confirm updates only the
     * label and mTanShuiIndex, leaving putOffTime unchanged.
     */
    public void showChooseDlg() {
        View menuView = getLayoutInflater().inflate(R.layout.time_dialog, null);
        RecyclerView recyclerView = (RecyclerView) menuView.findViewById(R.id.item_list);
        List<QiDongAdapter.Data> dataList = new ArrayList<QiDongAdapter.Data>();
        int[] names = {R.string.wufenzhogn, R.string.shifenzhogn, R.string.shiwufenzhogn, R.string.ershifenzhogn};
        int selIndex = 0;
        // Maps whole minutes to a row. Any value other than 5, 10, 15 or 20, including 0, leaves
        // the five-minute row preselected.
        int off = mClockModel.putOffTime / 60 / 1000;
        switch (off) {
            case 5:
                selIndex = 0;
                break;
            case 10:
                selIndex = 1;
                break;
            case 15:
                selIndex = 2;
                break;
            case 20:
                selIndex = 3;
                break;
        }
        for (int i = 0; i < 4; i++) {
            QiDongAdapter.Data data = new QiDongAdapter.Data(getResources().getString(names[i]));
            if (i == selIndex) {
                data.setSelected(true);
            }
            dataList.add(data);
        }
        final QiDongAdapter adapter = new QiDongAdapter(this, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, R.drawable.divider_bg));
        final Dialog dlg = new Dialog(this, R.style.dialog_Transparent);
        adapter.setDialog(dlg);
        //确认按钮的事件
        menuView.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            // If more than one row is selected, the last one sets the label and index, the same as
            // in choosePutOff.
            public void onClick(View v) {
                List<QiDongAdapter.Data> dataList = adapter.getData();
                for (int i = 0; i < dataList.size(); i++) {
                    QiDongAdapter.Data data = dataList.get(i);
                    if (data.isSelected()) {
                        mTanShuiEdit.setText(data.text);
                        mTanShuiIndex = i;
                    }
                }
                dlg.dismiss();

            }
        });

        dlg.setCanceledOnTouchOutside(true);//设置点击Dialog外部任意区域关闭Dialog
        dlg.setContentView(menuView);
        // Sets the dialog window width to 80% of the screen width; for example, a 1080-pixel
        // screen gives 864.
        WindowManager.LayoutParams layoutParams = dlg.getWindow().getAttributes();
        layoutParams.width = (int) (Tools.getScreenWidth(EditActivity.this) * 0.8); //设置宽度
        dlg.getWindow().setAttributes(layoutParams);
        dlg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dlg.show();


    }
}
