package startup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import com.lemon.clock.account.AccountManager
import com.lemon.clock.manager.GlobalInfoManager
import com.lemon.clock.net.NetManager
import com.lemon.clock.vo.AppUpdateResult
import com.lemon.clock.weight.AppUpdateDialogFragment
import ej.tallalio.alarmandreminder.cn.BuildConfig
import ej.tallalio.easyclock.DataShare
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Start-up work of the main screen: the account refresh of a fresh start, the device ids once the
 * OAID step is over, and the app-update check.
 */
object LaunchHelper {

    private const val UPDATE_URL = "https://api.vendor.example/api/product/getUpdateAppInfo"

    /** A fresh start of the main screen pulls the signed-in user's profile and perks once. */
    fun onFirstLaunch(activity: Activity, scope: LifecycleCoroutineScope) {
        scope.launch(Dispatchers.IO) {
            try {
                AccountManager.refresh()
            } catch (e: Exception) {
                Log.e("LaunchHelper", "account refresh failed", e)
            }
        }
    }

    /** Runs on the IO thread after the OAID step: the device info takes the stored ad ids. */
    fun onOaidReady(context: Context) {
        val info = GlobalInfoManager.getInstance().getDeviceInfo(context)
        info.oaid = DataShare.getStringValue("user_oaid")
        info.vaid = DataShare.getStringValue("user_vaid")
        info.aaid = DataShare.getStringValue("user_aaid")
    }

    /**
     * Asks the server for the newest version. When it is newer than this build, the update dialog
     * shows (unless the user skipped that version and the update is not forced) and the callback
     * gets true on the main thread; otherwise, or when the server cannot be reached, false.
     */
    fun checkAppUpdate(activity: Activity, scope: CoroutineScope, callback: (Boolean) -> Unit) {
        scope.launch(Dispatchers.IO) {
            var result: AppUpdateResult? = null
            try {
                val response = NetManager.getCustomHttpService().getUpdateAppInfo(
                    UPDATE_URL,
                    GlobalInfoManager.getInstance().getGlobalParams(activity),
                    DataShare.getStringValue("clock_user_token_key")
                ).execute().body()
                if (response != null && response.success) {
                    result = response.result
                }
            } catch (e: Exception) {
                Log.e("LaunchHelper", "update check failed: ${e.message}")
            }
            val newVersion = result?.version?.version?.toIntOrNull() ?: 0
            val hasUpdate = result != null && result.isUpdate > -1 && newVersion > BuildConfig.VERSION_CODE
            withContext(Dispatchers.Main) {
                if (hasUpdate && !activity.isFinishing) {
                    val skipped = DataShare.getValue("no_update_app_version", 0) == newVersion
                    if (result!!.isUpdate == 1 || result.version.isForce == 1 || !skipped) {
                        showUpdateDialog(activity, result)
                    }
                }
                callback(hasUpdate)
            }
        }
    }

    private fun showUpdateDialog(activity: Activity, result: AppUpdateResult) {
        if (activity !is FragmentActivity) return
        val dialog = AppUpdateDialogFragment()
        dialog.setAppUpdateResult(result)
        dialog.setMustAppUpdate(result.isUpdate == 1 || result.version.isForce == 1)
        dialog.setOnConfirmListener(object : AppUpdateDialogFragment.OnConfirmListener {
            override fun onConfirm() {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
                try {
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    Log.e("LaunchHelper", "no market app", e)
                }
            }
        })
        dialog.show(activity.supportFragmentManager, "app_update")
    }
}
