/*
 * Shows the help screen from the activity_help layout and closes it when the view with id back is
 * tapped.
 */
package ej.tallalio.easyclock;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lemon.clock.ui.base.BaseActivity;

import ej.tallalio.alarmandreminder.cn.R;
import ej.tallalio.model.ClockModel;

public class HelperActivity extends BaseActivity {
    private static final int OP_BACK = 0;
    private static final int OP_HIDE = 1;

    private boolean bMove = false;
    private boolean canbMove = true;

    private int mLastX;
    private int mlastY;
    private long mLastTime;
    private boolean bEnable = false;
    private static int STEP = 40;
    private static int DISTANCE = 16;

    private View mRoot;
    private TextView mTime;
    private TextView mName;
    private TextView mDate;
    private TextView mContent;
    private TextView mPutoff;

    private String mHtmlText = "";

    private Database mDatabase;
    ClockModel mClockModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow();
        // The layout must be set before findViewById, otherwise the lookup below returns null and
        // setting the listener throws.
        setContentView(R.layout.activity_help);

        View backView = findViewById(R.id.back);
        // finish ends this activity, so the user returns to whatever screen is below it in the
        // back stack.
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelperActivity.this.finish();
            }
        });
    }
}
