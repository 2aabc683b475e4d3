/*
 * Copies the values picked in NormalRemindTimeFragment into the activity's reminder, then
 * refreshes the time row with either time or descTime, depending on the chosen type.
 */
package com.lemon.clock.ui.remind

class RemindTimeConfirmListener(
    private val activity: RemindEditActivity
) : NormalRemindTimeFragment.OnConfirmListener {

    override fun onConfirm(
        remindType: Int, remindTime: Long,
        remindIgnoreTime: Long, remindRepeatTimeModel: Int,
        remindRepeatDateModel: Int
    ) {
        // normalRemind must already be set; each !! below throws if it is null.
        activity.normalRemind!!.time = remindTime
        activity.normalRemind!!.type = remindType
        activity.normalRemind!!.descTime = remindIgnoreTime
        activity.normalRemind!!.refreshMode = remindRepeatTimeModel
        activity.normalRemind!!.startMode = remindRepeatDateModel
        // Type 1 shows descTime and turns repeating off
        if (remindType == 1) {
            // The repeat row is redrawn only when repeating was actually on, so a reminder that
            // was not repeating skips that update.
            if (activity.normalRemind!!.isRepeat) {
                activity.normalRemind!!.isRepeat = false
                activity.updateRepeatView(activity.normalRemind!!)
            }
            activity.updateTimeView(remindIgnoreTime)
        } else {
            activity.updateTimeView(remindTime)
        }
    }
}
