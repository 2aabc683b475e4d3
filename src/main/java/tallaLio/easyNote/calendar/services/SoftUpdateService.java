/*
 * Checks a server for a newer build of this app and can download an APK and hand it to the
 * installer. check stores the context in the static mContext, which every later step reads.
 * isHaveNewVersion then calls sendGetExt, which posts a Base64-encoded JSON request on a worker
 * thread. dualJosn reads the reply's "head" object and either opens SoftUpdateActivity or shows a
 * toast. Static Handlers carry the dialog and toast work back to a Looper thread. On an instance,
 * startUpdate downloads to external storage on another thread, and openFile launches the file only
 * if its package name and signatures match the installed app.
 */
package tallaLio.easyNote.calendar.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.URLUtil;
import android.widget.Toast;

import tallaLio.easyNote.calendar.HardWareUtils;
import tallaLio.easyNote.calendar.SoftUpdateActivity;

import ej.tallalio.easycalendar.cn.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class SoftUpdateService
{
	/**
	 * 软件的更新类
	 * 读返回数据head中的versionCode来判断版本是否更新
	 */
	private static final long serialVersionUID = 1L;

	// soft param
	public static final String SOFTUPDATE_KEY = "checkVersion";
	/**
	 * Keys for the request JSON that sendGetExt builds.
	 */
	public static final String FUNCTION_STR = "function";
	public static final String SOFTWARE_STR = "software";
	public static final String DATA_USERID = "userId";
	public static final String DATA_USERCODE = "userCode";
	public static final String DATA_IMSI = "imsi";
	public static final String DATA_CUR_VERSION = "curVersion";
	public static final String DATA_CUR_CHANNELCODE = "curChannelCode";
	public static final String DATA_CUR_REGIST_ID = "registId";
	public static final String DATA_CUR_LANGUAGE = "languageCode";
	public static final String DATA_PKGNAME = "pkgName";
	public static final String DATA_VERSION = "version";
	public static final String DATA_XPIXEL = "xPixel";
	public static final String DATA_YPIXEL = "yPixel";
	/**
	 * Default download address, used by startUpdate.
	 */
	public static final String CALENDAR_DOWNLOAD_URL = "http://en.vendor.example/p/d!c";	//默认地址

	public String commParamStr = SOFTWARE_STR + "=;";
	public String easyNoteParamStr = SOFTWARE_STR + "=1;";


	/**
	 * Null until check runs, so any static method called before check fails on the first mContext
	 * access.
	 */
	private static Context mContext = null;

	// version number
	private final String DATA_UPDATE_VERSION_CODE = "versionCode";
	/**
	 * Reply keys matched by dualJosnBody.
	 */
	private final String DATA_UPDATE_VERSION_NAME = "versionName";
	private final String DATA_UPDATE_DOWNLOAD_URL = "downloadUrl";
	private final String DATA_UPDATE_TIP = "updateTip";

	/**
	 * Results are static, so a value read from one reply stays in place until a later reply
	 * overwrites it.
	 */
	public static String versionCode;
	public static String versionName;
	public static String downloadUrl;
	public static String updateTip;
	private String xPixel;
	private String yPixel;

	/**
	 * Filled by getCurrentVersion with the installed versionCode; stays 0 until then.
	 */
	private int mVersionCode = 0;
	/**
	 * Set to the target path once doDownloadFile starts writing bytes.
	 */
	private String mCurrentTempFilePath = null;
	private String mFileExt = "apk";
	private String mDownloadUrl = null;

	/**
	 * Created by showLoadingDlg; stopLoadingDlg dismisses this last instance, so message 1 or 2
	 * expects an earlier message 0.
	 */
	public static ProgressDialog mDialog;

	// download state
	private boolean isDownload = false;

	// notification bar
	private Notification mNotification;
	private NotificationManager mNotificationManager;

	/**
	 * cancel and notify both use this id, so they address the same notification.
	 */
	private static final int NOTIFY_ID = 0;

	/**
	 * Handlers made with the no-argument constructor bind to the Looper of the thread that first
	 * loads this class. Any message here shows the "latest version" toast; dualJosn posts to it
	 * because it runs on a worker thread.
	 */
	public static Handler mMessageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg)
		{
			showToast("已经是最新版本", mContext);
		}
	};

	/**
	 * what 0 shows the checking dialog, 1 dismisses it, and 2 dismisses it and shows the failure
	 * toast. sendGetExt posts 0 first, then exactly one of 1 or 2.
	 */
	private static Handler mProgressHandler = new Handler() {
		@Override
		public void handleMessage(Message msg)
		{
			if (msg.what == 0) {
				showLoadingDlg(mContext);
			}else if (msg.what == 1) {
				stopLoadingDlg(mContext);
			}else if (msg.what == 2) {
				stopLoadingDlg(mContext);
				showToast(mContext.getString(R.string.update_failed), mContext);
			}
		}
	};

	/**
	 * Download state messages. doDownloadFile sends 2 when it starts writing, which sets
	 * isDownload; 0 and 3 clear it.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what) {
			case 0:
				mNotificationManager.cancel(NOTIFY_ID);
				isDownload = false;
				break;

			case 1:
				int rate = msg.arg1;
				break;

			case 2:
				setUpNotification();
				isDownload = true;
				break;

			case 3:
				isDownload = false;
				mNotificationManager.notify(NOTIFY_ID, mNotification);
				break;

			default:
				break;
			}
		}
	};

	private void setUpNotification() {
	}
	
	/**
	 * Entry point of the check. The progress dialog is built from this context, so the context
	 * needs a window, such as an Activity's.
	 */
	public static void check(Context context) {
		mContext = context;
		isHaveNewVersion();
	}
	
	/**
	 * Runs on sendGetExt's worker thread. It takes versionCode and updateTip from the reply's
	 * "head" object and compares the code with the installed one. Example: head
	 * {"versionCode":"12"} with installed code 10 opens the update screen; an installed code of 12
	 * or more posts the toast. A missing or non-numeric versionCode leaves currVersionCode at 0.
	 * In that case the NumberFormatException falls to the outer catch and the toast is shown,
	 * although updateTip may already have been stored.
	 */
	public static void dualJosn(String jsonBody) {
		if (TextUtils.isEmpty(jsonBody)) {
			return;
		}
		int currVersionCode = 0;
		try {
			JSONObject newHeadObj = new JSONObject(jsonBody).getJSONObject("head");
			ArrayList<NameValuePair> nameValuePairsList = new ArrayList<NameValuePair>();
			nameValuePairsList.clear();
			Iterator iterator = newHeadObj.keys();
			String key = null;
			// Catches getString failures only; any other exception reaches the silent outer catch.
			try {
				while (iterator.hasNext()) {
					key = (String) iterator.next();
					System.out.println("dualJosn key = " + key);
					System.out.println("dualJosn value = " + newHeadObj.getString(key));
					if (key.equals("versionCode")) {
						currVersionCode = Integer.parseInt(newHeadObj.getString(key));
					}else if (key.equals("updateTip")) {
						updateTip = newHeadObj.getString(key);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
		}

		PackageManager pm = mContext.getPackageManager();  
		PackageInfo pi = null;
		try {
			pi = pm.getPackageInfo(mContext.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} 
		
		// Only a strictly greater server code counts as new; equal codes go to the toast branch.
		if (currVersionCode > pi.versionCode) {
			showUpDataDlg();
		}else {
			mMessageHandler.sendEmptyMessage(0);
		}
	}

	/**
	 * Copies recognised pairs into the static fields. When a name repeats, the later pair wins.
	 */
	private void dualJosnBody(ArrayList<NameValuePair> nameValuePairsList) {
		for (NameValuePair nameValuePair : nameValuePairsList) {
			if (TextUtils.equals(nameValuePair.getName(), DATA_UPDATE_VERSION_CODE)) {
				versionCode = nameValuePair.getValue();
			}else if (TextUtils.equals(nameValuePair.getName(), DATA_UPDATE_VERSION_NAME)) {
				versionName = nameValuePair.getValue();
			}else if (TextUtils.equals(nameValuePair.getName(), DATA_UPDATE_DOWNLOAD_URL)) {
				downloadUrl = nameValuePair.getValue();
			}else if (TextUtils.equals(nameValuePair.getName(), DATA_UPDATE_TIP)) {
				updateTip = nameValuePair.getValue();
			}
		} 

	}

	/**
	 * Posts message 0 on the caller's thread before starting the worker, so the dialog shows
	 * first. The request goes out as one UTF-8 string entity holding the Base64 form of the JSON.
	 * The worker posts 2 on any exception, a non-200 status or an empty body. The literal body
	 * "null" also counts as no reply.
	 */
	public static void sendGetExt(final String urlStr, String param, final Context context) {
		mProgressHandler.sendEmptyMessage(0);
		new Thread(){
			public void run() {
				super.run();
				JSONObject jsonObj = new JSONObject();
				try {
					// In org.json, put with a null value removes the key. So of these entries only
					// "software" = 2 goes into the request.
					jsonObj.put(SOFTWARE_STR, 2);
					jsonObj.put(DATA_USERID, null);
					jsonObj.put(DATA_USERCODE, null);
					jsonObj.put(DATA_IMSI, null);
					jsonObj.put(DATA_CUR_VERSION, null);
					jsonObj.put(DATA_CUR_CHANNELCODE, null);
					jsonObj.put(DATA_CUR_REGIST_ID, null);
					jsonObj.put(DATA_CUR_LANGUAGE, null);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Screen size and package name go under "checkVersion", added only when
				// getParamJsonObj returns an object.
				SoftUpdateParam softUpDataParam = new SoftUpdateParam();
				softUpDataParam.xPixel = String.valueOf(HardWareUtils.getWidth(mContext));
				softUpDataParam.yPixel = String.valueOf(HardWareUtils.getHeight(mContext));
				softUpDataParam.packName = mContext.getPackageName();
				JSONObject softUpObj = softUpDataParam.getParamJsonObj();
				if (softUpObj != null) {
					try {
						jsonObj.put(SOFTUPDATE_KEY, softUpObj);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				System.out.println("softUpDataParam.getParamJsonObj() = " + softUpDataParam.getParamJsonObj());

				String encodeStr = SimpleNoteUtil.base64Encode(jsonObj.toString());
				HttpClient httpClient = new DefaultHttpClient();
				String strResult = null;
				System.out.println("encodeStr = " + encodeStr);
				try {
					HttpPost httpRequest = new HttpPost(new URI(urlStr));
					System.out.println("url = " + urlStr);
					httpRequest.setEntity(new StringEntity(encodeStr, "UTF-8"));
					System.out.println("node2");
					// Allows 5 seconds to connect and 10 seconds between reads before execute
					// throws and message 2 is posted.
					httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 5000);  
					httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 10000);
					System.out.println("node3");
					HttpResponse httpResponse = httpClient.execute(httpRequest);
					System.out.println("node4");
					System.out.println("response = " + httpResponse.getStatusLine().getStatusCode());
					if (httpResponse.getStatusLine().getStatusCode() == 200) {
						HttpEntity entity = httpResponse.getEntity();
						if (entity != null) {
							strResult = EntityUtils.toString(entity, "UTF-8");
						}
					}
				} catch (Exception e) {
					System.out.println("strResult = ");
					mProgressHandler.sendEmptyMessage(2);
					e.printStackTrace();
					return;
				}
				System.out.println("strResult = " + strResult);
				// dualJosn runs before message 1 is sent. Its toast message is therefore queued
				// ahead of the dialog dismissal on the same Looper.
				if (strResult != null && !strResult.equals("null")) {
					dualJosn(strResult);
					mProgressHandler.sendEmptyMessage(1);
				}else {
					mProgressHandler.sendEmptyMessage(2);
				}
			};
		}.start();
	} 
	
	/**
	 * Returns the installed versionCode through mContext, so check must have run first.
	 */
	public static int getVersionCode() {
		PackageManager pm = mContext.getPackageManager();  
		PackageInfo pi = null;
		try {
			pi = pm.getPackageInfo(mContext.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} 
		return pi.versionCode;  
	}
	
	/**
	 * The local version is only logged; the comparison happens later in dualJosn against the
	 * reply.
	 */
	public static void isHaveNewVersion() {
		 int currVersion = getVersionCode();
		 System.out.println("currVersion = " + currVersion);
		 sendGetExt("http://en.vendor.example/platform/platform!unified", "", mContext);
	
	}
	
	/**
	 * FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context. The tip passed is
	 * the static updateTip, which comes from an earlier reply if this one had none.
	 */
	private static void showUpDataDlg() {
		Intent intent = new Intent(mContext, SoftUpdateActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("UPDATE_TIP", updateTip);
		mContext.startActivity(intent);
	}
	
	/**
	 * Runs the download on a new thread; exceptions from it are only logged.
	 */
	private void downloadFile(final String filePath) {
		if (TextUtils.isEmpty(filePath)) {
			return;
		}
		System.out.println("downloadFile = " + filePath);

		Runnable runnable = new Runnable() {

			@Override
			public void run()
			{
				try {
					doDownloadFile(filePath);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

		};

		Thread thread = new Thread(runnable);
		thread.start();
	}

	/**
	 * Accepts only network URLs, as judged by URLUtil.isNetworkUrl. A Content-Length below 10000
	 * stops the download, and that includes -1 when the length is unknown. If a file of exactly
	 * the reported length already exists, it is opened without downloading. Otherwise the file is
	 * rewritten from the start.
	 */
	private void doDownloadFile(String filePath)
	{
		if (TextUtils.isEmpty(filePath)) {
			return;
		}

		if (!URLUtil.isNetworkUrl(filePath)) {
			return;
		}

		int totalSize = 0;
		int currSize = 0;
		byte[] buf = new byte[1024 * 4];
		String apkPath = "";
		
		try {
			URL url = new URL(filePath);
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setConnectTimeout(5000);
			connection.setRequestMethod("GET");
			System.out.println("setConnectTimeout node1");
			connection.connect();

			// getContentLength returns -1 when the server sends no length, which the size check
			// below rejects.
			totalSize = connection.getContentLength();
			System.out.println("setConnectTimeout totalSize" + totalSize);
			if (totalSize == 0 || totalSize < 10000) {
				// 文件过小
				return;
			}

			InputStream is = connection.getInputStream();
			if (is == null) {
				return;
			}
			System.out.println("setConnectTimeout node2");

			String dirName = Environment.getExternalStorageDirectory().getAbsolutePath()
					+ "/" + PathUtil.SIMPLE_NOTE_DOWNLOAD;
			File parentDir = new File(dirName);
			if(!parentDir.exists()){
				parentDir.mkdirs();
			}
			System.out.println("setConnectTimeout node3");

			// The name is fixed, so each download replaces the previous temporary APK.
			apkPath = dirName + '/' + PathUtil.SOFT_UPDATE_TEMP_APK_NAME + '.' + mFileExt;

			File checkFile = new File(apkPath);
			File parent = checkFile.getParentFile();
			System.out.println("setConnectTimeout parent = " + parent.getAbsolutePath());
			if (parent != null && !parent.exists()) {
				parent.mkdirs();
			}
			System.out.println("setConnectTimeout node5");

			if (!checkFile.exists()) {
				checkFile.createNewFile();
			}
			System.out.println("setConnectTimeout node6");

			FileOutputStream outStream = null;

			// Equal length is the only test for reuse; contents are not compared.
			if (checkFile.length() != totalSize) {
				System.out.println("setConnectTimeout node7");

				mHandler.sendEmptyMessage(2);
				mCurrentTempFilePath = apkPath;
				outStream = new FileOutputStream(mCurrentTempFilePath);

				int step = 0;
				int downloadSizeTemp = 0;
				System.out.println("setConnectTimeout node5");

				while (true) {
					currSize = is.read(buf);
					System.out.println("setConnectTimeout currSize = " + currSize);
					// read returns -1 at end of stream. The finished file is then passed to
					// openFile before the streams are closed below.
					if (currSize <= 0) {
						openFile(checkFile);
						break;
					} else {
						outStream.write(buf, 0, currSize);
						downloadSizeTemp += currSize;

						// 每前进2%更新一次进度
						if (step == 0 || (downloadSizeTemp * 100 / totalSize - 2) >= step) {
							step += 2;
						}
					}
				}
			} else {
				System.out.println("setConnectTimeout node6");

				if (checkFile.length() > 0) {
					openFile(checkFile);
				}
			}
			System.out.println("setConnectTimeout node7");

			is.close();
			is = null;
			if (outStream != null) {
				outStream.close();
			}

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Always downloads from CALENDAR_DOWNLOAD_URL.
	 */
	public void startUpdate(){
		downloadFile(CALENDAR_DOWNLOAD_URL);
	}
	
	/**
	 * Returns without acting when the signature check fails. Otherwise it opens the file with
	 * ACTION_VIEW, using PathUtil's MIME type when one is returned and the bare file Uri when it
	 * is not.
	 */
	private void openFile(final File targetFile) {
		if (targetFile == null) {
			return;
		}
		if (!isSignedLikeInstalledApp(targetFile)) {
			return;
		}
		System.out.println("直接安装!");
		
		Intent startActivityIntent = new Intent();
		startActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivityIntent.setAction(Intent.ACTION_VIEW);
		String mimeType = PathUtil.getMIMEType(targetFile);
		if (TextUtils.isEmpty(mimeType)) {
			startActivityIntent.setData(Uri.fromFile(targetFile));
		} else {
			startActivityIntent.setDataAndType(Uri.fromFile(targetFile), mimeType); 	
		}
		mContext.startActivity(startActivityIntent);
	}

	/**
	 * Returns false when the archive cannot be parsed, carries no signatures, or names another
	 * package. Otherwise it compares the archive's signatures with the installed app's as sets, so
	 * order and duplicates are ignored. Example: one matching certificate gives true; an extra
	 * certificate on either side gives false.
	 */
	private boolean isSignedLikeInstalledApp(File apkFile) {
		PackageManager pm = mContext.getPackageManager();
		PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
		if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
				|| !mContext.getPackageName().equals(archiveInfo.packageName)) {
			return false;
		}
		try {
			PackageInfo installedInfo = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
			if (installedInfo == null || installedInfo.signatures == null || installedInfo.signatures.length == 0) {
				return false;
			}
			return new HashSet<Signature>(Arrays.asList(installedInfo.signatures))
					.equals(new HashSet<Signature>(Arrays.asList(archiveInfo.signatures)));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Title is empty and the message is the check_update string; setIcon(0) sets no icon resource.
	 */
	private static void showLoadingDlg(Context context) {
		System.out.println("dialog showLoadingDlg");
		mDialog = ProgressDialog.show(context, "", context.getString(R.string.check_update));
		mDialog.setIcon(0);
	}

	/**
	 * Dismisses whichever dialog showLoadingDlg last created.
	 */
	private static void stopLoadingDlg(Context context) {

		System.out.println("dialog stopLoadingDlg");
		mDialog.dismiss();
	}

	/**
	 * Does nothing for an empty message or a null context; otherwise shows a short toast centred
	 * on screen.
	 */
	public static void showToast(String msg, Context context){
		if (!TextUtils.isEmpty(msg) ) {
			if (context != null) {
				Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
		}
	}

	/**
	 * Stores the installed versionCode in mVersionCode and leaves it unchanged when the lookup
	 * fails.
	 */
	private void getCurrentVersion() {
		PackageInfo packageInfo = null;
		try {
			packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
			if (packageInfo == null) {
				// 可能不存在!
				return;
			}

			mVersionCode = packageInfo.versionCode;

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

	}

}
