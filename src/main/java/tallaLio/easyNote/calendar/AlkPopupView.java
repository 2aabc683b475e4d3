/*
 * Inflates a popup with two choices, the mon_first and sun_first rows, each with a check icon. A
 * tap reports an action code to the registered listener, moves the check to the chosen row and
 * hides the popup. setHighIndex sets the check from a stored choice without notifying anyone.
 */
package tallaLio.easyNote.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ej.tallalio.easycalendar.cn.R;

public class AlkPopupView extends LinearLayout {
	private Context mContext;
	/**
	 * Starts null. The click handlers call it directly, so setOnActionListener must run before
	 * either row is tapped.
	 */
	private OnActionListener mListener;
	public static final int ACTION_LIST_MODE = 1;
	public static final int ACTION_GRID_MODE = 2;
	public static final int ACTION_TIME_ASC_SORT = 3;
	public static final int ACTION_TIME_DESC_SORT = 4;
	public static final int ACTION_FILE_NAME_SORT = 5;
	public static final int ACTION_FILE_SIZE_SORT = 6;
	
	private LinearLayout mSunFirst;
	private LinearLayout mMonFirst;
	private ImageView mSunFirstIcon;
	private ImageView mMonFirstIcon;

	public AlkPopupView(Context context) {
		super(context);
		mContext = context;
		mListener = null;
			
		initUI();
		addListener();
	}

	public AlkPopupView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		mListener = null;
		
		initUI();
		addListener();
	}
	
	public void initUI() {
		LayoutInflater.from(mContext).inflate(R.layout.popup_view, this);
		mMonFirst = (LinearLayout)findViewById(R.id.mon_first);
		mSunFirst = (LinearLayout)findViewById(R.id.sun_first);
		mSunFirstIcon = (ImageView)findViewById(R.id.sun_first_h);
		mMonFirstIcon = (ImageView)findViewById(R.id.mon_first_h);
	}
	
	public void addListener() {
		mMonFirst.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The mon_first row sends ACTION_LIST_MODE (1) and the sun_first row sends 0. This
				// matches setHighIndex, where 1 marks mon_first.
				mListener.dealWithAction(ACTION_LIST_MODE);
				mMonFirstIcon.setVisibility(View.VISIBLE);
				mSunFirstIcon.setVisibility(View.INVISIBLE);
				
				setVisibility(View.GONE);
			}
		});
		
		mSunFirst.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener.dealWithAction(0);
				mMonFirstIcon.setVisibility(View.INVISIBLE);
				mSunFirstIcon.setVisibility(View.VISIBLE);
				
				setVisibility(View.GONE);
			}
		});
	}
	
	public void setOnActionListener(OnActionListener l) {
		mListener = l;
	}

	public static interface OnActionListener {
		public void dealWithAction(int action);
	}
	
	/**
	 * Index 1 checks mon_first; 0 or any other value checks sun_first.
	 */
	public void setHighIndex(int index) {
		if (index == 1) {
			mMonFirstIcon.setVisibility(View.VISIBLE);
			mSunFirstIcon.setVisibility(View.INVISIBLE);
		} else {
			mMonFirstIcon.setVisibility(View.INVISIBLE);
			mSunFirstIcon.setVisibility(View.VISIBLE);
		}
	}
}
