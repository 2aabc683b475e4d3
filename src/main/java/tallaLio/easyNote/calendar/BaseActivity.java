package tallaLio.easyNote.calendar;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * Base of the old calendar's full screens: the content is drawn under a translucent status bar
 * (each screen pads its top with a view of the status bar's height).
 */
public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
