/*
 * Decides whether speech output is usable. It first asks the package manager for any service that
 * answers the TTS service intent. If one exists, it creates a TextToSpeech instance whose init
 * callback completes a deferred, and check waits on that deferred with a time limit. A successful
 * init is then followed by a query for Chinese support, and the instance is shut down whatever the
 * outcome.
 */
package com.lemon.clock.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.speech.tts.TextToSpeech
import java.util.Locale

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 检测系统是否有可用的文本转语音引擎（TTS Engine），并进一步判断中文是否可用。
 *
 * 注意：必须用「异步初始化返回的状态码」判断是否有引擎，不要用 isLanguageAvailable()——
 * 该方法为「是否已下载/设置语言包」，未下载时会返回负数导致误判为无引擎。
 */
object SpeechEngineCheck {

    /** 初始化超时（毫秒），超时按有引擎处理，避免卡住 */
    private const val INIT_TIMEOUT_MILLIS = 3000L

    enum class Result {
        /** 有 TTS 引擎且中文可用 */
        READY,
        /** 未找到任何 TTS 服务，或 TTS 初始化失败 */
        NO_ENGINE,
        /** 有 TTS 引擎但未安装中文语言包 */
        NO_CHINESE
    }

    /** 是否存在可处理 TTS_SERVICE 的组件 */
    private fun hasEngine(context: Context): Boolean =
        context.packageManager.queryIntentServices(
            Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE),
            PackageManager.MATCH_DEFAULT_ONLY
        ).isNotEmpty()

    /**
     * 检测当前是否有可用 TTS 引擎及中文支持。
     * TTS 在主线程创建，中文可用性在 IO 线程查询；检测结束后释放 TTS。
     */
    suspend fun check(context: Context): Result {
        val app = context.applicationContext
        if (!hasEngine(app)) return Result.NO_ENGINE

        val deferred = CompletableDeferred<Int>()
        val tts = withContext(Dispatchers.Main) {
            TextToSpeech(app) { status ->
                deferred.complete(status)
            }
        }
        try {
            val status = withTimeoutOrNull(INIT_TIMEOUT_MILLIS) { deferred.await() }
            return when {
                status == null -> Result.READY
                status != TextToSpeech.SUCCESS -> Result.NO_ENGINE
                else -> {
                    val support = withContext(Dispatchers.IO) { tts.isLanguageAvailable(Locale.CHINA) }
                    // LANG_AVAILABLE (0), LANG_COUNTRY_AVAILABLE (1) and
                    // LANG_COUNTRY_VAR_AVAILABLE (2) pass. LANG_MISSING_DATA (-1) and
                    // LANG_NOT_SUPPORTED (-2) give NO_CHINESE.
                    if (support >= TextToSpeech.LANG_AVAILABLE) Result.READY else Result.NO_CHINESE
                }
            }
        } finally {
            // Also runs on timeout and cancellation, so the engine binding is released on every
            // exit path.
            tts.shutdown()
        }
    }
}
