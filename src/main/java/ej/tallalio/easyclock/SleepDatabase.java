/*
 * Stores alarm settings in one SQLite table, one row per ClockModel keyed by its id, through a
 * single helper instance created on first use. Readers open the database, run a raw select, copy
 * each column into a new ClockModel and close the cursor. Writers copy the model's fields into
 * ContentValues and insert, update or delete by id. Boolean fields are saved as INTEGER 1 or 0 and
 * rebuilt by comparing with 1. The write methods go through the shared instance, so getInstance
 * has to be called before any of them.
 */
package ej.tallalio.easyclock;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import ej.tallalio.model.ClockModel;

import java.util.ArrayList;
import java.util.List;

public class SleepDatabase extends SQLiteOpenHelper {
    /**
     * Table name used by the schema in onCreate and by every query and write below.
     */
    private static final String SLEEP_TABLE_NAME = "sleep_table";
    private Context mContext;
    /**
     * Shared helper, created on the first getInstance call and reused afterwards; the context
     * passed on later calls is ignored.
     */
    private static SleepDatabase mInstance;

    /**
     * Public, so a helper with another file name or version can be built directly, but such a
     * helper does not become the shared instance that the write methods use.
     */
    public SleepDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Creates the shared helper on first use with the file easySender2.db at schema version 1;
     * building the helper does not open the file, which happens on the first getWritableDatabase
     * call.
     */
    public static SleepDatabase getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SleepDatabase(context, "easySender2.db", null, 1);
        }
        return mInstance;
    }

    /**
     * Runs when the database file is first created and builds the table. The id column is the
     * primary key, so two rows can never share an id. Flags and numeric settings are INTEGER
     * columns and text values are varchar, whose declared lengths SQLite does not enforce.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        Log.i("easySender", "passDatabase onCreate");
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS " + SLEEP_TABLE_NAME + " (" +
                ClockModel.COLUMN_ID + " varchar(64) primary key, " +
                ClockModel.COLUMN_NAME + " varchar(32), " +
                ClockModel.COLUMN_TIME + " varchar(64), " +
                ClockModel.COLUMN_ISREPEAT + " INTEGER, " +
                ClockModel.COLUMN_ISOPEN + " INTEGER, " +
                ClockModel.COLUMN_ISVOICEOPEN + " INTEGER, " +
                ClockModel.COLUMN_RINGTYPE + " INTEGER, " +
                ClockModel.COLUMN_VOICETYPE + " INTEGER, " +
                ClockModel.COLUMN_ISGAMEOPEN + " INTEGER, " +
                ClockModel.COLUMN_ISPROCESS + " INTEGER, " +
                ClockModel.COLUMN_ISFADINGTIXIGN + " INTEGER, " +
                ClockModel.COLUMN_REMINDTEXT + " varchar(64), " +
                ClockModel.COLUMN_NEXTTIME + " varchar(64), " +
                ClockModel.COLUMN_PUTOFFTIME + " INTEGER, " +
                ClockModel.COLUMN_RINGPATH + " varchar(64), " +
                ClockModel.COLUMN_NEXTTANSHUI + " varchar(64), " +
                ClockModel.COLUMN_ISTANSHUI + " INTEGER, " +
                ClockModel.COLUMN_REPEATMODE + " varchar(64))");

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    private void createTable() {

    }

    /**
     * Returns the row whose id equals clockId as a new ClockModel, or null when no row matches.
     * The loop body returns on the first row, and because id is the primary key there is at most
     * one. Synchronized on this helper, so concurrent lookups through the same instance run one at
     * a time.
     */
    public synchronized ClockModel getClockById(String clockId) {
        SQLiteDatabase db = this.getWritableDatabase();
        String sql = "select * from " + SLEEP_TABLE_NAME + " where " + ClockModel.COLUMN_ID + "=?";
        // clockId is bound as a ? argument, so its characters are passed as data and not read as
        // SQL text.
        Cursor cursor = db.rawQuery
                (sql, new String[]{String.valueOf(clockId)});
        while (cursor.moveToNext()) {
            ClockModel clockModel = new ClockModel();
            String id = cursor.getString(cursor.getColumnIndex(ClockModel.COLUMN_ID));
            String name = cursor.getString(cursor.getColumnIndex(ClockModel.COLUMN_NAME));
            String time = cursor.getString(cursor.getColumnIndex(ClockModel.COLUMN_TIME));

            int isRepeat = cursor.getInt(cursor.getColumnIndex(ClockModel.COLUMN_ISREPEAT));
            int repeatModel = cursor.getInt(cursor.getColumnIndex(ClockModel.COLUMN_REPEATMODE));

            int isOpen = cursor.getInt(cursor.getColumnIndex(ClockModel.COLUMN_ISOPEN));
            int isVoiceOpen = cursor.getInt(cursor.getColumnIndex(ClockModel.COLUMN_ISVOICEOPEN));
            int voiceType = cursor.getInt(cursor.getColumnIndex(ClockModel.COLUMN_VOICETYPE));
            int ringType = cursor.getInt(cursor.getColumnIndex(ClockModel.COLUMN_RINGTYPE));
            String ringPath = cursor.getString(cursor.getColumnIndex(ClockModel.COLUMN_RINGPATH));

            String nextTime = cursor.getString(cursor.getColumnIndex(ClockModel.COLUMN_NEXTTIME));
            int putOffTime = cursor.getInt(cursor.getColumnIndex(ClockModel.COLUMN_PUTOFFTIME));

            int isGameOpen = cursor.getInt(cursor.getColumnIndex(ClockModel.COLUMN_ISGAMEOPEN));
            int isFadingTixing = cursor.getInt(cursor.getColumnIndex(ClockModel.COLUMN_ISFADINGTIXIGN));
            String remindText = cursor.getString(cursor.getColumnIndex(ClockModel.COLUMN_REMINDTEXT));

            int isTanShui = cursor.getInt(cursor.getColumnIndex(ClockModel.COLUMN_ISTANSHUI));
            String nextTanShui = cursor.getString(cursor.getColumnIndex(ClockModel.COLUMN_NEXTTANSHUI));

            int isProcess = cursor.getInt(cursor.getColumnIndex(ClockModel.COLUMN_ISPROCESS));

            // A flag reads as true only when the stored integer is exactly 1; 0 or any other
            // number gives false. For example, isOpen stored as 1 gives true.
            clockModel.isProcess = isProcess == 1;
            clockModel.nextTanShuiTime = nextTanShui;
            clockModel.isTanShui = isTanShui == 1;
            clockModel.id = id;
            clockModel.remindText = remindText;
            clockModel.name = name;
            clockModel.time = time;
            clockModel.repeatMode = repeatModel;
            clockModel.isOpen = isOpen == 1;
            clockModel.isRepeat = isRepeat == 1;
            clockModel.isVoiceOpen = isVoiceOpen == 1;
            clockModel.voiceType = voiceType;
            clockModel.ringPath = ringPath;
            clockModel.ringType = ringType;
            clockModel.nextTime = nextTime;
            clockModel.putOffTime = putOffTime;
            clockModel.isFadingTixing = isFadingTixing == 1;
            clockModel.isGameOpen = isGameOpen == 1;
            // Closed here because the return leaves the loop and skips the close that follows it.
            cursor.close();
            return clockModel;
        }
        // Reached only when the query matched no row.
        cursor.close();
        return null;
    }

    /**
     * True when getClockById finds a row for clockId; a full ClockModel is built just to test
     * whether one exists.
     */
    public boolean existsClock(String clockId) {
        ClockModel clockBean = getClockById(clockId);
        if (clockBean != null) {
            return true;
        }
        return false;
    }

    /**
     * Reads every row into a new list, in whatever order SQLite returns them because the query has
     * no ORDER BY. An empty table gives an empty list, never null. Columns are mapped as in
     * getClockById, with a flag true only for the value 1.
     */
    public List<ClockModel> getAllClocks() {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery
                ("select * from " + SLEEP_TABLE_NAME, null);
        List<ClockModel> clockList = new ArrayList<ClockModel>();
        while (cursor.moveToNext()) {
            String id = cursor.getString(cursor.getColumnIndex(ClockModel.COLUMN_ID));
            String name = cursor.getString(cursor.getColumnIndex(ClockModel.COLUMN_NAME));
            int isRepeat = cursor.getInt(cursor.getColumnIndex(ClockModel.COLUMN_ISREPEAT));
            String time = cursor.getString(cursor.getColumnIndex(ClockModel.COLUMN_TIME));
            int repeatModel = cursor.getInt(cursor.getColumnIndex(ClockModel.COLUMN_REPEATMODE));
            int isOpen = cursor.getInt(cursor.getColumnIndex(ClockModel.COLUMN_ISOPEN));
            int isVoiceOpen = cursor.getInt(cursor.getColumnIndex(ClockModel.COLUMN_ISVOICEOPEN));
            int voiceType = cursor.getInt(cursor.getColumnIndex(ClockModel.COLUMN_VOICETYPE));
            int ringType = cursor.getInt(cursor.getColumnIndex(ClockModel.COLUMN_RINGTYPE));
            String ringPath = cursor.getString(cursor.getColumnIndex(ClockModel.COLUMN_RINGPATH));

            String nextTime = cursor.getString(cursor.getColumnIndex(ClockModel.COLUMN_NEXTTIME));
            int putOffTime = cursor.getInt(cursor.getColumnIndex(ClockModel.COLUMN_PUTOFFTIME));

            int isGameOpen = cursor.getInt(cursor.getColumnIndex(ClockModel.COLUMN_ISGAMEOPEN));
            int isFadingTixing = cursor.getInt(cursor.getColumnIndex(ClockModel.COLUMN_ISFADINGTIXIGN));
            String remindText = cursor.getString(cursor.getColumnIndex(ClockModel.COLUMN_REMINDTEXT));

            int isTanShui = cursor.getInt(cursor.getColumnIndex(ClockModel.COLUMN_ISTANSHUI));
            String nextTanShui = cursor.getString(cursor.getColumnIndex(ClockModel.COLUMN_NEXTTANSHUI));

            int isProcess = cursor.getInt(cursor.getColumnIndex(ClockModel.COLUMN_ISPROCESS));

            ClockModel clockModel = new ClockModel();
            clockModel.isProcess = isProcess == 1;
            clockModel.nextTanShuiTime = nextTanShui;
            clockModel.isTanShui = isTanShui == 1;
            clockModel.id = id;
            clockModel.remindText = remindText;
            clockModel.isRepeat = isRepeat == 1;
            clockModel.name = name;
            clockModel.repeatMode = repeatModel;
            clockModel.isOpen = isOpen == 1;
            clockModel.time = time;
            clockModel.isVoiceOpen = isVoiceOpen == 1;
            clockModel.voiceType = voiceType;
            clockModel.ringPath = ringPath;
            clockModel.ringType = ringType;
            clockModel.nextTime = nextTime;
            clockModel.putOffTime = putOffTime;
            clockModel.isGameOpen = isGameOpen == 1;
            clockModel.isFadingTixing = isFadingTixing == 1;
            clockList.add(clockModel);
        }
        cursor.close();
        return clockList;
    }

    /**
     * Removes the row whose id equals the model's id; only the id takes part in the match, and
     * nothing is removed when no row has that id.
     */
    public void deleteClcok(ClockModel clockModel) {
        SQLiteDatabase db = mInstance.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ClockModel.COLUMN_ID, clockModel.id);
        values.put(ClockModel.COLUMN_NAME, clockModel.name);
        values.put(ClockModel.COLUMN_ISREPEAT, clockModel.isRepeat);
        values.put(ClockModel.COLUMN_ISOPEN, clockModel.isOpen);
        values.put(ClockModel.COLUMN_REPEATMODE, clockModel.repeatMode);
        values.put(ClockModel.COLUMN_TIME, clockModel.time);
        values.put(ClockModel.COLUMN_VOICETYPE, clockModel.voiceType);
        values.put(ClockModel.COLUMN_ISVOICEOPEN, clockModel.isVoiceOpen);
        values.put(ClockModel.COLUMN_RINGPATH, clockModel.ringPath);

        values.put(ClockModel.COLUMN_NEXTTIME, clockModel.nextTime);
        values.put(ClockModel.COLUMN_PUTOFFTIME, clockModel.putOffTime);
        values.put(ClockModel.COLUMN_ISGAMEOPEN, clockModel.isGameOpen);
        values.put(ClockModel.COLUMN_ISFADINGTIXIGN, clockModel.isFadingTixing);
        values.put(ClockModel.COLUMN_REMINDTEXT, clockModel.remindText);

        values.put(ClockModel.COLUMN_ISTANSHUI, clockModel.isTanShui ? 1 : 0);
        values.put(ClockModel.COLUMN_NEXTTANSHUI, clockModel.nextTanShuiTime);
        values.put(ClockModel.COLUMN_ISPROCESS, clockModel.isProcess ? 1 : 0);
        // The id is turned into text by concatenation, so a null id becomes the string "null" and
        // matches only a row stored with that text.
        db.delete(SLEEP_TABLE_NAME, ClockModel.COLUMN_ID + "=?", new String[]{
                clockModel.id + ""
        });
    }

    /**
     * Overwrites every stored column of the row with the model's id using the model's current
     * values. If no row has that id, nothing is written and no row is added, so new clocks have to
     * go through insertClcok.
     */
    public void updateClcok(ClockModel clockModel) {
        SQLiteDatabase db = mInstance.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ClockModel.COLUMN_ID, clockModel.id);
        values.put(ClockModel.COLUMN_NAME, clockModel.name);
        // Booleans go in as 1 or 0, so the readers' comparison with 1 restores the same values.
        values.put(ClockModel.COLUMN_ISOPEN, clockModel.isOpen ? 1 : 0);
        values.put(ClockModel.COLUMN_ISREPEAT, clockModel.isRepeat ? 1 : 0);
        values.put(ClockModel.COLUMN_ISFADINGTIXIGN, clockModel.isFadingTixing ? 1 : 0);
        values.put(ClockModel.COLUMN_ISVOICEOPEN, clockModel.isVoiceOpen ? 1 : 0);
        values.put(ClockModel.COLUMN_ISGAMEOPEN, clockModel.isGameOpen ? 1 : 0);
        values.put(ClockModel.COLUMN_REPEATMODE, clockModel.repeatMode);
        values.put(ClockModel.COLUMN_TIME, clockModel.time);
        values.put(ClockModel.COLUMN_VOICETYPE, clockModel.voiceType);
        values.put(ClockModel.COLUMN_ISPROCESS, clockModel.isProcess ? 1 : 0);
        values.put(ClockModel.COLUMN_RINGPATH, clockModel.ringPath);
        values.put(ClockModel.COLUMN_RINGTYPE, clockModel.ringType);
        values.put(ClockModel.COLUMN_NEXTTIME, clockModel.nextTime);
        values.put(ClockModel.COLUMN_PUTOFFTIME, clockModel.putOffTime);
        values.put(ClockModel.COLUMN_REMINDTEXT, clockModel.remindText);
        values.put(ClockModel.COLUMN_ISTANSHUI, clockModel.isTanShui ? 1 : 0);
        values.put(ClockModel.COLUMN_NEXTTANSHUI, clockModel.nextTanShuiTime);
        // update returns the number of rows changed, which is not used here.
        db.update(SLEEP_TABLE_NAME, values, ClockModel.COLUMN_ID + "=?", new String[]{
                clockModel.id + ""
        });
    }

    /**
     * Adds a new row built from all of the model's fields, with booleans stored as 1 or 0. Because
     * id is the primary key, inserting an id that already exists makes insert fail and return -1.
     * That result is not checked, so the existing row stays as it was.
     */
    public void insertClcok(ClockModel clockModel) {
        SQLiteDatabase db = mInstance.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ClockModel.COLUMN_ID, clockModel.id);
        values.put(ClockModel.COLUMN_NAME, clockModel.name);
        values.put(ClockModel.COLUMN_ISOPEN, clockModel.isOpen ? 1 : 0);
        values.put(ClockModel.COLUMN_ISREPEAT, clockModel.isRepeat ? 1 : 0);
        values.put(ClockModel.COLUMN_ISFADINGTIXIGN, clockModel.isFadingTixing ? 1 : 0);
        values.put(ClockModel.COLUMN_ISVOICEOPEN, clockModel.isVoiceOpen ? 1 : 0);
        values.put(ClockModel.COLUMN_ISGAMEOPEN, clockModel.isGameOpen ? 1 : 0);
        values.put(ClockModel.COLUMN_REPEATMODE, clockModel.repeatMode);
        values.put(ClockModel.COLUMN_TIME, clockModel.time);
        values.put(ClockModel.COLUMN_VOICETYPE, clockModel.voiceType);
        values.put(ClockModel.COLUMN_RINGPATH, clockModel.ringPath);
        values.put(ClockModel.COLUMN_RINGTYPE, clockModel.ringType);
        values.put(ClockModel.COLUMN_NEXTTIME, clockModel.nextTime);
        values.put(ClockModel.COLUMN_PUTOFFTIME, clockModel.putOffTime);
        values.put(ClockModel.COLUMN_REMINDTEXT, clockModel.remindText);
        values.put(ClockModel.COLUMN_ISTANSHUI, clockModel.isTanShui ? 1 : 0);
        values.put(ClockModel.COLUMN_NEXTTANSHUI, clockModel.nextTanShuiTime);
        values.put(ClockModel.COLUMN_ISPROCESS, clockModel.isProcess ? 1 : 0);
        db.insert(SLEEP_TABLE_NAME, null, values);
    }
}
