package com.lemon.clock.ui.user

/**
 * 退出登录成功后的收尾：删除本地用户并清除登录状态（见 UserSessionDeletion）
 */
internal class SignOutSuccessWork(private val listener: SignOutSuccessListener) {

    suspend fun execute() {
        listener.owner.activity.deleteUserSession()
    }
}
