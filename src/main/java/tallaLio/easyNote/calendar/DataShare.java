/*
 * Static helper over the private "data" SharedPreferences file, storing string lists joined with
 * '#' plus plain ints. init must run before any other method, because each one opens the
 * preferences through mContext.
 */
package tallaLio.easyNote.calendar;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataShare {
	static Context mContext;
	
	public static void init(Context context) {
		mContext = context;
	}
	
	public static void setSharedPreference(String key, List<String> str) {
		SharedPreferences pref = mContext.getSharedPreferences("data",
				Context.MODE_PRIVATE);
		String s = "";
		// Each element is followed by '#', so ["a","b"] is stored as "a#b#". A null or empty list
		// stores "".
		if (str != null && str.size() > 0) {
			Iterator<String> iterator = str.iterator();
			while (iterator.hasNext()) {
				s += iterator.next();
				s += "#";
			}
			SharedPreferences.Editor editor = pref.edit();
			editor.putString(key, s);
			editor.commit();
		} else {
			SharedPreferences.Editor editor = pref.edit();
			editor.putString(key, "");
			editor.commit();
		}
	}
	
	public static List<String> getSharedPreference(String key) {
		SharedPreferences pref = mContext.getSharedPreferences("data",
				Context.MODE_PRIVATE);
		List<String> str = new ArrayList<String>();
		String s = pref.getString(key,"");
		// Empty pieces are dropped, so "a##b#" reads back as [a, b]. An element containing '#'
		// comes back split, and a missing key gives an empty list.
		String [] ss = s.split("#");
		for (int i = 0; i < ss.length; i++) {
			if (!TextUtils.isEmpty(ss[i])) {
				str.add(ss[i]);
			}
		}
		
		return str;
	}
	
	public static void putValue(String key, int value) {
		SharedPreferences pref = mContext.getSharedPreferences("data",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt(key, value);
		editor.commit();
	}
	
	public static int getValue(String key) {
		SharedPreferences pref = mContext.getSharedPreferences("data",
				Context.MODE_PRIVATE);
		// Returns 0 when the key has never been stored.
		return pref.getInt(key, 0);
	}
}
