/*
 * Looks up a weather forecast for the user's saved city using a cached list of city codes. The
 * list is held in the static mCityList and filled on a background thread, either by init from the
 * city_code.txt asset or by getData downloading it when the cache is empty. getData then picks
 * every entry whose city_name occurs in the stored city text and calls getWeather with its code.
 * getWeather fetches the forecast on another thread and copies the current readings into the
 * static mCurModel. Caught failures on these threads are only logged or printed, so callers get no
 * result or error back.
 */
package ej.tallalio.easyclock;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ej.tallalio.http.HttpRequester;
import ej.tallalio.http.HttpRespons;
import ej.tallalio.model.WeathJsonModel;
import ej.tallalio.model.WeathModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class WeathUtils {

    /**
     * Null until init or a download in getData completes; getData treats null or empty as not
     * loaded.
     */
    public static List<WeathJsonModel> mCityList;
    /**
     * getWeather writes into this object, so it must be non-null before a response arrives;
     * otherwise the writes throw inside the worker and are only logged.
     */
    public static WeathModel mCurModel;

    /**
     * Deserializes JSON into an instance of the given class with a new Gson; the caller casts the
     * returned Object.
     */
    public static Object JSONToObject(String jsonString, Class t) {
        Gson gson = new Gson();
        Object user = gson.fromJson(jsonString, t);
        return user;
    }

    /**
     * Does nothing when no city is stored.
     */
    public static void getData(Context context){
        final String city = DataShare.getStringValue("city");
        if (TextUtils.isEmpty(city)) {
            return;
        }
        final HashMap<String, String> params = new HashMap<String, String>();
        // The match is by substring, so one stored city text can match several entries and start
        // one request for each.
        if(mCityList!=null && mCityList.size()!=0){
            for (WeathJsonModel model:mCityList) {
                if(city.contains(model.city_name)){
                    getWeather(context,model.city_code);
                }
            }
        }
        else{
            // With the cache empty, the list is downloaded and parsed on a new thread and stored
            // in mCityList for later calls, then matched the same way.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String url = "https://cdn.sojson.com/_city.json";
                        HttpRespons ret = new HttpRequester().sendGet(url, params, null);
                        Gson gson = new Gson();
                        String content = ret.content;
                        System.out.println("WeathUtils == "+content.length());
                        mCityList = gson.fromJson(content, new TypeToken<List<WeathJsonModel>>() {
                        }.getType());
                        System.out.println("WeathUtils == "+mCityList.size());
                        for (WeathJsonModel model:mCityList) {
                            if(city.contains(model.city_name)){
                                getWeather(context,model.city_code);
                            }
                        }
                    } catch (final Exception e) {
                        Log.i("", "sp checkConfig exception = " + e.getMessage() + "  " + e.getCause());
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * Requests the forecast for the URL-encoded code on a new thread. From the response's data
     * object, forecast is parsed into WeathModel items, and only the first is used, for the log
     * line. shidu, pm25, quality, wendu and ganmao are copied from data itself into mCurModel. An
     * empty forecast throws at get(0) before those copies.
     */
    public static void getWeather(Context context, final String city_code) {
        final HashMap<String, String> params = new HashMap<String, String>();
        final String url = "https://t.weather.sojson.com/api/weather/city/"+Uri.encode(city_code);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpRespons ret = new HttpRequester().sendGet(url, params, null);
                    Gson gson = new Gson();
                    String content = ret.content;
                    JSONObject jsonObject = new JSONObject(content);
                    JSONObject result = jsonObject.getJSONObject("data");
                    String weather = result.getJSONArray("forecast").toString();
                    List<WeathModel> weathList = gson.fromJson(weather, new TypeToken<List<WeathModel>>() {
                    }.getType());
                    WeathModel model = weathList.get(0);
                    mCurModel.shidu = result.getString("shidu");
                    mCurModel.pm25 = result.getString("pm25");
                    mCurModel.quality = result.getString("quality");
                    mCurModel.wendu = result.getString("wendu");
                    mCurModel.ganmao = result.getString("ganmao");
                    Log.i("", "getWeather WeathModel size = " + model.toString());
                } catch (final Exception e) {
                    Log.i("", "getWeather exception = " + e.getMessage() + "  " + e.getCause());
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Loads the bundled city code list on a new thread, joining the asset's lines without
     * separators before parsing; only IOException is caught here.
     */
    public static void init(Context context){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String json = "";
                    InputStream inputStream = context.getAssets().open("city_code.txt");
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        json += line;
                    }
                    Gson gson = new Gson();
                    mCityList = gson.fromJson(json, new TypeToken<List<WeathJsonModel>>() {
                    }.getType());
                    System.out.println("WeathUtils == "+mCityList.size());
                } catch (final IOException e) {
                    e.printStackTrace();
                    System.out.println("WeathUtils == "+e.getMessage()+"  "+e.getCause());
                }
            }
        }).start();
    }
}
