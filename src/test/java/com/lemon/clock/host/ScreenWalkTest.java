package com.lemon.clock.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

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
            for (String fault : HostScreen.faults(touchable())) {
                seen.add(step + " → " + fault);
            }
        }
        seen.addAll(refused);
        assertEquals(new ArrayList<String>(), seen);
    }
}
