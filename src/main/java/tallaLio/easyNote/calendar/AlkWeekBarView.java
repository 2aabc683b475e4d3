/*
 * Draws a row of seven weekday titles spread evenly across the screen width, with weekend titles
 * in red and the rest in black. init scales the text size to the screen and builds two lists of
 * names, one starting on Sunday and one on Monday. It also works out the gap used between columns.
 * onDraw picks a list and its weekend positions from mMode, and setMode changes the mode and
 * redraws.
 */
package tallaLio.easyNote.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import ej.tallalio.easycalendar.cn.R;

import java.util.ArrayList;

public class AlkWeekBarView extends TextView {
    private Paint mPaint, mRedPaint;
    private Paint.FontMetrics mPaintFm, mRedPaintFm;
    /**
     * onDraw treats any value other than 0 as Monday-first.
     */
    private int mMode = 1;              //0-周日开始 1-周一开始
    private ArrayList<String> mWeekStr, mWeekStr1;
    private float mSper;
    private Context mContext;
    
    public AlkWeekBarView(Context context) {
        super(context);
        mPaint = new Paint();
        mRedPaint = new Paint();
        mContext = context;
        init();
    }

    public AlkWeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mRedPaint = new Paint();
        mContext = context;
        init();
    }

    public AlkWeekBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaint = new Paint();
        mRedPaint = new Paint();
        mContext = context;
        init();
    }

    public void init() {
    	// The text size is 22 scaled by the ratio of screen width to HardWareUtils.DEFAULT_WIDTH,
    	// then truncated to an int.
    	float s = HardWareUtils.getWidth(mContext)/HardWareUtils.DEFAULT_WIDTH;
    	mRedPaint.setColor(Color.RED);
        mRedPaint.setAntiAlias(true);
        int textSize = (int) (22*s);
        mRedPaint.setTextSize(textSize);
        
        mPaint.setColor(Color.BLACK);
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(textSize);
        mPaintFm = mPaint.getFontMetrics();
        mRedPaintFm = mRedPaint.getFontMetrics();
        float strWidth = mPaint.measureText(mContext.getString(R.string.title_fri));
        // Every column is given the width of the Friday title, and the width left over is split
        // into 14 gaps, one on each side of each column. For example, a screen 720 wide with a
        // title 40 wide gives (720 - 280) / 14 ≈ 31.4, and seven steps of 2 * 31.4 + 40 span the
        // full 720. The gap comes from the screen width, not the view width.
        mSper = (HardWareUtils.getWidth(mContext) - 7*strWidth)/14;
        
        mWeekStr = new ArrayList<String>();
        mWeekStr1 = new ArrayList<String>();
        mWeekStr.add(mContext.getString(R.string.title_sun));
        mWeekStr.add(mContext.getString(R.string.title_mon));
        mWeekStr.add(mContext.getString(R.string.title_tue));
        mWeekStr.add(mContext.getString(R.string.title_wen));
        mWeekStr.add(mContext.getString(R.string.title_thi));
        mWeekStr.add(mContext.getString(R.string.title_fri));
        mWeekStr.add(mContext.getString(R.string.title_sar));

        mWeekStr1.add(mContext.getString(R.string.title_mon));
        mWeekStr1.add(mContext.getString(R.string.title_tue));
        mWeekStr1.add(mContext.getString(R.string.title_wen));
        mWeekStr1.add(mContext.getString(R.string.title_thi));
        mWeekStr1.add(mContext.getString(R.string.title_fri));
        mWeekStr1.add(mContext.getString(R.string.title_sar));
        mWeekStr1.add(mContext.getString(R.string.title_sun));
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        float strWidth = mPaint.measureText(mContext.getString(R.string.title_fri));
        int textHeight = (int) (Math.ceil(fontMetrics.descent - fontMetrics.ascent) + 2);
        
        float x = mSper;
        // y is the top of the vertically centred text. Each drawText subtracts the negative ascent
        // from it to reach the baseline.
        float y = (getHeight() - textHeight)/2;
        if (mMode == 0) {
        	for (int i = 0; i < mWeekStr.size(); i++) {
            	// In the Sunday-first list, index 0 is Sunday and index 6 is Saturday, so these
            	// two are drawn red.
            	if (i != 0 && i != 6)
            		canvas.drawText(mWeekStr.get(i), x, y - fontMetrics.ascent, mPaint);
            	else
            		canvas.drawText(mWeekStr.get(i), x, y - fontMetrics.ascent, mRedPaint);
            	x += mSper*2 + strWidth; 
            }
        }
        else {
        	// The loop bound reads mWeekStr, but both lists always hold seven names, so indexing
        	// mWeekStr1 stays in range.
        	for (int i = 0; i < mWeekStr.size(); i++) {
        		// In the Monday-first list, indices 5 and 6 are Saturday and Sunday.
        		if (i != 5 && i != 6)
            		canvas.drawText(mWeekStr1.get(i), x, y - fontMetrics.ascent, mPaint);
        		else
        			canvas.drawText(mWeekStr1.get(i), x, y - fontMetrics.ascent, mRedPaint);
            	x += mSper*2 + strWidth; 
            }
        }
        
    }
    
    public void setMode(int m) {
        mMode = m;
        
        invalidate();
    }
}
