package com.lemon.clock.ui.user

/**
 * 个人中心更新用户信息的任务，UpdateUserTokenTask 经它取得个人中心页面
 */
internal class UpdateUserTask(val activity: UserSettingsActivity)
