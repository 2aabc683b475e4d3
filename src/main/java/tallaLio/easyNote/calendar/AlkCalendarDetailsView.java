package tallaLio.easyNote.calendar;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ej.tallalio.calendar.AlkBanXiu;
import ej.tallalio.calendar.AlkLunar;
import ej.tallalio.easycalendar.cn.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;

/**
 * Children added by the add* methods are placed vertically only with setY, so their positions
 * follow the running layout computed on the canvas in paintPage.
 */
public class AlkCalendarDetailsView extends FrameLayout {

    /**
     * Mutable pixel coordinates of a touch, used for the press point and for the last handled move
     * point of a gesture.
     */
    public class Point {
        int x;
        int y;
    }

    private final static int COL_NUM = 7;
    /**
     * BLANK_SPACE and PADDING are static and are reassigned from mRate at the start of every
     * paintPage call, so these initial values never reach the drawing and all instances share the
     * current values.
     */
    private static int BLANK_SPACE = 26;
    private static int PADDING = 15;
    private final static int ROW_NUM = 6;

    /**
     * Milliseconds in 24 hours; used to step a Date by one day and to count whole days between two
     * Dates.
     */
    private final static long DAY_TIME = 86400000;

    private final static int TOP_POSTION = 20;

    /**
     * Largest single-step finger movement, in unscaled pixels, that still counts as not dragging;
     * touchLogic multiplies it by mRate.
     */
    private final static int MAX_DISPLAYMENT = 20;
    /**
     * Milliseconds a press may stay under the drag threshold before the gesture counts as a click
     * and scrolling is ignored for the rest of it.
     */
    private final static int CLICK_DELAY = 200;
    private final static int LONGCLICK_DELAY = 1000;
    /**
     * Divisor for the first animation step: the distance still to travel on release is split by 5,
     * and getNextSpeed then changes the step on each message.
     */
    private final static int AUTOMOVING_TIMES = 5;

    /**
     * Direction of the day change once a slide completes; mAction holds one of these for
     * mUpdateDateHandler.
     */
    private final static int ACTION_PREV = 1;
    private final static int ACTION_NEXT = 2;

    /**
     * Message codes for mHandle. SLIDE_BACK has the same value as ACTION_PREV and SLIDE_NEXT_PAGE
     * the same as ACTION_NEXT, and mHandle tests the ACTION_* names, so those branches are the
     * ones that run for slide-back and next-page messages.
     */
    private final static int SLIDE_BACK = 1;
    private final static int SLIDE_NEXT_PAGE = 2;
    private final static int SLIDE_PRVE_PAGE = 3;

    private boolean mIsMoving;
    /**
     * True while mHandle is animating; during that time onTouchEvent hands events to the
     * superclass instead of handling them.
     */
    private boolean mIsAutoMoving;
    private boolean mIsLongEvent;
    private boolean mIsClick;
    private boolean mIsLoading;
    private boolean mIsClicked;
    /**
     * Set by mHandle when a slide reaches a full page. onDraw clears it after painting that frame
     * and posts to mUpdateDateHandler, so the date changes only once the final offset has been
     * drawn.
     */
    private boolean mIsLoadPage;
    /**
     * Set after the date changes. The next onDraw removes cards whose tags are not for the new
     * three days and then clears the flag.
     */
    private boolean bUpdate;

    private Point mPressP;
    private Point mLastP;
    private int mUpdateAction;
    /**
     * Vertical offset of the page stack in pixels. Positive values move the pages down and show
     * the previous day above; negative values show the next day below; plus or minus mHeight means
     * a full page has moved.
     */
    private int movingY;
    /**
     * Largest per-event finger movement, |dx| + |dy|, seen so far in the current gesture.
     */
    private int mDisplayment;
    /**
     * Set in onSizeChanged; mHeight is also the height of one day page and the target of a full
     * slide.
     */
    private int mHeight;
    private int mWidth;
    private int mAction;
    private int mAnimLastMov;
    private Timer mTimer;
    /**
     * Set to 60*mRate in each paintPage; used as the festival card height and as the height
     * returned for reused cards.
     */
    private int mItemHeight;

    private Context mContext;

    /**
     * After each load these lists hold three entries: index 0 for the day before mCal, 1 for mCal
     * and 2 for the day after. This matches paintPage's pos argument.
     */
    private List<String> mSolarFtv;
    private List<String> mLunarFtv;
    private List<String> mSolarFtvDetail;
    private List<String> mLunarFtvDetail;
    private List<String> mPreLunar;
    private List<String> mCurLunar;
    private List<String> mNextLunar;
    private List<String> mGanZhi;
    /**
     * Solar-term name for each of the three days, or null on a day without one.
     */
    private List<String> mJieQi;
    /**
     * For each of the three days, an empty string or '<name>第<N>天' when the day falls inside one
     * of the JIUFU periods.
     */
    private List<String> mJiuFu;
    /**
     * Day entries filled in init; isRestAndJiaRi reads only the XIU ones.
     */
    private List<AlkBanXiu> mBanXiu;
    /**
     * Screen width divided by HardWareUtils.DEFAULT_WIDTH; it scales fonts, margins, gaps and card
     * heights.
     */
    private float mRate;

    private Bitmap mDetailBg;
    private Bitmap mDetail1Bmp;
    private Bitmap mDetail2Bmp;
    private Bitmap mDetail3Bmp;
    private Bitmap mDetail4Bmp;
    private Bitmap mDetail5Bmp;
    private Bitmap mYiBitmap;
    private Bitmap mJiBitmap;
    private Bitmap mLineBitmap;

    private List<String> mJi;
    private List<String> mYi;
    private String mCurJieQi;

    private List<View> mLiShiDetails;
    private List<View> mJieRiDetails;
    private List<View> mMingYanDetails;
    private List<View> mJieqiDetails;
    private List<View> mWidgetDetails;
    private List<View> mYiJiDetails;
    /**
     * Base sizes in pixels. init resets them and multiplies them by mRate. item_height is left
     * unscaled; the jieqi and widget cards multiply it by mRate themselves.
     */
    private int FONT_XLARGE = 180;
    private int item_height = 80;
    private int FONT_FARGE = 36;
    private int FONT_LARGE = 28;
    private int FONT_MID = 24;
    private int FONT_SMALL = 21;
    private int FONT_LSMALL = 18;
    /**
     * Character limit for the yi and ji text drawn on the canvas; longer text is cut and '...' is
     * appended.
     */
    private int YI_JI_MAX_LENGTH = 14;

    /**
     * These are resource ids, not color values; each goes through getResources().getColor before
     * use.
     */
    private int TEXT_COLOR = R.color.text;
    private int TEXT_COLOR_RED = R.color.red_1;
    private int YICOLOR = R.color.yi_color;
    private int JICOLOR = R.color.ji_color;

    /**
     * Canvas position of the yi text on the current page only. paintPage records it and
     * invalidateTouch reads it.
     */
    private float mYiJiStart_x;
    private float mYiJiStart_y;

    /**
     * Produces the yyyyMMdd suffix of card tags. The same suffix links a card to its day in the
     * add* and clear* methods.
     */
    private SimpleDateFormat mSdf1 = new SimpleDateFormat("yyyyMMdd");

    /**
     * mPaint and mPaint1 are reconfigured many times in paintPage. mPaint1 draws runs that differ
     * in color or size from the text around them on the same baseline.
     */
    private Paint mPaint;

    private Paint mPaint1;

    private Paint mLunarPaint;

    /**
     * 记录用户按下的时间
     */
    private long mPressTime;

    /**
     * The day shown on the current page. The load and draw methods move it temporarily and then
     * restore its year, month and date. getDate and getCalendar return this same object.
     */
    private Calendar mCal;

    private AlkHoliday mHoliday;

    /**
     * Optional. It receives drag offsets during a move and the new date after each completed day
     * change.
     */
    AlkCalendarListener mListener;

    public AlkCalendarDetailsView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public AlkCalendarDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
        // A ViewGroup skips onDraw by default, and clearing this flag is what lets the canvas
        // pages draw. The other two constructors do not make this call.
        setWillNotDraw(false);
    }

    public AlkCalendarDetailsView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        init();
    }

    public int getMovingY() {
        return movingY;
    }

    public void setMovingY(int y) {
        movingY = y;
    }

    /**
     * Builds the paints, the per-day lists and the bitmaps, and loads the three-day data for the
     * date in mCal. It then registers the updateSelf receiver, scales the fonts and fills the
     * day-off table.
     */
    private void init() {
        mIsMoving = false;
        mIsLoadPage = false;
        movingY = 0;
        // Starts at the current date and time of day.
        mCal = Calendar.getInstance();
        mLastP = new Point();
        mPressP = new Point();
        mPaint = new Paint();
        mPaint.setColor(Color.RED);
        mPaint.setTextSize(32);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);

        mPaint1 = new Paint();
        mPaint1.setColor(Color.RED);
        mPaint1.setTextSize(32);
        mPaint1.setAntiAlias(true);

        mLunarPaint = new Paint();
        mLunarPaint.setColor(Color.RED);
        mLunarPaint.setTextSize(16);

        mPreLunar = new ArrayList<String>();
        mCurLunar = new ArrayList<String>();
        mNextLunar = new ArrayList<String>();
        mSolarFtv = new ArrayList<String>();
        mLunarFtv = new ArrayList<String>();
        mSolarFtvDetail = new ArrayList<String>();
        mWidgetDetails = new ArrayList<View>();
        mLunarFtvDetail = new ArrayList<String>();
        mGanZhi = new ArrayList<String>();
        mJieqiDetails = new ArrayList<View>();
        mJiuFu = new ArrayList<String>();
        mBanXiu = new ArrayList<AlkBanXiu>();
        mJieQi = new ArrayList<String>();
        mLiShiDetails = new ArrayList<View>();
        mJieRiDetails = new ArrayList<View>();
        mYiJiDetails = new ArrayList<View>();
        mMingYanDetails = new ArrayList<View>();

        mHoliday = AlkHoliday.getInstance();
        mYiBitmap = BitmapFactory.decodeResource(mContext.getResources(),
                R.drawable.alk_yi);
        mJiBitmap = BitmapFactory.decodeResource(mContext.getResources(),
                R.drawable.alk_ji);
        Bitmap line = BitmapFactory.decodeResource(mContext.getResources(),
                R.drawable.xian);

        // Stretched to the screen width less 40 px and to a height of 8 px.
        mLineBitmap = Bitmap.createScaledBitmap(line, HardWareUtils.getWidth(mContext)-40, 8, true);

        mDetail1Bmp = BitmapFactory.decodeResource(mContext.getResources(),
                R.drawable.detail_1);
        mDetailBg = BitmapFactory.decodeResource(mContext.getResources(),
                R.drawable.detail_bg);
        mDetail2Bmp = BitmapFactory.decodeResource(mContext.getResources(),
                R.drawable.detail_2);
        mDetail3Bmp = BitmapFactory.decodeResource(mContext.getResources(),
                R.drawable.detail_3);
        mDetail4Bmp = BitmapFactory.decodeResource(mContext.getResources(),
                R.drawable.detail_4);
        mDetail5Bmp = BitmapFactory.decodeResource(mContext.getResources(),
                R.drawable.detail_5);

        // Fills the three-day lists before the first draw. paintPage reads them by index, so all
        // three entries have to be present.
        loadFestival();
        loadGanZhi();
        try {
            loadJiuFu();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        IntentFilter filter = new IntentFilter("updateSelf");
        // The receiver stays registered on mContext until unregisterBroadCast is called.
        mContext.registerReceiver(mBroadCast, filter);

        // With a screen twice DEFAULT_WIDTH wide, mRate is 2.0, and every size below doubles.
        mRate = HardWareUtils.getWidth(mContext)*1.0f/HardWareUtils.DEFAULT_WIDTH ;
        // The sizes are reset to their base values before scaling. The compound assignments
        // multiply an int by a float and truncate, so FONT_SMALL 21 at mRate 1.5 becomes 31, not
        // 31.5.
        FONT_XLARGE = 180;
        FONT_FARGE = 36;
        FONT_LARGE = 28;
        FONT_MID = 24;
        FONT_SMALL = 21;
        FONT_LSMALL = 18;
        FONT_FARGE *= mRate;
        FONT_XLARGE *= mRate;
        FONT_LARGE *= mRate;
        FONT_MID *= mRate;
        FONT_SMALL *= mRate;
        FONT_LSMALL *= mRate;

        // Registers a date-picker callback. When a later year is picked and AlkLunarYiJi reports
        // that year's data as missing, an HttpServer listener is set that passes the results to
        // YiJiParam.dealResult.
        AlkDatePickActivity.setListener(new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                if (year != mCal.get(Calendar.YEAR)) {
                    if (year > mCal.get(Calendar.YEAR)) {
                        boolean needDownload = AlkLunarYiJi.checkNeedDownload(mContext, year);
                        if (needDownload) {
                            HttpServer.setOnActionListener(new HttpServer.OnActionListener() {
                                @Override
                                public void onAction(List<LuckyDaySimpleModel> models) {
                                    YiJiParam.dealResult(models, mContext);
                                }
                            });
                        }
                    }
                }
                // Only mCal changes here. The three-day lists, the cards and the drawing are not
                // refreshed by this callback.
                mCal.set(year, month, day);
                Date now = new Date();
                Date date = mCal.getTime();
            }
        }, null);

        // XIU and BAN entries. isRestAndJiaRi reads only the XIU ones, and a date that is not
        // listed falls back to the weekend rule alone.
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2018, 1, 1));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2018, 2, 15));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2018, 2, 16));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2018, 2, 17));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2018, 2, 18));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2018, 2, 19));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2018, 2, 20));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2018, 2, 21));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.BAN, 2018, 2, 24));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2018, 4, 5));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2018, 4, 6));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2018, 4, 7));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.BAN, 2018, 4, 8));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.BAN, 2018, 4, 28));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2018, 4, 29));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2018, 4, 30));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2018, 5, 1));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2018, 6, 16));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2018, 6, 17));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2018, 6, 18));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2018, 9, 22));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2018, 9, 23));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2018, 9, 24));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.BAN, 2018, 9, 29));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.BAN, 2018, 9, 30));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2018, 10, 1));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2018, 10, 2));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2018, 10, 3));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2018, 10, 4));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2018, 10, 5));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2018, 10, 6));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2018, 10, 7));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2018, 12, 30));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2018, 12, 31));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2019, 1, 1));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2019, 2, 4));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2019, 2, 5));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2019, 2, 6));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2019, 2, 7));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2019, 2, 8));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2019, 2, 9));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2019, 2, 10));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2019, 4, 5));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2019, 4, 6));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2019, 4, 7));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.BAN, 2019, 4, 29));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2019, 4, 30));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2019, 5, 1));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2019, 6, 7));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2019, 6, 8));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2019, 6, 9));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2019, 9, 13));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2019, 9, 14));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2019, 9, 15));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2019, 10, 1));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2019, 10, 2));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2019, 10, 3));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2019, 10, 4));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2019, 10, 5));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2019, 10, 6));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2019, 10, 7));
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
    }

    /**
     * Draws the previous page only while dragged down, the current page always, and the next page
     * only while dragged up. Example: with mHeight 1000 and movingY -200, the current page starts
     * at y -200 and the next one at 800.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mIsLoading) {
            return;
        }

        // Pruning runs against the new mCal before any page is painted, so the add* calls that
        // follow create cards only for the new three days.
        if (bUpdate) {
            clearJieQi();
            clearLiShi();
            clearYiJi();
            clearJieRi();
            clearWidge();
            bUpdate = false;
        }

        int curY = mCal.get(Calendar.YEAR);
        int curM = mCal.get(Calendar.MONTH);
        int curD = mCal.get(Calendar.DATE);

        // paintPage reads mCal as the day to draw, so mCal is stepped to the day before, then to
        // the current day, then to the day after.
        mCal.add(Calendar.DATE, -1);

        // 当月第一天是星期几
        int preMonthDays = getDayOfWeek();

        // 前一页
        if (movingY > 0) {
            paintPage(0, canvas);
        }
        mCal.add(Calendar.DATE, 1);

        int curDays = getDayOfWeek();
        paintPage(1, canvas);

        mCal.add(Calendar.DATE, 1);
        int nextMonthDays = getDayOfWeek();

        // 后一页
        if (movingY < 0) {
            paintPage(2, canvas);
        }

        // After the steps above, mCal sits on the following day; these sets put it back on the
        // current day.
        mCal.set(Calendar.YEAR, curY);
        mCal.set(Calendar.MONTH, curM);
        mCal.set(Calendar.DATE, curD);

        // Posting after the draw lets the frame at the full-page offset appear before mCal moves
        // and movingY returns to 0.
        if (mIsLoadPage) {
            mIsLoadPage = false;
            Message message = mUpdateDateHandler.obtainMessage();
            message.sendToTarget();
        }
    }

    /**
     * True on Saturday or Sunday (Date.getDay gives 0 for Sunday and 6 for Saturday), or when an
     * XIU entry of mBanXiu equals the date by AlkBanXiu.equals. BAN entries are never read, so a
     * weekend day listed as BAN still returns true.
     */
    private boolean isRestAndJiaRi(Date date) {
        int day = date.getDay();
        if (day == 0 || day == 6) {
            return true;
        }

        for (AlkBanXiu xiu : mBanXiu) {
            if (xiu.type == AlkBanXiu.XIU) {
                if (xiu.equals(date)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Weekend test only. It colors the weekday name, while the big day number uses isRestAndJiaRi.
     */
    private boolean isRest(Date date) {
        int day = date.getDay();
        if (day == 0 || day == 6) {
            return true;
        }

        return false;
    }

    /**
     * Maps Date.getDay (0 for Sunday through 6 for Saturday) to the string resources. Any other
     * value leaves the empty string.
     */
    private String getXingqi(Date date) {
        String str = "";
        int day = date.getDay();
        switch (day) {
            case 0:
                str = mContext.getString(R.string.sun);
                break;
            case 1:
                str = mContext.getString(R.string.mon);
                break;
            case 2:
                str = mContext.getString(R.string.tue);
                break;
            case 3:
                str = mContext.getString(R.string.wen);
                break;
            case 4:
                str = mContext.getString(R.string.thi);
                break;
            case 5:
                str = mContext.getString(R.string.fri);
                break;
            case 6:
                str = mContext.getString(R.string.sar);
                break;
        }

        return str;
    }

    /**
     * Draws the page for the date now in mCal at slot pos (0 previous, 1 current, 2 next) and adds
     * or moves that day's cards. Layout runs down a moving tY: header banner, ganzhi columns with
     * the big day number, festival names, the day-of-year line, the solar-term or holiday line,
     * the yi/ji box, then the cards. The lists are read at index pos, so they must be loaded
     * around the same center date.
     */
    private void paintPage(int pos, Canvas mCanvas) {
        float contentMargin = mRate*30 ;

        // Recomputed on every call; at mRate 1.5 they become 45 and 22.
        BLANK_SPACE = (int)(mRate*30);
        PADDING = (int)(mRate*15);

        // Top of this page. The previous page sits one page height above the current one and the
        // next page one below. Example: mHeight 1000, movingY 300 and pos 0 give -700.
        float tY = movingY + -mHeight + pos * mHeight;
        int curY = mCal.get(Calendar.YEAR);
        int curM = mCal.get(Calendar.MONTH) + 1;
        int curD = mCal.get(Calendar.DATE);

        mPaint.setTextSize(FONT_LARGE);
        // h1 to h5 and h_lunar_ftv are line heights (descent minus ascent) at each font size,
        // measured for the height budget below.
        float h1 = mPaint.descent() - mPaint.ascent();

        mPaint.setTextSize(FONT_MID);
        float h2 = mPaint.descent() - mPaint.ascent();

        mPaint.setTextSize(FONT_SMALL);
        float h3 = mPaint.descent() - mPaint.ascent();

        mPaint.setTextSize(FONT_XLARGE);
        float h4 = mPaint.descent() - mPaint.ascent();

        mPaint.setTextSize(FONT_LSMALL);
        float h5 = mPaint.descent() - mPaint.ascent();

        mPaint.setTextSize(FONT_FARGE);
        float h_lunar_ftv = mPaint.descent() - mPaint.ascent();

        float f ;
        boolean hasGregorianHoliday = mSolarFtv.get(pos)!=null || mLunarFtv.get(pos)!=null ;
        // f is the height left after the margin and the page's text rows are taken off, with one
        // more FONT_SMALL row when a festival may show. offset is one of 6 or 7 equal shares of f.
        // Example: mHeight 1600 and rows summing to 1240 give f 360 and, without the festival row,
        // offset 60.
        f = mHeight - (contentMargin) - h1 - h2 - h4 - h3 - 2 - h3 - (hasGregorianHoliday ? h3 : 0) - h5 - h2 * 4 - h2 * 2 - h2 * 1;

        float offset = f / (6 + (hasGregorianHoliday ? 1 : 0));

        Rect srcRect = new Rect(0, 0, mDetailBg.getWidth(), mDetailBg.getHeight());
        Rect dstRect = new Rect(0, (int) tY, mWidth, (int) (tY + mHeight));

        // The header banner starts one share below the page top, raised by 10*mRate.
        tY = tY + offset - 10f * mRate;

        srcRect = new Rect(0, 0, mDetail1Bmp.getWidth(), mDetail1Bmp.getHeight());
        dstRect = new Rect(0, (int) tY, mWidth, (int) (tY + mDetail1Bmp.getHeight()));

        mCanvas.drawBitmap(mDetail1Bmp, srcRect, dstRect, mPaint);
        // Centers a FONT_SMALL line inside the banner. With a 90 px banner and h3 of 30, the text
        // top lands 30 px down.
        tY = tY + (mDetail1Bmp.getHeight() - h3) / 2.0f;

        mPaint.setTextSize(FONT_SMALL);
        mPaint.setColor(getResources().getColor((TEXT_COLOR)));
        Paint.FontMetrics fm = mPaint.getFontMetrics();

        String strMonth = "";

        // The month is zero-padded to two digits, so month 3 prints as 03.
        strMonth = strMonth + curY + "年" + ((curM < 10) ? ("0" + curM) : curM) +"月";
        float x = mPaint.measureText(strMonth);
        x = BLANK_SPACE;
        mCanvas.drawText(strMonth, x, (tY - fm.ascent), mPaint);

        String strWeek = getXingqi(mCal.getTime());

        mPaint.setTextSize(FONT_SMALL);
        if (isRest(mCal.getTime())) {
            mPaint.setColor(getResources().getColor((R.color.rest_color)));
        } else {
            mPaint.setColor(getResources().getColor((R.color.normal_color)));
        }
        mCanvas.drawText(strWeek, (mWidth - mPaint.measureText(strWeek))/2.0f, (tY - fm.ascent
        ) ,
                mPaint);

        mPaint.setTextSize(FONT_SMALL);
        mPaint.setColor(getResources().getColor((TEXT_COLOR)));
        fm = mPaint.getFontMetrics();

        // Right-aligned, with a further 20*mRate gap from the edge.
        String strLunar = mContext.getString(R.string.lunar) + "" + new AlkLunar(mCal)
                .toString3();
        mCanvas.drawText(strLunar, (mWidth - mPaint.measureText(strLunar) - BLANK_SPACE - 20*mRate), (tY - fm
        .ascent), mPaint);

        // 干支各部分的位置都从标题行算起
        float ganzhiY = tY;
        // Characters 0 to 3 are stacked down the left margin and 4 to 6 down the right margin, one
        // line apart. At index 7 the rest of the string is drawn as one centered line at tY + h4,
        // and the loop ends. ganzhiY ends below that line, or below the last stacked character if
        // the string is shorter.
        char[] ganzhi = mGanZhi.get(pos).toCharArray();
        for (int i = 0; i < ganzhi.length; i++) {
            String s = String.valueOf(ganzhi[i]);

            if (i == 0) {

                x = BLANK_SPACE;
                // The left column starts two FONT_SMALL rows under the header and the right column
                // at 2.5 rows, so the two columns sit half a row apart.
                ganzhiY = tY + h3 * 2.0f;
            } else if (i == 4) {
                x = (float) (mWidth - mPaint.measureText(s) - BLANK_SPACE);
                ganzhiY = tY + (int) (h3 * (2.5f));

            } else if (i == 7) {

                mPaint.setTextSize(FONT_LSMALL);

                // The baseline uses fm from the previous FONT_SMALL iteration, not the FONT_LSMALL
                // size just set.
                String str1 = mGanZhi.get(pos).substring(7);
                x = (mWidth - mPaint.measureText(str1)) / 2.0f;
                float lineY = tY + h4;
                mCanvas.drawText(str1, x, (lineY - fm.ascent), mPaint);
                // The content below starts 30*mRate plus one FONT_LSMALL row below this line.
                ganzhiY = lineY + (30*mRate + h5);

                break;
            }
            mPaint.setTextSize(FONT_SMALL);
            mPaint.setColor(getResources().getColor((TEXT_COLOR)));
            fm = mPaint.getFontMetrics();
            // Each character moves down one FONT_SMALL line, ceil(descent - top) + 2, before it is
            // drawn.
            ganzhiY += (float) (Math.ceil(fm.descent - fm.top) + 2);
            mCanvas.drawText(s, x, (ganzhiY - fm.ascent), mPaint);

        }

        if (isRestAndJiaRi(mCal.getTime())) {
            mPaint.setColor(getResources().getColor((R.color.rest_color)));
        } else {
            mPaint.setColor(getResources().getColor((R.color.normal_color)));
        }

        String day = String.valueOf(curD);

        // The big number starts one FONT_SMALL line below the header; fm still holds the
        // FONT_SMALL metrics from the ganzhi loop.
        float dayY = tY + (float) (Math.ceil(fm.descent - fm.top) + 2);

        mPaint.setTextSize(FONT_XLARGE);

        if (isRestAndJiaRi(mCal.getTime())) {
            mPaint1.setColor(getResources().getColor((R.color.rest_color)));
        } else {
            mPaint1.setColor(getResources().getColor((R.color.normal_color)));
        }

        String lunarStr = new AlkLunar(mCal).toString3();
        mPaint1.setTextSize(FONT_MID);

        // Centers the big day number and the lunar text together: x1 = (width - numberWidth -
        // lunarWidth) / 2. The lunar text starts where the number ends and shares its baseline.
        float x1 = (mWidth - mPaint.measureText(day) -  mPaint1.measureText(lunarStr)) / 2.0f;
        x = x1;

        fm = mPaint.getFontMetrics();

        mPaint.setFakeBoldText(true);
        mCanvas.drawText(day, x1, (dayY - fm.ascent), mPaint);
        mPaint.setFakeBoldText(false);
        x1 = x1 + mPaint.measureText(day);

        mPaint1.setFakeBoldText(true);
        mCanvas.drawText(lunarStr, x1, (dayY - fm.ascent), mPaint1);
        mPaint1.setFakeBoldText(false);

        // fm now holds FONT_XLARGE metrics, so this steps back one big-number line height from
        // where the ganzhi text ended.
        tY = ganzhiY - (float) (Math.ceil(fm.descent - fm.top) + 2);


        // The lunar name comes first, then the solar name, joined by '、' when both exist. An empty
        // result skips this line and its extra 10*mRate gap.
        String festival = "";
        if(mLunarFtv.get(pos).length() != 0){
            festival += mLunarFtv.get(pos);
        }
        if (mSolarFtv.get(pos).length() != 0) {
            if (!TextUtils.isEmpty(festival)) {
                festival += "、";
            }
            festival += mSolarFtv.get(pos);
        }

        if (festival.length() != 0) {
            tY += (float) (Math.ceil(fm.descent - fm.top) + 2);
            mPaint.setTextSize(FONT_SMALL);
            mPaint.setColor(getResources().getColor((TEXT_COLOR)));
            fm = mPaint.getFontMetrics();
            float m3 = (mWidth - mPaint.measureText(festival)) / 2.0f;
            mCanvas.drawText(festival, m3, (tY - fm.ascent), mPaint);
            tY+= 10*mRate ;
        }

        tY += (float) (Math.ceil(fm.descent - fm.top) + 2);

        srcRect = new Rect(0, 0, mDetail2Bmp.getWidth(), mDetail2Bmp.getHeight());
        // Inset by PADDING on both sides; the right edge works out to mWidth - PADDING.
        dstRect = new Rect(PADDING, (int) tY, mWidth+PADDING-2*PADDING, (int) (tY + mDetail2Bmp.getHeight()));

        mCanvas.drawBitmap(mDetail2Bmp, srcRect, dstRect, mPaint);
        // Centers a FONT_LSMALL line vertically in this banner.
        tY = tY + (mDetail2Bmp.getHeight() - h5)/2f ;

        // 底部第一行：全年天数、当年第几天、第几周，数字为红色
        mPaint.setTextSize(FONT_LSMALL);
        mPaint.setColor(getResources().getColor((TEXT_COLOR)));
        fm = mPaint.getFontMetrics();

        String str5_total = "" + mContext.getString(R.string.details_bottom_str1);
        // getActualMaximum gives 365 or 366 for this year. The other two numbers are the day of
        // the year and the week of the year.
        String str5_red_day_total = "" + mCal.getActualMaximum(Calendar.DAY_OF_YEAR);
        String str6 = mContext.getString(R.string.details_bottom_str2) +","+ mContext.getString(R.string.details_bottom_str3);
        String str5_red_day_days = "" + mCal.get(Calendar.DAY_OF_YEAR);
        String str7 = mContext.getString(R.string.details_bottom_str2) +","+mContext.getString(R.string.details_bottom_str4);
        String str5_red_day_week = "" + mCal.get(Calendar.WEEK_OF_YEAR);
        String str5_all = str5_total + str5_red_day_total + str6 +  str5_red_day_days
                + str7+str5_red_day_week+"周";

        // The whole line is centered by its full width, then drawn piece by piece, with labels in
        // mPaint and numbers in red in mPaint1. Advances use mPaint widths; both paints are at
        // FONT_LSMALL here, so the pieces abut.
        x = (mWidth - mPaint.measureText(str5_all)) / 2.0f;
        mCanvas.drawText(str5_total, x, (tY - fm.ascent), mPaint);

        mPaint1.setTextSize(FONT_LSMALL);
        mPaint1.setColor(getResources().getColor((TEXT_COLOR_RED)));
        x = x + mPaint.measureText(str5_total);
        mCanvas.drawText(str5_red_day_total, x, (tY - fm.ascent), mPaint1);
        x = x + mPaint.measureText(str5_red_day_total);
        mCanvas.drawText(str6, x, (tY - fm.ascent), mPaint);
        x = x + mPaint.measureText(str6);
        mCanvas.drawText(str5_red_day_days, x, (tY - fm.ascent), mPaint1);
        x = x + mPaint.measureText(str5_red_day_days);
        mCanvas.drawText(str7, x, (tY - fm.ascent), mPaint);
        x = x + mPaint.measureText(str7);
        mCanvas.drawText(str5_red_day_week, x, (tY - fm.ascent), mPaint1);
        x = x + mPaint.measureText(str5_red_day_week);
        mCanvas.drawText("周", x, (tY - fm.ascent), mPaint);

        // Set when the day is inside a JIUFU period. A ',<name>第<N>天' suffix is then added to
        // whichever text the second line shows, with N in red.
        boolean jieRiFortunes = false ;
        // 底部第二行：节气或最近的节日，以及伏天的第几天
        String strCurBanXiu = "";
        String strJiuFuDay = "";
        if(!TextUtils.isEmpty(mJiuFu.get(pos))){
            String strJiuFu = mJiuFu.get(pos) ;
            mPaint.setTextSize(FONT_SMALL);
            mPaint.setColor(getResources().getColor((TEXT_COLOR)));
            fm = mPaint.getFontMetrics();

            // mJiuFu entries are built in loadJiuFu as name + '第' + N + '天'. These indexes take
            // the first two characters as the name and the digits between '第' and '天' as the day,
            // which assumes a two-character name.
            strCurBanXiu = mJiuFu.get(pos).substring(0, 2);
            strJiuFuDay = "" + strJiuFu.substring(3, strJiuFu.length() - 1);

            jieRiFortunes = true;
        }

        // fm holds FONT_SMALL metrics when a JIUFU entry was found and FONT_LSMALL otherwise, so
        // the gap above the second line depends on that.
        tY = tY + ((float) (Math.ceil(fm.descent - fm.top) + 2) + 20*mRate);

        // A solar term on this day fills the line as '今日<name>'. Otherwise the line shows the
        // nearest holiday from AlkHoliday.getNearestDay.
        if(mJieQi.get(pos) != null) {
            mPaint.setTextSize(FONT_LSMALL);
            String strJieqi = "今日" + mJieQi.get(pos) ;
            String tmpStrBanxiu = "," + strCurBanXiu + "第" ;
            String strTitle = strJieqi+(jieRiFortunes ?(tmpStrBanxiu + strJiuFuDay + "天"):"");
            x = (mWidth - mPaint.measureText(strTitle)) / 2.0f;
            mPaint.setTextSize(FONT_LSMALL);
            mPaint1.setTextSize(FONT_LSMALL);
            mPaint1.setColor(getResources().getColor((TEXT_COLOR_RED)));
            mCanvas.drawText(strJieqi, x, (tY - fm.ascent), mPaint);
            x = x + mPaint.measureText(strJieqi);
            if(jieRiFortunes) {
                mCanvas.drawText(tmpStrBanxiu, x, (tY - fm.ascent), mPaint);
                x = x + mPaint.measureText(tmpStrBanxiu);
                mCanvas.drawText(strJiuFuDay, x, (tY - fm.ascent), mPaint1);
                mCanvas.drawText("天", x + mPaint.measureText(strJiuFuDay), (tY - fm.ascent), mPaint);
            }
            tY = tY + (float) (Math.ceil(fm.descent - fm.top) + 2);
        } else {
            AlkHoliday.SITEM item = AlkHoliday.getInstance().getNearestDay(mCal.getTime()) ;

            String strHoliday ;
            String strPrefix ;
            String strDay ;
            int where ;
            // One day away reads '明日<name>', with '日' in the normal color. A longer wait reads
            // '差<N>天<name>' with N in red; item.day 5 gives 差, then a red 5, then 天<name>.
            if (item.day == 1) {
                strHoliday = item.name ;
                strPrefix = "明" ;
                strDay = "日" ;
                where = 0 ;
            } else {
                strDay = item.day + "" ;
                strHoliday = "天" + item.name ;
                strPrefix = "差" ;
                where = 1 ;
            }

            String tmpStrBanxiu = "," + strCurBanXiu + "第" ;

            String strTitle = strPrefix + strDay + strHoliday + (jieRiFortunes ?(tmpStrBanxiu + strJiuFuDay + "天"):"");

            x = (mWidth - mPaint.measureText(strTitle)) / 2.0f;
            mPaint.setTextSize(FONT_LSMALL);
            mPaint1.setTextSize(FONT_LSMALL);
            if(where == 1) {
                mPaint1.setColor(getResources().getColor((TEXT_COLOR_RED)));
            } else {
                mPaint1.setColor(getResources().getColor((TEXT_COLOR)));
            }
            mCanvas.drawText(strPrefix, x, (tY - fm.ascent), mPaint);
            x = x + mPaint.measureText(strPrefix);

            mCanvas.drawText(strDay, x, (tY - fm.ascent), mPaint1);
            x = x + mPaint.measureText(strDay);

            mCanvas.drawText(strHoliday, x, (tY - fm.ascent), mPaint);
            x = x + mPaint.measureText(strHoliday);
            if(jieRiFortunes) {
                mCanvas.drawText(tmpStrBanxiu, x, (tY - fm.ascent), mPaint);
                x = x + mPaint.measureText(tmpStrBanxiu);
                mCanvas.drawText(strJiuFuDay, x, (tY - fm.ascent), mPaint1);
                mCanvas.drawText("天", x + mPaint.measureText(strJiuFuDay), (tY - fm.ascent), mPaint);
            }
            tY = tY + (float) (Math.ceil(fm.descent - fm.top) + 2);
        }


        tY += 5*mRate ;

        float iconHeight = mDetail4Bmp.getHeight();
        // The two icons sit in the top and bottom halves of the yi/ji background, with equal gaps
        // above and below each. A 200 px background with 60 px icons gives iconGap 20, so the
        // icons start at 20 and 120.
        float iconGap = (mDetail3Bmp.getHeight() - iconHeight * 2) / 4.0f;
        srcRect = new Rect(0, 0, mDetail3Bmp.getWidth(), mDetail3Bmp.getHeight());
        dstRect = new Rect(PADDING, (int) tY, mWidth+PADDING-2*PADDING, (int) (tY + mDetail3Bmp.getHeight()));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(FONT_LARGE);
        fm = mPaint.getFontMetrics();
        mCanvas.drawBitmap(mDetail3Bmp, srcRect, dstRect, mPaint);

        mCanvas.drawBitmap(mDetail4Bmp, 2*PADDING, tY + iconGap, mPaint);

        mCanvas.drawBitmap(mDetail5Bmp, 2*PADDING, iconGap * 3 + tY + iconHeight, mPaint);
        // Adds or moves the card that shows the full yi/ji lists over the box. Its height equals
        // the box bitmap's height.
        addYiJi(pos, 0, (int) tY, mDetail3Bmp.getHeight());
        AlkLunarYiJi yiJi = new AlkLunarYiJi(mCal, mContext);
        // When AlkLunarYiJi has data for the date, a shortened yi line and ji line are also drawn
        // on the canvas next to their icons.
        if(yiJi.isExsits()) {

            mPaint.setTextSize(FONT_SMALL);
            fm = mPaint.getFontMetrics();
            mPaint.setColor(getResources().getColor((TEXT_COLOR)));
            String yi = "" + yiJi.getSimpleYi();
            // Text of 14 or more characters keeps its first 14 and gets '...'. An exactly
            // 14-character string therefore also gets the ellipsis.
            if (yi.length() >= YI_JI_MAX_LENGTH) {
                yi = yi.substring(0, YI_JI_MAX_LENGTH) + "...";
            }

            mCanvas.drawBitmap(mYiBitmap, BLANK_SPACE,
                    (h3 - mYiBitmap.getHeight()) / 2.0f + tY, mPaint);
            // Only the current page records the yi text position, for invalidateTouch.
            if (pos == 1) {
                mYiJiStart_x = 40;
                mYiJiStart_y = tY;
            }
            mCanvas.drawText(yi, mYiBitmap.getWidth() + 40 + 40,
                    tY - fm.ascent, mPaint);


            String ji = "" + yiJi.getSimpleJi();
            if (ji.length() >= YI_JI_MAX_LENGTH) {
                ji = ji.substring(0, YI_JI_MAX_LENGTH) + "...";
            }
            tY = tY + (float) (Math.ceil(fm.descent - fm.top) + 2);

            mCanvas.drawBitmap(mJiBitmap, BLANK_SPACE,
                    (h3 - mJiBitmap.getHeight()) / 2.0f + tY, mPaint);

            mCanvas.drawText(ji, mJiBitmap.getWidth() + 40 + 40, tY
                    - fm.ascent, mPaint);


        }

        // Cards start 10*mRate below the yi/ji box.
        float top = tY + (mDetail3Bmp.getHeight() + 10*mRate) ;

        mItemHeight = (int) (60*mRate);
        int count = 0 ;
        // Solar-term and festival cards come first when they exist; the quote card and then the
        // widget card fill any gap. Each page so gets two cards: both special ones, one special
        // card plus the quote, or the quote plus the widget.
        int jieqiHeight = this.addJieQiDetails(pos, 0, (int) top);
        if (jieqiHeight > 0) {
            count ++ ;
            top += jieqiHeight + 30*mRate;
        }
        int jieriHeight = this.addJieRi(pos, 0, (int) top);
        if (jieriHeight > 0) {
            count ++ ;
            top += jieriHeight + 10*mRate;
        }
        if (count < 2) {
            count ++;
            jieriHeight = this.addMingYan(pos, 0, (int) top);
            top += jieriHeight + 10*mRate;
        }
        if (count < 2) {
            jieriHeight = this.addWidget(pos, 0, (int) top);
        }
    }

    /**
     * Creates, once per 'yijilist<yyyyMMdd>' tag, a vertical layout with two TextViews (ids 70 and
     * 71) that are filled when AlkLunarYiJi.downloadYJi calls back. Later calls only move the
     * layout to height. It returns 0 after creating, or 20*scale plus two text lines for an
     * existing layout; paintPage ignores the value.
     */
    private int addYiJi(final int pos, final int curIndex, int height, int itemHeight) {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);

        float scale = Tools.getScale(mContext);

        Date date = mCal.getTime();
        String key = "yijilist" + mSdf1.format(date);
        // findViewWithTag searches this view's descendants, so a match means an earlier draw
        // already created the card for this day.
        View v = findViewWithTag(key);
        if (v != null) {
            v.setY(height);
            TextView textView = (TextView) v.findViewById(70);
            Paint paint = textView.getPaint();
            return (int) (20 * scale + (Math.ceil(paint.getFontMetrics().descent - paint.getFontMetrics().top) + 2) * 2);
        }
        final TextView yiView = new TextView(mContext);
        FrameLayout.LayoutParams fl = null;
        mYiJiDetails.add(layout);

        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
        ll.weight = 1;
        ll.leftMargin = (int)(mRate*30);
        yiView.setText("");
        yiView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        yiView.setId(70);
        yiView.setMaxLines(2);
        yiView.setTextColor(getResources().getColor(TEXT_COLOR));
        layout.addView(yiView, ll);

        final TextView jiView = new TextView(mContext);
        mYiJiDetails.add(layout);
        ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
        ll.weight = 1;
        jiView.setText("");
        ll.leftMargin = (int)(mRate*30);
        jiView.setId(71);
        jiView.setMaxLines(2);
        jiView.setTextColor(getResources().getColor(TEXT_COLOR));
        jiView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        layout.addView(jiView, ll);

        fl = new FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.setY(height);
        // 82% of the screen width, placed horizontally with setX so it is centered in this view.
        fl.width = (int) (Tools.getScreenWidth(mContext)*0.82f);
        fl.leftMargin = (int)(mRate*20);
        layout.setX((mWidth - fl.width)/2);
        // The height matches the yi/ji box drawn on the canvas under it.
        fl.height = itemHeight;
        layout.setTag(key);
        addView(layout, fl);

        AlkLunarYiJi.downloadYJi(mCal.getTime(), new AlkLunarYiJi.GetYijiCallback() {
            @Override
            public void onResult(final String[] yi, final String[] ji) {
                // Posts to mHandle so the TextViews are changed on the thread that owns mHandle,
                // whatever thread the callback comes from.
                mHandle.post(new Runnable() {
                    @Override
                    public void run() {
                        // 每 6 项换一行
                        if (yiView != null) {
                            // Joins the entries with '、' and breaks the line after every sixth
                            // entry unless it is the last. Eight entries give six on the first
                            // line, ending in '、', and two on the second. An empty array appends
                            // nothing.
                            int count = 0;
                            for (int i = 0; i < yi.length; i++) {
                                yiView.append(yi[i]);
                                count++;
                                if (i != yi.length - 1) {
                                    yiView.append("、");
                                }
                                if (count == 6) {
                                    if (i != yi.length - 1) {
                                        yiView.append("\n");
                                        count = 0;
                                    }
                                }
                            }
                        }
                        if (jiView != null) {
                            int count = 0;
                            for (int i = 0; i < ji.length; i++) {
                                jiView.append(ji[i]);
                                count++;
                                if (i != ji.length - 1) {
                                    jiView.append("、");
                                }
                                if (count == 6) {
                                    if (i != ji.length - 1) {
                                        jiView.append("\n");
                                        count = 0;
                                    }
                                }
                            }
                        }
                    }
                });
            }
        });
        return 0;
    }

    /**
     * Builds the festival card for slot pos from the solar details, a line break, then the lunar
     * details. With both empty it returns 0 and adds nothing. Otherwise it creates the card once
     * per 'jieridetail<yyyyMMdd>' tag or moves the existing one, and returns mItemHeight in both
     * cases.
     */
    private int addJieRi(final int pos, int curIndex, int height) {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setBackgroundColor(getResources().getColor(R.color.white));
        float scale = Tools.getScale(mContext);

        Date date = mCal.getTime();
        SimpleDateFormat sdf=new SimpleDateFormat("MMdd");
        String content = "" ;

        String solar = mSolarFtvDetail.get(pos) ;

        String lunar = mLunarFtvDetail.get(pos);

        if (TextUtils.isEmpty(solar) && TextUtils.isEmpty(lunar)) {
            return 0 ;
        }

        if (!TextUtils.isEmpty(solar)) {
            content = content + solar;
        }
        if (!TextUtils.isEmpty(lunar)) {
            if (!TextUtils.isEmpty(solar)) {
                content += "\n";
            }
            content += lunar;
        }

        String key = "jieridetail" + mSdf1.format(date);
        View v = findViewWithTag(key);
        if (v != null) {
            v.setY(height);
            TextView textView = (TextView) v.findViewById(70);
            Paint paint = textView.getPaint();
            return mItemHeight;
        }

        final TextView am = new TextView(mContext);
        FrameLayout.LayoutParams fl = null;
        mJieRiDetails.add(layout);

        // The text is 90% of the screen wide, while the card height stays fixed at mItemHeight
        // however long the content is.
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
                (int) (Tools.getScreenWidth(mContext)*0.90f), LinearLayout.LayoutParams.WRAP_CONTENT);

        am.setText(content);
        am.setGravity(Gravity.LEFT);
        am.setId(70);
        am.setTextColor(getResources().getColor(TEXT_COLOR));


        am.setPadding((int) (40 * scale), (int) (10 * scale),
                (int) (40 * scale), (int) (10 * scale));
        layout.addView(am, ll);

        fl = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.setY(height);
        fl.leftMargin = (int) (10*mRate);
        fl.rightMargin = (int) (10*mRate);

        fl.height = mItemHeight;
        layout.setTag(key);
        addView(layout, fl);
        final Paint paint = am.getPaint();

        return mItemHeight;
    }

    /**
     * Estimates wrapped lines as floor(textWidth / width) + 1. For example, 250 px of text in 100
     * px gives 3, and exactly 200 px also gives 3.
     */
    private int getTextLines(TextView am, int width, String text) {
        Paint paint = am.getPaint();
        int lines = (int) ((paint.measureText(text)) / (width)) + 1;
        return lines;
    }

    /**
     * Shows the quote for the day of the year from AlkHoliday.MINGYAN_LIST, split at '——' into the
     * quote and the attribution, which keeps the dashes. An entry without '——' makes substring(0,
     * -1) throw. The card grows with the number of 20-character lines in the quote.
     */
    private int addMingYan(final int pos, int curIndex, int height) {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(getResources().getColor(R.color.white));
        float scale = Tools.getScale(mContext);

        ArrayList<View> amList = new ArrayList<View>();

        List<String> mianyanList = AlkHoliday.MINGYAN_LIST;
        Date date = mCal.getTime();
        // DAY_OF_YEAR starts at 1, so index 0 is never read and the last day of a leap year reads
        // index 366.
        int day = mCal.get(Calendar.DAY_OF_YEAR);
        String key = mianyanList.get(day);

        int index = key.indexOf("——") ;

        String mingyanTitle = key.substring(0, index);
        String mingyanAuthor = key.substring(index);

        key = "mingyan" + mSdf1.format(date);
        View v = findViewWithTag(key);
        // A reused card returns its laid-out height, which is 0 until a layout pass has run.
        if (v != null) {
            v.setY(height);
            return v.getHeight();
        }

        final TextView am1 = new TextView(mContext);

        // Counts lines of 20 characters, rounded up, so 45 characters give 3.
        int textLines1 = mingyanTitle.length() / 20 + (mingyanTitle.length() % 20 == 0 ? 0 : 1);

        FrameLayout.LayoutParams fl = null;
        mMingYanDetails.add(layout);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams((int) (Tools.getScreenWidth(mContext)*0.90f),
                LinearLayout.LayoutParams.WRAP_CONTENT);

        am1.setTextColor(getResources().getColor(TEXT_COLOR));
        am1.setId(70);
        am1.setText(mingyanTitle);
        am1.setGravity(Gravity.LEFT);
        am1.setPadding((int) (20 * scale), (int) (10 * scale),
                (int) (20 * scale), 0);
        layout.addView(am1, ll);

        TextView am2 = new TextView(mContext);
        am2.setGravity(Gravity.RIGHT);
        ll = new LinearLayout.LayoutParams((int) (Tools.getScreenWidth(mContext)*0.90f),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        am2.setTextColor(getResources().getColor(TEXT_COLOR));
        am2.setId(72);

        am2.setText(mingyanAuthor);
        am2.setPadding((int) (20 * scale), (int) (5 * scale),
                (int) (10 * scale), (int) (20 * scale));
        layout.addView(am2, ll);

        fl = new FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        fl.rightMargin = (int) (10*mRate);
        fl.leftMargin = (int) (10*mRate);

        // One line gives 1.5 item heights, and each further line adds 0.3. Three lines with
        // mItemHeight 60 give 2.1 * 60 = 126.
        fl.height = (int) (((textLines1 - 1) * 0.3f + 1.5f) * mItemHeight);
        layout.setY(height);
        layout.setTag(key);
        addView(layout, fl);

        return fl.height;
    }

    /**
     * Adds a card with a drawable background and an empty TextView at 75% opacity, once per
     * 'widget<yyyyMMdd>' tag. Its height is 1.2 item_height scaled by mRate, which is 96 px at
     * mRate 1.
     */
    private int addWidget(final int pos, int curIndex, int height) {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);

        float scale = Tools.getScale(mContext);

        Date date = mCal.getTime();
        int day = mCal.get(Calendar.DAY_OF_YEAR);
        String key = "widget" + mSdf1.format(date);
        View v = findViewWithTag(key);
        if (v != null) {
            v.setY(height);
            return v.getHeight();
        }

        final TextView am1 = new TextView(mContext);

        FrameLayout.LayoutParams fl = null;
        mWidgetDetails.add(layout);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout
                .LayoutParams.MATCH_PARENT);

        am1.setTextColor(getResources().getColor(TEXT_COLOR));
        am1.setId(70);
        am1.setGravity(Gravity.LEFT);
        am1.setAlpha(0.75f);
        am1.setBackgroundResource(R.drawable.jiaaa);

        layout.addView(am1, ll);

        fl = new FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        fl.rightMargin = (int) (10*mRate);
        fl.leftMargin = (int) (10*mRate);
        fl.height = (int) (item_height*1.2f*mRate);
        layout.setY(height);
        layout.setTag(key);
        addView(layout, fl);

        return fl.height;
    }

    /**
     * Scans AlkHoliday.lishiList for entries whose yyyyMMdd key has the same month and day as
     * mCal, collecting '<yyyy年MM月dd日>  <text>' lines; keys that fail to parse are skipped. With no
     * match it returns 0. The visible text is the day's MINGYAN_LIST entry; the collected lines go
     * only into the extras of the '更多' button, which is created hidden.
     */
    private int addLiShiDetails(final int pos, int curIndex, int height) {
        RelativeLayout layout = new RelativeLayout(mContext);
        layout.setBackgroundColor(getResources().getColor(R.color.lishi_bg_color));
        float scale = Tools.getScale(mContext);

        List<Pair> mianyanList = AlkHoliday.lishiList;

        Date date = mCal.getTime();

        SimpleDateFormat sdf=new SimpleDateFormat("MMdd");
        SimpleDateFormat sdf1=new SimpleDateFormat("MMdd");
        final SimpleDateFormat sdf_yyyy = new SimpleDateFormat("yyyy年MM月dd日");
        SimpleDateFormat sdf_yyyyMMdd = new SimpleDateFormat("yyyyMMdd");
        String today = sdf.format(date) ;

        int day = mCal.get(Calendar.DAY_OF_YEAR);

        String todayEvents = "" ;

        List<String> mToday = new ArrayList<String>();
        for (int i = 0 ; i < mianyanList.size() ; i ++) {
            try {
                String tmp1 = mianyanList.get(i).key;
                String tmp2 = mianyanList.get(i).value;
                Date tmpDate = sdf_yyyyMMdd.parse(tmp1);
                // Drops the four-digit year, leaving MMdd to compare with today's MMdd.
                tmp1 = tmp1.substring(4);

                if (today.equals(tmp1)) {
                    mToday.add(today+"   "+mianyanList.get(i).value);
                    todayEvents += sdf_yyyy.format(tmpDate) + "  " + tmp2 + "\n" ;
                }
            } catch (Exception e) {
            }
        }

        if (mToday.size() == 0) {
            return 0 ;
        }

        String key = "lishidetail" + mSdf1.format(date);
        View v = findViewWithTag(key);
        if (v != null) {
            v.setY(height);
            return mItemHeight ;
        }

        final TextView am1 = new TextView(mContext);

        mLiShiDetails.add(layout);

        RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(
                (int) (Tools.getScreenWidth(mContext)*0.7f),
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        // -1 is RelativeLayout.TRUE, used for rules that take no anchor view.
        ll.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        am1.setText(AlkHoliday.MINGYAN_LIST.get(day));
        am1.setId(70);
        am1.setPadding((int) (40 * scale), (int) (20 * scale),
                (int) (40 * scale), (int) (20 * scale));

        layout.addView(am1, ll);

        TextView arrow = new TextView(mContext);
        arrow.setText("更多");
        arrow.setVisibility(View.GONE);
        arrow.setGravity(Gravity.CENTER);
        arrow.setTextColor(mContext.getResources().getColor(TEXT_COLOR));
        arrow.setTextSize(14);

        arrow.setPadding((int)(10*mRate), 0, (int)(10*mRate), 0);
        arrow.setBackgroundResource(R.drawable.daka_bg);
        RelativeLayout.LayoutParams arrowlp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT) ;
        arrowlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1) ;

        final String content = todayEvents ;
        arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AlkDetailsLiShi.class);
                // The title uses the current clock date, not the page's date.
                intent.putExtra("title", mContext.getString(R.string.history_today)+"\n" + sdf_yyyy.format(new Date()));
                intent.putExtra("content", content);
                mContext.startActivity(intent);
            }
        });
        layout.addView(arrow, arrowlp);

        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        fl.rightMargin = (int) (10*mRate);
        fl.leftMargin = (int) (10*mRate);
        fl.height = mItemHeight;
        layout.setY(height);
        layout.setTag(key);
        addView(layout, fl);

        return fl.height;
    }

    /**
     * Keeps widget cards tagged for the day before, the day of and the day after mCal, and removes
     * every other one from both this view and the list. The index advances only when a view is
     * kept, because a removal shifts later views down one slot.
     */
    private void clearWidge() {
        Date date = mCal.getTime();

        // Stepping by DAY_TIME keeps the time of day, so the formatted neighbor dates are the
        // calendar days on either side.
        Date dateBegin = new Date(date.getTime() - DAY_TIME);
        Date dateEnd = new Date(date.getTime() + DAY_TIME);

        String keyBegin = "widget"+mSdf1.format(dateBegin);
        String keyMiddle = "widget"+mSdf1.format(date);
        String keyEnd = "widget"+mSdf1.format(dateEnd);

        int i = 0 ;
        while (i < mWidgetDetails.size()) {
            View v = mWidgetDetails.get(i);
            if (v == null) {
                continue;
            }
            if (v.getTag().equals(keyBegin)
                    || v.getTag().equals(keyMiddle)
                    || v.getTag().equals(keyEnd)) {
                i ++ ;
                continue;
            } else {
                removeView(v);
                mWidgetDetails.remove(v);
            }
        }
    }

    /**
     * Same pruning as clearWidge, applied to quote cards.
     */
    private void clearMingYan() {
        Date date = mCal.getTime();

        Date dateBegin = new Date(date.getTime() - DAY_TIME);
        Date dateEnd = new Date(date.getTime() + DAY_TIME);

        String keyBegin = "mingyan"+mSdf1.format(dateBegin);
        String keyMiddle = "mingyan"+mSdf1.format(date);
        String keyEnd = "v"+mSdf1.format(dateEnd);

        int i = 0 ;
        while (i < mMingYanDetails.size()) {
            View v = mMingYanDetails.get(i);
            if (v == null) {
                continue;
            }
            if (v.getTag().equals(keyBegin)
                    || v.getTag().equals(keyMiddle)
                    || v.getTag().equals(keyEnd)) {
                i ++ ;
                continue;
            } else {
                removeView(v);
                mMingYanDetails.remove(v);
            }
        }
    }

    /**
     * Same pruning as clearWidge, applied to festival cards.
     */
    private void clearJieRi() {
        Date date = mCal.getTime();

        Date dateBegin = new Date(date.getTime() - DAY_TIME);
        Date dateEnd = new Date(date.getTime() + DAY_TIME);

        String keyBegin = "jieridetail"+mSdf1.format(dateBegin);
        String keyMiddle = "jieridetail"+mSdf1.format(date);
        String keyEnd = "jieridetail"+mSdf1.format(dateEnd);

        int i = 0 ;
        while (i < mJieRiDetails.size()) {
            View v = mJieRiDetails.get(i);
            if (v == null) {
                continue;
            }
            if (v.getTag().equals(keyBegin)
                    || v.getTag().equals(keyMiddle)
                    || v.getTag().equals(keyEnd)) {
                i ++ ;
                continue;
            } else {
                removeView(v);
                mJieRiDetails.remove(v);
            }
        }
    }

    /**
     * Same pruning as clearWidge, applied to the cards built by addLiShiDetails.
     */
    private void clearLiShi() {
        Date date = mCal.getTime();

        Date dateBegin = new Date(date.getTime() - DAY_TIME);
        Date dateEnd = new Date(date.getTime() + DAY_TIME);

        String keyBegin = "lishidetail"+mSdf1.format(dateBegin);
        String keyMiddle = "lishidetail"+mSdf1.format(date);
        String keyEnd = "lishidetail"+mSdf1.format(dateEnd);

        int i = 0 ;
        while (i < mLiShiDetails.size()) {
            View v = mLiShiDetails.get(i);
            if (v == null) {
                continue;
            }
            if (v.getTag().equals(keyBegin)
                    || v.getTag().equals(keyMiddle)
                    || v.getTag().equals(keyEnd)) {
                i ++ ;
                continue;
            } else {
                removeView(v);
                mLiShiDetails.remove(v);
            }
        }
    }

    /**
     * Shows the solar term of slot pos as one ellipsized line '<name>:<text>', with a '查看' button
     * that opens AlkDetailsLiShi with the name and the full text. It returns 0 when there is no
     * term, or no text for it in AlkHoliday.JIEQIDETAIL. A new card returns item_height*mRate, and
     * a reused one returns mItemHeight.
     */
    private int addJieQiDetails(final int pos, int curIndex, int height) {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setBackgroundColor(getResources().getColor(R.color.white));
        float scale = Tools.getScale(mContext);

        Date date = mCal.getTime();

        final String key = mJieQi.get(pos);

        if (mJieQi == null || mJieQi.size() == 0) {
            return 0;
        }
        if (TextUtils.isEmpty(key)) {
            return 0;
        }

        // Finds the entry whose key equals the term name; content stays empty when none does.
        Set set = AlkHoliday.JIEQIDETAIL.keySet();
        String content = "";
        for (Object str:set) {
            if (((String) str).equals(key)) {
                content = AlkHoliday.JIEQIDETAIL.get(str);
                break;
            }
        }

        if (TextUtils.isEmpty(content)) {
            return 0 ;
        }


        String tag = "jieqidetails" + mSdf1.format(date);
        View v = findViewWithTag(tag);
        if (v != null) {
            v.setY(height);
            TextView textView = (TextView) v.findViewById(70);
            Paint paint = textView.getPaint();
            return mItemHeight;
        }

        final TextView am = new TextView(mContext);
        LinearLayout.LayoutParams ll1 = null;
        mJieqiDetails.add(layout);
        ll1 = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        ll1.weight = 1;

        // One line ending in an ellipsis; the full text is reached through the button.
        am.setSingleLine(true);
        am.setText(key+":"+content);
        am.setId(70);
        am.setEllipsize(TextUtils.TruncateAt.END);
        am.setTextColor(getResources().getColor(TEXT_COLOR));
        am.setPadding((int) (20 * mRate), (int) (10 * mRate),
                (int) (20 * mRate), (int) (10 * mRate));
        layout.addView(am, ll1);


        TextView arrow = new TextView(mContext);
        arrow.setText("查看");
        arrow.setGravity(Gravity.CENTER);
        arrow.setTextColor(mContext.getResources().getColor(TEXT_COLOR));
        arrow.setTextSize(14);

        arrow.setPadding((int)(10*mRate), 0, (int)(10*mRate), 0);
        arrow.setBackgroundResource(R.drawable.daka_bg);
        RelativeLayout.LayoutParams arrowlp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT) ;
        arrowlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1) ;


        final String text = content ;
        arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AlkDetailsLiShi.class);
                intent.putExtra("title", key);
                intent.putExtra("content", text);
                mContext.startActivity(intent);
            }
        });
        arrowlp.width = (int) (item_height*mRate);
        layout.addView(arrow, arrowlp);

        FrameLayout.LayoutParams fl = null;
        fl = new FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        fl.rightMargin = fl.leftMargin = (int) (10*mRate);

        fl.height = (int) (item_height*mRate);
        layout.setY(height);
        layout.setTag(tag);
        addView(layout, fl);
        final Paint paint = am.getPaint();

        return fl.height;
    }

    /**
     * Same pruning as clearWidge, applied to solar-term cards.
     */
    private void clearJieQi() {

        Date date = mCal.getTime();

        Date dateBegin = new Date(date.getTime() - DAY_TIME);
        Date dateEnd = new Date(date.getTime() + DAY_TIME);

        String keyBegin = "jieqidetails"+mSdf1.format(dateBegin);
        String keyMiddle = "jieqidetails"+mSdf1.format(date);
        String keyEnd = "jieqidetails"+mSdf1.format(dateEnd);

        int i = 0 ;
        while (i < mJieqiDetails.size()) {
            View v = mJieqiDetails.get(i);
            if (v == null) {
                continue;
            }
            if (v.getTag().equals(keyBegin)
                    || v.getTag().equals(keyMiddle)
                    || v.getTag().equals(keyEnd)) {
                i ++ ;
                continue;
            } else {
                removeView(v);
                mJieqiDetails.remove(v);
            }
        }
    }

    /**
     * Same pruning as clearWidge, applied to yi/ji cards.
     */
    private void clearYiJi() {

        Date date = mCal.getTime();

        Date dateBegin = new Date(date.getTime() - DAY_TIME);
        Date dateEnd = new Date(date.getTime() + DAY_TIME);

        String keyBegin = "yijilist"+mSdf1.format(dateBegin);
        String keyMiddle = "yijilist"+mSdf1.format(date);
        String keyEnd = "yijilist"+mSdf1.format(dateEnd);

        int i = 0 ;
        while (i < mYiJiDetails.size()) {
            View v = mYiJiDetails.get(i);
            if (v.getTag().equals(keyBegin)
                    || v.getTag().equals(keyMiddle)
                    || v.getTag().equals(keyEnd)) {
                i ++ ;
                continue;
            } else {
                removeView(v);
                mYiJiDetails.remove(v);
            }
        }
    }

    /**
     * Drives the release animation one step per message. Each step moves movingY by arg1, redraws,
     * and resends with the step from getNextSpeed and arg2 one higher, until the target is
     * reached. Messages go out without delay, so the pace follows the message queue rather than a
     * clock.
     */
    private Handler mHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Nothing left to move. This also covers a release when movingY is already 0.
            if (movingY == 0) {
                mIsAutoMoving = false;
                return;
            }

            boolean bCancel = false;
            if (msg.what == ACTION_PREV) {
                // Moves toward 0 from either side; reaching or crossing 0 clamps to 0 and stops.
                // Example: movingY -150 with arg1 30 becomes -120 and continues.
                int sign = movingY / Math.abs(movingY);
                movingY = movingY + sign * (-1) * msg.arg1;

                if (sign*movingY>0) {
                    bCancel = false ;
                } else {
                    bCancel = true;
                    movingY = 0 ;
                }
            } else if (msg.what == ACTION_NEXT) {

                movingY = movingY - msg.arg1;

                // Stops at exactly -mHeight, one full page up, and flags the day change for the
                // next draw.
                if (movingY > -mHeight) {
                    bCancel = false ;
                } else {
                    movingY = -mHeight;
                    bCancel = true;
                    mIsLoadPage = true;
                    mAction = ACTION_NEXT;
                }
            } else if (msg.what == SLIDE_PRVE_PAGE) {

                movingY = movingY + msg.arg1;
                // Stops at exactly mHeight, one full page down, and records a step back to the
                // previous day.
                if (movingY < mHeight) {
                    bCancel = false ;
                } else {
                    movingY = mHeight;
                    bCancel = true;
                    mIsLoadPage = true;
                    mAction = ACTION_PREV;
                }
            }

            invalidate();
            if (!bCancel) {
                Message message = obtainMessage() ;
                message.arg1 = getNextSpeed(msg.arg1, msg.arg2) ;
                message.what = msg.what;
                message.arg2 = msg.arg2+1 ;
                message.sendToTarget();
            } else {
                mIsAutoMoving = false;
            }
        }
    };

    /**
     * The factor starts at 0.85 and grows by 0.1 per step, and the result is truncated to int each
     * time, but never below 1. The step sizes run 100, 85, 80, 84, 96, so the slide eases off and
     * then speeds up.
     */
    private int getNextSpeed(int speed, int times) {
        // times is the message's arg2: 0 on the first step after release, one more on each resend.
        return Math.max(1, (int) ( speed * (times*0.1f + 0.85f))) ;
    }

    /**
     * Runs after a completed slide. It moves mCal one day in mAction's direction and tells
     * mListener, resets movingY, reloads the three-day lists, sets bUpdate so the next onDraw
     * prunes old cards, and broadcasts 'main_update' with the new date.
     */
    private Handler mUpdateDateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Date curDate = new Date() ;
            if (mAction == ACTION_NEXT) {
                // getMaximum(DAY_OF_YEAR) is the largest value for any year, 366 in the Gregorian
                // calendar. This test therefore fires on day 365 of a future date and checks
                // whether next year's yi/ji data needs downloading.
                int maxDay = mCal.getMaximum(Calendar.DAY_OF_YEAR);
                if (mCal.get(Calendar.DAY_OF_YEAR) == (maxDay - 1)) {
                    if (mCal.getTime().after(curDate)) {
                        if (AlkLunarYiJi.checkNeedDownload(mContext, mCal.get(Calendar.YEAR) + 1)) {
                            HttpServer.setOnActionListener(new HttpServer.OnActionListener() {
                                @Override
                                public void onAction(List<LuckyDaySimpleModel> models) {
                                    YiJiParam.dealResult(models, mContext);
                                }
                            });
                        }
                    }
                }
                // Calendar.add carries into the next month or year as needed.
                mCal.add(Calendar.DATE, 1);
            } else {
                if (mCal.get(Calendar.DAY_OF_YEAR) == 0) {
                    if (mCal.getTime().after(curDate)) {
                        if (AlkLunarYiJi.checkNeedDownload(mContext, mCal.get(Calendar.YEAR) - 1)) {
                            HttpServer.setOnActionListener(new HttpServer.OnActionListener() {
                                @Override
                                public void onAction(List<LuckyDaySimpleModel> models) {
                                    YiJiParam.dealResult(models, mContext);
                                }
                            });
                        }
                    }
                }
                // 日历页面回退一天
                mCal.add(Calendar.DATE, -1);
            }

            if (mListener != null) {
                mListener.onChanged(mCal.get(Calendar.YEAR), mCal.get(Calendar.MONTH), mCal.get(Calendar.DATE));
            }
            // The new day is now the current page, so the offset goes back to 0; left at a full
            // page, the next draw would show that page shifted off screen.
            movingY = 0;

            // Reloads with the new center date so that indexes 0 to 2 match the pages again.
            loadFestival();
            loadGanZhi();
            try {
                loadJiuFu();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mUpdateAction = mAction;
            bUpdate = true;
            invalidate();

            Intent intent = new Intent("main_update");
            intent.putExtra("date_change", "");
            intent.putExtra("from_details", "");

            // mHoliday was last set to the day after mCal by loadJiuFu, and calculateGanZhiNian is
            // read from that state.
            intent.putExtra("ganzhi", mHoliday.calculateGanZhiNian());
            intent.putExtra("YEAR", mCal.get(Calendar.YEAR));
            intent.putExtra("MONTH", mCal.get(Calendar.MONTH));
            intent.putExtra("DAY", mCal.get(Calendar.DATE));
            mContext.sendBroadcast(intent);

        }
    };

    public void setCalendarListener(AlkCalendarListener listener) {
        mListener = listener;
    }

    /**
     * Returns the live Calendar, not a copy. Changing it alters the next draw without reloading
     * the per-day lists.
     */
    public Calendar getDate() {
        return mCal;
    }

    /**
     * Returns 1 when touchY lies within two text lines below the recorded yi position of the
     * current page, and -1 otherwise. The line height comes from mPaint at whatever size it had on
     * entry. The method leaves mPaint at FONT_SMALL in grey.
     */
    private int invalidateTouch(float touchX, float touchY) {

        float h = (float) (Math.ceil(mPaint.getFontMetrics().descent - mPaint.getFontMetrics().top) + 2);

        mPaint.setTextSize(FONT_XLARGE);
        AlkLunarYiJi yiJi = new AlkLunarYiJi(mCal, mContext);

        mPaint.setTextSize(FONT_SMALL);
        mPaint.getFontMetrics();

        mPaint.setColor(0xFF676767);
        yiJi.getJi();
        yiJi.getJi();
        mPaint.setTextSize(FONT_SMALL);

        if (touchY>=mYiJiStart_y && touchY<=mYiJiStart_y+h*2 ) {
            return 1;
        } else {
            return -1;
        }

    }

    /**
     * 设置日历
     */
    public void setCalendar(Calendar cl) {

        // Copies only the year, month and day. Once the 'updateSelf' broadcast is delivered, this
        // view's own receiver reloads the lists and rebuilds the cards.
        mCal.set(Calendar.YEAR, cl.get(Calendar.YEAR));
        mCal.set(Calendar.MONTH, cl.get(Calendar.MONTH));
        mCal.set(Calendar.DATE, cl.get(Calendar.DATE));

        int curDate = cl.get(Calendar.DATE);
        Intent intent = new Intent("updateSelf");
        intent.putExtra("YEAR", mCal.get(Calendar.YEAR));
        intent.putExtra("MONTH", mCal.get(Calendar.MONTH));
        intent.putExtra("DAY", mCal.get(Calendar.DATE));
        mContext.sendBroadcast(intent);
    }

    public Calendar getCalendar() {
        return mCal;
    }

    /**
     * For the day before, the day of and the day after mCal, appends the solar-term name (or null)
     * to mJieQi and the '<name>第<N>天' text (or '') to mJiuFu. Solar-term keys are compared as
     * year*10000 + MONTH*100 + DATE with the zero-based MONTH, while JIUFU keys are parsed as
     * yyyyMMdd. mHoliday is set to each day in turn and is left on the day after.
     */
    private void loadJiuFu() throws ParseException {
        int year = mCal.get(Calendar.YEAR);
        int month = mCal.get(Calendar.MONTH);
        int day = mCal.get(Calendar.DATE);

        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
        Set<Integer> mJiuFuSets = mHoliday.JIUFU.keySet();
        mJiuFu.clear();

        Set<Integer> mJieQiSets = mHoliday.JIEQI.keySet();
        mJieQi.clear();

        // Starts one day back. Each block below steps forward a day and calls mHoliday.set before
        // reading it.
        mCal.add(Calendar.DAY_OF_YEAR, -1);
        mHoliday.set(mCal);

        Iterator<Integer> iterator = mJieQiSets.iterator();
        Iterator<Integer> iterator_jiufu = mJiuFuSets.iterator();

        int key = 0;
        boolean found = false;

        // MONTH is zero-based, so MONTH 2 with DATE 5 gives year*10000 + 205.
        int date = mCal.get(Calendar.YEAR)*10000+mCal.get(Calendar.MONTH)*100+mCal.get(Calendar.DATE);
        while(iterator.hasNext()) {
            key = iterator.next() ;
            if (key == date) {
                mJieQi.add(mHoliday.JIEQI.get(key));
                found = true ;
                break ;
            }
        }

        if (!found) {
            mJieQi.add(null);
        }

        // At hour 10, a day equal to a period's start is after that start's midnight, so the start
        // day itself matches. HOUR is the 12-hour field, and it stays at 10 after the method
        // restores the year, month and date.
        mCal.set(Calendar.HOUR, 10);

        // 前三个伏按 10 天计，其余按 9 天计
        int index = 0 ;
        found = false ;
        // index counts keys in the set's iteration order, so which periods get the 10-day span
        // depends on that order. A span of L days matches the start day through the start plus L -
        // 1.
        while(iterator_jiufu.hasNext()) {
            key = iterator_jiufu.next() ;
            if (index < 3) {
                Date tmp1 = sdf1.parse(key+"");
                Date tmp2 = new Date(tmp1.getTime() + 10 * DAY_TIME);
                if (mCal.getTime().after(tmp1) && mCal.getTime().before(tmp2)) {
                    found = true;
                    break;
                }
            } else {
                Date tmp1 = sdf1.parse(key+"");
                Date tmp2 = new Date(tmp1.getTime() + 9 * DAY_TIME);
                if (mCal.getTime().after(tmp1) && mCal.getTime().before(tmp2)) {
                    found = true;
                    break;
                }
            }
            index ++ ;
        }

        // Whole days since the start's midnight, plus one. Two days and ten hours after the start
        // gives 2, shown as 第3天.
        if (found) {
            int y = key/10000 ;
            int m = (key%10000)/100 -1;
            int d = key%100;
            // The key's month is one-based, hence the - 1 for the Date constructor, which also
            // takes the year minus 1900.
            Date tmp1 = new Date(y-1900, m , d);
            long days = (mCal.getTime().getTime() - tmp1.getTime()) /DAY_TIME ;
            mJiuFu.add(mHoliday.JIUFU.get(key)  + "第" + (days + 1) + "天");
        } else {
            mJiuFu.add("");
        }

        // The same search for the center day; this block adds the one to days itself.
        mCal.add(Calendar.DAY_OF_YEAR, 1);
        mHoliday.set(mCal);

        iterator_jiufu = mJiuFuSets.iterator();
        iterator = mJieQiSets.iterator();

        key = 0;
        found = false;

        date = mCal.get(Calendar.YEAR)*10000+mCal.get(Calendar.MONTH)*100+mCal.get(Calendar.DATE);
        while(iterator.hasNext()) {
            key = iterator.next() ;
            if (key == date) {
                mJieQi.add(mHoliday.JIEQI.get(key));
                found = true ;
                break ;
            }
        }

        if (!found) {
            mJieQi.add(null);
        }

        index = 0 ;
        found = false ;
        while(iterator_jiufu.hasNext()) {
            key = iterator_jiufu.next() ;
            if (index < 3) {
                Date tmp1 = sdf1.parse(key+"");
                Date tmp2 = new Date(tmp1.getTime() + 10 * DAY_TIME);
                if (mCal.getTime().after(tmp1) && mCal.getTime().before(tmp2)) {
                    found = true;
                    break;
                }
            } else {
                Date tmp1 = sdf1.parse(key+"");
                Date tmp2 = new Date(tmp1.getTime() + 9 * DAY_TIME);
                tmp1.getYear();
                if (mCal.getTime().after(tmp1) && mCal.getTime().before(tmp2)) {
                    found = true;
                    break;
                }
            }
            index ++ ;
        }

        if(found){
            int y = key/10000 ;
            int m = (key%10000)/100 -1;
            int d = key%100;
            Date tmp1 = new Date(y-1900, m , d);
            long days = (mCal.getTime().getTime() - tmp1.getTime()) /DAY_TIME +1 ;
            mJiuFu.add(mHoliday.JIUFU.get(key)  + "第" + days + "天");
        } else {
            mJiuFu.add("");
        }

        mCal.add(Calendar.DAY_OF_YEAR, 1);
        mHoliday.set(mCal);
        iterator_jiufu = mJiuFuSets.iterator();
        iterator = mJieQiSets.iterator();

        key = 0;
        found = false;

        date = mCal.get(Calendar.YEAR)*10000+mCal.get(Calendar.MONTH)*100+mCal.get(Calendar.DATE);
        while(iterator.hasNext()) {
            key = iterator.next() ;
            if (key == date) {
                mJieQi.add(mHoliday.JIEQI.get(key));
                found = true ;
                break ;
            }
        }

        if (!found) {
            mJieQi.add(null);
        }

        index = 0 ;
        found = false ;
        while(iterator_jiufu.hasNext()) {
            key = iterator_jiufu.next() ;
            if (index < 3) {
                Date tmp1 = sdf1.parse(key+"");
                Date tmp2 = new Date(tmp1.getTime() + 10 * DAY_TIME);
                if (mCal.getTime().after(tmp1) && mCal.getTime().before(tmp2)) {
                    found = true;
                    break;
                }
            } else {
                Date tmp1 = sdf1.parse(key+"");
                Date tmp2 = new Date(tmp1.getTime() + 9 * DAY_TIME);
                if (mCal.getTime().after(tmp1) && mCal.getTime().before(tmp2)) {
                    found = true;
                    break;
                }
            }
            index ++ ;
        }

        if(found){
            int y = key/10000 ;
            int m = (key%10000)/100 -1;
            int d = key%100;
            Date tmp1 = new Date(y-1900, m , d);
            long days = (mCal.getTime().getTime() - tmp1.getTime()) /DAY_TIME +1 ;
            mJiuFu.add(mHoliday.JIUFU.get(key)  + "第" + days + "天");
        } else {
            mJiuFu.add("");
        }

        // Restores the day. The stepping above left mCal one day ahead.
        mCal.set(Calendar.YEAR, year);
        mCal.set(Calendar.MONTH, month);
        mCal.set(Calendar.DATE, day);
    }

    /**
     * For the day before, the day of and the day after mCal, stores year ganzhi,
     * mHoliday.shengxiao and R.string.year, then month ganzhi and R.string.month, then day ganzhi
     * and R.string.day, each computed by mHoliday after set. paintPage splits the result by
     * character position.
     */
    private void loadGanZhi() {
        int year = mCal.get(Calendar.YEAR);
        int month = mCal.get(Calendar.MONTH);
        int day = mCal.get(Calendar.DATE);

        mGanZhi.clear();

        mCal.add(Calendar.DAY_OF_YEAR, -1);
        mHoliday.set(mCal);
        mGanZhi.add(mHoliday.calculateGanZhiNian() + mHoliday.shengxiao + mContext.getString(R.string.year)
                + mHoliday.calculateGanZhiYue() + mContext.getString(R.string.month)
                + mHoliday.calculateGanZhiRi() + mContext.getString(R.string.day));

        mCal.add(Calendar.DAY_OF_YEAR, 1);
        mHoliday.set(mCal);
        mGanZhi.add(mHoliday.calculateGanZhiNian() + mHoliday.shengxiao + mContext.getString(R.string.year)
                + mHoliday.calculateGanZhiYue() + mContext.getString(R.string.month)
                + mHoliday.calculateGanZhiRi() + mContext.getString(R.string.day));

        mCal.add(Calendar.DAY_OF_YEAR, 1);
        mHoliday.set(mCal);
        mGanZhi.add(mHoliday.calculateGanZhiNian() + mHoliday.shengxiao + mContext.getString(R.string.year)
                + mHoliday.calculateGanZhiYue() + mContext.getString(R.string.month)
                + mHoliday.calculateGanZhiRi() + mContext.getString(R.string.day));

        mCal.set(Calendar.YEAR, year);
        mCal.set(Calendar.MONTH, month);
        mCal.set(Calendar.DATE, day);
    }

    /**
     * Stores the solar and lunar festival names and their details for the three days. The shared
     * AlkHoliday instance is left set to the day after mCal.
     */
    private void loadFestival() {

        mSolarFtv.clear();
        mLunarFtv.clear();
        mSolarFtvDetail.clear();
        mLunarFtvDetail.clear();

        int year = mCal.get(Calendar.YEAR);
        int month = mCal.get(Calendar.MONTH);
        int day = mCal.get(Calendar.DATE);

        AlkHoliday holiday = AlkHoliday.getInstance();
        holiday.set(mCal);

        mCal.add(Calendar.DAY_OF_YEAR, -1);
        holiday.set(mCal);
        mSolarFtv.add(holiday.solarFestival);
        mLunarFtv.add(holiday.lunarFestival);
        mSolarFtvDetail.add(holiday.solarFestival_details);
        mLunarFtvDetail.add(holiday.lunarFestival_details);

        mCal.add(Calendar.DAY_OF_YEAR, 1);
        holiday.set(mCal);
        mSolarFtv.add(holiday.solarFestival);
        mLunarFtv.add(holiday.lunarFestival);
        mSolarFtvDetail.add(holiday.solarFestival_details);
        mLunarFtvDetail.add(holiday.lunarFestival_details);

        mCal.add(Calendar.DAY_OF_YEAR, 1);
        holiday.set(mCal);
        mSolarFtv.add(holiday.solarFestival);
        mLunarFtv.add(holiday.lunarFestival);
        mSolarFtvDetail.add(holiday.solarFestival_details);
        mLunarFtvDetail.add(holiday.lunarFestival_details);

        // Restores year, month and date after the two forward steps.
        mCal.set(Calendar.YEAR, year);
        mCal.set(Calendar.MONTH, month);
        mCal.set(Calendar.DATE, day);
    }

    /**
     * Detaches every card of every kind and empties the lists that track them, so the next draw
     * creates every card afresh.
     */
    public void removeAllWidget() {
        for (View view:mLiShiDetails) {
            removeView(view);
        }
        mLiShiDetails.clear();
        for (View view:mJieqiDetails) {
            removeView(view);
        }
        mJieqiDetails.clear();
        for (View view:mYiJiDetails) {
            removeView(view);
        }
        mYiJiDetails.clear();
        for (View view:mJieRiDetails) {
            removeView(view);
        }
        mJieRiDetails.clear();
        for (View view:mMingYanDetails) {
            removeView(view);
        }
        mMingYanDetails.clear();
        for (View view:mWidgetDetails) {
            removeView(view);
        }
        mWidgetDetails.clear();
    }

    /**
     * Undoes the registration made in init.
     */
    public void unregisterBroadCast() {
        mContext.unregisterReceiver(mBroadCast);
    }

    /**
     * Handles 'updateSelf'. It sets mCal to the sent date, falling back to year 1900, MONTH 1 and
     * day 1 for missing extras. It then reloads the three-day data, removes all cards and redraws
     * with bUpdate set.
     */
    private BroadcastReceiver mBroadCast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            int year = intent.getIntExtra("YEAR", 1900);
            int month = intent.getIntExtra("MONTH", 1);
            int day = intent.getIntExtra("DAY", 1);

            mCal.set(Calendar.YEAR, year);
            mCal.set(Calendar.MONTH, month);
            mCal.set(Calendar.DAY_OF_MONTH, day);
            loadGanZhi();
            loadFestival();
            try {
                loadJiuFu();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            removeAllWidget();
            mUpdateAction = 0;
            bUpdate = true;
            invalidate();
        }
    };

    /**
     * Replaces mCal with a new instance at the current time instead of setting its fields, so a
     * Calendar taken earlier from getDate no longer tracks the view. It broadcasts 'updateMain'
     * with the date but does not reload the per-day lists.
     */
    private void backToToday() {
        mCal = Calendar.getInstance();
        Intent intent = new Intent("updateMain");
        intent.putExtra("YEAR", mCal.get(Calendar.YEAR));
        intent.putExtra("MONTH", mCal.get(Calendar.MONTH));
        intent.putExtra("DAY", mCal.get(Calendar.DATE));
        mContext.sendBroadcast(intent);
    }


    /**
     * Keeps the largest Manhattan step between consecutive handled moves, because mLastP is
     * updated after each one; it is not the distance from the press point.
     */
    private void calculateDisplacement(int x, int y) {
        mDisplayment = Math.max(mDisplayment, Math.abs(x - mLastP.x)
                + Math.abs(y - mLastP.y));
    }

    private void getJieQiDetail() {
    }


    /**
     * 获得当月开始星期数
     */
    private int getDayOfWeek() {
        // The 1st of the month is read for its weekday, and the original date is set back before
        // returning.
        int date = mCal.get(Calendar.DATE);// 记录当前日期是第几天

        mCal.set(Calendar.DATE, 1);
        int day = mCal.get(Calendar.DAY_OF_WEEK);

        // Converts Calendar's Sunday=1 to Saturday=7 into Monday=1 to Sunday=7: SUNDAY becomes 7
        // and MONDAY (2) becomes 1.
        day = (day == Calendar.SUNDAY) ? 7 : day - 1;

        mCal.set(Calendar.DATE, date);

        return day;
    }

    private void touchLogic() {
        // Once the largest step exceeds 20*mRate the gesture becomes a drag. mDisplayment only
        // grows, so it stays a drag until the next press.
        mIsMoving = mDisplayment > mRate*MAX_DISPLAYMENT;
    }

    /**
     * During the release animation, events go to the superclass. A press resets the gesture state
     * and movingY; a move reports the offset to mListener and then adds the vertical delta once
     * dragging; a release starts the mHandle animation. It returns true for the events it handles,
     * so the rest of the gesture keeps arriving.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIsAutoMoving)
            return super.onTouchEvent(event);

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mLastP.x = (int) event.getX();
            mLastP.y = (int) event.getY();

            mPressP.x = mLastP.x;
            mPressP.y = mLastP.y;
            mIsMoving = false;
            mIsLongEvent = false;
            mIsAutoMoving = false;
            mIsClick = false;
            mDisplayment = 0;
            movingY = 0;

            mPressTime = System.currentTimeMillis();

        } else if (MotionEvent.ACTION_MOVE == event.getAction()) {

            int curX = (int) event.getX();
            int curY = (int) event.getY();

            calculateDisplacement(curX, curY);

            touchLogic();

            if (!mIsMoving) {
                // A press that stays below the drag threshold for 200 ms becomes a click. Every
                // later move in that gesture then only redraws.
                if (System.currentTimeMillis() - mPressTime >= CLICK_DELAY) {
                    mIsClick = true;
                }
            }

            if (mIsClick) {
                invalidate();
                return true;
            }

            if (mListener != null) {
                mListener.onMoving(movingY);
            }

            if (mIsMoving) {
                // Only moves after the threshold is crossed add to movingY. Earlier small steps
                // are lost because mLastP follows them.
                movingY += event.getY() - mLastP.y;
            }

            mLastP.x = (int) event.getX();
            mLastP.y = (int) event.getY();

            invalidate();

        } else if (MotionEvent.ACTION_UP == event.getAction()) {

            mPressTime = 0;

            if (mIsMoving) {
                mIsMoving = false;
                mIsAutoMoving = true;
                Message message = mHandle.obtainMessage();
                // Within a fifth of a page the pages slide back; beyond it they slide to the next
                // day (dragged up) or the previous day (dragged down). The first step is the
                // remaining distance over 5, at least 1. Example: mHeight 1000 and movingY -300
                // give SLIDE_NEXT_PAGE with 140, and movingY -150 gives SLIDE_BACK with 30.
                if (Math.abs(movingY) <= mHeight / 5) {
                    message.arg1 = Math.abs(movingY) / AUTOMOVING_TIMES;
                    message.arg1 = (message.arg1 <= 0) ? 1 : message.arg1;
                    message.what = SLIDE_BACK;
                } else if (movingY < 0) {
                    message.arg1 = (mHeight - Math.abs(movingY))
                            / AUTOMOVING_TIMES;
                    message.arg1 = (message.arg1 <= 0) ? 1 : message.arg1;
                    message.what = SLIDE_NEXT_PAGE;
                } else if (movingY > 0) {
                    message.arg1 = (mHeight - Math.abs(movingY))
                            / AUTOMOVING_TIMES;
                    message.arg1 = (message.arg1 <= 0) ? 1 : message.arg1;
                    message.what = SLIDE_PRVE_PAGE;
                }
                message.sendToTarget();

            }

        }

        return true;
    }

}
