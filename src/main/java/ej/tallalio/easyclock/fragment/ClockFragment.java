/*
 * Shows the user's alarm clocks in a swipeable list, keeps that list in step with the Database and
 * shows a line naming the next open alarm. mClockList is created once in onCreate and handed to
 * ClockAdapter in initView, so every later change is made in place on that same list and followed
 * by notifyDataSetChanged. onResume reloads the list from the database, seeds two default clocks
 * the first time it finds the list empty, and recomputes the nearest-alarm text. Adding or editing
 * opens EditActivity, and deleting happens either through a swipe menu action or through the
 * confirmation popup built in deleteClock.
 */
package ej.tallalio.easyclock.fragment;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.lemon.clock.ui.floatbutton.LockReceiver;

import ej.tallalio.adapter.ClockAdapter;
import ej.tallalio.alarmandreminder.cn.R;
import ej.tallalio.easyclock.AlarmTools;
import ej.tallalio.easyclock.DataShare;
import ej.tallalio.easyclock.Database;
import com.lemon.clock.ui.alarm.EditActivity;
import com.lemon.clock.ui.MainActivity;
import ej.tallalio.easyclock.TimeUtils;
import ej.tallalio.easyclock.Tools;
import ej.tallalio.easyclock.XiaomiPermissionUtilities;
import ej.tallalio.model.ClockModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ClockFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private Database mDatabase;
    /**
     * Shared by reference with mAdapter, so it must be changed in place and never reassigned, or
     * the list view would keep showing the old instance.
     */
    private List<ClockModel> mClockList;
    private SwipeMenuListView mListView;
    private ClockAdapter mAdapter;
    private View mRoot;
    private TextView mNearestClock;
    private View mAdd;
    private ComponentName componentName;
    private DevicePolicyManager policyManager;
    /**
     * The delete confirmation popup being shown, if any; deleteClock dismisses the previous one
     * before replacing it, and the popup's listeners dismiss whichever popup this field points to
     * at that moment.
     */
    private PopupWindow mMenuPop;
    private TextView mTips;

    public ClockFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the two strings into the fragment's arguments Bundle under ARG_PARAM1 and ARG_PARAM2,
     * which the framework keeps when it recreates the fragment through the empty constructor.
     */
    public static ClockFragment newInstance(String param1, String param2) {
        ClockFragment fragment = new ClockFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Depends on onCreate having already created mClockList and mDatabase, because the adapter and
     * the listeners use both.
     */
    private void initView(View view) {
        mRoot = view.findViewById(R.id.root);
        mListView = (SwipeMenuListView) view.findViewById(R.id.mainList);
        mAdapter = new ClockAdapter(this, mClockList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The whole selected ClockModel goes to the editor under the "data" extra; since
                // onResume reloads the list from the database, whatever ends up saved there is
                // shown when this fragment resumes.
                Intent intent = new Intent(getActivity(), EditActivity.class);
                intent.putExtra("data", mClockList.get(position));
                startActivityForResult(intent, 1);
            }
        });
        mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Swipe delete removes the clock from memory and the database right away. Unlike
                // deleteClock, it shows no confirmation; it also clears the notification and
                // refreshes the nearest-alarm text.
                final ClockModel cm = mClockList.get(position);
                mClockList.remove(cm);
                mDatabase.deleteClcok(cm);
                AlarmTools.clearNotfication(getActivity(), cm);
                mAdapter.notifyDataSetChanged();
                resetNearestText();
                return false;
            }
        });
        mNearestClock = (TextView) view.findViewById(R.id.nearest_clock);
        mAdd = (View) view.findViewById(R.id.add);
        mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adding is blocked until permissionConfirm passes; on failure the click returns
                // without opening the editor.
                boolean confirm = permissionConfirm();
                if (!confirm) {
                    if (getActivity() instanceof MainActivity) {
                        // No permission prompt is shown from here.
                    }
                    return;
                }
                Intent intent = new Intent(getActivity(), EditActivity.class);
                startActivityForResult(intent, 1);
            }
        });
        mRoot = view.findViewById(R.id.root);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mDatabase = Database.getInstance(getActivity());
        mClockList = new ArrayList<>();
        componentName = new ComponentName(getActivity(), LockReceiver.class);
        policyManager = (DevicePolicyManager) getActivity().getSystemService(Context
            .DEVICE_POLICY_SERVICE);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_clock_layout, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onDetach() {

        super.onDetach();
    }

    @Override
    public void onResume() {

        super.onResume();

        // Clearing and refilling the same list keeps the adapter's reference valid, and makes the
        // database the source of the list on every resume.
        mClockList.clear();
        mClockList.addAll(mDatabase.getAllClocks());
        if (mClockList.size() == 0) {
            addDefaultClock();
        }
        resetNearestText();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true only when lock_app_check, auto_start_check and background_run_check each read 1
     * and the app may draw overlays; on MIUI the custom permissions 10020 and 10021 must also be
     * granted. Any one failing check makes the result false.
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


    private void addDefaultClock() {
        // The flag is stored as 1 before anything is inserted, so the defaults are added at most
        // once while that stored value lasts; if the user later deletes every clock, onResume
        // finds the list empty again but nothing is re-added.
        if (DataShare.getValue("addDefault") == 0) {
            DataShare.putValue("addDefault", 1);
            ClockModel cm;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            cm = new ClockModel();
            cm.isRepeat = true;
            cm.isOpen = false;
            // 1 * 10 * 60 * 1000 = 600000 ms, ten minutes.
            cm.putOffTime = 1 * 10 * 60 * 1000;
            cm.time = "07:00";
            cm.repeatMode = 65536;
            // calNextAlarmTime is only called after time and repeatMode are filled in, and its
            // result is stored in the same "yyyy-MM-dd HH:mm" pattern that resetNearestText
            // parses.
            cm.nextTime = sdf.format(AlarmTools.calNextAlarmTime(cm));
            cm.name = getString(R.string.work_clock);
            cm.voiceType = 65809;
            cm.ringType = 3;
            // With no default alarm ringtone on the device the URI is null and ringPath becomes an
            // empty string rather than null; the second default reuses this same alert value.
            Uri alert = RingtoneManager.getActualDefaultRingtoneUri(getActivity(), RingtoneManager
                .TYPE_ALARM);
            if (alert != null) {
                cm.ringPath = alert.toString();
            } else {
                cm.ringPath = "";
            }
            mDatabase.insertClcok(cm);
            mClockList.add(cm);


            cm = new ClockModel();
            cm.isRepeat = true;
            cm.isOpen = false;
            cm.putOffTime = 1 * 10 * 60 * 1000;
            cm.time = "09:00";
            cm.repeatMode = 16777216;
            cm.nextTime = sdf.format(AlarmTools.calNextAlarmTime(cm));
            cm.name = getString(R.string.work_clock2);
            cm.voiceType = 65809;
            RingtoneManager.getActualDefaultRingtoneUri(getActivity(), RingtoneManager
                .TYPE_ALARM);
            cm.ringType = 3;
            if (alert != null) {
                cm.ringPath = alert.toString();
            } else {
                cm.ringPath = "";
            }
            mDatabase.insertClcok(cm);
            mClockList.add(cm);
        }
    }

    /**
     * Shows no_clocks for an empty list; otherwise it first sets no_start_clocks and replaces it
     * only if the whole try block completes. Closed clocks and those with an empty nextTime are
     * skipped, so with open clocks due at 07:00 and 09:00 on the same day and a closed one at
     * 06:00, the 07:00 clock wins. A parse or formatting exception leaves no_start_clocks in
     * place.
     */
    public void resetNearestText() {
        if (mClockList.size() == 0) {
            mNearestClock.setText(getString(R.string.no_clocks));
        } else {
            mNearestClock.setText(getString(R.string.no_start_clocks));
            try {
                ClockModel minModel = null;
                Date minDate = null;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                for (ClockModel model : mClockList) {
                    if (!TextUtils.isEmpty(model.nextTime) && model.isOpen) {
                        Date nextDate = sdf.parse(model.nextTime);
                        // Strict before means that on a tie the clock that comes first in the list
                        // is kept.
                        if (minDate == null || nextDate.before(minDate)) {
                            minDate = nextDate;
                            minModel = model;
                        }
                    }
                }
                mNearestClock.setText(getString(R.string.nearest_tips1) + TimeUtils
                    .getNextRingString2(getActivity(), minModel) + getString(R
                    .string.nearest_tips2));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Asks for confirmation in a screen-wide popup before removing cm. The database row is deleted
     * only when confirm is tapped; cancel, the back key and touches on the popup background that
     * no child consumes all just dismiss it.
     */
    public void deleteClock(final ClockModel cm) {
        if (mMenuPop != null) {
            mMenuPop.dismiss();
        }
        View view = View.inflate(getActivity(), R.layout.delete_alert, null);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        View confirm = view.findViewById(R.id.confirm);
        View cancel = view.findViewById(R.id.cancel);
        TextView tv = (TextView) view.findViewById(R.id.text);
        tv.setText(getString(R.string.isdelete));

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same teardown as swipe delete, and the nearest text is recomputed last so it
                // reflects the shortened list.
                mDatabase.deleteClcok(cm);
                mClockList.remove(cm);
                AlarmTools.clearNotfication(getActivity(), cm);
                mAdapter.notifyDataSetChanged();
                mMenuPop.dismiss();
                resetNearestText();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMenuPop.dismiss();
            }
        });

        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK) {
                    mMenuPop.dismiss();
                    return true;
                }
                return false;
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mMenuPop != null && mMenuPop.isShowing()) {
                    mMenuPop.dismiss();
                    return true;
                }
                return false;
            }
        });
        // The final true makes the popup focusable, which together with the focusable view lets
        // the back key reach the key listener above.
        mMenuPop = new PopupWindow(view, Tools.getScreenWidth(getActivity()), ViewGroup
            .LayoutParams.WRAP_CONTENT, true);
        mMenuPop.setAnimationStyle(R.style.popwin_anim_style_bottom);
        // With NO_GRAVITY, a y offset equal to the screen height places the popup at the bottom
        // edge, where the bottom animation style brings it in.
        mMenuPop.showAtLocation(mRoot, Gravity.NO_GRAVITY, 0, Tools.getScreenHeight(getActivity()));
    }


}
