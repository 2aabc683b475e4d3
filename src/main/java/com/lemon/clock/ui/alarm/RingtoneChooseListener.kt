/*
 * Handles a choice in the ringtone source dialog. An entry with a resolved activity launches that
 * app's ringtone picker for a result, preselecting the alarm's current ring path. An entry without
 * one clears the alarm's ring path and shows a none label.
 */
package com.lemon.clock.ui.alarm

import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast

import com.lemon.clock.vo.RingTonePackageInfo
import com.lemon.clock.weight.RingtoneChooseDialogFragment

import ej.tallalio.alarmandreminder.cn.R

internal class RingtoneChooseListener(private val fragment: AlarmDescEditFragment) :
    RingtoneChooseDialogFragment.OnItemClickListener {
    override fun onItemClick(packageInfo: RingTonePackageInfo) {
        val resolveInfo = packageInfo.resolveInfo
        if (resolveInfo != null) {
            try {
                val intent = Intent()
                // Targeting the entry's exact package and activity opens the picker in the chosen
                // app directly, without a system chooser.
                intent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
                intent.action = RingtoneManager.ACTION_RINGTONE_PICKER
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE)
                intent.putExtra(
                    RingtoneManager.EXTRA_RINGTONE_TITLE,
                    fragment.requireContext().resources.getString(R.string.setting_alarm)
                )
                // isEmpty treats a null alarm and a null or empty ringPath alike, so the
                // existing-URI extra is only added for a non-empty stored path.
                if (!TextUtils.isEmpty(fragment.mAlarm?.ringPath)) {
                    intent.putExtra(
                        RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
                        Uri.parse(fragment.mAlarm!!.ringPath)
                    )
                }
                // The picked ringtone returns through the fragment's activity result under request
                // code 1.
                fragment.startActivityForResult(intent, 1)
            } catch (e: Exception) {
                // Any exception while building or starting the intent, such as the target activity
                // being missing, only shows this toast and changes no alarm data.
                Toast.makeText(
                    fragment.requireContext(), "您的手机不支持该铃声设置入口，请您点击其他图标进行设置。",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            if (fragment.mAlarm != null) {
                // No ringtone is stored as an empty string rather than null, and a missing alarm
                // skips only this assignment.
                fragment.mAlarm!!.ringPath = ""
            }
            fragment.binding.ringtoneView.text = "无"
        }
    }
}
