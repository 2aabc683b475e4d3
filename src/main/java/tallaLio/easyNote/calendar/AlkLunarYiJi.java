/*
 * Loads one day's yi and ji entries from the local YIJI table and exposes them as full
 * space-separated strings, split arrays and five-item previews. The constructor runs CalculateYiJi
 * at once, so the getters can be used as soon as an instance exists. Two static helpers work apart
 * from any instance: checkNeedDownload reports whether a year has no stored rows, and downloadYJi
 * fetches a day's suit and avoid lists over HTTP on a background thread and returns them through
 * GetYijiCallback.
 */
package tallaLio.easyNote.calendar;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import ej.tallalio.http.HttpRequester;
import ej.tallalio.http.HttpRespons;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public class AlkLunarYiJi {
	
	private String[] mYiList;
	private String[] mJiList;
	
	public String mYI;
	public String mJI;
	
	public String mAllYI;
	public String mAllJI;
	
	public static String[] YiJi = {
		"祭祀",		"安葬", 	"嫁娶", 	"出行",		"祈福",	
		"动土",		"安床", 	"开光", 	"纳采", 	"移徙", 
		"破土", 	"解除", 	"入宅", 	"修造", 	"栽种", 
		"开市", 	"移柩", 	"订盟", 	"拆卸", 	"立券", 
		"交易", 	"求嗣", 	"上梁", 	"纳财", 	"起基", 
		"斋醮",		"赴任",		"冠笄",		"安门",		"修坟",	
		"挂匾", 	
	};
	
	private Context mContext;
	/**
	 * Static, created lazily from the first instance's context and then shared by every later
	 * instance.
	 */
	private static AlkDatabaseHelper mDatabase;
	private Calendar cal;
	
	public int getYiSize() {
		return mYiList.length;
	}
	public int getJiSize() {
		return mJiList.length;
	}
	
	/**
	 * Joins at most the first five entries, each followed by a space: three entries give all
	 * three, eight give the first five. The result is also stored in mYI.
	 */
	public String getSimpleYi() { 
		mYI = "";
		int iSize = 5;

		if (mYiList.length < 5) {
			iSize = mYiList.length;
		}
		for (int i = 0; i < iSize; i++) {
			mYI += mYiList[i] + " ";
		}
		return mYI;
	}
	
	/**
	 * Same rule as getSimpleYi, written the other way round: a list longer than five keeps iSize
	 * at 5.
	 */
	public String getSimpleJi() {
		mJI = "";
		int iSize = 5;
		if (mJiList.length > 5) {
			
		} else {
			iSize = mJiList.length;
		}
		
		for( int i = 0; i < iSize; i++) {
			mJI += mJiList[i] + " ";
		}
		return mJI;
	}
	
	public String getYi() {
		return mAllYI;
	}
	
	public String getJi() {
		return mAllJI;
	}
	
	/**
	 * True only when both full strings are non-empty. After a missed lookup, CalculateYiJi sets
	 * them to empty, so this returns false.
	 */
	public boolean isExsits() {
		if (mAllYI == null || mAllYI.length() == 0) {
			return false;
		}
		if (mAllJI == null || mAllJI.length() == 0) {
			return false;
		}
		return true;
	}
	
	public static boolean checkNeedDownload(Context context, int year) {
		AlkDatabaseHelper alkDatabase =  new AlkDatabaseHelper(context);
		SQLiteDatabase dbase = alkDatabase.getReadableDatabase();
		// The pattern is the year followed by four single-character wildcards, matching yyyyMMdd
		// keys of that year: 2024 matches 20240315 but not 2024031.
		Cursor cursor = dbase.query(AlkDatabaseHelper.YIJI_COLUMN.TB_NAME, null, AlkDatabaseHelper.YIJI_COLUMN.COLUMN_DAY + " LIKE '" + year + "____'", null, null, null, null);
		if (cursor == null || cursor.getCount() == 0) {
			if (cursor != null) {
				cursor.close();
			}
			dbase.close();
			alkDatabase.close();
			return true;
		}
		cursor.close();
		dbase.close();
		return false;
	}
	
	public static interface GetYijiCallback {
		public void onResult(String[] suit, String[] avoid);
	}
	
	/**
	 * Formats the date as yyyy-MM-dd before starting the thread. The callback runs on that worker
	 * thread, not the UI thread. It is skipped when the request or the JSON parsing throws, and
	 * that exception is only logged.
	 */
	public static void downloadYJi(Date date, final GetYijiCallback callback) {
        final SimpleDateFormat format0 = new SimpleDateFormat("yyyy-MM-dd");
        final String _date = format0.format(date);

        new Thread(new Runnable() {
			@Override
			public void run() {
				HttpRequester requester = new HttpRequester();
				HashMap<String, String> params = new HashMap<String, String>();
		        
				try {
			        params.put("key", "YOUR_MOB_APPKEY");
			        params.put("date", _date);
			        
			        Log.i("", "wx downloadYJi = " +  "https://apicloud.mob.com/appstore/laohuangli/day");
					HttpRespons resp = requester.sendPost("https://apicloud.mob.com/appstore/laohuangli/day", params, null);
					Log.i("", "wx downloadYJi = " + resp.content);
					
		            JSONObject object = new JSONObject(resp.content);
		            JSONObject objData = object.getJSONObject("result");
		            
	            	String avoid = objData.getString("avoid");
		            String suit = objData.getString("suit");

		            // sYi is split from the avoid field and sJi from suit. The callback receives
		            // the suit list first and the avoid list second.
		            String[] sYi = avoid.split(" ");
		            String[] sJi = suit.split(" ");

		            // drop duplicate entries, keeping order
		            ArrayList<String> list = new ArrayList<String>();
		            for (String sji : sJi) {
		        		if (!list.contains(sji)) {
		        			list.add(sji);
		        		}
		        	}
		            String[] groupsJi = new String[list.size()];
		            for (int k = 0; k < list.size(); k++) {
		            	groupsJi[k] = list.get(k);
		            }
		            
		            list = new ArrayList<String>();
		            for (String syi : sYi) {
		        		if (!list.contains(syi)) {
		        			list.add(syi);
		        		}
		        	}
		            String[] groupsYi = new String[list.size()];
		            for (int k = 0; k < list.size(); k++) {
		            	groupsYi[k] = list.get(k);
		            }
		            
		            if (callback != null) {
		            	callback.onResult(groupsJi, groupsYi);
		            }
		        } catch (Exception e) {
		        	Log.i("", "wx downloadYJi = " + e.getMessage() + "  " + e.getCause());
		            e.printStackTrace();
		        }
			}
		}).start();
	}
	
	public void CalculateYiJi() {
        SimpleDateFormat format0 = new SimpleDateFormat("yyyyMMdd");
        String _date = format0.format(cal.getTime());
        
        if (mDatabase == null) {
        	mDatabase = new AlkDatabaseHelper(mContext);
        }
        SQLiteDatabase dbase = mDatabase.getReadableDatabase();
		Cursor cursor = dbase.query(AlkDatabaseHelper.YIJI_COLUMN.TB_NAME, null, AlkDatabaseHelper.YIJI_COLUMN.COLUMN_DAY + " = '" + _date + "'", null, null, null, null);
		// day is the primary key, so at most one row matches; the loop keeps the last row read.
		if (cursor != null && cursor.moveToFirst() == true) {  
            do {  
                int iYi = cursor.getColumnIndex(AlkDatabaseHelper.YIJI_COLUMN.COLUMN_YI);
                int iJi = cursor.getColumnIndex(AlkDatabaseHelper.YIJI_COLUMN.COLUMN_JI);
                mAllYI = cursor.getString(iYi);
                mAllJI = cursor.getString(iJi);
            } while (cursor.moveToNext());  
            
            // Entries are split on single spaces, so two adjacent spaces produce an empty entry.
            mYiList = mAllYI.split(" ");
            mJiList = mAllJI.split(" ");
            cursor.close();
            dbase.close();
		}  else {
			mAllYI = "";
			mAllJI = "";
			mYiList = new String[0];
			mJiList = new String[0];
		}
	
        dbase.close();
	}
	
	public AlkLunarYiJi(Calendar calendar, Context context) {
		mContext = context;
		cal = calendar;
		CalculateYiJi();
	}
}
