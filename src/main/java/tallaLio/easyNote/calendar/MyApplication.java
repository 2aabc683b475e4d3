/*
 * Initializes AlkHoliday, DataShare and Analytics with the application context at process start.
 */
package tallaLio.easyNote.calendar;

import android.app.Application;

public class MyApplication extends Application {


  @Override
  public void onCreate() {
    super.onCreate();

    AlkHoliday.init(this);

    DataShare.init(this);

    Analytics.init(this);

  }

}
