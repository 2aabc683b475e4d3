/*
 * Manages one stored reminder whose time field is a comma-separated list of "yyyy-MM-dd HH:mm"
 * entries, plus an on/off switch kept under the DataShare key "state". When the view is built,
 * initView reads the startTime and endTime hours (defaults 7 and 23), then initData either creates
 * the reminder from that range or moves a stale list forward to today and tomorrow, and schedules
 * it through AlarmTools while the switch is on. The switch listener saves the state and schedules
 * or cancels the reminder; onResume redraws the range label and the colours from DataShare.
 */
package ej.tallalio.easyclock.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ej.tallalio.alarmandreminder.cn.R;
import ej.tallalio.easyclock.AlarmTools;
import ej.tallalio.easyclock.DataShare;
import com.lemon.clock.ui.MainActivity;
import ej.tallalio.easyclock.RemindDatabase;
import ej.tallalio.easyclock.RemindEditActivity;
import ej.tallalio.easyclock.RemindModel;
import ej.tallalio.easyclock.TimeUtils;
import ej.tallalio.easyclock.XiaomiPermissionUtilities;
import ej.tallalio.view.SwitchButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RemindFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Hours read from DataShare; initData needs them set before it runs when no reminder exists
     * yet.
     */
    private int startTime;
    private int endTime;
    private LinearLayout remindView;
    private SwitchButton button;
    private TextView timeScope;
    private TextView titleView;
    private TextView messageView;

    public RemindFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the two strings into the arguments Bundle under ARG_PARAM1 and ARG_PARAM2 so they are
     * kept when the fragment is recreated.
     */
    public static RemindFragment newInstance(String param1, String param2) {
        RemindFragment fragment = new RemindFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

    }

    /**
     * The stored list is rebuilt only when its last entry lies on a day before today; otherwise,
     * while the switch is on, it is sent as it is and the method returns early, without the cancel
     * done at the end.
     */
    private void initData() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        RemindDatabase database = RemindDatabase.getInstance(getActivity());
        RemindModel remind = database.getRemind();
        if (remind == null) {
            Log.e("hhhhhh", "initData  startTime=" + startTime + "...endTime=" + endTime);
            // With no reminder yet, the list comes from getTimeScope over the start and end hours
            // and is saved under id "1" with name "remind".
            String times = TimeUtils.getTimeScope(startTime, endTime);
            Log.e("hhhhhh", "times=" + times);
            remind = new RemindModel();
            remind.setId("1");
            remind.setName("remind");
            remind.setTime(times);
            database.addRemind(remind);
        } else {
            String remindTimes = remind.getTime();
            String[] remindList = remindTimes.split(",");
            Calendar c = Calendar.getInstance();
            c.setTime(new Date());
            String currentDate = sdf.format(c.getTime());
            // The date string is compared with the whole last entry. A "yyyy-MM-dd" string is a
            // prefix of a same-day "yyyy-MM-dd HH:mm" entry and so compares smaller, so an entry
            // dated today or later counts as current and only an entry from an earlier day leads
            // on to the rebuild.
            if (currentDate.compareTo(remindList[remindList.length - 1]) <= 0) {
                Log.e("hhhhhh", "当前日期没有超过数据库中的日期，不做数据库更新");
                if (DataShare.getValue("state") == 1) {
                    AlarmTools.sendRemind(getActivity(), remind);
                }
                return;
            }
            String currentTimes = "";
            // c moves forward one day only after currentDate has been formatted, so nextDate is
            // tomorrow.
            c.add(Calendar.DATE, 1);
            String nextDate = sdf.format(c.getTime());
            // A single entry keeps its time part and is re-dated to today.
            if (remindList.length <= 1) {
                currentTimes = currentDate + " " + remindList[0].split(" ")[1];
            } else {
                // index ends at the last position whose time sorts before the previous one, where
                // the list wraps past midnight. Comparing against remindList[i - 1] works because
                // that slot was already cut to its time part in the previous pass. For 22:00,
                // 23:00, 00:00, 01:00 the index is 2.
                int index = -1;
                for (int i = 0; i < remindList.length; i++) {
                    if (i > 0) {
                        Log.e("hhhhhh", "remindTimes[i]=" + remindList[i - 1]);
                        if (remindList[i].split(" ")[1].compareTo(remindList[i - 1]) < 0) {
                            index = i;
                        }
                    }
                    remindList[i] = remindList[i].split(" ")[1];
                }
                // Entries before index get today's date and the rest tomorrow's, so the example
                // becomes today 22:00, today 23:00, tomorrow 00:00, tomorrow 01:00; when no wrap
                // is found index stays -1 and every entry gets today. Only the last entry has no
                // trailing comma.
                for (int i = 0; i < remindList.length; i++) {
                    if (index > 0) {
                        if (i < index) {
                            currentTimes = currentTimes + currentDate + " " + remindList[i] + ",";
                        } else if (i == remindList.length - 1) {
                            currentTimes = currentTimes + nextDate + " " + remindList[i];
                        } else {
                            currentTimes = currentTimes + nextDate + " " + remindList[i] + ",";
                        }
                    } else {
                        if (i == remindList.length - 1) {
                            currentTimes = currentTimes + currentDate + " " + remindList[i];
                        } else {
                            currentTimes = currentTimes + currentDate + " " + remindList[i] + ",";
                        }
                    }
                }
            }
            Log.e("hhhhhh", "main newRemindTimes=" + currentTimes);
            remind.setId("1");
            remind.setName("remind");
            remind.setTime(currentTimes);
            database.updateRemind(remind);
        }
        // While the switch is on, the existing schedule is cancelled before the new or rebuilt
        // reminder is sent.
        if (DataShare.getValue("state") == 1) {
            AlarmTools.cancelRemind(getActivity());
            AlarmTools.sendRemind(getActivity(), remind);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View intemView = inflater.inflate(R.layout.fragment_remind_layout, container, false);
        initView(intemView);
        return intemView;
    }

    /**
     * startTime and endTime are read before initData, which uses them when it has to create the
     * reminder; initData runs every time the view is created.
     */
    public void initView(View view) {
        startTime = DataShare.getValue("startTime", 7);
        endTime = DataShare.getValue("endTime", 23);
        initData();
        remindView = view.findViewById(R.id.remind_view);
        button = view.findViewById(R.id.button);
        timeScope = view.findViewById(R.id.time_scope);
        titleView = view.findViewById(R.id.title);
        messageView = view.findViewById(R.id.message);

        remindView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the editor is gated by the same permission check that ClockFragment uses
                // before adding a clock; a failed check just returns.
                boolean confirm = permissionConfirm();
                if (!confirm) {
                    if (getActivity() instanceof MainActivity) {
                        // No permission prompt is shown from here.
                    }
                    return;
                }
                Intent intent = new Intent(getActivity(), RemindEditActivity.class);
                getActivity().startActivity(intent);
            }
        });
        button.setOnChangeListener(new SwitchButton.OnChangeListener() {
            @Override
            public void onChange(SwitchButton sb, boolean state) {
                // Turning on stores state 1 and reads the reminder fresh from the database before
                // sending it; turning off stores 0 and cancels. The colours match those that
                // onResume applies for each state.
                if (state) {
                    remindView.setBackgroundResource(R.drawable.clock_item_click_bg);
                    timeScope.setTextColor(getActivity().getResources().getColor(R.color
                        .clock_item_open_text_color3));
                    titleView.setTextColor(getActivity().getResources().getColor(R.color
                        .clock_item_open_text_color));
                    messageView.setTextColor(getActivity().getResources().getColor(R.color
                        .alarm_begin_roung_color));
                    DataShare.putValue("state", 1);
                    RemindModel remind = RemindDatabase.getInstance(getActivity()).getRemind();
                    AlarmTools.sendRemind(getActivity(), remind);
                } else {
                    remindView.setBackgroundResource(R.drawable.clock_item_click_bg2);
                    timeScope.setTextColor(getActivity().getResources().getColor(R.color.white));
                    titleView.setTextColor(getActivity().getResources().getColor(R.color.white));
                    messageView.setTextColor(getActivity().getResources().getColor(R.color.white));
                    DataShare.putValue("state", 0);
                    AlarmTools.cancelRemind(getActivity());

                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, but only the range label is refreshed from them; initData is
        // not rerun here.
        startTime = DataShare.getValue("startTime", 7);
        endTime = DataShare.getValue("endTime", 23);
        timeScope.setText(TimeUtils.formatTimeUnit1(startTime) + "-" + TimeUtils.formatTimeUnit1
            (endTime));
        // The switch is set from the stored state through setStateWithNoCB instead of the listener
        // path, and the matching colours are applied directly below.
        button.setStateWithNoCB(DataShare.getValue("state") == 1, false);
        if (DataShare.getValue("state") == 0) {
            remindView.setBackgroundResource(R.drawable.clock_item_click_bg2);
            titleView.setTextColor(getActivity().getResources().getColor(R.color.white));
            timeScope.setTextColor(getActivity().getResources().getColor(R.color.white));
            messageView.setTextColor(getActivity().getResources().getColor(R.color.white));
        } else {
            remindView.setBackgroundResource(R.drawable.clock_item_click_bg);
            timeScope.setTextColor(getActivity().getResources().getColor(R.color
                .clock_item_open_text_color3));
            titleView.setTextColor(getActivity().getResources().getColor(R.color
                .clock_item_open_text_color));
            messageView.setTextColor(getActivity().getResources().getColor(R.color
                .alarm_begin_roung_color));
        }
    }

    /**
     * True only when lock_app_check, auto_start_check and background_run_check each read 1 and
     * overlay drawing is allowed, with the custom permissions 10020 and 10021 also required on
     * MIUI.
     */
    public boolean permissionConfirm() {
        boolean flag = true;
        if (XiaomiPermissionUtilities.isMIUI()) {
            if (DataShare.getValue("lock_app_check") != 1
                || DataShare.getValue("auto_start_check") != 1
                || DataShare.getValue("background_run_check") != 1
                || !Settings.canDrawOverlays(getActivity())
                || !XiaomiPermissionUtilities.isCustomPermissionGranted(10020)
                || !XiaomiPermissionUtilities.isCustomPermissionGranted(10021)) {
                flag = false;
            }
        } else {
            if (DataShare.getValue("lock_app_check") != 1
                || DataShare.getValue("auto_start_check") != 1
                || DataShare.getValue("background_run_check") != 1
                || !Settings.canDrawOverlays(getActivity())) {
                flag = false;
            }
        }
        return flag;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


}
