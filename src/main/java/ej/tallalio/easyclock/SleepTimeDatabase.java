/*
 * Keeps sleep time entries in their own SQLite file, separate from the clock database, as rows of
 * an id and a text value. Each row maps to a SleepTimeModel whose time field is stored in the
 * column named by ClockModel.COLUMN_NAME. Reads build fresh models from a raw select. Writes copy
 * id and time into ContentValues and insert, update or delete by id through the shared instance,
 * so getInstance must run first.
 */
package ej.tallalio.easyclock;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ej.tallalio.model.ClockModel;
import ej.tallalio.model.SleepTimeModel;

import java.util.ArrayList;
import java.util.List;

public class SleepTimeDatabase extends SQLiteOpenHelper {
    private static final String SLEEP_TIME_TABLE_NAME = "sleep_time_table";
    private Context mContext;
    /**
     * Shared helper, created on the first getInstance call; the context passed on later calls is
     * ignored.
     */
    private static SleepTimeDatabase mInstance;

    public SleepTimeDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public static SleepTimeDatabase getInstance(Context context) {
        if (mInstance == null) {
            // Uses the file easySender2_1.db at version 1; the file is opened only when a read or
            // write first asks for the database.
            mInstance = new SleepTimeDatabase(context, "easySender2_1.db", null, 1);
        }
        return mInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Two columns only. The second reuses the clock name column's name but holds the time
        // text, and id is the primary key, so ids are unique.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS " + SLEEP_TIME_TABLE_NAME + " (" +
                ClockModel.COLUMN_ID + " varchar(64) primary key, " +
                ClockModel.COLUMN_NAME + " varchar(32) )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    private void createTable() {

    }

    /**
     * Returns the entry with the given id, or null when none exists. At most one row can match
     * because id is the primary key, and the cursor is closed on both paths.
     */
    public synchronized SleepTimeModel getTime(String timeId) {
        SQLiteDatabase db = this.getWritableDatabase();
        String sql = "select * from " + SLEEP_TIME_TABLE_NAME + " where " + ClockModel.COLUMN_ID + "=?";
        Cursor cursor = db.rawQuery
                (sql, new String[]{String.valueOf(timeId)});
        while (cursor.moveToNext()) {
            SleepTimeModel clockModel = new SleepTimeModel();
            String id = cursor.getString(cursor.getColumnIndex(ClockModel.COLUMN_ID));
            String name = cursor.getString(cursor.getColumnIndex(ClockModel.COLUMN_NAME));

            clockModel.id = id;
            clockModel.time = name;
            cursor.close();
            return clockModel;
        }
        cursor.close();
        return null;
    }

    /**
     * Returns every entry in the order SQLite yields them, since there is no ORDER BY; an empty
     * table gives an empty list.
     */
    public List<SleepTimeModel> getAllTime() {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery
                ("select * from " + SLEEP_TIME_TABLE_NAME, null);
        List<SleepTimeModel> clockList = new ArrayList<SleepTimeModel>();
        while (cursor.moveToNext()) {
            String id = cursor.getString(cursor.getColumnIndex(ClockModel.COLUMN_ID));
            String name = cursor.getString(cursor.getColumnIndex(ClockModel.COLUMN_NAME));

            SleepTimeModel clockModel = new SleepTimeModel();
            clockModel.id = id;
            clockModel.time = name;
            clockList.add(clockModel);
        }
        cursor.close();
        return clockList;
    }

    /**
     * Deletes the row whose id matches; the time value plays no part in the match.
     */
    public void deleteTime(SleepTimeModel clockModel) {
        SQLiteDatabase db = mInstance.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ClockModel.COLUMN_ID, clockModel.id);
        values.put(ClockModel.COLUMN_NAME, clockModel.time);

        db.delete(SLEEP_TIME_TABLE_NAME, ClockModel.COLUMN_ID + "=?", new String[]{
                clockModel.id
        });
    }

    /**
     * Changes the stored time for an existing id; no row is added when the id is absent.
     */
    public void updateTime(SleepTimeModel clockModel) {
        SQLiteDatabase db = mInstance.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ClockModel.COLUMN_ID, clockModel.id);
        values.put(ClockModel.COLUMN_NAME, clockModel.time);
        db.update(SLEEP_TIME_TABLE_NAME, values, ClockModel.COLUMN_ID + "=?", new String[]{
                clockModel.id
        });
    }

    /**
     * A second insert with an existing id fails on the primary key and returns -1, which is
     * ignored, so the first row is kept.
     */
    public void insertTime(SleepTimeModel clockModel) {
        SQLiteDatabase db = mInstance.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ClockModel.COLUMN_ID, clockModel.id);
        values.put(ClockModel.COLUMN_NAME, clockModel.time);

        db.insert(SLEEP_TIME_TABLE_NAME, null, values);
    }
}
