/*
 * Draws a large red day-of-month number and, right after it, a small red label from the day string
 * resource, centred as one unit in the view. setDate stores the number as text and asks for a
 * redraw. onDraw measures both strings with the two paints set up in init and places them side by
 * side, so the label's bottom lines up with the bottom of the number.
 */
package tallaLio.easyNote.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

import ej.tallalio.easycalendar.cn.R;

public class AlkTextViewView extends TextView{
	private Paint mPaint;
	private Paint mPaint1;
	private String mDate;
	private String STR;
	private Context mContext;
	public AlkTextViewView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		init();
	}
	public AlkTextViewView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}
	public AlkTextViewView(Context context) {
		super(context);
		mContext = context;
		init();
	}
	
	private void init() {
		mPaint = new Paint();
		// The two paints differ only in size: 128 for the number and 32 for the label.
		mPaint.setTextSize(128);
		mPaint.setColor(Color.RED);
		
		mPaint1 = new Paint();
		mPaint1.setTextSize(32);
		mPaint1.setColor(Color.RED);
		STR = mContext.getString(R.string.day);
	}
	
	public void setDate(int date) {
		mDate = String.valueOf(date);
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
		Paint.FontMetrics fontMetrics1 = mPaint1.getFontMetrics();
		
		Rect mBounds = new Rect();
		mPaint.getTextBounds(mDate, 0, 1, mBounds);
		int textWidth = mBounds.width();
		float textHeight = (float) (Math.ceil(fontMetrics.descent - fontMetrics.top) + 2);
		float strWidth = mPaint.measureText(mDate);
		
		Rect mBounds1 = new Rect();
		mPaint1.getTextBounds(STR, 0, 1, mBounds1);
		int textWidth1 = mBounds1.width();
		float textHeight1 = (float) (Math.ceil(fontMetrics1.descent - fontMetrics1.top) + 2);
		float strWidth1 = mPaint1.measureText(STR);
		
		
		// Centres the combined width of number and label. For example, with a view 400 wide, a
		// number 140 wide and a label 40 wide, x = (400 - 140 - 40) / 2 = 110, and the label
		// starts at 250.
		float x = (getWidth() - strWidth - strWidth1)/2; 
		// This is the top of the vertically centred text box. Font ascent is negative, so
		// subtracting it moves down from that top to the baseline drawText expects.
		float y = (getHeight() - textHeight)/2 - fontMetrics.ascent;
		canvas.drawText(mDate, x, y, mPaint);	
		
		// align the small day label's baseline with the bottom of the large date
		float y1 = ((getHeight() - textHeight)/2 + textHeight) - textHeight1 - (fontMetrics.descent - fontMetrics1.descent) - fontMetrics1.ascent;
		canvas.drawText(STR, x + strWidth, y1, mPaint1);
	}

}
