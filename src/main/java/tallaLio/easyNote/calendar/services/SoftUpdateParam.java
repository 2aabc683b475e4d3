/*
 * Carries the data of a version check. getParamJsonObj turns packName and the two pixel fields
 * into a JSON request, and setData copies a reply's name-value pairs into the version fields.
 * Callers set the request fields before building the JSON and read the result fields after
 * setData.
 */
package tallaLio.easyNote.calendar.services;

import android.text.TextUtils;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检测软件升级，参数类.
 * 
 */
public class SoftUpdateParam {
	
	
	public static final String SOFTUPDATE_KEY = "checkVersion";
	private static final long serialVersionUID = 3969856639054825244L;
	
	/**
	 * 版本控制.
	 */
	public String packName, xPixel, yPixel, versionCode, versionName, downloadUrl, updateTip, channelCode = null;
	
	/**
	 * 对返回数据进行解析.
	 */
	private final String DATA_UPDATE_VERSION_CODE = "versionCode";
	/**
	 * Keys looked up in the reply; setData matches them exactly and case-sensitively.
	 */
	private final String DATA_UPDATE_VERSION_NAME = "versionName";
	private final String DATA_UPDATE_CHANNEL_CODE = "channelCode";
	private final String DATA_UPDATE_DOWNLOAD_URL = "downloadUrl";
	private final String DATA_UPDATE_TIP = "updateTip";
	
	/**
	 * 对请求参数进行封装.
	 */
	public static final String DATA_PKGNAME = "pkgName";
	public static final String DATA_XPIXEL = "xPixel";
	public static final String DATA_YPIXEL = "yPixel";

	/**
	 * 拿param参数
	 * 
	 * @return JSONObject.
	 */
	public JSONObject getParamJsonObj(){
		// A field that is still null is left out of the object, because JSONObject.put with a null
		// value removes the key.
		JSONObject paramObject = new JSONObject();
		try{
			paramObject.put(DATA_PKGNAME, packName);
			paramObject.put(DATA_XPIXEL, xPixel);
			paramObject.put(DATA_YPIXEL, yPixel);
		}catch(JSONException e){
			e.printStackTrace();
		}
		return paramObject;
	}
	
	/**
	 * 设置数据.
	 *
	 * @param naveparms 网络请求返回的
	 * @return SoftUpdateParam 对象.
	 */
	public SoftUpdateParam setData(List<NameValuePair> naveparms) {
		// Null or empty input returns null and leaves the fields untouched; otherwise this same
		// object is returned. Unknown names are ignored, and a repeated name keeps its last value.
		if (naveparms == null || naveparms.isEmpty()) {
			return null;
		}
		for (NameValuePair nvp : naveparms) {
			if (nvp == null) {
				continue;
			}
			if (TextUtils.equals(nvp.getName(), DATA_UPDATE_VERSION_CODE)) {
				versionCode = nvp.getValue();
			} else if (TextUtils.equals(nvp.getName(),DATA_UPDATE_VERSION_NAME)) {
				versionName = nvp.getValue();
			} else if (TextUtils.equals(nvp.getName(), DATA_UPDATE_DOWNLOAD_URL)) {
				downloadUrl = nvp.getValue();
			} else if (TextUtils.equals(nvp.getName(), DATA_UPDATE_TIP)) {
				updateTip = nvp.getValue();
			}
		}
		return this;
	}
	
}
