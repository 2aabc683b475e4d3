/*
 * Ends editing after a save by showing a short toast, returning the edited reminder under
 * normal_remind_key with result code 3, then finishing.
 */
package com.lemon.clock.ui.remind

import android.content.Intent
import android.widget.Toast

class RemindSaveAction(private val activity: RemindEditActivity ) {

    fun save() {
        Toast.makeText(activity, "提醒保存成功！", Toast.LENGTH_SHORT).show()
        val intent = Intent()
        // The reminder must exist at this point, or the !! throws before any result is set.
        intent.putExtra("normal_remind_key", activity.normalRemind!!)
        activity.setResult(3, intent)
        activity.finish()
    }

}
