/*
 * Wraps the first sleep settings layout. It holds seven day text views; a group and a value text
 * view each for remind, ring and time; a speech group with an editable text field; and a
 * repeat-date container. inflate passes the layout root to bind, which resolves all sixteen
 * children by id in a fixed order. bind calls the private constructor only after every child is
 * found. The caller gets the root through getRoot and each child as a final field set once in the
 * constructor.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class FragmentSleepSetting1LayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it receives to LinearLayout, so a root of another
     * type fails with ClassCastException before the constructor runs.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * sleepDay1 to sleepDay7 are seven separate fields bound to sleep_day_1 to sleep_day_7 in that
     * numeric order. The binding offers no array over them, so code that walks the days must name
     * each field.
     */
    @NonNull
    public final TextView sleepDay1;

    @NonNull
    public final TextView sleepDay2;

    @NonNull
    public final TextView sleepDay3;

    @NonNull
    public final TextView sleepDay4;

    @NonNull
    public final TextView sleepDay5;

    @NonNull
    public final TextView sleepDay6;

    @NonNull
    public final TextView sleepDay7;

    @NonNull
    public final LinearLayout sleepRemindGroup;

    @NonNull
    public final TextView sleepRemindView;

    @NonNull
    public final LinearLayout sleepRepeatDate;

    @NonNull
    public final LinearLayout sleepRingGroup;

    @NonNull
    public final TextView sleepRingView;

    @NonNull
    public final EditText sleepSpeechContent;

    @NonNull
    public final LinearLayout sleepSpeechGroup;

    @NonNull
    public final LinearLayout sleepTimeGroup;

    @NonNull
    public final TextView sleepTimeView;

    /**
     * The constructor is private and takes all sixteen views by position, in the same order as the
     * fields. The single call in bind must pass them in this order. Many parameters share the
     * TextView or LinearLayout type, so a swap would still compile.
     */
    private FragmentSleepSetting1LayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView sleepDay1, @NonNull TextView sleepDay2, @NonNull TextView sleepDay3,
            @NonNull TextView sleepDay4, @NonNull TextView sleepDay5, @NonNull TextView sleepDay6,
            @NonNull TextView sleepDay7, @NonNull LinearLayout sleepRemindGroup,
            @NonNull TextView sleepRemindView, @NonNull LinearLayout sleepRepeatDate,
            @NonNull LinearLayout sleepRingGroup, @NonNull TextView sleepRingView,
            @NonNull EditText sleepSpeechContent, @NonNull LinearLayout sleepSpeechGroup,
            @NonNull LinearLayout sleepTimeGroup, @NonNull TextView sleepTimeView) {
        this.rootView = rootView;
        this.sleepDay1 = sleepDay1;
        this.sleepDay2 = sleepDay2;
        this.sleepDay3 = sleepDay3;
        this.sleepDay4 = sleepDay4;
        this.sleepDay5 = sleepDay5;
        this.sleepDay6 = sleepDay6;
        this.sleepDay7 = sleepDay7;
        this.sleepRemindGroup = sleepRemindGroup;
        this.sleepRemindView = sleepRemindView;
        this.sleepRepeatDate = sleepRepeatDate;
        this.sleepRingGroup = sleepRingGroup;
        this.sleepRingView = sleepRingView;
        this.sleepSpeechContent = sleepSpeechContent;
        this.sleepSpeechGroup = sleepSpeechGroup;
        this.sleepTimeGroup = sleepTimeGroup;
        this.sleepTimeView = sleepTimeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSleepSetting1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSleepSetting1LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root that bind needs. When
        // attachToParent is true, the root is added to the parent afterwards, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_sleep_setting_1_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSleepSetting1LayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so at any break it holds the id that was not found.
        // Lookups run days 1 to 7, then remind, repeat date, ring, speech and time, matching the
        // field order.
        missingId: {
            id = R.id.sleep_day_1;
            TextView sleepDay1 = ViewBindings.findChildViewById(rootView, id);
            if (sleepDay1 == null) {
                break missingId;
            }

            id = R.id.sleep_day_2;
            TextView sleepDay2 = ViewBindings.findChildViewById(rootView, id);
            if (sleepDay2 == null) {
                break missingId;
            }

            id = R.id.sleep_day_3;
            TextView sleepDay3 = ViewBindings.findChildViewById(rootView, id);
            if (sleepDay3 == null) {
                break missingId;
            }

            id = R.id.sleep_day_4;
            TextView sleepDay4 = ViewBindings.findChildViewById(rootView, id);
            if (sleepDay4 == null) {
                break missingId;
            }

            id = R.id.sleep_day_5;
            TextView sleepDay5 = ViewBindings.findChildViewById(rootView, id);
            if (sleepDay5 == null) {
                break missingId;
            }

            id = R.id.sleep_day_6;
            TextView sleepDay6 = ViewBindings.findChildViewById(rootView, id);
            if (sleepDay6 == null) {
                break missingId;
            }

            id = R.id.sleep_day_7;
            TextView sleepDay7 = ViewBindings.findChildViewById(rootView, id);
            if (sleepDay7 == null) {
                break missingId;
            }

            id = R.id.sleep_remind_group;
            LinearLayout sleepRemindGroup = ViewBindings.findChildViewById(rootView, id);
            if (sleepRemindGroup == null) {
                break missingId;
            }

            id = R.id.sleep_remind_view;
            TextView sleepRemindView = ViewBindings.findChildViewById(rootView, id);
            if (sleepRemindView == null) {
                break missingId;
            }

            id = R.id.sleep_repeat_date;
            LinearLayout sleepRepeatDate = ViewBindings.findChildViewById(rootView, id);
            if (sleepRepeatDate == null) {
                break missingId;
            }

            id = R.id.sleep_ring_group;
            LinearLayout sleepRingGroup = ViewBindings.findChildViewById(rootView, id);
            if (sleepRingGroup == null) {
                break missingId;
            }

            id = R.id.sleep_ring_view;
            TextView sleepRingView = ViewBindings.findChildViewById(rootView, id);
            if (sleepRingView == null) {
                break missingId;
            }

            // findChildViewById infers EditText from the variable's type. If the view with this id
            // were of another type, the assignment would throw ClassCastException rather than
            // reach the break.
            id = R.id.sleep_speech_content;
            EditText sleepSpeechContent = ViewBindings.findChildViewById(rootView, id);
            if (sleepSpeechContent == null) {
                break missingId;
            }

            id = R.id.sleep_speech_group;
            LinearLayout sleepSpeechGroup = ViewBindings.findChildViewById(rootView, id);
            if (sleepSpeechGroup == null) {
                break missingId;
            }

            id = R.id.sleep_time_group;
            LinearLayout sleepTimeGroup = ViewBindings.findChildViewById(rootView, id);
            if (sleepTimeGroup == null) {
                break missingId;
            }

            id = R.id.sleep_time_view;
            TextView sleepTimeView = ViewBindings.findChildViewById(rootView, id);
            if (sleepTimeView == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed. For example, with sleep_ring_view
            // missing, the eleven earlier lookups pass, the twelfth breaks and no binding is
            // created.
            return new FragmentSleepSetting1LayoutBinding((LinearLayout) rootView, sleepDay1,
                    sleepDay2, sleepDay3, sleepDay4, sleepDay5, sleepDay6, sleepDay7,
                    sleepRemindGroup, sleepRemindView, sleepRepeatDate, sleepRingGroup,
                    sleepRingView, sleepSpeechContent, sleepSpeechGroup, sleepTimeGroup,
                    sleepTimeView);
        }
        // In that case the thrown message names sleep_ring_view through getResourceName, so the
        // missing id can be read straight from the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
