/*
 * Holds one day's fit and avoid text, as parsed by Gson from the server list and stored by
 * YiJiParam.dealResult.
 */
package tallaLio.easyNote.calendar;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

public class LuckyDaySimpleModel {

	private static final long serialVersionUID = 1L;

	@Expose
	private String day;
	
	@Expose
	private String fitInfo;
	
	@Expose
	private String avoidInfo;

	public String getDay() {
		return day;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public String getFitInfo() {
		return fitInfo;
	}

	public void setFitInfo(String fitInfo) {
		this.fitInfo = fitInfo;
	}

	public String getAvoidInfo() {
		return avoidInfo;
	}

	public void setAvoidInfo(String avoidInfo) {
		this.avoidInfo = avoidInfo;
	}

	public String getJsonObj(){
		Gson gsonTmp = new GsonBuilder().create();

		String jsonStr = gsonTmp.toJson(this);
		
		return jsonStr;
	}
	

}
