/*
 * Static key-value store over RemotePreferences. Every get and put builds a new instance with the
 * same authority string and DB_NAME, so init must run with a Context before any call. Writes use
 * commit, which blocks until stored, and its result is ignored. Lists are kept as one string with
 * "#" after each item.
 */
package ej.tallalio.easyclock;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.crossbowffs.remotepreferences.RemotePreferences;

import java.util.ArrayList;
import java.util.List;

public class DataShare {
    /**
     * Stays null until init is called, and every read and write depends on it.
     */
    static Context mContext = null;
    /**
     * This is public and not final, so reassigning it moves every later read and write to a
     * different preference file.
     */
    public static String DB_NAME = "data";

    public static void init(Context ctx) {
        mContext = ctx;
    }

    public static String getStringValue(String key, String defaultStr) {
        SharedPreferences sharedPreferences = new RemotePreferences(mContext, "ej.tallalio.alarmandreminder.cn.preferences", DB_NAME);
        return sharedPreferences.getString(key, defaultStr);
    }

    /**
     * A missing key reads as an empty string.
     */
    public static String getStringValue(String key){
        SharedPreferences sharedPreferences = new RemotePreferences(mContext, "ej.tallalio.alarmandreminder.cn.preferences", DB_NAME);
        return sharedPreferences.getString(key, "");
    }

    /**
     * The type of the default picks the overload, so 5 reads an int and 5L reads a long. It must
     * match the type the key was written with.
     */
    public static int getValue(String key, int defaultInt) {
        SharedPreferences sharedPreferences = new RemotePreferences(mContext, "ej.tallalio.alarmandreminder.cn.preferences", DB_NAME);
        return sharedPreferences.getInt(key, defaultInt);
    }

    public static long getValue(String key, long defaultLong) {
        SharedPreferences sharedPreferences = new RemotePreferences(mContext, "ej.tallalio.alarmandreminder.cn.preferences", DB_NAME);
        return sharedPreferences.getLong(key, defaultLong);
    }

    public static float getValue(String key, float defaultFloat) {
        SharedPreferences sharedPreferences = new RemotePreferences(mContext, "ej.tallalio.alarmandreminder.cn.preferences", DB_NAME);
        return sharedPreferences.getFloat(key, defaultFloat);
    }

    public static boolean getValue(String key, boolean defaultBoolean) {
        SharedPreferences sharedPreferences = new RemotePreferences(mContext, "ej.tallalio.alarmandreminder.cn.preferences", DB_NAME);
        return sharedPreferences.getBoolean(key, defaultBoolean);
    }

    /**
     * A missing key reads as 0, which callers such as the boot receiver treat as "not set".
     */
    public static int getValue(String key){
        SharedPreferences sharedPreferences = new RemotePreferences(mContext, "ej.tallalio.alarmandreminder.cn.preferences", DB_NAME);
        return sharedPreferences.getInt(key, 0);
    }

    /**
     * The string is written at once through commit, the same as the other putValue overloads.
     */
    public static void putValue(String key, String value) {
        SharedPreferences.Editor editor = new RemotePreferences(mContext, "ej.tallalio.alarmandreminder.cn.preferences", DB_NAME).edit();
        editor.putString(key, value).commit();
    }

    public static void putValue(String key, int value){
        RemotePreferences remotePreferences = new RemotePreferences(mContext, "ej.tallalio.alarmandreminder.cn.preferences", DB_NAME);
        SharedPreferences.Editor editor = remotePreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putValue(String key, long value){
        RemotePreferences remotePreferences = new RemotePreferences(mContext, "ej.tallalio.alarmandreminder.cn.preferences", DB_NAME);
        SharedPreferences.Editor editor = remotePreferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static void putValue(String key, float value){
        RemotePreferences remotePreferences = new RemotePreferences(mContext, "ej.tallalio.alarmandreminder.cn.preferences", DB_NAME);
        SharedPreferences.Editor editor = remotePreferences.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    public static void putValue(String key, boolean value){
        RemotePreferences remotePreferences = new RemotePreferences(mContext, "ej.tallalio.alarmandreminder.cn.preferences", DB_NAME);
        SharedPreferences.Editor editor = remotePreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * 写入序列化数据，以“#”分隔
     * @param key
     * @param values
     */
    public static void setSharedPreference(String key, List<String> values){
        SharedPreferences sharedPreference = new RemotePreferences(mContext, "ej.tallalio.alarmandreminder.cn.preferences", DB_NAME);

        // Example: ["a","b"] is stored as "a#b#". A null or empty list stores "".
        String value = "";
        if (values != null && values.size() > 0){
            for (String str : values){
                // An item that itself contains "#" comes back as several items when read.
                value += str;
                value += "#";
            }

            SharedPreferences.Editor editor = sharedPreference.edit();
            editor.putString(key, value);
            editor.commit();
        } else {
            SharedPreferences.Editor editor = sharedPreference.edit();
            editor.putString(key, "");
            editor.commit();
        }
    }

    /**
     * Splits the stored string on "#" and drops empty pieces. For example, "a##b#" reads as
     * ["a","b"], and a missing key gives an empty list.
     */
    public static List<String> getSharedPreference(String key){
        List<String> data = new ArrayList<>();
        SharedPreferences sharedPreferences = new RemotePreferences(mContext, "ej.tallalio.alarmandreminder.cn.preferences", DB_NAME);
        String value = sharedPreferences.getString(key, "");

        String[] split = value.split("#");
        for (int i = 0; i < split.length; i ++){
            if (!TextUtils.isEmpty(split[i])){
                data.add(split[i]);
            }
        }

        return data;
    }
}
