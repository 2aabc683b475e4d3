/*
 * Stores alarm clock records in one SQLite table and maps them to and from ClockModel objects.
 * getInstance lazily builds one shared helper, and the insert, update and delete methods write
 * through that shared instance, so getInstance must have run before they are called. Boolean
 * fields go into INTEGER columns as 1 or 0, and the three readers turn them back, with only
 * exactly 1 giving true. Rows are keyed by the id column. The foreign_key column links a row to a
 * related clock's key, and getDelayClocks selects rows by it. onCreate builds the table for a new
 * file, and onUpgrade adds the foreign_key column to a file from an earlier schema version.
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

// 操作数据库的管理类
public class Database extends SQLiteOpenHelper {

    /**
     * Table name shared by every query, by the CREATE statement and by the ALTER in onUpgrade.
     */
    private static final String CLOCK_TABLE_NAME = "clock_table";

	/**
	 * Shared helper created on the first getInstance call. insertClcok, updateClcok and
	 * deleteClcok read this field rather than this, so they rely on it being set.
	 */
	private static Database mInstance = null;
    private Context mContext;

    /**
     * Passes the file name, cursor factory and schema version straight to SQLiteOpenHelper.
     * Opening the file and running onCreate or onUpgrade is deferred until a database is first
     * requested.
     */
    public Database(Context context, String name, SQLiteDatabase.CursorFactory factory,
                     int version) {
        super(context, name, factory, version);
    }

	/**
	 * Only the first call's context is used to build the helper. Later calls return the same
	 * object whatever context they pass.
	 */
	public static Database getInstance(Context context) {
		if (mInstance == null) {
            // Version 3 is compared by SQLiteOpenHelper with the version stored in the file. A new
            // file runs onCreate, and a file with a lower stored version runs onUpgrade.
            mInstance = new Database(context, "easySender1.db", null, 3);
		}
		
		return mInstance;
	}

    /**
     * Removes the row whose id equals clockModel.id. The id is turned into text with + "", so a
     * null id becomes the string "null" and matches only a row with that literal id.
     */
    public void deleteClcok(ClockModel clockModel) {
        SQLiteDatabase db = mInstance.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(ClockModel.COLUMN_ID, clockModel.id);
        cv.put(ClockModel.COLUMN_NAME, clockModel.name);
        cv.put(ClockModel.COLUMN_ISREPEAT, clockModel.isRepeat);
        cv.put(ClockModel.COLUMN_ISOPEN, clockModel.isOpen);
        cv.put(ClockModel.COLUMN_REPEATMODE, clockModel.repeatMode);
        cv.put(ClockModel.COLUMN_TIME, clockModel.time);
        cv.put(ClockModel.COLUMN_VOICETYPE, clockModel.voiceType);
        cv.put(ClockModel.COLUMN_ISVOICEOPEN, clockModel.isVoiceOpen);
        cv.put(ClockModel.COLUMN_RINGPATH, clockModel.ringPath);
        cv.put(ClockModel.COLUMN_NEXTTIME, clockModel.nextTime);
        cv.put(ClockModel.COLUMN_PUTOFFTIME, clockModel.putOffTime);
        cv.put(ClockModel.COLUMN_ISGAMEOPEN, clockModel.isGameOpen);
        cv.put(ClockModel.COLUMN_ISFADINGTIXIGN, clockModel.isFadingTixing);
        cv.put(ClockModel.COLUMN_REMINDTEXT, clockModel.remindText);
        cv.put(ClockModel.COLUMN_ISTANSHUI, clockModel.isTanShui ? 1 : 0);
        cv.put(ClockModel.COLUMN_NEXTTANSHUI, clockModel.nextTanShuiTime);
        cv.put(ClockModel.COLUMN_ISPROCESS, clockModel.isProcess ? 1 : 0);

        // Only the where clause and its bound id decide which row goes.
        db.delete(CLOCK_TABLE_NAME, ClockModel.COLUMN_ID + "=?",
                new String[]{clockModel.id + ""});
    }

    /**
     * Reports true when getClockById finds a row for the id.
     */
    public boolean existsClock(String id) {
        if (getClockById(id) == null) {
            return false;
        }

        return true;
    }

    /**
     * Reads every row with no ORDER BY, so list order is whatever SQLite returns. An empty table
     * gives an empty list, not null.
     */
    public List<ClockModel> getAllClocks() {
        List<ClockModel> clockModelList = new ArrayList<ClockModel>();

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery("select * from " + CLOCK_TABLE_NAME, null);
        while (c.moveToNext()) {
            // Columns are looked up by name, so the column order in the CREATE statement, or a
            // column appended later by onUpgrade, does not affect the mapping.
            String id = c.getString(c.getColumnIndex(ClockModel.COLUMN_ID));
            String name = c.getString(c.getColumnIndex(ClockModel.COLUMN_NAME));
            int isRepeat = c.getInt(c.getColumnIndex(ClockModel.COLUMN_ISREPEAT));
            String time = c.getString(c.getColumnIndex(ClockModel.COLUMN_TIME));
            int repeatMode = c.getInt(c.getColumnIndex(ClockModel.COLUMN_REPEATMODE));
            int isOpen = c.getInt(c.getColumnIndex(ClockModel.COLUMN_ISOPEN));
            int isVoiceOpen = c.getInt(c.getColumnIndex(ClockModel.COLUMN_ISVOICEOPEN));
            int voiceType = c.getInt(c.getColumnIndex(ClockModel.COLUMN_VOICETYPE));
            int ringType = c.getInt(c.getColumnIndex(ClockModel.COLUMN_RINGTYPE));
            String ringPath = c.getString(c.getColumnIndex(ClockModel.COLUMN_RINGPATH));
            String nextTime = c.getString(c.getColumnIndex(ClockModel.COLUMN_NEXTTIME));
            int putOffTime = c.getInt(c.getColumnIndex(ClockModel.COLUMN_PUTOFFTIME));
            int isGameOpen = c.getInt(c.getColumnIndex(ClockModel.COLUMN_ISGAMEOPEN));
            int isFadingTixing = c.getInt(c.getColumnIndex(ClockModel.COLUMN_ISFADINGTIXIGN));
            String remindText = c.getString(c.getColumnIndex(ClockModel.COLUMN_REMINDTEXT));
            int isTanShui = c.getInt(c.getColumnIndex(ClockModel.COLUMN_ISTANSHUI));
            String nextTanShuiTime = c.getString(c.getColumnIndex(ClockModel.COLUMN_NEXTTANSHUI));
            int isProcess = c.getInt(c.getColumnIndex(ClockModel.COLUMN_ISPROCESS));
            // All three readers fill foreign_key.
            String foreign_key = c.getString(c.getColumnIndex(ClockModel.COLUMN_FOREIGN_KEY));

            ClockModel clockModel = new ClockModel();
            // Flags are kept as integers, and only a stored 1 becomes true. For example 0, 2 or a
            // NULL read through getInt all give false.
            clockModel.isProcess = isProcess == 1;
            clockModel.nextTanShuiTime = nextTanShuiTime;
            clockModel.isTanShui = isTanShui == 1;
            clockModel.id = id;
            clockModel.remindText = remindText;
            clockModel.isRepeat = isRepeat == 1;
            clockModel.name = name;
            clockModel.repeatMode = repeatMode;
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
            clockModel.foreign_key = foreign_key;

            clockModelList.add(clockModel);
        }
        // Closes the cursor after the last row so it does not hold the query open.
        c.close();

        return clockModelList;
    }

    /**
     * Synchronized on the helper instance. The id is bound as a query argument rather than spliced
     * into the SQL, and String.valueOf turns a null id into "null". Because id is the primary key,
     * at most one row can match, so only the first row is read.
     */
    public synchronized ClockModel getClockById(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery("select * from " + CLOCK_TABLE_NAME + " where " + ClockModel.COLUMN_ID
                        + "=?", new String[]{String.valueOf(id)});
        // The returned model's foreign_key is filled from the row as well.
        if (c.moveToNext()) {
            ClockModel clockModel = new ClockModel();

            String clockId = c.getString(c.getColumnIndex(ClockModel.COLUMN_ID));
            String name = c.getString(c.getColumnIndex(ClockModel.COLUMN_NAME));
            String time = c.getString(c.getColumnIndex(ClockModel.COLUMN_TIME));
            int isRepeat = c.getInt(c.getColumnIndex(ClockModel.COLUMN_ISREPEAT));
            int repeatMode = c.getInt(c.getColumnIndex(ClockModel.COLUMN_REPEATMODE));
            int isOpen = c.getInt(c.getColumnIndex(ClockModel.COLUMN_ISOPEN));
            int isVoiceOpen = c.getInt(c.getColumnIndex(ClockModel.COLUMN_ISVOICEOPEN));
            int voiceType = c.getInt(c.getColumnIndex(ClockModel.COLUMN_VOICETYPE));
            int ringType = c.getInt(c.getColumnIndex(ClockModel.COLUMN_RINGTYPE));
            String ringPath = c.getString(c.getColumnIndex(ClockModel.COLUMN_RINGPATH));
            String nextTime = c.getString(c.getColumnIndex(ClockModel.COLUMN_NEXTTIME));
            int putOffTime = c.getInt(c.getColumnIndex(ClockModel.COLUMN_PUTOFFTIME));
            int isGameOpen = c.getInt(c.getColumnIndex(ClockModel.COLUMN_ISGAMEOPEN));
            int isFadingTixing = c.getInt(c.getColumnIndex(ClockModel.COLUMN_ISFADINGTIXIGN));
            String remindText = c.getString(c.getColumnIndex(ClockModel.COLUMN_REMINDTEXT));
            int isTanShui = c.getInt(c.getColumnIndex(ClockModel.COLUMN_ISTANSHUI));
            String nextTanShuiTime = c.getString(c.getColumnIndex(ClockModel.COLUMN_NEXTTANSHUI));
            int isProcess = c.getInt(c.getColumnIndex(ClockModel.COLUMN_ISPROCESS));
            String foreign_key = c.getString(c.getColumnIndex(ClockModel.COLUMN_FOREIGN_KEY));

            clockModel.isProcess = isProcess == 1;
            clockModel.nextTanShuiTime = nextTanShuiTime;
            clockModel.isTanShui = isTanShui == 1;
            clockModel.id = clockId;
            clockModel.remindText = remindText;
            clockModel.name = name;
            clockModel.time = time;
            clockModel.repeatMode = repeatMode;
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
            clockModel.foreign_key = foreign_key;

            // Closes the cursor before returning the found model, mirroring the close on the
            // not-found path below.
            c.close();
            return clockModel;
        }
        c.close();

        // Null is the not-found signal that existsClock tests for.
        return null;
    }

    /**
     * Returns every row whose foreign_key equals the argument, or an empty list when none match.
     * Rows whose foreign_key is NULL never satisfy "=?". Rows that took the column default of ''
     * match only an empty-string argument.
     */
    public synchronized List<ClockModel> getDelayClocks(String foreign_key) {
        List<ClockModel> clockModelList = new ArrayList<ClockModel>();

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery("select * from " + CLOCK_TABLE_NAME + " where " + ClockModel.COLUMN_FOREIGN_KEY
                + "=?", new String[]{String.valueOf(foreign_key)});
        while (c.moveToNext()) {
            ClockModel clockModel = new ClockModel();

            String id = c.getString(c.getColumnIndex(ClockModel.COLUMN_ID));
            String name = c.getString(c.getColumnIndex(ClockModel.COLUMN_NAME));
            String time = c.getString(c.getColumnIndex(ClockModel.COLUMN_TIME));
            int isRepeat = c.getInt(c.getColumnIndex(ClockModel.COLUMN_ISREPEAT));
            int repeatMode = c.getInt(c.getColumnIndex(ClockModel.COLUMN_REPEATMODE));
            int isOpen = c.getInt(c.getColumnIndex(ClockModel.COLUMN_ISOPEN));
            int isVoiceOpen = c.getInt(c.getColumnIndex(ClockModel.COLUMN_ISVOICEOPEN));
            int voiceType = c.getInt(c.getColumnIndex(ClockModel.COLUMN_VOICETYPE));
            int ringType = c.getInt(c.getColumnIndex(ClockModel.COLUMN_RINGTYPE));
            String ringPath = c.getString(c.getColumnIndex(ClockModel.COLUMN_RINGPATH));
            String nextTime = c.getString(c.getColumnIndex(ClockModel.COLUMN_NEXTTIME));
            int putOffTime = c.getInt(c.getColumnIndex(ClockModel.COLUMN_PUTOFFTIME));
            int isGameOpen = c.getInt(c.getColumnIndex(ClockModel.COLUMN_ISGAMEOPEN));
            int isFadingTixing = c.getInt(c.getColumnIndex(ClockModel.COLUMN_ISFADINGTIXIGN));
            String remindText = c.getString(c.getColumnIndex(ClockModel.COLUMN_REMINDTEXT));
            int isTanShui = c.getInt(c.getColumnIndex(ClockModel.COLUMN_ISTANSHUI));
            String nextTanShuiTime = c.getString(c.getColumnIndex(ClockModel.COLUMN_NEXTTANSHUI));
            int isProcess = c.getInt(c.getColumnIndex(ClockModel.COLUMN_ISPROCESS));
            // Named foreign_key2 so the parameter used in the query is not shadowed.
            String foreign_key2 = c.getString(c.getColumnIndex(ClockModel.COLUMN_FOREIGN_KEY));

            clockModel.isProcess = isProcess == 1;
            clockModel.nextTanShuiTime = nextTanShuiTime;
            clockModel.isTanShui = isTanShui == 1;
            clockModel.id = id;
            clockModel.remindText = remindText;
            clockModel.name = name;
            clockModel.time = time;
            clockModel.repeatMode = repeatMode;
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
            clockModel.foreign_key = foreign_key2;

            clockModelList.add(clockModel);
        }
        c.close();

        return clockModelList;
    }

    /**
     * Writes every model field as a new row, with booleans stored as 1 or 0 to match the readers'
     * == 1 test. SQLiteDatabase.insert returns -1 instead of throwing when the primary key already
     * exists, and that result is ignored here. So inserting an existing id leaves the stored row
     * unchanged.
     */
    public void insertClcok(ClockModel clockModel) {
        SQLiteDatabase db = mInstance.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put(ClockModel.COLUMN_ID, clockModel.id);
        cv.put(ClockModel.COLUMN_NAME, clockModel.name);
        cv.put(ClockModel.COLUMN_ISOPEN, clockModel.isOpen ? 1 : 0);
        cv.put(ClockModel.COLUMN_ISREPEAT, clockModel.isRepeat ? 1 : 0);
        cv.put(ClockModel.COLUMN_ISFADINGTIXIGN, clockModel.isFadingTixing ? 1 : 0);
        cv.put(ClockModel.COLUMN_ISVOICEOPEN, clockModel.isVoiceOpen ? 1 : 0);
        cv.put(ClockModel.COLUMN_ISGAMEOPEN, clockModel.isGameOpen ? 1 : 0);
        cv.put(ClockModel.COLUMN_REPEATMODE, clockModel.repeatMode);
        cv.put(ClockModel.COLUMN_TIME, clockModel.time);
        cv.put(ClockModel.COLUMN_VOICETYPE, clockModel.voiceType);
        cv.put(ClockModel.COLUMN_RINGPATH, clockModel.ringPath);
        cv.put(ClockModel.COLUMN_RINGTYPE, clockModel.ringType);
        cv.put(ClockModel.COLUMN_NEXTTIME, clockModel.nextTime);
        cv.put(ClockModel.COLUMN_PUTOFFTIME, clockModel.putOffTime);
        cv.put(ClockModel.COLUMN_REMINDTEXT, clockModel.remindText);
        cv.put(ClockModel.COLUMN_ISTANSHUI, clockModel.isTanShui ? 1 : 0);
        cv.put(ClockModel.COLUMN_NEXTTANSHUI, clockModel.nextTanShuiTime);
        cv.put(ClockModel.COLUMN_ISPROCESS, clockModel.isProcess ? 1 : 0);
        // A null foreign_key is written as SQL NULL rather than the column default '', which
        // affects what getDelayClocks can match.
        cv.put(ClockModel.COLUMN_FOREIGN_KEY, clockModel.foreign_key);

        db.insert(CLOCK_TABLE_NAME, null, cv);
    }

    /**
     * Called by SQLiteOpenHelper the first time a new database file is opened. IF NOT EXISTS keeps
     * it harmless if the table is already there.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.i("easySender", "passDatabase onCreate");

        // id is the primary key, so each clock id can occupy at most one row. foreign_key defaults
        // to '' when an insert omits it.
        String createCUserSql = "CREATE TABLE IF NOT EXISTS " + CLOCK_TABLE_NAME + " ("
                + ClockModel.COLUMN_ID + " varchar(64) primary key, "
                + ClockModel.COLUMN_NAME + " varchar(32), "
                + ClockModel.COLUMN_TIME + " varchar(64), "
                + ClockModel.COLUMN_ISREPEAT + " INTEGER, "
                + ClockModel.COLUMN_ISOPEN + " INTEGER, "
                + ClockModel.COLUMN_ISVOICEOPEN + " INTEGER, "
                + ClockModel.COLUMN_RINGTYPE + " INTEGER, "
                + ClockModel.COLUMN_VOICETYPE + " INTEGER, "
                + ClockModel.COLUMN_ISGAMEOPEN + " INTEGER, "
                + ClockModel.COLUMN_ISPROCESS + " INTEGER, "
                + ClockModel.COLUMN_ISFADINGTIXIGN + " INTEGER, "
                + ClockModel.COLUMN_REMINDTEXT + " varchar(64), "
                + ClockModel.COLUMN_NEXTTIME + " varchar(64), "
                + ClockModel.COLUMN_PUTOFFTIME + " INTEGER, "
                + ClockModel.COLUMN_RINGPATH + " varchar(64), "
                + ClockModel.COLUMN_NEXTTANSHUI + " varchar(64), "
                + ClockModel.COLUMN_ISTANSHUI + " INTEGER, "
                + ClockModel.COLUMN_REPEATMODE + " varchar(64), "
                + ClockModel.COLUMN_FOREIGN_KEY + " varchar(64) default '' )";

        db.execSQL(createCUserSql);
    }

    /**
     * Overwrites every column of the row whose id equals clockModel.id, including id itself with
     * the same value. When no row has that id, nothing is written and no row is created, so a
     * caller needing create-or-update must check existsClock first.
     */
    public void updateClcok(ClockModel clockModel) {
        SQLiteDatabase db = mInstance.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(ClockModel.COLUMN_ID, clockModel.id);
        cv.put(ClockModel.COLUMN_NAME, clockModel.name);
        cv.put(ClockModel.COLUMN_ISOPEN, clockModel.isOpen ? 1 : 0);
        cv.put(ClockModel.COLUMN_ISREPEAT, clockModel.isRepeat ? 1 : 0);
        cv.put(ClockModel.COLUMN_ISFADINGTIXIGN, clockModel.isFadingTixing ? 1 : 0);
        cv.put(ClockModel.COLUMN_ISVOICEOPEN, clockModel.isVoiceOpen ? 1 : 0);
        cv.put(ClockModel.COLUMN_ISGAMEOPEN, clockModel.isGameOpen ? 1 : 0);
        cv.put(ClockModel.COLUMN_REPEATMODE, clockModel.repeatMode);
        cv.put(ClockModel.COLUMN_TIME, clockModel.time);
        cv.put(ClockModel.COLUMN_VOICETYPE, clockModel.voiceType);
        cv.put(ClockModel.COLUMN_ISPROCESS, clockModel.isProcess ? 1 : 0);
        cv.put(ClockModel.COLUMN_RINGPATH, clockModel.ringPath);
        cv.put(ClockModel.COLUMN_RINGTYPE, clockModel.ringType);
        cv.put(ClockModel.COLUMN_NEXTTIME, clockModel.nextTime);
        cv.put(ClockModel.COLUMN_PUTOFFTIME, clockModel.putOffTime);
        cv.put(ClockModel.COLUMN_REMINDTEXT, clockModel.remindText);
        cv.put(ClockModel.COLUMN_ISTANSHUI, clockModel.isTanShui ? 1 : 0);
        cv.put(ClockModel.COLUMN_NEXTTANSHUI, clockModel.nextTanShuiTime);
        cv.put(ClockModel.COLUMN_FOREIGN_KEY, clockModel.foreign_key);

        // The id is bound as text via + "", the same way deleteClcok binds it.
        db.update(CLOCK_TABLE_NAME, cv, ClockModel.COLUMN_ID + "=?", new String[]{clockModel.id + ""});
    }

    /**
     * Runs when the stored version is below 3. It ignores both version numbers and adds the
     * foreign_key varchar(64) column with default '' on every call.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {
        db.execSQL("ALTER TABLE " + CLOCK_TABLE_NAME + " ADD " + "foreign_key" + " varchar("
                + 64 + ") default '" + "" + "'");
    }

    private void createTable() {
    }
}
