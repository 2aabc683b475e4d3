/*
 * Builds the Base64 request body for the lucky-day query, whose endpoint is in URL, and writes
 * returned LuckyDaySimpleModel entries to the YIJI_TABLE database table.
 */
package tallaLio.easyNote.calendar;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class YiJiParam {

public static final String URL = "http://en.luckyday-platform.example/platform/platform!luckyDay";
public static String getParamStr(int day, Context context) {

    YiJiRequest request = new YiJiRequest();
    request.setDay(String.valueOf(day));

    JSONObject jsonObj = new JSONObject();
    PackageManager manager = context.getPackageManager();
    PackageInfo info = null;
    try {
        info = manager.getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e1) {
        e1.printStackTrace();
    }

    try {
        jsonObj.put("curVersion", info.versionName);
        // The request goes in as a JSON string, so it is escaped inside the outer object, e.g.
        // "{\"day\":\"15\"}", rather than nested.
        jsonObj.put("getYearLuckyDayList", request.getJsonObjString());

    } catch (JSONException e) {
    }

    String param = jsonObj.toString();

    // Base64.DEFAULT wraps its output at 76 characters and ends it with a newline.
    return base64Encode(param);

}

public static String base64Encode(String param) {
    try {
        // If the UTF-8 conversion throws, the input is returned unencoded.
        param = Base64.encodeToString(param.getBytes("UTF-8"),
                Base64.DEFAULT);
    } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
    }
    return param;
}

/**
 * 将结果数据放入到数据库
 */
public static void dealResult(List<LuckyDaySimpleModel> dataList, Context context) {
    // Expects a non-null list whose entries have non-null fit and avoid text; each entry becomes a
    // new row.
    AlkDatabaseHelper mOpenHelper = new AlkDatabaseHelper(context);
    SQLiteDatabase db = mOpenHelper.getWritableDatabase();

    System.out.println("dataList = " + dataList.size());
    for (int i = 0; i < dataList.size(); i++) {
        LuckyDaySimpleModel model = dataList.get(i);
        ContentValues values = new ContentValues();
        // Slashes become spaces, e.g. "A/B" is stored as "A B".
        String yi = model.getFitInfo().replace('/', ' ');
        String ji = model.getAvoidInfo().replace('/', ' ');
        values.put("day", model.getDay());
        values.put("yi", yi);
        values.put("ji", ji);
        db.insert("YIJI_TABLE", null, values);
    }
    db.close();
    mOpenHelper.close();
}
}
