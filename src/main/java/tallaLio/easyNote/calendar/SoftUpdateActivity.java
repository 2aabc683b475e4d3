/*
 * Shows an update prompt as a title-less window 90% of the screen wide. The text comes from the
 * "UPDATE_TIP" extra, rendered as HTML, and scrolls inside its TextView. The confirm button calls
 * SoftUpdateService.startUpdate and closes the window, and the other button just closes it. initUI
 * must run before addListener, which attaches to the views it finds.
 */
package tallaLio.easyNote.calendar;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import tallaLio.easyNote.calendar.services.SoftUpdateService;

import ej.tallalio.easycalendar.cn.R;

public class SoftUpdateActivity extends Activity {
    private TextView mDescTextView = null;

    private TextView mOkView = null;
    private TextView mCancelView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the framework throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_softupdate_dialog);
        initUI();
        addListener();
        resize();
    }

    private void resize() {
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // E.g. a width of 1080 gives a window 972 px wide.
        int with = HardWareUtils.getWidth(this);
        params.width = (int)(with * 0.90);
        this.getWindow().setAttributes(params);
    }

    private void initUI() {
        // The confirm action is bound to main_guide_flag_id and the cancel action to tv_ok_id.
        mOkView = (TextView)findViewById(R.id.main_guide_flag_id);
        mCancelView = (TextView)findViewById(R.id.tv_ok_id);
        mDescTextView = (TextView)findViewById(R.id.soft_update_desc_id);

        String updateDesc = getIntent().getStringExtra("UPDATE_TIP");
        // With a missing or empty extra, the layout's own text stays.
        if (!TextUtils.isEmpty(updateDesc)) {
            mDescTextView.setText(Html.fromHtml(updateDesc));
        }

        mDescTextView.setMovementMethod(ScrollingMovementMethod.getInstance());

        mCancelView.setBackgroundDrawable(EasyFoneResurfaceUtil.getSelectBg(this,
                R.drawable.ej_box_down_leftbg,R.drawable.ej_box_down_leftbg_h));
        mOkView.setBackgroundDrawable(EasyFoneResurfaceUtil.getSelectBg(this,
                R.drawable.ej_box_down_rightbg, R.drawable.ej_box_down_rightbg_h));
    }

    private void addListener() {
        mOkView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A new service object is created on each click, and its update is started before
                // the window closes.
                SoftUpdateService service = new SoftUpdateService();
                service.startUpdate();
                SoftUpdateActivity.this.finish();
            }
        });

        mCancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                SoftUpdateActivity.this.finish();
            }
        });
    }
}
