/*
 * Turns a clicked alarm into a PermissionRequestHandler and hands it to the fragment's sensitive
 * permission dialog.
 */
package com.lemon.clock.ui.alarm

import com.lemon.clock.vo.Alarm

class AlarmItemClickListener(val fragment: AlarmFragment) : AlarmAdapter.OnItemClickListener {

    override fun onClick(clockModel: Alarm) {
        val permissionRequestHandler = PermissionRequestHandler(this, clockModel)
        fragment.showSensitivePermissionDialog(permissionRequestHandler)
    }

}
