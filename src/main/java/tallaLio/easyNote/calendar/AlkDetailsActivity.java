/*
 * Builds a Calendar from the YEAR, MONTH and DAY extras and hands it to the details view that
 * shows that day.
 */
package tallaLio.easyNote.calendar;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import ej.tallalio.easycalendar.cn.R;

import java.util.Calendar;

public class AlkDetailsActivity extends Activity {
	
	private Calendar mCal;
	private AlkCalendarDetailsView detailsView;
	private TextView details_yi;
	private TextView details_ji;
	private AlkTextViewView mDay;
	private TextView mTitle;
	private TextView mLuanr;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.alk_details);
        
        // Calendar is lenient by default, so out-of-range parts roll over: with no extras, year
        // 1900, month 0 and day 0 become 31 December 1899. The time of day stays at the current
        // time.
        mCal = Calendar.getInstance();
        mCal.set(Calendar.YEAR, getIntent().getIntExtra("YEAR", 1900));
        mCal.set(Calendar.MONTH, getIntent().getIntExtra("MONTH", 0));
        mCal.set(Calendar.DAY_OF_MONTH, getIntent().getIntExtra("DAY", 0));
        
		detailsView = (AlkCalendarDetailsView)findViewById(R.id.details_view);
		detailsView.setCalendar(mCal);
    }

    public void onResume() {
    	super.onResume();
    }
    
	public void onPause() {
		super.onPause();
	}
}
