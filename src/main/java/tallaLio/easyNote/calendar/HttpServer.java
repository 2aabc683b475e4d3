/*
 * Fetches lucky-day entries from a server in the background and reports the outcome on screen.
 * sendGet shows a loading dialog, saves the request in static fields and, one second later, has
 * mHandler call sendGetExt. That method POSTs on a new thread, unwraps the "body" string of the
 * JSON reply into LuckyDaySimpleModel objects and passes them to the registered listener. The
 * worker then sends mHandler message 1 for a success toast or 2 for a failure toast, and both
 * dismiss the dialog. All state is static, so a later call replaces the saved request.
 */
package tallaLio.easyNote.calendar;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import ej.tallalio.easycalendar.cn.R;

import java.net.URI;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class HttpServer {

    public static interface OnActionListener {
        public void onAction(List<LuckyDaySimpleModel> dataList);

    }

    /**
     * Called on the worker thread in sendGetExt, not the main thread, so a listener that touches
     * views must post back itself; while it is null, results are parsed but not delivered.
     */
    public static OnActionListener mListener;

    public static void setOnActionListener(OnActionListener listener1) {
        mListener = listener1;

    }

    private static String url;
    private static String params;
    private static Context context;
    /**
     * Created with the looper of the thread that first loads this class, which therefore must have
     * one. Message 0 starts the request, 1 reports success and 2 reports failure; the last two use
     * the static context and mDialog set by sendGet.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                sendGetExt(url, params, context);
            } else if (msg.what == 1) {
                showToast(context.getString(R.string.load_yiji_success), context);
                stopLoadingDlg(context);
            } else if (msg.what == 2) {
                stopLoadingDlg(context);

                showToast(context.getString(R.string.load_yiji_failed), context);

            }
        }
    };

    public static void sendGet(final String url, String params,
                               final Context context) {

        showLoadingDlg(context);

        HttpServer.url = url;
        HttpServer.params = params;
        HttpServer.context = context;
        // The request leaves only after this one-second delay; a second call within it overwrites
        // url, params and context, so both queued messages send the newer request.
        mHandler.sendEmptyMessageDelayed(0, 1000);

    }

    public static ProgressDialog mDialog;

    /**
     * 携带参数
     */
    public static void sendGetExt(final String url, final String params,
                                  final Context context) {

        new Thread() {
            @Override
            public void run() {

                super.run();
                String result = null;
                HttpClient client = new DefaultHttpClient();

                HttpResponse match_response;
                try {

                    HttpPost post = new HttpPost(new URI(url));

                    StringEntity stringEntity = null;
                    // The params string, not form fields, is the whole POST body, encoded as
                    // UTF-8.
                    stringEntity = new StringEntity(params, "UTF-8");

                    post.setEntity(stringEntity);

                    // 设置信息（连接，数据传输超时）
                    HttpParams hparams = client.getParams();
                    // Gives up after 5 s to connect or 10 s without data; a timeout throws into
                    // the catch below and is reported as failure.
                    HttpConnectionParams.setConnectionTimeout(hparams, 5000);
                    HttpConnectionParams.setSoTimeout(hparams, 10000);

                    match_response = client.execute(post);

                    int statusCode = match_response.getStatusLine()
                            .getStatusCode();
                    // Any status other than 200 leaves result null, which is reported as failure
                    // below.
                    if (statusCode == 200) {

                        HttpEntity entity = match_response
                                .getEntity();
                        if (entity != null) {
                            result = EntityUtils.toString(entity, "UTF-8");
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessageDelayed(2, 0);
                    return;
                }
                if (result == null) {
                    mHandler.sendEmptyMessageDelayed(2, 0);
                    return;
                }


                List<LuckyDaySimpleModel> dataList = null;
                String jsonStr;
                try {
                    Gson gsonTmp = new GsonBuilder().create();
                    // The reply must be a JSON object whose "body" field is itself a JSON string
                    // holding an array; if body has another type, the implicit String cast throws
                    // and is caught as a failure.
                    Map<String, String> map = gsonTmp.fromJson(result, Map.class);


                    jsonStr = map.get("body");

                    if (!TextUtils.isEmpty(jsonStr)) {
                        Gson gson = new GsonBuilder().create();
                        dataList = gson.fromJson(jsonStr,
                                new TypeToken<List<LuckyDaySimpleModel>>() {
                                }.getType());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessageDelayed(2, 0);
                    return;
                }
                // The listener runs whenever body was non-empty, even if it parsed to an empty or
                // null list; in that case the failure toast is shown afterwards, e.g. for body
                // "[]".
                if (!TextUtils.isEmpty(jsonStr) && mListener != null) {
                    mListener.onAction(dataList);
                }

                if (dataList == null || dataList.size() == 0) {
                    mHandler.sendEmptyMessageDelayed(2, 0);
                } else {
                    mHandler.sendEmptyMessageDelayed(1, 0);
                }

            }
        }.start();

    }

    public static void showToast(String text, Context context) {
        if (!TextUtils.isEmpty(text) && context != null) {
            Toast toastView = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toastView.setGravity(Gravity.CENTER, 0, 0);
            toastView.show();
        }

    }

    private static void showLoadingDlg(Context context) {
        mDialog = ProgressDialog.show(context, "", context.getString(R.string.data_loading));
        mDialog.setIcon(0);
    }

    /**
     * Ignores its argument and dismisses the dialog from the latest showLoadingDlg, which must
     * have run, or mDialog is null.
     */
    private static void stopLoadingDlg(Context context) {
        mDialog.dismiss();
    }
}
