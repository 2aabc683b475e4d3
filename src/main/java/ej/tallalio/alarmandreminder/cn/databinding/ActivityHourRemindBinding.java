/*
 * Binds the activity_hour_remind layout to typed, final view references. Both inflate methods
 * build the view tree from the layout and pass its root to bind. bind looks up each required child
 * by resource ID and stops at the first one that is absent, throwing a NullPointerException that
 * names that ID. When every lookup succeeds it calls the private constructor, so callers can only
 * get an instance whose fields are all filled. getRoot then returns the top-level LinearLayout
 * that the lookups searched under.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lemon.clock.weight.HourRemindTimePicker;

import ej.tallalio.alarmandreminder.cn.R;

/**
 * Immutable holder. Every field is assigned once in the constructor, and only bind calls the
 * constructor after its checks pass, so no field is null in a constructed instance.
 */
public final class ActivityHourRemindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Public and final so an activity can read the view directly, for example to attach a click
     * listener, without another findViewById call.
     */
    @NonNull
    public final ImageView cancelButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final LinearLayout customTimeGroup;

    @NonNull
    public final LinearLayout floatShowGroup;

    @NonNull
    public final ImageView floatShowVipTipsView;

    @NonNull
    public final TextView halfHourCloseButton;

    @NonNull
    public final ImageView halfHourCloseCheckView;

    @NonNull
    public final TextView halfHourRingButton;

    @NonNull
    public final ImageView halfHourRingCheckView;

    @NonNull
    public final TextView halfHourSpeakButton;

    @NonNull
    public final ImageView halfHourSpeakCheckView;

    /**
     * The only EditText in the binding, found by R.id.remind_speak_view like the other children.
     */
    @NonNull
    public final EditText remindSpeakView;

    @NonNull
    public final LinearLayout repeatGroup;

    @NonNull
    public final TextView repeatView;

    /**
     * Not looked up by ID. bind casts the bound view itself and stores it here, so root and
     * getRoot() refer to the same LinearLayout.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Switch showFloatButton;

    @NonNull
    public final ImageView speakCustomCheckView;

    /**
     * The CheckBox fields and the ImageView fields whose names end in CheckView are separate
     * lookups by separate IDs. Nothing in this class ties one to another.
     */
    @NonNull
    public final CheckBox speakCustomView;

    @NonNull
    public final ImageView speakDateCheckView;

    @NonNull
    public final CheckBox speakDateView;

    @NonNull
    public final LinearLayout speakGroup;

    @NonNull
    public final ImageView speakLunarCheckView;

    @NonNull
    public final CheckBox speakLunarView;

    @NonNull
    public final ImageView speakRingtoneCheckView;

    @NonNull
    public final CheckBox speakRingtoneView;

    @NonNull
    public final ImageView speakTimeCheckView;

    @NonNull
    public final CheckBox speakTimeView;

    @NonNull
    public final ImageView speakWeatherCheckView;

    @NonNull
    public final CheckBox speakWeatherView;

    @NonNull
    public final ImageView speakWeekCheckView;

    @NonNull
    public final CheckBox speakWeekView;

    /**
     * Typed as the custom picker class, so the layout element behind R.id.time_picker_view must be
     * that class or a subclass. Otherwise the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final HourRemindTimePicker timePickerView;

    /**
     * Only stores the arguments. It does no checking of its own and relies on bind having rejected
     * every null.
     */
    private ActivityHourRemindBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelButton,
            @NonNull TextView confirmButton, @NonNull LinearLayout customTimeGroup,
            @NonNull LinearLayout floatShowGroup, @NonNull ImageView floatShowVipTipsView,
            @NonNull TextView halfHourCloseButton, @NonNull ImageView halfHourCloseCheckView,
            @NonNull TextView halfHourRingButton, @NonNull ImageView halfHourRingCheckView,
            @NonNull TextView halfHourSpeakButton, @NonNull ImageView halfHourSpeakCheckView,
            @NonNull EditText remindSpeakView, @NonNull LinearLayout repeatGroup,
            @NonNull TextView repeatView, @NonNull LinearLayout root, @NonNull ScrollView scrollView,
            @NonNull Switch showFloatButton, @NonNull ImageView speakCustomCheckView,
            @NonNull CheckBox speakCustomView, @NonNull ImageView speakDateCheckView,
            @NonNull CheckBox speakDateView, @NonNull LinearLayout speakGroup,
            @NonNull ImageView speakLunarCheckView, @NonNull CheckBox speakLunarView,
            @NonNull ImageView speakRingtoneCheckView, @NonNull CheckBox speakRingtoneView,
            @NonNull ImageView speakTimeCheckView, @NonNull CheckBox speakTimeView,
            @NonNull ImageView speakWeatherCheckView, @NonNull CheckBox speakWeatherView,
            @NonNull ImageView speakWeekCheckView, @NonNull CheckBox speakWeekView,
            @NonNull HourRemindTimePicker timePickerView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.customTimeGroup = customTimeGroup;
        this.floatShowGroup = floatShowGroup;
        this.floatShowVipTipsView = floatShowVipTipsView;
        this.halfHourCloseButton = halfHourCloseButton;
        this.halfHourCloseCheckView = halfHourCloseCheckView;
        this.halfHourRingButton = halfHourRingButton;
        this.halfHourRingCheckView = halfHourRingCheckView;
        this.halfHourSpeakButton = halfHourSpeakButton;
        this.halfHourSpeakCheckView = halfHourSpeakCheckView;
        this.remindSpeakView = remindSpeakView;
        this.repeatGroup = repeatGroup;
        this.repeatView = repeatView;
        this.root = root;
        this.scrollView = scrollView;
        this.showFloatButton = showFloatButton;
        this.speakCustomCheckView = speakCustomCheckView;
        this.speakCustomView = speakCustomView;
        this.speakDateCheckView = speakDateCheckView;
        this.speakDateView = speakDateView;
        this.speakGroup = speakGroup;
        this.speakLunarCheckView = speakLunarCheckView;
        this.speakLunarView = speakLunarView;
        this.speakRingtoneCheckView = speakRingtoneCheckView;
        this.speakRingtoneView = speakRingtoneView;
        this.speakTimeCheckView = speakTimeCheckView;
        this.speakTimeView = speakTimeView;
        this.speakWeatherCheckView = speakWeatherCheckView;
        this.speakWeatherView = speakWeatherView;
        this.speakWeekCheckView = speakWeekCheckView;
        this.speakWeekView = speakWeekView;
        this.timePickerView = timePickerView;
    }

    /**
     * Checks the children in a fixed order: cancel_button first, time_picker_view last. It either
     * returns a fully populated binding or throws. It never returns a partial binding or null.
     */
    @NonNull
    public static ActivityHourRemindBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. After a break it still names the view that was
        // not found, and the error message is built from it.
        int id;
        // Labeled block. Any break missingId skips the return below and lands on the throw, so a
        // single exit point handles every missing view.
        missingId: {
            id = R.id.cancel_button;
            // findChildViewById searches the descendants of rootView, not rootView itself. The
            // generic result is cast to ImageView at this assignment, so a view of another type
            // under this ID throws ClassCastException rather than the missing-view error.
            ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
            // A null result means no descendant carries this ID. Later lookups are skipped, so
            // only the first absent view is ever reported.
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.custom_time_group;
            LinearLayout customTimeGroup = ViewBindings.findChildViewById(rootView, id);
            if (customTimeGroup == null) {
                break missingId;
            }

            id = R.id.float_show_group;
            LinearLayout floatShowGroup = ViewBindings.findChildViewById(rootView, id);
            if (floatShowGroup == null) {
                break missingId;
            }

            id = R.id.float_show_vip_tips_view;
            ImageView floatShowVipTipsView = ViewBindings.findChildViewById(rootView, id);
            if (floatShowVipTipsView == null) {
                break missingId;
            }

            id = R.id.half_hour_close_button;
            TextView halfHourCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (halfHourCloseButton == null) {
                break missingId;
            }

            id = R.id.half_hour_close_check_view;
            ImageView halfHourCloseCheckView = ViewBindings.findChildViewById(rootView, id);
            if (halfHourCloseCheckView == null) {
                break missingId;
            }

            id = R.id.half_hour_ring_button;
            TextView halfHourRingButton = ViewBindings.findChildViewById(rootView, id);
            if (halfHourRingButton == null) {
                break missingId;
            }

            id = R.id.half_hour_ring_check_view;
            ImageView halfHourRingCheckView = ViewBindings.findChildViewById(rootView, id);
            if (halfHourRingCheckView == null) {
                break missingId;
            }

            id = R.id.half_hour_speak_button;
            TextView halfHourSpeakButton = ViewBindings.findChildViewById(rootView, id);
            if (halfHourSpeakButton == null) {
                break missingId;
            }

            id = R.id.half_hour_speak_check_view;
            ImageView halfHourSpeakCheckView = ViewBindings.findChildViewById(rootView, id);
            if (halfHourSpeakCheckView == null) {
                break missingId;
            }

            id = R.id.remind_speak_view;
            EditText remindSpeakView = ViewBindings.findChildViewById(rootView, id);
            if (remindSpeakView == null) {
                break missingId;
            }

            id = R.id.repeat_group;
            LinearLayout repeatGroup = ViewBindings.findChildViewById(rootView, id);
            if (repeatGroup == null) {
                break missingId;
            }

            id = R.id.repeat_view;
            TextView repeatView = ViewBindings.findChildViewById(rootView, id);
            if (repeatView == null) {
                break missingId;
            }

            // The bound view is used as root directly instead of being searched for. A rootView
            // that is not a LinearLayout fails here with ClassCastException, after the earlier
            // lookups but before scroll_view and the rest.
            LinearLayout root = (LinearLayout) rootView;

            // Lookups continue in the same pattern after the root cast. Each one still overwrites
            // id, so a failure below reports its own ID.
            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.show_float_button;
            Switch showFloatButton = ViewBindings.findChildViewById(rootView, id);
            if (showFloatButton == null) {
                break missingId;
            }

            id = R.id.speak_custom_check_view;
            ImageView speakCustomCheckView = ViewBindings.findChildViewById(rootView, id);
            if (speakCustomCheckView == null) {
                break missingId;
            }

            id = R.id.speak_custom_view;
            CheckBox speakCustomView = ViewBindings.findChildViewById(rootView, id);
            if (speakCustomView == null) {
                break missingId;
            }

            id = R.id.speak_date_check_view;
            ImageView speakDateCheckView = ViewBindings.findChildViewById(rootView, id);
            if (speakDateCheckView == null) {
                break missingId;
            }

            id = R.id.speak_date_view;
            CheckBox speakDateView = ViewBindings.findChildViewById(rootView, id);
            if (speakDateView == null) {
                break missingId;
            }

            id = R.id.speak_group;
            LinearLayout speakGroup = ViewBindings.findChildViewById(rootView, id);
            if (speakGroup == null) {
                break missingId;
            }

            id = R.id.speak_lunar_check_view;
            ImageView speakLunarCheckView = ViewBindings.findChildViewById(rootView, id);
            if (speakLunarCheckView == null) {
                break missingId;
            }

            id = R.id.speak_lunar_view;
            CheckBox speakLunarView = ViewBindings.findChildViewById(rootView, id);
            if (speakLunarView == null) {
                break missingId;
            }

            id = R.id.speak_ringtone_check_view;
            ImageView speakRingtoneCheckView = ViewBindings.findChildViewById(rootView, id);
            if (speakRingtoneCheckView == null) {
                break missingId;
            }

            id = R.id.speak_ringtone_view;
            CheckBox speakRingtoneView = ViewBindings.findChildViewById(rootView, id);
            if (speakRingtoneView == null) {
                break missingId;
            }

            id = R.id.speak_time_check_view;
            ImageView speakTimeCheckView = ViewBindings.findChildViewById(rootView, id);
            if (speakTimeCheckView == null) {
                break missingId;
            }

            id = R.id.speak_time_view;
            CheckBox speakTimeView = ViewBindings.findChildViewById(rootView, id);
            if (speakTimeView == null) {
                break missingId;
            }

            id = R.id.speak_weather_check_view;
            ImageView speakWeatherCheckView = ViewBindings.findChildViewById(rootView, id);
            if (speakWeatherCheckView == null) {
                break missingId;
            }

            id = R.id.speak_weather_view;
            CheckBox speakWeatherView = ViewBindings.findChildViewById(rootView, id);
            if (speakWeatherView == null) {
                break missingId;
            }

            id = R.id.speak_week_check_view;
            ImageView speakWeekCheckView = ViewBindings.findChildViewById(rootView, id);
            if (speakWeekCheckView == null) {
                break missingId;
            }

            id = R.id.speak_week_view;
            CheckBox speakWeekView = ViewBindings.findChildViewById(rootView, id);
            if (speakWeekView == null) {
                break missingId;
            }

            // Last of 32 lookups. Reaching the return means every one found a view.
            id = R.id.time_picker_view;
            HourRemindTimePicker timePickerView = ViewBindings.findChildViewById(rootView, id);
            if (timePickerView == null) {
                break missingId;
            }

            // rootView is cast again for the private rootView field, and root is passed as the
            // separate root field. Both arguments are the same object.
            return new ActivityHourRemindBinding((LinearLayout) rootView, cancelButton, confirmButton,
                    customTimeGroup, floatShowGroup, floatShowVipTipsView, halfHourCloseButton,
                    halfHourCloseCheckView, halfHourRingButton, halfHourRingCheckView,
                    halfHourSpeakButton, halfHourSpeakCheckView, remindSpeakView, repeatGroup,
                    repeatView, root, scrollView, showFloatButton, speakCustomCheckView,
                    speakCustomView, speakDateCheckView, speakDateView, speakGroup,
                    speakLunarCheckView, speakLunarView, speakRingtoneCheckView, speakRingtoneView,
                    speakTimeCheckView, speakTimeView, speakWeatherCheckView, speakWeatherView,
                    speakWeekCheckView, speakWeekView, timePickerView);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // package:type/entry name. For example, a layout lacking speak_group, with all earlier
        // views present, yields a message ending in the full name of R.id.speak_group.
        String missingId = rootView.getResources().getResourceName(id);
        // An absent required view is reported as a NullPointerException, not as a null binding, so
        // callers must not expect bind to return null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Convenience form for a top-level binding. It passes no parent and no attach, so the root
     * keeps no layout params from a parent and must be added to a window or container by the
     * caller, for example through setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityHourRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHourRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so that inflate returns the layout's own root, which bind needs.
        // Passing true with a parent would make inflate return the parent instead. A non-null
        // parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_hour_remind, parent, false);
        // attachToParent set to true requires a non-null parent. With a null parent, the addView
        // call below throws NullPointerException.
        if (attachToParent) {
            // The view is added before bind runs, so it is already in parent by the time bind
            // checks its children. If bind throws, the view stays added.
            parent.addView(root);
        }
        // Same validation as a direct bind call. A layout that lacks any required ID throws here.
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout cast in bind, the same object as the public root field.
        return rootView;
    }
}
