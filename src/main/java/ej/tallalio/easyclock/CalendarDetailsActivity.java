/*
 * Declares an activity subclass of BaseActivity that adds no members.
 */
package ej.tallalio.easyclock;

import com.lemon.clock.ui.base.BaseActivity;

public class CalendarDetailsActivity extends BaseActivity {
}
