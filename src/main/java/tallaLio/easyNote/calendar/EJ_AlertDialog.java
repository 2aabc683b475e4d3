/*
 * A custom dialog with a title, a message, up to three buttons and an optional embedded view.
 * Callers store settings through the onSet methods. onCreate, which runs when the dialog is first
 * shown, inflates the layout, finds the views in initUI and copies the settings into them in
 * onSetData. Settings therefore only take effect if made before the first show. A message or
 * button is made visible only when its text is non-empty, and for buttons only when a listener is
 * also set.
 */
package tallaLio.easyNote.calendar;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ej.tallalio.easycalendar.cn.R;

public class EJ_AlertDialog extends Dialog {

    public EJ_AlertDialog(Context context) {
        // This constructor applies the R.style.transparent theme.
        super(context, R.style.transparent);
        mContext = context;
    }

    public EJ_AlertDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }
    /**
     * Field initialisers such as mContext = null run right after super(...) and before the
     * constructor body, so the constructors' assignment of mContext is kept.
     */
    private LinearLayout mViewContainer = null;
    private Context mContext = null;
    private String mTitleStr, mOkStr, mCacelStr, mPostiveStr;
    private SpannableString mMessageStr = null;
    private View mContainerView;
    private TextView mTitleView, mMessageView;
    private Button mOkBtn, mCancelBtn, mPostiveBtn;
    private View.OnClickListener mOkListener = null;
    private View.OnClickListener mCancelListener = null;
    private View.OnClickListener mPostiveListener = null;
    private boolean mContentAlignLeft;
    private LinearLayout mLinearLayout = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ej_alert_dlg);
        initUI();
        addListener();
        onSetData();
    }

    /**
     * Applied in onSetData only when a message is set, so it must be called before the first show.
     */
    public void setTextViewLeft() {
        mContentAlignLeft = true;
    }

    private void resize() {
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        System.out.println("resize = " + wmlp.width);
        // Sets the window to 90% of HardWareUtils.getWidth, e.g. 720 becomes 648.
        wmlp.width = (int) (HardWareUtils.getWidth(mContext) * 0.9); // 设置窗口宽度
        getWindow().setAttributes(wmlp);
    }

    private void initUI() {
        mLinearLayout  = (LinearLayout) findViewById(R.id.linearlayout_id);
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        if (dm != null) {
            // The content is the display width minus 20 pixels, with height wrapping its content.
            mLinearLayout.setLayoutParams(new FrameLayout.LayoutParams(dm.widthPixels - 20,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mOkBtn = (Button) findViewById(R.id.ok_btn_id);
        // Each button's background is built from a pair of drawables: the plain one and its _h
        // variant.
        mOkBtn.setBackgroundDrawable(EasyFoneResurfaceUtil.getSelectBg(mContext,
                R.drawable.ej_box_down_rightbg, R.drawable.ej_box_down_rightbg_h));
        mCancelBtn = (Button) findViewById(R.id.cancel_btn_id);
        mCancelBtn.setBackgroundDrawable(EasyFoneResurfaceUtil.getSelectBg(mContext,
                R.drawable.ej_box_down_leftbg, R.drawable.ej_box_down_leftbg_h));
        mPostiveBtn = (Button) findViewById(R.id.postive_btn_id);
        mPostiveBtn.setBackgroundDrawable(EasyFoneResurfaceUtil.getSelectBg(mContext,
                R.drawable.ej_box_down_middlebg, R.drawable.ej_box_down_middlebg_h));
        mTitleView = (TextView) findViewById(R.id.alert_title_id);
        mMessageView = (TextView) findViewById(R.id.alertdlg_message_id);
        mViewContainer = (LinearLayout) findViewById(R.id.alert_view_contailner_id);
    }

    private void addListener() {

    }
    private void onSetData() {
        // An empty or null title leaves the title text defined by the layout.
        if (!TextUtils.isEmpty(mTitleStr)) {
            mTitleView.setText(mTitleStr);
        }
        if (!TextUtils.isEmpty(mMessageStr)){
            mMessageView.setText(mMessageStr);
            mMessageView.setVisibility(View.VISIBLE);
            if(mContentAlignLeft){
                mMessageView.setGravity(Gravity.LEFT);
            }
        }
        // A button needs both its text and its listener to be shown. The click wrapper reads the
        // listener field at click time, so a later onSetOkBtn swaps the handler but not the text.
        if (!TextUtils.isEmpty(mOkStr) && mOkListener != null) {
            mOkBtn.setVisibility(View.VISIBLE);
            mOkBtn.setText(mOkStr);
            mOkBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mOkListener != null) {
                        mOkListener.onClick(v);
                    }

                }
            });
        }
        if (!TextUtils.isEmpty(mCacelStr) && mCancelListener != null) {
            mCancelBtn.setVisibility(View.VISIBLE);
            mCancelBtn.setText(mCacelStr);
            mCancelBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mCancelListener != null) {
                        mCancelListener.onClick(v);
                    }

                }
            });
        }
        if (!TextUtils.isEmpty(mPostiveStr) && mPostiveListener != null) {
            mPostiveBtn.setVisibility(View.VISIBLE);
            mPostiveBtn.setText(mPostiveStr);
            mPostiveBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mPostiveListener != null) {
                        mPostiveListener.onClick(v);
                    }

                }
            });
        }
        // The embedded view is added only here, once, when the dialog is created.
        if (mContainerView != null) {
            mViewContainer.setVisibility(View.VISIBLE);
            mViewContainer.addView(mContainerView);
        }
    }

    public void onSetTitle(String titleStr) {
        mTitleStr = titleStr;
    }

    public void onSetMessage(String message) {
        mMessageStr = new SpannableString(message);
    }
    public void onSetMessage(SpannableString message){
        mMessageStr = message;
    }
    /**
     * The setters only store values; onSetData applies them during onCreate.
     */
    public void onSetOkBtn(String okStr, View.OnClickListener okListener) {
        mOkStr = okStr;
        mOkListener = okListener;
    }

    public void onSetCancelBtn(String cancelStr, View.OnClickListener cancelListener) {
        this.mCacelStr = cancelStr;
        mCancelListener = cancelListener;
    }

    public void onSetPostiveBtn(String postiveStr,
            View.OnClickListener postiveListener) {
        this.mPostiveStr = postiveStr;
        this.mPostiveListener = postiveListener;
    }

    public void onSetContainerView(View containerView) {
        mContainerView = containerView;
    }
}
