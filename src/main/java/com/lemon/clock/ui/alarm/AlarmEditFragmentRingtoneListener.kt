/*
 * Reacts to a choice in the ringtone chooser dialog. If the chosen entry has a resolveInfo, that
 * app's ringtone picker is launched for ringtone-type sounds. The picker offers a default option
 * and shows the alarm title string. The alarm's current ring path is preselected when it is
 * non-empty. The pick comes back to the fragment under request code 1. An entry without a
 * resolveInfo clears the ring path and shows a fixed label instead.
 */
package com.lemon.clock.ui.alarm

import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.text.TextUtils
import android.widget.TextView
import android.widget.Toast
import com.lemon.clock.vo.RingTonePackageInfo
import com.lemon.clock.weight.RingtoneChooseDialogFragment
import ej.tallalio.alarmandreminder.cn.R

class AlarmEditFragmentRingtoneListener(val fragment: AlarmEditFragment) : RingtoneChooseDialogFragment.OnItemClickListener {
    override fun onItemClick(packageInfo: RingTonePackageInfo) {
        val ringTone = packageInfo.resolveInfo
        if (ringTone != null) {
            try {
                val newIntent = Intent()
                newIntent.setClassName(ringTone.activityInfo.packageName, ringTone.activityInfo.name)
                newIntent.action = RingtoneManager.ACTION_RINGTONE_PICKER
                newIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
                newIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE)
                newIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, fragment.requireContext().resources.getString(R.string.setting_alarm))
                // If mAlarm is null, ringPath reads as null, isEmpty is true, and no existing URI
                // is passed.
                if (!TextUtils.isEmpty(fragment.mAlarm?.ringPath)) {
                    newIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(fragment.mAlarm!!.ringPath))
                }
                fragment.startActivityForResult(newIntent, 1)
            } catch (e: Exception) {
                Toast.makeText(fragment.requireContext(), "您的手机不支持该铃声设置入口，请您点击其他图标进行设置。", Toast.LENGTH_SHORT).show()
            }
        } else {
            fragment.mAlarm?.ringPath = ""
            fragment.requireView().findViewById<TextView>(R.id.ringtone_view).text = "无"
        }
    }
}
