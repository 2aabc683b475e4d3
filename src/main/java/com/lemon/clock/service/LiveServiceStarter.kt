/*
 * Starts ClockLiveService with an optional action. If a plain start is refused, it retries as a
 * foreground start on Android 8.0+, and gives up silently if that is refused too.
 */
package com.lemon.clock.service

import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * 启动 [ClockLiveService]。
 */
object LiveServiceStarter {

    /**
     * @param action 可选动作，为 null 时不设置 action。
     */
    fun start(context: Context, action: String? = null) {
        val intent = Intent(context, ClockLiveService::class.java).apply {
            if (action != null) this.action = action
        }
        try {
            context.startService(intent)
        } catch (e: IllegalStateException) {
            // 后台不允许 startService 时，Android 8.0+ 改用 startForegroundService
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    // A service started this way must call startForeground shortly after starting,
                    // or the system stops it.
                    context.startForegroundService(intent)
                } catch (e2: IllegalStateException) {
                    // 前台启动同样不被允许时，不启动服务
                }
            }
        }
    }
}
