/*
 * Applies the choices from NormalRemindRepeatFragment to the activity's reminder, then redraws the
 * repeat row and the time row.
 */
package com.lemon.clock.ui.remind

class RepeatConfirmListener(private val activity: RemindEditActivity
) : NormalRemindRepeatFragment.OnConfirmListener {
    override fun onConfirm(
        repeatTimes: Int,
        isRepeat: Boolean,
        repeatModel: Int,
        repeatDateScope: Int,
        repeatTimeScopeStart: Int,
        repeatTimeScopeMinutesStart: Int,
        repeatTimeScopeEnd: Int,
        repeatTimeScopeMinutesEnd: Int
    ) {
        activity.normalRemind!!.isRepeat = isRepeat
        activity.normalRemind!!.repeatTimes = repeatTimes
        activity.normalRemind!!.repeatModel = repeatModel
        activity.normalRemind!!.remindDateScope = repeatDateScope
        // When repeating is off or repeatModel is 2, the time window is reset to the whole day
        // (hours 0 to 24) and refreshMode to 0. The minute fields keep their previous values.
        if (!isRepeat || repeatModel == 2) { //清空数据
            activity.normalRemind!!.refreshMode = 0
            activity.normalRemind!!.remindTimeScopeStart = 0
            activity.normalRemind!!.remindTimeScopeEnd = 24
        } else {
            activity.normalRemind!!.remindTimeScopeStart = repeatTimeScopeStart
            activity.normalRemind!!.remindTimeScopeMinutesStart = repeatTimeScopeMinutesStart
            activity.normalRemind!!.remindTimeScopeEnd = repeatTimeScopeEnd
            activity.normalRemind!!.remindTimeScopeMinutesEnd = repeatTimeScopeMinutesEnd
        }
        activity.updateRepeatView(activity.normalRemind!!)
        // Type 0 shows time, and any other type shows descTime, so a single-shot type 1 keeps its
        // descTime display after a repeat change.
        activity.updateTimeView(if (activity.normalRemind!!.type == 0) activity.normalRemind!!.time else activity.normalRemind!!.descTime)
    }

}
