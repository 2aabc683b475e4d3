/*
 * Scans installed packages through PackageManager to build FloatButtonModel lists, and loads one
 * app's icon by package name. getInstallApps has two modes chosen by isSystem. System packages are
 * kept only when they fall into one of four fixed categories, each paired with bundled drawables.
 * Non-system packages are kept generically. Each call queries the package list afresh, and the two
 * methods share no state.
 */
package com.lemon.clock.ui.floatbutton

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import ej.tallalio.alarmandreminder.cn.R
import java.util.Locale

object PackageUtils {
    fun getInstallApps(context: Context, isSystem: Boolean): ArrayList<FloatButtonModel> {
        val mPackageManager = context.packageManager
        // GET_ACTIVITIES fills in packageInfo.activities; without it that array is null and every
        // package is skipped below.
        val packageInfos = mPackageManager.getInstalledPackages(PackageManager.GET_ACTIVITIES)
        val list = ArrayList<FloatButtonModel>()
        for (packageInfo in packageInfos) {
            val applicationInfo = packageInfo.applicationInfo
            if (isSystem) {
                // A package counts as system when the FLAG_SYSTEM bit is set, whatever other bits
                // are present.
                if (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == ApplicationInfo.FLAG_SYSTEM) {
                    val name = applicationInfo.loadLabel(mPackageManager).toString()
                    val appIcon = applicationInfo.icon
                    val packageName = packageInfo.packageName
                    // Packages with icon id 0 or no activities are dropped, in both modes.
                    if (appIcon == 0 || packageInfo.activities == null) {
                        continue
                    }
                    // Only system packages with more than 10 activities are matched; others, and
                    // any matching no category, add nothing.
                    if (packageInfo.activities != null && packageInfo.activities!!.size > 10) {
                        // Categories are tried in order and continue ends the search, so a name
                        // containing both "file" and "weather" becomes entry 13, not 14.
                        if (packageName.lowercase(Locale.getDefault()).contains("calendar")) {
                            list.add(
                                FloatButtonModel(
                                    10,
                                    R.drawable.float_button_calendar,
                                    R.drawable.float_button_calendar_icon_dark,
                                    false,
                                    name,
                                    packageName
                                )
                            )
                            continue
                        }
                        if (packageName.lowercase(Locale.getDefault()).contains("file")) {
                            list.add(
                                FloatButtonModel(
                                    13,
                                    R.drawable.float_button_filemanager,
                                    R.drawable.float_button_filemanager_icon_dark,
                                    false,
                                    name,
                                    packageName
                                )
                            )
                            continue
                        }
                        if (packageName.lowercase(Locale.getDefault()).contains("weather")) {
                            list.add(
                                FloatButtonModel(
                                    14,
                                    R.drawable.float_button_weather,
                                    R.drawable.float_button_weather_icon_dark,
                                    false,
                                    name,
                                    packageName
                                )
                            )
                            continue
                        }
                        // This last test checks the app label, not the package name, against two
                        // fixed words and maps to the album drawables.
                        if (name.contains("相册") || name.contains("图库")) {
                            list.add(
                                FloatButtonModel(
                                    12,
                                    R.drawable.float_button_album,
                                    R.drawable.float_button_album_icon_dark,
                                    false,
                                    name,
                                    packageName
                                )
                            )
                            continue
                        }
                    }
                }
            } else if (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != ApplicationInfo.FLAG_SYSTEM) {
                val name = applicationInfo.loadLabel(mPackageManager).toString()
                val appIcon = applicationInfo.icon
                val packageName = packageInfo.packageName
                if (appIcon == 0 || packageInfo.activities == null) {
                    continue
                }
                // The app's own package is excluded, so it never lists itself.
                if (packageInfo.activities != null && packageInfo.activities!!.size > 0 &&
                    packageName != context.packageName
                ) {
                    // Non-system entries get type 15 and 0 for both drawable ids, so they carry no
                    // bundled drawable.
                    list.add(FloatButtonModel(15, 0, 0, false, name, packageName))
                }
            }
        }
        return list
    }


    fun getAppIcon(context: Context, packageName: String): Drawable {
        val mPackageManager = context.packageManager
        // getApplicationInfo throws PackageManager.NameNotFoundException for a package that is not
        // installed, and this method does not catch it.
        val applicationInfo = mPackageManager.getApplicationInfo(packageName, 0)
        return applicationInfo.loadIcon(mPackageManager)
    }
}
