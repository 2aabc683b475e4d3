/*
 * Carries the day for a lucky-day request and turns it into JSON in two forms.
 */
package tallaLio.easyNote.calendar;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

import org.json.JSONException;
import org.json.JSONObject;

public class YiJiRequest {
	@Expose
	private String day;

	public void setDay(String day) {
		this.day = day;
	}

	public String getDay() {
		return day;
	}

	/**
	 * Gson writes {"day":"15"} for day 15 and omits day when it is null.
	 */
	public String getJsonObjString(){
		Gson gsonTmp = new GsonBuilder().create();

		String jsonStr = gsonTmp.toJson(this);
		
		return jsonStr;
	}

	public JSONObject getJsonObj() {
		JSONObject jsonObj = new JSONObject();
		try {
			// This form uses the key "year" instead and returns null if put fails.
			jsonObj.put("year", day);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		return jsonObj;
	}

}
