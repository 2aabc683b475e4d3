/*
 * Opens the app's SQLite database file and, when the file is first created, builds three tables:
 * BANXIU year/date rows, settings, and per-day YIJI rows. The nested classes hold the table and
 * column names, so queries elsewhere stay in step with the schema built here.
 */
package tallaLio.easyNote.calendar;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AlkDatabaseHelper extends SQLiteOpenHelper {
	
	/**
	 * Schema version 1. onUpgrade is empty, so raising this number leaves existing tables
	 * unchanged.
	 */
	public static final int VERSION = 1;
	public static final String DB_NAME = "alk_calendar.db";

	public AlkDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}
	
	public AlkDatabaseHelper(Context context) {
		super(context, DB_NAME, null, VERSION);
	}
	
	public final class YIJI_COLUMN {
		public static final String TB_NAME = "YIJI_TABLE";
		
		public static final String COLUMN_DAY = "day";
		public static final String COLUMN_JI = "ji";
		public static final String COLUMN_YI = "yi";
	}
	
	public final class SETTING_COLUMN {
		public static final String TB_NAME = "SETTING_TABLE";
		
		public static final String COLUMN_WEEK_STYLE = "week_style";
		public static final String VERSION_CODE = "version_code";
	}
	
	public final class BANXIU_COLUMN {
		public static final String TB_NAME = "BANXIU_TABLE";
		
		public static final String COLUMN_DATE = "date";
		public static final String COLUMN_YEAR = "year";
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createTable(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	
	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
	}
	
	/**
	 * Every statement uses CREATE TABLE IF NOT EXISTS, so calling this on a database that already
	 * has the tables does nothing rather than failing.
	 */
	public void createTable(SQLiteDatabase db) {
		StringBuffer sb = null;
		
		sb = new StringBuffer();
		sb.append("CREATE TABLE IF NOT EXISTS ").append(BANXIU_COLUMN.TB_NAME).append("(")
		  .append(BANXIU_COLUMN.COLUMN_YEAR + " TEXT DEFAULT '', ")
		  .append(BANXIU_COLUMN.COLUMN_DATE + " TEXT DEFAULT '' ")
		  .append(")");

		db.execSQL(sb.toString());
		
		
		sb = new StringBuffer();
		sb.append("CREATE TABLE IF NOT EXISTS ").append(SETTING_COLUMN.TB_NAME).append("(")
		  .append(SETTING_COLUMN.COLUMN_WEEK_STYLE + " INTEGER DEFAULT 0, ")
		  .append(SETTING_COLUMN.VERSION_CODE + " INTEGER DEFAULT 0 ")
		  .append(")");
		db.execSQL(sb.toString());
		
		sb = new StringBuffer();
		// day is the primary key, so the table holds at most one row per day. AlkLunarYiJi looks
		// rows up by yyyyMMdd text, e.g. 20240315.
		sb.append("CREATE TABLE IF NOT EXISTS ").append(YIJI_COLUMN.TB_NAME).append("(")
		  .append(YIJI_COLUMN.COLUMN_DAY + " TEXT PRIMARY KEY, ")
		  .append(YIJI_COLUMN.COLUMN_YI + " TEXT DEFAULT '', ")
		  .append(YIJI_COLUMN.COLUMN_JI + " TEXT DEFAULT '' ")
		  .append(")");
		db.execSQL(sb.toString());
	}
}
