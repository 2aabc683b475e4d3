package tallaLio.easyNote.calendar;

import android.app.Activity;

/**
 * Base of the old calendar's splash screen.
 */
public class Base2Activity extends Activity {
}
