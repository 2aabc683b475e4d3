package com.lemon.clock.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The walk from the start by touch, on the host's phone (360x740 dp) with real drawing: the privacy dialog and its
 * page, the tabs, an alarm row and its permission note, the add sheet, the alarm and reminder editors and their sheets,
 * the hourly chime editor, 更多 and its calendar, 我的 and 权限设置. After each step no control or text on the windows a finger
 * reaches is 0 px, off the screen, covered by another clickable view or lying on another text, and each touch reached
 * what it was meant for.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest extends AppHostSession {
    private static final String[] WALK = {
        "tap 《隐私政策》", "back", "tap 同意", "tap 工作日闹钟", "tap 知道了", "allow", "back",
        "tap add_new_button", "tap bottom_choose_add_alarm_button", "tap time_picker_group", "back", "tap repeat_group", "back",
        "back",
        "tap add_new_button", "tap bottom_choose_add_remind_button", "tap time_group", "back", "back",
        "tap remind_button", "tap hour_remind_view", "back", "tap alarm_button",
        "tap more_button", "tap 万年历", "back",
        "tap user_button", "back",
        "tap permission_check_button", "back",
    };

    @Override
    @Test
    public void run() throws Exception {
        AppHost.startLocalServers();
        assertTrue(start());
        List<String> seen = new ArrayList<>();
        seen.addAll(HostScreen.faults(touchable()));
        for (String step : WALK) {
            assertTrue(step, command(step));
            // The host moves its clock on when it sees no thread at work, but a thread woken and still waiting for a
            // CPU looks idle to it: what a screen's coroutine opens (e.g. the editor, after two database lookups) can
            // come after the step. Device time goes on until those coroutines have ended and their screen is laid out.
            for (long end = System.currentTimeMillis() + 5000; working() && System.currentTimeMillis() < end; ) {
                Thread.sleep(5);
                command("wait 0.1");
            }
            for (String fault : HostScreen.faults(touchable())) {
                seen.add(step + " → " + fault);
            }
        }
        seen.addAll(refused);
        assertEquals(new ArrayList<String>(), seen);
    }

    /** A coroutine of a screen (or of its fragments) has not ended, or a window waits for its layout. */
    private boolean working() {
        for (View root : windows()) {
            if (root.isLayoutRequested()) {
                return true;
            }
        }
        for (Stage stage : Stage.values()) {
            for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                if (stage != Stage.DESTROYED && activity instanceof FragmentActivity
                        && working((FragmentActivity) activity, ((FragmentActivity) activity).getSupportFragmentManager().getFragments())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean working(LifecycleOwner owner, List<Fragment> fragments) {
        // The lifecycleScope the app made, if any (asking for it would make one).
        Object scope = ReflectionHelpers.<AtomicReference<?>>getField(owner.getLifecycle(), "mInternalScopeRef").get();
        if (scope != null && ((CoroutineScope) scope).getCoroutineContext().get(Job.Key).getChildren().iterator().hasNext()) {
            return true;
        }
        for (Fragment fragment : fragments) {
            if (working(fragment, fragment.getChildFragmentManager().getFragments())) {
                return true;
            }
        }
        return false;
    }
}
