/*
 * Computes when each kind of clock rings next, schedules and cancels the system alarms that fire
 * them, and plays, vibrates and stops their sounds. The next-time methods turn a ClockModel's
 * repeat mode into a seven-slot weekday mask indexed like Date.getDay() and hand it to a
 * getNextTimeByData variant, which steps a candidate time forward one day at a time until it
 * passes "now" and a day test built from the mask, isBan, isXiu and isInWorkDay. isBan and isXiu
 * ask CalendarData first and fall back to the mBanXiu table that init fills, so init must run
 * before any table lookup. Scheduling goes through AlarmManager with PendingIntents keyed by the
 * model's numeric id. Playback shares one static MediaPlayer, mPlayer, which every play method
 * replaces and both stopRing overloads release.
 */
package ej.tallalio.easyclock;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.lemon.clock.calendar.CalendarData;
import com.lemon.clock.vo.CircleRemind;
import com.lemon.clock.vo.HourRemind;

import ej.tallalio.adapter.RingToneAdapter;
import ej.tallalio.calendar.AlkBanXiu;
import ej.tallalio.calendar.AlkLunar;
import ej.tallalio.model.ClockModel;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class AlarmTools {
    /**
     * One day in milliseconds, 86,400,000, which still fits in an int. Adding it moves a Date
     * forward by exactly 24 hours, so the wall-clock time stays the same except across a
     * daylight-saving change.
     */
    public static final int DAY_MILLIS = 24 * 60 * 60 * 1000;
    /**
     * Repeat modes other than REPEAT_CUSTOM are compared with == in the switch of
     * calNextAlarmTime. A value that combines two of these flags therefore falls through to the
     * every-day default.
     */
    public static final int REPEAT_EVERYDAY = 1;
    public static final int REPEAT_WEEKEND = 1 << 4;
    public static final int REPEAT_WORKDAY = 1 << 8;
    public static final int REPEAT_EVERYDAY_1 = 2;
    public static final int REPEAT_EVERYDAY_2 = 3;
    public static final int REPEAT_EVERYDAY_3 = 4;
    /**
     * Bit 28 marks a custom repeat. The weekday bits 24, 20, 16, 12, 8, 4 and 0 in the same int
     * then pick the days.
     */
    public static final int REPEAT_CUSTOM = 1 << 28;
    public static final int REPEAT_WORDKDAY_AND_FESTIVAL = 1 << 20;
    public static final int REPEAT_FESTIVAL = 1 << 24;
    public static final int REPEAT_WORKDAY_WITHOUT_FESTIVAL = 1 << 16;
    public static final int RING_TYPE_RING = 1;
    public static final int RING_TYPE_VIRB = 1 << 1;
    /**
     * Equals 3, the ring bit and the vibrate bit set together.
     */
    public static final int RING_TYPE_VIRB_AND_RING = 1 << 1 | 1;
    /**
     * Speech flags. They are tested one at a time with a bitwise AND, so any mix can be set in one
     * voiceType value.
     */
    public static final int VOICE_TYPE_NONGLI = 1 << 16;
    public static final int VOICE_TYPE_SHIJIAN = 1 << 8;
    public static final int VOICE_TYPE_TIME = 1 << 28;
    public static final int VOICE_TYPE_YANGLI = 1;
    public static final int VOICE_TYPE_XINGQI = 1 << 4;
    public static final int VOICE_TYPE_CONTENT = 1 << 24;
    public static final int VOICE_TYPE_TIANQI = 1 << 20;
    /**
     * PendingIntents scheduled by sendRemind, kept so that cancelRemind can cancel them all at
     * once. sendRemind adds one on every successful call, and only cancelRemind empties the list.
     */
    private static List<PendingIntent> mRemindList = new ArrayList<>();
    public static int notification_id = 0;

    private static HashMap<Integer, PendingIntent> mAlarmMap;
    private static HashMap<Integer, PendingIntent> mSleepMap;
    private static Database mDatabase;

    /**
     * Returns the next time a clock should ring. A one-shot clock keeps its own time while that
     * time is still ahead; otherwise it moves to the same hour and minute tomorrow. With
     * isFadingTixing set, it instead moves to the first later day that passes isInWorkDay.
     * Repeating clocks go through a weekday mask to one of the getNextTimeByData variants. The
     * result can be null when a variant catches an exception.
     */
    public static Date calNextAlarmTime(ClockModel clockModel) {
        boolean[] data = new boolean[7];
        if (!clockModel.isRepeat) {
            Date time = TimeUtils.format(clockModel.time);
            Date now = new Date();
            // Zeroing the seconds means a clock set for the current minute counts as passed,
            // because now is no longer before it.
            now.setSeconds(0);
            if (now.before(time)) {
                return time;
            } else {
                if (clockModel.isFadingTixing) {
                    // Example: it is Friday 08:00 and the time is 07:30. Saturday 07:30 and Sunday
                    // 07:30 fail isInWorkDay unless isBan marks them, so Monday 07:30 is returned.
                    do {
                        now.setTime(now.getTime()
                                + DAY_MILLIS);
                        now.setHours(time.getHours());
                        now.setMinutes(time.getMinutes());
                        now.setSeconds(0);
                    } while (!isInWorkDay(now));
                    return now;
                } else {
                    now.setTime(now.getTime() + DAY_MILLIS);
                    now.setHours(time.getHours());
                    now.setMinutes(time.getMinutes());
                    now.setSeconds(0);
                    return now;
                }
            }
        } else {
            int repeatMode = clockModel.repeatMode;
            // custom repeat: one nibble per weekday, Monday at bit 24 down to Sunday at bit 0
            int type = 1 << 24;
            if ((REPEAT_CUSTOM & repeatMode) != 0) {
                Log.e("333333", "REPEAT_CUSTOM");
                // indices follow Date.getDay(), Sunday = 0
                int[] dayArray = new int[]{1, 2, 3, 4, 5, 6, 0};

                // Example: bits 28, 24 and 0 set. At i = 0 bit 24 is set, so slot 1 (Monday) is
                // true. At i = 6 bit 0 is set, so slot 0 (Sunday) is true. The other five slots
                // stay false.
                for (int i = 0; i < data.length; i++) {
                    if ((clockModel.repeatMode & (type)) != 0) {
                        data[dayArray[i]] = true;
                    } else {
                        data[dayArray[i]] = false;
                    }
                    type = type >> 4;
                }
                return getNextTimeByData(data, clockModel, false);
            } else {
                // The mask index is Date.getDay(), so index 0 is Sunday and index 6 is Saturday.
                // For example, the workday masks are true only at 1 to 5.
                switch (repeatMode) {
                    case REPEAT_EVERYDAY:
                        Log.e("333333", "REPEAT_EVERYDAY");
                        data = new boolean[]{true, true, true, true, true, true, true};
                        return getNextTimeByData(data, clockModel, false);
                    case REPEAT_WORKDAY:
                        Log.e("333333", "REPEAT_WORKDAY");
                        data = new boolean[]{false, true, true, true, true, true, false};
                        return getNextTimeByData(data, clockModel, false);
                    case REPEAT_WEEKEND:
                        Log.e("333333", "REPEAT_WEEKEND");
                        data = new boolean[]{true, false, false, false, false, false, true};
                        return getNextTimeByData(data, clockModel, false);
                    // The mask is the same as REPEAT_WORKDAY, but getNextTimeByData2 also rings on
                    // any isBan day and skips any isXiu weekday.
                    case REPEAT_WORKDAY_WITHOUT_FESTIVAL:
                        Log.e("333333", "REPEAT_WORKDAY_WITHOUT_FESTIVAL");
                        data = new boolean[]{false, true, true, true, true, true, false};
                        return getNextTimeByData2(data, clockModel);
                    // Weekdays only, with needBan set so that isXiu days are skipped. Unlike
                    // getNextTimeByData2, an isBan weekend day does not ring.
                    case REPEAT_WORDKDAY_AND_FESTIVAL:
                        Log.e("333333", "REPEAT_WORDKDAY_AND_FESTIVAL");
                        data = new boolean[]{false, true, true, true, true, true, false};
                        return getNextTimeByData(data, clockModel, true);
                    // getNextTimeByData3 rings on every isXiu day, plus Saturdays and Sundays that
                    // are not isBan.
                    case REPEAT_FESTIVAL:
                        Log.e("333333", "REPEAT_FESTIVAL");
                        data = new boolean[]{true, false, false, false, false, false, true};
                        return getNextTimeByData3(data, clockModel);
                    default:
                        Log.e("333333", "default");
                        data = new boolean[]{true, true, true, true, true, true, true};
                        return getNextTimeByData(data, clockModel, false);
                }
            }
        }
    }

    /**
     * Same rules as calNextAlarmTime, except in one case. For a custom repeat, a candidate must be
     * later than now plus putOffTime instead of just later than now. Every other repeat mode uses
     * the plain threshold.
     */
    public static Date calNextAlarmTime1(ClockModel clockModel) {
        boolean[] data = new boolean[7];
        if (!clockModel.isRepeat) {
            Date time = TimeUtils.format(clockModel.time);
            Date now = new Date();
            now.setSeconds(0);
            if (now.before(time)) {
                return time;
            } else {
                if (clockModel.isFadingTixing) {
                    do {
                        now.setTime(now.getTime()
                                + DAY_MILLIS);
                        now.setHours(time.getHours());
                        now.setMinutes(time.getMinutes());
                        now.setSeconds(0);
                    } while (!isInWorkDay(now));
                    return now;
                } else {
                    now.setTime(now.getTime() + DAY_MILLIS);
                    now.setHours(time.getHours());
                    now.setMinutes(time.getMinutes());
                    now.setSeconds(0);
                    return now;
                }
            }
        } else {
            int repeatMode = clockModel.repeatMode;
            int type = 1 << 24;
            if ((REPEAT_CUSTOM & repeatMode) != 0) {
                int[] dayArray = new int[]{1, 2, 3, 4, 5, 6, 0};

                for (int i = 0; i < data.length; i++) {
                    if ((clockModel.repeatMode & (type)) != 0) {
                        data[dayArray[i]] = true;
                    } else {
                        data[dayArray[i]] = false;
                    }
                    type = type >> 4;
                }
                return getNextTimeByDataWithPutOff(data, clockModel, false);
            } else {
                switch (repeatMode) {
                    case REPEAT_EVERYDAY:
                        data = new boolean[]{true, true, true, true, true, true, true};
                        return getNextTimeByData(data, clockModel, false);
                    case REPEAT_WORKDAY:
                        data = new boolean[]{false, true, true, true, true, true, false};
                        return getNextTimeByData(data, clockModel, false);
                    case REPEAT_WEEKEND:
                        data = new boolean[]{true, false, false, false, false, false, true};
                        return getNextTimeByData(data, clockModel, false);
                    case REPEAT_WORKDAY_WITHOUT_FESTIVAL:
                        data = new boolean[]{false, true, true, true, true, true, false};
                        return getNextTimeByData2(data, clockModel);
                    case REPEAT_WORDKDAY_AND_FESTIVAL:
                        data = new boolean[]{false, true, true, true, true, true, false};
                        return getNextTimeByData(data, clockModel, true);
                    case REPEAT_FESTIVAL:
                        data = new boolean[]{true, false, false, false, false, false, true};
                        return getNextTimeByData3(data, clockModel);
                    default:
                        data = new boolean[]{true, true, true, true, true, true, true};
                        return getNextTimeByData(data, clockModel, false);
                }
            }
        }
    }

    /**
     * Puts the rise time on the sleep clock's date, or on the day after when the sleep time is
     * later in the day. The times are compared as strings, which matches clock order only when
     * both are zero-padded, e.g. sleep "23:00" > rise "07:00" puts the rise on the next day.
     * Returns null if nextTime or the joined string fails to parse.
     */
    public static Date calNextRiseTime(ClockModel sleepClockModel, ClockModel riseClockModel) {
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat simpleDateFormat1 =
                new SimpleDateFormat("yyyy-MM-dd");
        try {
            if (sleepClockModel.time.compareTo(riseClockModel.time) > 0) {
                // Parsing with the date-only pattern keeps just the leading yyyy-MM-dd of
                // nextTime. SimpleDateFormat.parse ignores the text after it.
                Date date = simpleDateFormat1.parse(sleepClockModel.nextTime);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.DATE, 1);
                String riseDateStr1 = simpleDateFormat1.format(calendar.getTime()) + " " + riseClockModel.time;
                return simpleDateFormat.parse(riseDateStr1);
            } else {
                // The sleep and rise times fall on the same day, so the date part of nextTime
                // before the first space is reused.
                String riseDateStr1 = sleepClockModel.nextTime.split(" ")[0] + " " + riseClockModel.time;
                return simpleDateFormat.parse(riseDateStr1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A time equal to now cannot ring; only strictly later times pass.
     */
    private static boolean canRing(Date clockTime, Date nowTime) {
        if (clockTime.after(nowTime)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Cancels every alarm that sendRemind recorded, then empties the list so they are not
     * cancelled twice. Any exception is swallowed, and in that case the list is not cleared.
     */
    public static void cancelRemind(Context context) {
        AlarmManager am =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        try {
            if (mRemindList.size() > 0) {
                for (int i = 0; i < mRemindList.size(); i++) {
                    am.cancel(mRemindList.get(i));
                }
                mRemindList.clear();
            }
        } catch (Exception e) {
        }
    }

    public static void cancelRise(Context context, ClockModel riseClockModel) {
    }

    /**
     * The PendingIntent is rebuilt with the same receiver class and the same request code (the
     * model id) as in sendSleep. AlarmManager matches on those and ignores extras, so the alarm is
     * cancelled even when sendSleep added isEarlyTime.
     */
    public static void cancelSleep(Context context, ClockModel sleepClockModel) {
        AlarmManager am =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, SleepReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(),
                Integer.valueOf(sleepClockModel.id), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        am.cancel(pendingIntent);
    }

    private static void cancenVibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.cancel();
    }

    /**
     * The notification id is the model id parsed as an int. A non-numeric id throws
     * NumberFormatException.
     */
    public static void clearNotfication(Context context, ClockModel model) {
        NotificationManager nm =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(Integer.valueOf(model.id));
    }

    public static void dealRise(Context context, ClockModel riseClockModel) {
        cancelRise(context, riseClockModel);
        sendRise(context, riseClockModel);
    }

    /**
     * Cancels first, so rescheduling replaces any pending sleep alarm for this id instead of
     * adding a second one.
     */
    public static void dealSleep(Context context, ClockModel clockModel) {
        cancelSleep(context, clockModel);
        sendSleep(context, clockModel);
    }

    /**
     * Builds the spoken text from the current hour followed by the parts selected in voiceType, in
     * a fixed order: solar date, weekday, lunar date, then the remind content. Each part ends with
     * pause marks.
     */
    private static String getCurrentTimeText(Context context, RemindModel remindModel) {
        Date date = new Date();
        String voiceText = "";
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日");
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH");
        SimpleDateFormat sdf3 = new SimpleDateFormat("mm");
        int hour = Integer.parseInt(sdf2.format(date));
        voiceText += "现在是" + String.valueOf(hour) + "点。。。";
        if ((remindModel.getVoiceType() & VOICE_TYPE_YANGLI) != 0) {
            voiceText += "今天是" + sdf1.format(date) + "。。。";
        }
        if ((remindModel.getVoiceType() & VOICE_TYPE_XINGQI) != 0) {
            voiceText += TimeUtils.getDayOfWeek_1(context, date) + "。。。";
        }
        if ((remindModel.getVoiceType() & VOICE_TYPE_NONGLI) != 0) {
            voiceText += "农历" + new AlkLunar(date).toString3() + "。。。";
        }
        if ((remindModel.getVoiceType() & VOICE_TYPE_CONTENT) != 0) {
            voiceText += remindModel.getRemindContent();
        }
        return voiceText;
    }

    /**
     * Same idea as getCurrentTimeText, but the parts are driven by HourRemind's boolean getters.
     * The order is solar date, lunar date, weekday, then the custom text. The "今天是" lead-in is
     * added only when at least one of the three date parts is on.
     */
    private static String getCurrentTimeText1(Context context, HourRemind hourRemind) {
        Date date = new Date();
        String voiceText = "";
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日");
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH");
        SimpleDateFormat sdf3 = new SimpleDateFormat("mm");
        int hour = Integer.parseInt(sdf2.format(date));
        voiceText += "现在是" + String.valueOf(hour) + "点。。。";
        if (hourRemind.getRemindSolarCalendar()
                || hourRemind.getRemindWeek()
                || hourRemind.getRemindLunarCalendar()) {
            voiceText += "今天是。";
        }
        if (hourRemind.getRemindSolarCalendar()) {
            voiceText += sdf1.format(date) + "。。。";
        }
        if (hourRemind.getRemindLunarCalendar()) {
            voiceText += "农历" + new AlkLunar(date).toString3() + "。。。";
        }
        if (hourRemind.getRemindWeek()) {
            voiceText += TimeUtils.getDayOfWeek_1(context, date) + "。。。";
        }
        if (hourRemind.getRemindCustom()) {
            voiceText += hourRemind.getRemindText();
        }
        return voiceText;
    }

    /**
     * Walks forward a day at a time from the clock's time until a candidate is after now and
     * passes the day test. The loop ends only on a return, so the mask needs at least one true
     * slot, or isFadingTixing must be set. With isFadingTixing the mask is ignored and isInWorkDay
     * decides. Otherwise the weekday must be true in data, and with needBan the day must also not
     * be isXiu. Any exception, such as the NullPointerException thrown by isXiu's table walk
     * before init, yields null.
     */
    private static Date getNextTimeByData(boolean[] data, ClockModel clock, boolean needBan) {
        try {
            Date clockTime = TimeUtils.format(clock.time);
            Date now = new Date();
            while (true) {
                if (clock.isFadingTixing) {
                    if (clockTime.after(now) && isInWorkDay(clockTime)) {
                        return clockTime;
                    }
                } else {
                    if (clockTime.after(now) && data[clockTime.getDay()]) {
                        if (needBan) {
                            if (!isXiu(clockTime)) {
                                return clockTime;
                            }
                        } else {
                            boolean isXiu = isXiu(clockTime);
                            return clockTime;
                        }
                    }
                }
                clockTime.setTime(clockTime.getTime() + DAY_MILLIS);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * An isBan day rings even when it falls on a weekend. Any other day rings only if its weekday
     * is set in data and the day is not isXiu.
     */
    private static Date getNextTimeByData2(boolean[] data, ClockModel clock) {
        try {
            Date clockTime = TimeUtils.format(clock.time);
            Date now = new Date();
            while (true) {
                if (clockTime.after(now)) {
                    if (isBan(clockTime)) {
                        return clockTime;
                    }
                    if (data[clockTime.getDay()]) {
                        if (!isXiu(clockTime)) {
                            return clockTime;
                        }
                    }
                }
                clockTime.setTime(clockTime.getTime() + DAY_MILLIS);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * todayRing and clockTime are the same Date object, so advancing one advances the other. An
     * isXiu day returns first; otherwise the weekday must be set in data and the day must not be
     * isBan.
     */
    private static Date getNextTimeByData3(boolean[] data, ClockModel clock) {
        Date todayRing;
        try {
            Date clockTime = TimeUtils.format(clock.time);
            todayRing = clockTime;
            Date now = new Date();
            while (true) {
                Log.e("333333", "todayRing=" + new SimpleDateFormat("yyyy-MM-dd").format(todayRing));
                if (todayRing.after(now)) {
                    Log.e("333333", "todayRing=" + todayRing.after(now));
                    if (isXiu(todayRing)) {
                        Log.e("333333", "isXiu(todayRing)");
                        return todayRing;
                    } else if (data[todayRing.getDay()] && !isBan(todayRing)) {
                        Log.e("333333", "data[todayRing.getDay()] && !isBan(todayRing)");
                        return todayRing;
                    }
                }
                todayRing.setTime(todayRing.getTime() + DAY_MILLIS);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * putOffTime is in milliseconds and is converted to whole minutes: 600000 ms gives 10 minutes.
     * The threshold is then now plus that amount. Example: with a clock due in 5 minutes and a
     * 10-minute putOffTime, today fails and the next allowed day is returned. The day tests are
     * the same as in getNextTimeByData.
     */
    private static Date getNextTimeByDataWithPutOff(boolean[] data, ClockModel clock, boolean needBan) {
        try {
            SimpleDateFormat simpleDateFormat =
                    new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date clockTime = TimeUtils.format(clock.time);
            Date now = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(now);
            calendar.add(Calendar.MINUTE, clock.putOffTime / (60 * 1000));
            Date putOffTime = calendar.getTime();
            while (true) {
                if (clock.isFadingTixing) {
                    if (clockTime.after(putOffTime) && isInWorkDay(clockTime)) {
                        return clockTime;
                    }
                } else {
                    if (clockTime.after(putOffTime) && data[clockTime.getDay()]) {
                        if (needBan) {
                            if (!isXiu(clockTime)) {
                                return clockTime;
                            }
                        } else {
                            boolean isXiu = isXiu(clockTime);
                            return clockTime;
                        }
                    }
                }
                clockTime.setTime(clockTime.getTime() + DAY_MILLIS);
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static void getRingTone(Context context) {
        RingtoneManager manager = new RingtoneManager(context);
        manager.setType(RingtoneManager.TYPE_ALARM);
        Cursor cursor = manager.getCursor();
        String columNow[] = cursor.getColumnNames();
        while (cursor.moveToNext()) {
            String title = cursor.getString(cursor
                    .getColumnIndex("title"));
            String path = cursor.getString(RingtoneManager.URI_COLUMN_INDEX);
            int id = cursor.getInt(RingtoneManager.ID_COLUMN_INDEX);
        }
    }

    /**
     * Lists the device's ringtones, not its alarm sounds. Each entry takes its uri and title by
     * index from the RingtoneManager, for indexes 0 to count - 1. The first loop only prints the
     * titles and moves the cursor to the end. The second loop reads by index through the manager,
     * not through the cursor.
     */
    public static List<RingToneAdapter.RingTone> getSystemRings(Context context) {
        List<RingToneAdapter.RingTone> ringTones = new ArrayList<>();
        List<String> names = new ArrayList<>();
        RingtoneManager manager = new RingtoneManager(context);
        manager.setType(RingtoneManager.TYPE_RINGTONE);
        Cursor cursor = manager.getCursor();
        while (cursor != null && cursor.moveToNext()) {
            String title = cursor.getString(cursor.getColumnIndex("title"));
            System.out.println("ringTone name ===    " + title);
        }

        int count = cursor.getCount();
        for (int i = 0; i < count; i++) {
            RingToneAdapter.RingTone ringTone = new RingToneAdapter.RingTone();
            ringTone.uri = manager.getRingtoneUri(i);
            ringTone.name = manager.getRingtone(i).getTitle(context);
            ringTones.add(ringTone);
        }

        return ringTones;
    }

    /**
     * Builds the alarm's spoken text from several parts in order. It starts with the optional
     * clock name. A greeting is added before 10:00. Then comes the hour without its leading zero
     * and a minute word, followed by the solar date, lunar date and weekday selected in voiceType,
     * and the remind text.
     */
    private static String getVoiceText(Context context, ClockModel clockModel) {
        String voiceText = "";
        if (!TextUtils.isEmpty(clockModel.name)) {
            voiceText = clockModel.name + "闹钟。。";
        }
        Date date = new Date();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日");
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH");
        SimpleDateFormat sdf3 = new SimpleDateFormat("mm分");
        String hour = String.valueOf(Integer.parseInt(sdf2.format(date)));
        String minute = sdf3.format(date);
        // Hours 0 to 9 get the "早上好" greeting. From 10 on, only "现在是" is added.
        if (Integer.parseInt(sdf2.format(date)) <= 9) {
            voiceText += "早上好。。现在是";
        } else {
            voiceText += "现在是";
        }
        // On the hour the minute becomes "整". Below ten, digits are swapped in order, e.g. "02分"
        // becomes "零2分" and then "零二分", and "05分" becomes "零5分".
        if (date.getMinutes() == 0) {
            minute = "整";
        } else if (date.getMinutes() < 10) {
            minute = minute.replaceAll("0", "零").replaceAll("2", "二");
        }
        voiceText += hour + "点" + minute + ",";
        if ((clockModel.voiceType & VOICE_TYPE_YANGLI) != 0 || (clockModel.voiceType & VOICE_TYPE_XINGQI) != 0 || (clockModel.voiceType & VOICE_TYPE_NONGLI) != 0) {
            voiceText += "今天是。";
        }
        if ((clockModel.voiceType & VOICE_TYPE_YANGLI) != 0) {
            voiceText += sdf1.format(date) + "。。。";
        }
        if ((clockModel.voiceType & VOICE_TYPE_NONGLI) != 0) {
            AlkLunar alkLunar = new AlkLunar(date);
            voiceText += "农历" + alkLunar.toString3() + "。";
        }
        if ((clockModel.voiceType & VOICE_TYPE_XINGQI) != 0) {
            voiceText += TimeUtils.getDayOfWeek_1(context, date) + "。";
        }
        if ((clockModel.voiceType & VOICE_TYPE_CONTENT) != 0) {
            voiceText += clockModel.remindText;
        }
        voiceText += "。。。";
        return voiceText;
    }

    /**
     * Must run before isBan or isXiu falls back to the table, and before anything uses mDatabase.
     * Each call replaces mBanXiu, mAlarmMap and mSleepMap with fresh objects. The entries below
     * are plain (type, year, month, day) data, matched by AlkBanXiu.equals against a Date.
     */
    public static void init(Context context) {
        mBanXiu = new ArrayList<>();
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 1, 1));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 1, 2));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 1, 3));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.BAN, 2024, 2, 4));

        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 2, 10));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 2, 11));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 2, 12));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 2, 13));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 2, 14));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 2, 15));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 2, 16));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 2, 17));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.BAN, 2024, 2, 18));

        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 4, 4));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 4, 5));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 4, 6));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.BAN, 2024, 4, 7));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.BAN, 2024, 4, 28));

        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 5, 1));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 5, 2));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 5, 3));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 5, 4));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 5, 5));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.BAN, 2024, 5, 11));

        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 6, 10));

        mBanXiu.add(new AlkBanXiu(AlkBanXiu.BAN, 2024, 9, 14));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 9, 15));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 9, 16));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 9, 17));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.BAN, 2024, 9, 29));

        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 10, 1));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 10, 2));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 10, 3));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 10, 4));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 10, 5));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 10, 6));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2024, 10, 7));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.BAN, 2024, 10, 12));

        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2025, 1, 1));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.BAN, 2025, 1, 26));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2025, 1, 28));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2025, 1, 29));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2025, 1, 30));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2025, 1, 31));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2025, 2, 1));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2025, 2, 2));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2025, 2, 3));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2025, 2, 4));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.BAN, 2025, 2, 8));

        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2025, 4, 4));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2025, 4, 5));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2025, 4, 6));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.BAN, 2025, 4, 27));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2025, 5, 1));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2025, 5, 2));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2025, 5, 3));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2025, 5, 4));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2025, 5, 5));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2025, 5, 31));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2025, 6, 1));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2025, 6, 2));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.BAN, 2025, 9, 28));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2025, 10, 1));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2025, 10, 2));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2025, 10, 3));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2025, 10, 4));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2025, 10, 5));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2025, 10, 6));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2025, 10, 7));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2025, 10, 8));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.BAN, 2025, 10, 11));

        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 1, 1));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 1, 2));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 1, 3));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.BAN, 2026, 2, 14));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 2, 15));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 2, 16));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 2, 17));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 2, 18));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 2, 19));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 2, 20));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 2, 21));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 2, 22));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 2, 23));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.BAN, 2026, 2, 28));

        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 4, 4));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 4, 5));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 4, 6));

        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 5, 1));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 5, 2));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 5, 3));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 5, 4));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 5, 5));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.BAN, 2026, 5, 9));

        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 6, 19));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 6, 20));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 6, 21));

        mBanXiu.add(new AlkBanXiu(AlkBanXiu.BAN, 2026, 9, 20));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 9, 25));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 9, 26));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 9, 27));

        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 10, 1));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 10, 2));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 10, 3));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 10, 4));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 10, 5));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 10, 6));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.XIU, 2026, 10, 7));
        mBanXiu.add(new AlkBanXiu(AlkBanXiu.BAN, 2026, 10, 10));


        mAlarmMap = new HashMap<>();
        mSleepMap = new HashMap<>();
        mDatabase = Database.getInstance(context);
    }

    /**
     * Fallback table of BAN and XIU days for isBan and isXiu. It is null until init runs.
     */
    private static List<AlkBanXiu> mBanXiu;

    /**
     * The served holiday data answers first (any listed day but a holiday, type 2, is a workday).
     * Days it does not list fall back to the table, which needs init to have filled mBanXiu first;
     * otherwise iterating the null list throws NullPointerException. A date in neither returns false.
     */
    public static boolean isBan(Date date) {
        Integer type = CalendarData.specialType(date);
        if (type != null) {
            return type != 2;
        }
        for (AlkBanXiu banXiu : mBanXiu) {
            if (banXiu.equals(date)) {
                if (banXiu.type == AlkBanXiu.BAN) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Monday to Friday are always workdays here, and XIU entries do not change that. A Saturday or
     * Sunday counts only when isBan marks it.
     */
    private static boolean isInWorkDay(Date date) {
        // Date.getDay(): Sunday = 0, Saturday = 6
        if (date.getDay() != 0 && date.getDay() != 6) {
            return true;
        } else {
            if (isBan(date)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calendar.DAY_OF_WEEK gives Sunday as 1 and Saturday as 7 whatever the first day of the week
     * is, so the test selects just those two days.
     */
    public static boolean isWeekend(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date.getTime());
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        int dayWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayWeek <= 1 || dayWeek >= 7) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Asks the served holiday data first and then the table, as isBan does. A date in neither
     * returns false.
     */
    public static boolean isXiu(Date date) {
        Integer type = CalendarData.specialType(date);
        if (type != null) {
            return type == 2;
        }
        for (AlkBanXiu banXiu : mBanXiu) {
            if (banXiu.equals(date)) {
                if (banXiu.type == AlkBanXiu.XIU) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 播放时钟响铃
     */
    public static void playCircleRemindRing(final Context context, CircleRemind circleRemind) {
        // Releases any current player first, so a circle remind cuts off an alarm or another
        // sound. Playback starts in onPrepared after the asynchronous prepare. It plays once, and
        // completion releases the player. With an empty ring path the new player gets no data
        // source and stays in mPlayer unprepared until the next stop.
        stopRing();
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Toast.makeText(context, "circleRemind error what:" + what + "...extra:" + extra, Toast.LENGTH_SHORT).show();
                    stopRing();
                    return false;
                }
            });
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    Log.e("111111", "circleRemind mPlayer onPrepared");
                    mPlayer.start();
                }
            });
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopRing();
                }
            });

            if (!TextUtils.isEmpty(circleRemind.getRingPath())) {
                if (mPlayer != null) {
                    mPlayer.setDataSource(context, Uri.parse(circleRemind.getRingPath()));
                    mPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
                    mPlayer.setLooping(false);
                    mPlayer.prepareAsync();
                    mPlayer.setVolume(1.0f, 1.0f);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The one player shared by every ring in this class. It is null when nothing has been set up
     * or after a stopRing.
     */
    private static MediaPlayer mPlayer;

    /**
     * 播放时钟响铃
     */
    public static void playHourRemindRing(final Context context) {
        // Returns early while any sound is playing, so an hour chime never interrupts an alarm,
        // sleep ring or circle remind.
        if (mPlayer != null && mPlayer.isPlaying()) {
            return;
        }
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Toast.makeText(context, "hourRemind error what:" + what + "...extra:" + extra, Toast.LENGTH_SHORT).show();
                    stopRing();
                    return false;
                }
            });
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    Log.e("111111", "hourRemind mPlayer onPrepared");
                    mPlayer.start();
                }
            });
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopRing();
                }
            });

            AssetManager am = context.getAssets();
            // The sound is a file bundled in the app's assets. The descriptor's offset and length
            // are passed so only that entry is read.
            AssetFileDescriptor fileDescriptor = am.openFd("circle_remind.wav");
            mPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            mPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
            mPlayer.setLooping(false);
            mPlayer.prepareAsync();
            mPlayer.setVolume(1.0f, 1.0f);
        } catch (IOException e) {
            Log.e("111111", "e=" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The clock whose ring owns mPlayer. stopRing(Context, ClockModel) clears it only when passed
     * that same object.
     */
    private static ClockModel mCurClock;

    /**
     * 播放闹钟响铃
     */
    public static void playRing(final Context context, final ClockModel cm) {
        // The alarm ring loops and has no completion listener, so it keeps playing until stopRing
        // or stopAlarm releases it. On an error the handler stops it through the clock-aware
        // overload, which also clears mCurClock.
        stopRing();
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Toast.makeText(context, "alarm ring error what:" + what + "...extra:" + extra, Toast.LENGTH_SHORT).show();
                    stopRing(context, cm);
                    return false;
                }
            });
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    Log.e("111111", "alarm mPlayer onPrepared");
                    mPlayer.start();
                }
            });
            if (!TextUtils.isEmpty(cm.ringPath)) {
                if (mPlayer != null) {
                    mPlayer.setDataSource(context, Uri.parse(cm.ringPath));
                    mCurClock = cm;
                    mPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
                    mPlayer.setLooping(true);
                    mPlayer.prepareAsync();
                    mPlayer.setVolume(1.0f, 1.0f);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放睡眠响铃
     */
    public static void playRingForSleep(final Context context, final ClockModel cm) {
        // Like playRing, but plays once, and completion releases the player.
        stopRing();
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Toast.makeText(context, "sleepRemind error what:" + what + "...extra:" + extra, Toast.LENGTH_SHORT).show();
                    stopRing(context, cm);
                    return false;
                }
            });
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    Log.e("111111", "sleepRemind mPlayer onPrepared");
                    mPlayer.start();
                }
            });
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopRing();
                }
            });

            if (!TextUtils.isEmpty(cm.ringPath)) {
                if (mPlayer != null) {
                    mPlayer.setDataSource(context, Uri.parse(cm.ringPath));
                    mCurClock = cm;
                    mPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
                    mPlayer.setLooping(false);
                    mPlayer.prepareAsync();
                    mPlayer.setVolume(1.0f, 1.0f);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void remindSpeech(Context context, ClockModel clockModel) {
    }

    public static void circleRemindSpeech(Context context, CircleRemind circleRemind) {
    }

    public static void remindSpeech(Context context, HourRemind hourRemind) {
    }

    /**
     * Schedules one exact wake-up alarm to RemindReceiver with the model in a Bundle under "data".
     * The request code is the remind id, and FLAG_UPDATE_CURRENT means sending the same id again
     * updates the existing PendingIntent's extras instead of making a new one. If computing the
     * time throws, nothing is scheduled and the PendingIntent is not recorded.
     */
    public static void sendRemind(Context context, RemindModel remindModel) {
        Intent intent = new Intent(context, RemindReceiver.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        String data = remindModel.getTime();
        Bundle bundle = new Bundle();
        bundle.putSerializable("clock", remindModel);
        intent.putExtra("data", bundle);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(),
                Integer.valueOf(remindModel.getId()), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        try {
            long between = TimeUtils.getNextRemindTime(context, data, remindModel);
            // Converts the result of getNextRemindTime into an offset from now and then adds the
            // current time back. The alarm therefore fires at the time that call returned, give or
            // take the few milliseconds between the two clock reads.
            long result = between - new Date().getTime();
            am.setExact(AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + result, pendingIntent);
            mRemindList.add(pendingIntent);
        } catch (Exception e) {
        }
    }

    public static void sendRise(Context context, ClockModel riseClockModel) {
    }

    /**
     * Schedules the sleep clock's next alarm to SleepReceiver, keyed by the model id as in
     * cancelSleep. With isTanShui it fires at nextTanShuiTime. Otherwise it fires putOffTime early
     * when that earlier moment is still ahead, and at nextTime when it is not. Nothing is
     * scheduled when the target has passed or on an SDK below KITKAT. Parse errors are logged and
     * dropped.
     */
    public static void sendSleep(final Context context, ClockModel sleepClockModel) {
        Log.e("111111", "sendSleep sleepClockModel.nextTime=" + sleepClockModel.nextTime);
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Intent intent = new Intent(context, SleepReceiver.class);
        AlarmManager am =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        try {
            Log.e("111111", "nextTime=" + sleepClockModel.nextTime);
            Log.e("111111", "isTanShui=" + sleepClockModel.isTanShui);
            long between;
            if (sleepClockModel.isTanShui) {
                Date nextTanShuiTime = simpleDateFormat.parse(sleepClockModel.nextTanShuiTime);
                Log.e("111111", "nextTanShuiTime=" + nextTanShuiTime);
                long now = new Date().getTime();
                between = nextTanShuiTime.getTime() - now;
                Log.e("111111", "between1=" + between);
            } else {
                Date date = simpleDateFormat.parse(sleepClockModel.nextTime);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // putOffTime is milliseconds, turned into whole minutes and subtracted. Example:
                // nextTime 07:00 and 900000 ms give 06:45. At 06:30 the alarm is set for 06:45
                // with isEarlyTime = 1; at 06:50 it is set for 07:00 without the extra.
                calendar.add(Calendar.MINUTE, -(sleepClockModel.putOffTime / (60 * 1000)));
                Date putOffTime = calendar.getTime();
                long now = new Date().getTime();
                between = date.getTime() - now;
                Log.e("111111", "!isTanShui between=" + between);
                if (((putOffTime.getTime() - now) > 0)) {
                    between = putOffTime.getTime() - now;
                    intent.putExtra("isEarlyTime", 1);
                }
            }
            // The PendingIntent is built after the extra is added, so it carries isEarlyTime when
            // the early time was chosen. FLAG_UPDATE_CURRENT replaces the extras of an existing
            // one with the same id.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(),
                    Integer.valueOf(sleepClockModel.id), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Log.e("111111", "between2=" + between);
            if (between > 0) {
                // On M and later, setExactAndAllowWhileIdle lets the alarm fire during Doze idle;
                // on KITKAT and later, setExact keeps the exact time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                            System.currentTimeMillis() + between, pendingIntent);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    am.setExact(AlarmManager.RTC_WAKEUP,
                            System.currentTimeMillis() + between, pendingIntent);
                }
            }
        } catch (Exception e) {
            Log.e("111111", "e=" + e);
        }
    }

    public static void sleepSpeech(Context context, ClockModel sleepModel) {
    }

    /**
     * Reads Ringtone's private mLocalPlayer field by reflection and sets its player to loop. If
     * the field is absent or not readable, the exception is printed and the ringtone is left as it
     * was.
     */
    private static void setRingtoneRepeat(Ringtone ringtone) {
        Field mLocalPlayer;
        try {
            mLocalPlayer = Ringtone.class.getDeclaredField("mLocalPlayer");
            mLocalPlayer.setAccessible(true);
            MediaPlayer mediaPlayer = (MediaPlayer) mLocalPlayer.get(ringtone);
            mediaPlayer.setLooping(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Full stop for a ringing alarm: it releases the player, cancels any vibration and removes the
     * notification keyed by the clock id.
     */
    public static void stopAlarm(Context context, ClockModel clockModel) {
        stopRing(context, clockModel);
        cancenVibrate(context);
        clearNotfication(context, clockModel);
    }

    public static void stopRing(Context context, ClockModel cm) {
        // The objects are compared by reference, so a different ClockModel instance for the same
        // clock leaves mCurClock set.
        if (mCurClock == cm) {
            mCurClock = null;
        }
        if (mPlayer != null) {
            try {
                // stop throws IllegalStateException when the player was never prepared, e.g. when
                // the asynchronous prepare is still running. The player is released either way.
                mPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * If stop throws, the catch still releases the player and clears the field, so the next play
     * method starts from null.
     */
    public static void stopRing() {
        try {
            if (mPlayer != null) {
                mPlayer.stop();
                mPlayer.release();
                mPlayer = null;
            }
        } catch (Exception e) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    public static void stopSpeech() {
    }

    public static void vibrate(Context context) {
        // With repeat index 0 the pattern loops until cancelled: 500 ms off, then 500 ms on, again
        // and again. Only cancenVibrate, through stopAlarm, ends it here.
        long[] times = {500, 500};
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(times, 0);
    }
}
