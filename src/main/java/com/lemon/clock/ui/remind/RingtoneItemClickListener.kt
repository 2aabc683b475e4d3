/*
 * Handles a choice in RingtoneChooseDialogFragment. An entry that carries a resolveInfo launches
 * that app's ringtone picker and waits for a result; an entry without one clears the reminder's
 * ringtone.
 */
package com.lemon.clock.ui.remind

import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.text.TextUtils

import com.lemon.clock.vo.RingTonePackageInfo
import com.lemon.clock.weight.RingtoneChooseDialogFragment

import ej.tallalio.alarmandreminder.cn.R

class RingtoneItemClickListener(private val activity: RemindEditActivity) :
    RingtoneChooseDialogFragment.OnItemClickListener {
    override fun onItemClick(bean: RingTonePackageInfo) {
        if (bean.resolveInfo != null) {
            val resolveInfo = bean.resolveInfo
            val intent = Intent()
            // setClassName targets the chosen package's exact picker activity, rather than letting
            // the system choose one for the action.
            intent.setClassName(
                resolveInfo!!.activityInfo.packageName,
                resolveInfo.activityInfo.name
            )
            intent.action = RingtoneManager.ACTION_RINGTONE_PICKER
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
            intent.putExtra(
                RingtoneManager.EXTRA_RINGTONE_TITLE,
                activity.resources.getString(R.string.setting_alarm)
            )
            // The current ringtone is preselected only when ringPath is non-empty. A null reminder
            // counts as empty here because of the safe call.
            if (!TextUtils.isEmpty(activity.normalRemind?.ringPath)) {
                intent.putExtra(
                    RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
                    Uri.parse(activity.normalRemind!!.ringPath)
                )
            }
            activity.startActivityForResult(
                intent,
                1
            )
        } else {
            // Clearing stores an empty string, which the isEmpty check above treats as having no
            // ringtone.
            activity.normalRemind?.ringPath = ""
            activity.binding.ringtoneView.text = "无"
        }
    }
}
