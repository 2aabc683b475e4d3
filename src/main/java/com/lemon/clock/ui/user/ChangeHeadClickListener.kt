/*
 * Handles a click on the head-image control by making sure a storage permission is held before
 * calling the activity's changeHead. If the permission is already granted, it calls straight
 * through. Otherwise it shows a tips dialog from PermissionUtils and requests the permission
 * through XXPermissions only when the user goes ahead. If the denial is permanent, it opens the
 * system permission page instead.
 */
package com.lemon.clock.ui.user

import android.os.Build
import android.view.View
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lemon.clock.utils.PermissionUtils

class ChangeHeadClickListener(private val activity: UserInfoActivity): View.OnClickListener {

    override fun onClick(v: View?) {
        // API levels above 32 (Android 13 and later) check MANAGE_EXTERNAL_STORAGE, and older
        // levels check WRITE_EXTERNAL_STORAGE.
        val permission = if(Build.VERSION.SDK_INT > 32) {
            Permission.MANAGE_EXTERNAL_STORAGE
        }else {
            Permission.WRITE_EXTERNAL_STORAGE
        }
        if (!XXPermissions.isGranted(activity, permission)) {
            PermissionUtils.showPermissionTipsDialog(activity, permission, null,
                object : PermissionUtils.OnPermissionRequest {
                    override fun onRequest() {
                        XXPermissions.with(activity)
                            .permission(permission)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: MutableList<String>?,
                                    all: Boolean
                                ) {
                                    // changeHead runs only when every requested permission was
                                    // granted, not on a partial grant.
                                    if (all) {
                                        activity.changeHead()
                                    }
                                }

                                override fun onDenied(
                                    permissions: MutableList<String>?,
                                    never: Boolean
                                ) {
                                    super.onDenied(permissions, never)
                                    // never is true when the user has blocked further prompts, so
                                    // the settings page is the only route left.
                                    if (never) {
                                        XXPermissions.startPermissionActivity(
                                            activity, arrayOf(
                                                Permission.WRITE_EXTERNAL_STORAGE
                                            )
                                        )
                                    }
                                }
                            })
                    }
                })
        }else {
            activity.changeHead()
        }
    }
}
