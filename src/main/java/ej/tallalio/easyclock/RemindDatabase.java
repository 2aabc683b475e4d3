/*
 * Stores reminder rows in a single table through one shared helper instance. All reads and writes
 * are synchronized on that instance and go through getWritableDatabase. Rows are keyed by the
 * model's id, so updateRemind only changes a row that addRemind created earlier.
 */
package ej.tallalio.easyclock;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Open helper for the old hourly reminder (RemindModel) in "easySender3.db". The old app keeps a
 * single reminder row; getRemind returns it, or null before the first addRemind.
 */
public class RemindDatabase extends SQLiteOpenHelper {
    private static final String REMIND_TABLE_NAME = "remind_table";
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_TIME = "time";
    private static final String COLUMN_VOICETYPE = "voiceType";
    private static final String COLUMN_REMINDCONTENT = "remindContent";

    /**
     * One helper for the whole process, created lazily by getInstance.
     */
    private static RemindDatabase mInstance;

    public RemindDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Synchronized so two threads cannot create two helpers. The application context keeps the
     * helper from holding an activity.
     */
    public static synchronized RemindDatabase getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new RemindDatabase(context.getApplicationContext(), "easySender3.db", null, 1);
        }
        return mInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is a varchar primary key, so a second row with the same id is rejected.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + REMIND_TABLE_NAME + " ("
                + COLUMN_ID + " varchar(64) primary key, "
                + COLUMN_NAME + " varchar(32), "
                + COLUMN_TIME + " text, "
                + COLUMN_VOICETYPE + " INTEGER, "
                + COLUMN_REMINDCONTENT + " varchar(64))");
    }

    /**
     * The schema is version 1 only, so there is nothing to migrate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized RemindModel getRemind() {
        SQLiteDatabase db = getWritableDatabase();
        // There is no ORDER BY. If several rows exist, the row returned is whichever SQLite yields
        // first.
        Cursor c = db.rawQuery("select * from " + REMIND_TABLE_NAME + " limit 1", null);
        try {
            if (c.moveToNext()) {
                RemindModel model = new RemindModel();
                model.setId(c.getString(c.getColumnIndex(COLUMN_ID)));
                model.setName(c.getString(c.getColumnIndex(COLUMN_NAME)));
                model.setTime(c.getString(c.getColumnIndex(COLUMN_TIME)));
                model.setVoiceType(c.getInt(c.getColumnIndex(COLUMN_VOICETYPE)));
                model.setRemindContent(c.getString(c.getColumnIndex(COLUMN_REMINDCONTENT)));
                return model;
            }
            return null;
        } finally {
            // Runs on both return paths and on exceptions, so the cursor is never left open.
            c.close();
        }
    }

    public synchronized void addRemind(RemindModel model) {
        // SQLiteDatabase.insert returns -1 instead of throwing on a conflict. Adding a model whose
        // id already exists therefore leaves the stored row unchanged.
        getWritableDatabase().insert(REMIND_TABLE_NAME, null, toValues(model));
    }

    public synchronized void updateRemind(RemindModel model) {
        // Matches on id only. When no row has that id nothing is written, and no row is inserted.
        getWritableDatabase().update(REMIND_TABLE_NAME, toValues(model), COLUMN_ID + "=?",
                new String[]{String.valueOf(model.getId())});
    }

    /**
     * Writes all five columns, id included, so an update rewrites the id with the same value.
     */
    private static ContentValues toValues(RemindModel model) {
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_ID, model.getId());
        cv.put(COLUMN_NAME, model.getName());
        cv.put(COLUMN_TIME, model.getTime());
        cv.put(COLUMN_VOICETYPE, model.getVoiceType());
        cv.put(COLUMN_REMINDCONTENT, model.getRemindContent());
        return cv;
    }
}
