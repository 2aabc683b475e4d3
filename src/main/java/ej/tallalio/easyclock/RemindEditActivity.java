/*
 * Edits the single reminder that RemindDatabase returns. It covers which hours of the day the
 * reminder uses, which of six voice options are on, and the text used by the sixth option.
 * onCreate loads the model and the saved start and end hours, wires the two collapsible panels,
 * the six voice toggles and the time-range picker, then calls updateChooseTimeView to paint the 24
 * hour cells. Between taps, the screen state lives in chooseTimes (indexed by hour) and
 * mCurVoiceChoose (indexed by voice option). The save button turns both back into the model's time
 * string and voiceType bit mask, writes the model and finishes.
 */
package ej.tallalio.easyclock;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lemon.clock.ui.base.BaseActivity;
import com.lemon.clock.ui.remind.RemindManager;

import ej.tallalio.alarmandreminder.cn.R;
import ej.tallalio.view.TimePickerDialog;

import java.util.ArrayList;
import java.util.Arrays;

public class RemindEditActivity extends BaseActivity {
    private LinearLayout chooseTimeLayout;
    private RelativeLayout chooseTimeLayoutControll;
    private ImageView chooseTimeIcon;
    private RemindDatabase remindDatabase;
    private RemindModel remindModel;
    private ScrollView mScroll;
    private View mRemindContentLayout;

    private TimePickerDialog.Builder builder;
    private TextView scopeTimeView;
    /**
     * Hour range, read from DataShare in onCreate with defaults 7 and 23, replaced by the picker's
     * confirm and written back to DataShare on save.
     */
    private int startTime;
    private int endTime;
    /**
     * True only between the picker's confirm and the end of the updateChooseTimeView call it
     * triggers; it switches that call from restoring the saved hours to selecting every hour in
     * the new range.
     */
    private boolean isCheckTimeScope = false;

    public ScrollView getScroll(){
        return mScroll;
    }

    /**
     * A panel's expanded state is kept twice, as the header icon's selected flag and as the
     * panel's visibility; the header click listeners in onCreate read the icon flag to decide
     * which way to toggle, so both must be changed together.
     */
    private void setChooseTimeLayoutState (boolean state){
        if (state){
            chooseTimeIcon.setSelected(true);
            chooseTimeLayout.setVisibility(View.VISIBLE);
        }else{
            chooseTimeIcon.setSelected(false);
            chooseTimeLayout.setVisibility(View.GONE);
        }
    }

    private EditText mRemindEdit;

    private View mVoiceControll;
    private View mVoiceControllIcon;
    private View mVoiceTypeList;
    private View[] mVoiceControllViews;
    /**
     * One flag per voice option; index i pairs with mVoiceControllViews[i] and mVoiceList[i].
     */
    private boolean[] mCurVoiceChoose;
    /**
     * Each value is a single distinct bit, so voiceType can carry any mix of options; for example
     * a voiceType of 17 is 1 | 16, which turns on options 0 and 1.
     */
    private int[] mVoiceList = {
            1,
            16,
            256,
            65536,
            1048576,
            16777216
    };

    private void setVoiceLayoutState(boolean state){
        if (state){
            mVoiceControllIcon.setSelected(true);
            mVoiceTypeList.setVisibility(View.VISIBLE);
        }else{
            mVoiceControllIcon.setSelected(false);
            mVoiceTypeList.setVisibility(View.GONE);
        }
    }

    /**
     * Cell views for hours 0 to 23; the array index is the hour and is the same index used in
     * chooseTimes.
     */
    private int[] allChooseTimesId = {
            R.id.time_0,
            R.id.time_1,
            R.id.time_2,
            R.id.time_3,
            R.id.time_4,
            R.id.time_5,
            R.id.time_6,
            R.id.time_7,
            R.id.time_8,
            R.id.time_9,
            R.id.time_10,
            R.id.time_11,
            R.id.time_12,
            R.id.time_13,
            R.id.time_14,
            R.id.time_15,
            R.id.time_16,
            R.id.time_17,
            R.id.time_18,
            R.id.time_19,
            R.id.time_20,
            R.id.time_21,
            R.id.time_22,
            R.id.time_23
    };

    /**
     * Selected flag per hour, filled with false by updateChooseTimeView and looked up by parsed
     * hour in getChooseTime and in the cell click listeners.
     */
    private ArrayList<Boolean> chooseTimes = new ArrayList<>();

    /**
     * Pushes mCurVoiceChoose onto the six option views; option 5 also shows or hides the reminder
     * text editor.
     */
    private void setVoiceIndex(){
        for(int i = 0; i < 6; i++){
            if (mCurVoiceChoose[i]){
                if (i == 5)mRemindContentLayout.setVisibility(View.VISIBLE);
                mVoiceControllViews[i].setSelected(true);
            }else{
                if (i == 5)mRemindContentLayout.setVisibility(View.GONE);
                mVoiceControllViews[i].setSelected(false);
            }
        }
    }

    /**
     * Filters the entries of the current range down to the chosen hours and joins them with
     * commas. An entry's hour is the text before the first colon of its second space-separated
     * token, so an entry whose token is 08:00 is kept when chooseTimes.get(8) is true. The last
     * entry is added without a comma, so the result ends in a comma when that entry is not chosen;
     * String.split drops trailing empty strings, so reading it back in updateChooseTimeView is
     * unaffected.
     */
    private String getChooseTime() {

        // Every entry needs a second token whose hour parses to 0 to 23, or parseInt or the list
        // lookup throws.
        String[] allTime = TimeUtils.getTimeScope(startTime, endTime).split(",");
        Arrays.asList(allTime);
        String chooseTimes = "";
        for (int i = 0; i < allTime.length -1; i ++) {
            String indexi = allTime[i].split(" ")[1].split(":")[0];
            if (this.chooseTimes.get(Integer.parseInt(indexi))){
                String s1 = allTime[i];
                chooseTimes = chooseTimes + s1 + ",";
            }
        }
        String index = allTime[allTime.length -1].split(" ")[1].split(":")[0];
        if (this.chooseTimes.get(Integer.parseInt(index))){
            String s1 = allTime[allTime.length -1];
            chooseTimes =chooseTimes + s1;
        }

        return chooseTimes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind_edit);
        mScroll = findViewById(R.id.scrollview);

        // The defaults apply until save has stored a range.
        startTime = DataShare.getValue("startTime", 7);
        endTime = DataShare.getValue("endTime", 23);

        remindDatabase = RemindDatabase.getInstance(this);
        remindModel = remindDatabase.getRemind();

        chooseTimeLayoutControll = findViewById(R.id.custom_choose_time_controll);
        chooseTimeIcon = findViewById(R.id.custom_choose_time_icon);
        chooseTimeLayout = findViewById(R.id.custom_choose_time_layout);
        chooseTimeLayoutControll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseTimeIcon.isSelected()){
                    chooseTimeIcon.setSelected(false);
                    chooseTimeLayout.setVisibility(View.GONE);
                }else{
                    chooseTimeIcon.setSelected(true);
                    chooseTimeLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        mVoiceControll = findViewById(R.id.voice_layout_controll);
        mVoiceControllIcon = findViewById(R.id.voice_controll_icon);
        mVoiceControllViews = new View[7];
        mCurVoiceChoose = new boolean[6];
        mRemindContentLayout = findViewById(R.id.remind_layout);
        mRemindEdit = (EditText) findViewById(R.id.remind_content);
        mRemindEdit.setText(remindModel.getRemindContent());
        mVoiceTypeList = findViewById(R.id.voice_type_layout);
        mVoiceControll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVoiceControllIcon.isSelected()){
                    mVoiceControllIcon.setSelected(false);
                    mVoiceTypeList.setVisibility(View.GONE);
                }else{
                    mVoiceControllIcon.setSelected(true);
                    mVoiceTypeList.setVisibility(View.VISIBLE);
                }
            }
        });
        for(int i = 0; i < 6; i++){
            final int index = i;
            // Relies on voice_0 through voice_5 being consecutive generated ids, since the view
            // for option i is looked up as voice_0 + i.
            mVoiceControllViews[i] = findViewById(R.id.voice_0 + i);
            // Each option toggles on its own, so any number can be on at once; the inner loop over
            // j acts only on the clicked index.
            mVoiceControllViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for(int j = 0; j < 6; j++){
                        if (j == index){
                            if (mVoiceControllViews[j].isSelected()){
                                mVoiceControllViews[j].setSelected(false);
                                mCurVoiceChoose[j] = false;
                                if (index == 5) {
                                    mRemindContentLayout.setVisibility(View.GONE);
                                }
                            }else {
                                mVoiceControllViews[j].setSelected(true);
                                mCurVoiceChoose[j] = true;
                                // Turning on option 5 reveals the text editor and focuses it
                                // before asking for the soft keyboard, since the input method is
                                // shown for the focused view.
                                if (index == 5) {
                                    mRemindContentLayout.setVisibility(View.VISIBLE);
                                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    //从控件所在的窗口弹出
                                    mRemindEdit.requestFocus();
                                    imm.showSoftInput(mRemindEdit, InputMethodManager.SHOW_IMPLICIT);
                                }
                            }
                        }
                    }
                }
            });
        }

        // Decodes the stored bit mask into one flag per option before setVoiceIndex paints the
        // views.
        for (int i = 0; i < mVoiceList.length; i++ ){
            if ((remindModel.getVoiceType() & mVoiceList[i]) != 0){
                mCurVoiceChoose[i] = true;
            }else{
                mCurVoiceChoose[i] = false;
            }
        }
        setVoiceIndex();
        // Both panels start expanded.
        setVoiceLayoutState(true);
        setChooseTimeLayoutState(true);

        LinearLayout save = findViewById(R.id.save);
        LinearLayout back = findViewById(R.id.back);

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The range is kept in DataShare rather than in the model, which is why onCreate
                // reloads it from there; state is set to 1 on every save.
                DataShare.putValue("startTime", startTime);
                DataShare.putValue("endTime", endTime);
                DataShare.putValue("state", 1);
                String chooseTime = getChooseTime();
                remindModel.setTime(chooseTime);
                remindModel.setRemindContent(mRemindEdit.getText().toString());
                Log.e("111111","mRemindEdit.getText().toString()=" + mRemindEdit.getText().toString());
                // Sets or clears only the bits listed in mVoiceList and leaves any other bits of
                // voiceType as they were; with voiceType 17 and only option 1 unchecked, bit 16 is
                // cleared and the result is 1.
                for (int i = 0; i < mCurVoiceChoose.length; i++){
                    if (mCurVoiceChoose[i]) {
                        remindModel.setVoiceType(remindModel.getVoiceType() | mVoiceList[i]);
                    }else {
                        remindModel.setVoiceType(remindModel.getVoiceType() & (~mVoiceList[i]));
                    }
                }
                remindDatabase.updateRemind(remindModel);
                RemindManager.Companion.getInstance(RemindEditActivity.this);
                finish();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        scopeTimeView = findViewById(R.id.scope_time_view);

        updateChooseTimeView();
        RelativeLayout scopemtimeLayout = findViewById(R.id.custom_scope_time_layout);
        scopemtimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The builder is kept in a field so the confirm listener can read the chosen range
                // from it.
                builder = new TimePickerDialog.Builder(RemindEditActivity.this)
                        .setTitle(getString(R.string.hour_remind_setting_title))
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Set before updateChooseTimeView so that call selects every
                                    // hour of the new range instead of restoring the saved ones.
                                    isCheckTimeScope = true;
                                    if(builder != null){
                                        startTime = builder.getStartTime();
                                        endTime = builder.endTime;
                                    }
                                    updateChooseTimeView();
                                    dialog.dismiss();
                                }
                            })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                // Opens the picker on the current range.
                builder.setTime(startTime, endTime);
                builder.create().show();
            }
        });
    }

    /**
     * Rebuilds the 24 hour cells: each is reset to its bare label, grey and not clickable, and
     * hours inside the current range are then made clickable and marked with a tick. Which hours
     * start selected depends on isCheckTimeScope: normally the saved time string decides, while
     * after a picker confirm every hour in the range is selected. The flag is cleared at the end
     * so later calls restore from the saved string again.
     */
    private void updateChooseTimeView() {
        scopeTimeView.setText(TimeUtils.formatTimeUnit1(startTime) +"-" + TimeUtils.formatTimeUnit1(endTime));
        for (int i = 0; i < allChooseTimesId.length; i++) {
            chooseTimes.add(false);
            final int num = i;
            final TextView textView = (TextView) findViewById(allChooseTimesId[i]);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!chooseTimes.get(num)){
                        textView.setTextColor(getResources().getColor(R.color.choose_remind_time));
                        chooseTimes.set(num, true);
                    }else{
                        textView.setTextColor(getResources().getColor(R.color.gray3));
                        chooseTimes.set(num, false);
                    }
                }
            });
            String s1 = textView.getText().toString();
            // Keeping only the text before the first space drops a tick added by an earlier call,
            // so repeated calls do not stack ticks.
            textView.setText(s1.split(" ")[0] + "   ");
            textView.setTextColor(getResources().getColor(R.color.gray3));
            // Applied after setOnClickListener, which makes the view clickable, so a cell outside
            // the range ignores taps until the range loop below re-enables it.
            textView.setClickable(false);

            if (!isCheckTimeScope) {
                // Expects a non-null saved time string; a null value fails at the split. Empty
                // entries, as in an empty saved string, are skipped.
                String chooseTime = remindModel.getTime();

                String allTimeScope = TimeUtils.getTimeScope(startTime, endTime);
                String[] allTime2 = chooseTime.split(",");
                String[] allScope = allTimeScope.split(",");

                // An hour is selected when any saved entry parses to it, checked separately from
                // whether it lies in the current range.
                for (int j = 0; j < allTime2.length; j++){
                    if (allTime2[j].isEmpty()) continue;
                    String index = allTime2[j].split(" ")[1].split(":")[0];
                    if (num == Integer.parseInt(index)){
                        chooseTimes.set(num, true);
                        textView.setTextColor(getResources().getColor(R.color.choose_remind_time));
                    }
                }

                // Only hours inside the current range become tappable and get the tick.
                for (int j = 0; j < allScope.length; j++){
                    String index = allScope[j].split(" ")[1].split(":")[0];
                    if (num == Integer.parseInt(index)){
                        textView.setClickable(true);

                        String s = textView.getText().toString().trim() + " √";
                        textView.setText(s);
                    }
                }

            }else {
                String allTimeScope = TimeUtils.getTimeScope(startTime, endTime);
                String[] allScope = allTimeScope.split(",");
                // After a picker confirm every hour in the new range is made clickable, selected,
                // coloured and ticked.
                for (int j = 0; j < allScope.length; j++) {
                    String index = allScope[j].split(" ")[1].split(":")[0];
                    if (num == Integer.parseInt(index)) {
                        textView.setClickable(true);
                        chooseTimes.set(num, true);
                        textView.setTextColor(getResources().getColor(R.color.choose_remind_time));

                        String s = textView.getText().toString().trim() + " √";
                        textView.setText(s);
                    }
                }
            }
        }
        // Cleared here so only the call made from the picker's confirm takes the select-all path.
        isCheckTimeScope = false;
    }
}
