/*
 * Stores a token on the activity and in DataShare under the user token key; a null or empty token
 * changes nothing.
 */
package com.lemon.clock.ui.user

import android.text.TextUtils

import ej.tallalio.easyclock.DataShare

internal class UpdateUserTokenTask(
    private val owner: UpdateUserTask,
    private val t: String?
) {

    suspend fun execute() {
        if (!TextUtils.isEmpty(t)) {
            owner.activity.userToken = t
            DataShare.putValue("clock_user_token_key", t)
        }
    }

}
