/*
 * Performs QQ sign-in for the activity in two steps.
 */
package com.lemon.clock.ui.user

import com.lemon.clock.vo.ThirdSignInResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserSignInActivity.toSignInQQ(signInParam: Any?, isForce: Int) {
    var thirdSignInResult: ThirdSignInResult? = null
    //QQ登录
    thirdSignInResult = getQQThirdSignInStateResult(signInParam, isForce)
    // The state lookup runs on the caller's dispatcher, and only applying its result is moved to
    // the main thread.
    withContext(Dispatchers.Main) {
        applyQQSignInResult(thirdSignInResult)
    }
}
