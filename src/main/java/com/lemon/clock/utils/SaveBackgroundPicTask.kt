/*
 * savePicture writes the bitmap synchronously as a new JPEG named by the current time under
 * files/background. Any exception, including a missing application instance, returns "" instead of
 * a path.
 */
package com.lemon.clock.utils

import android.graphics.Bitmap
import com.lemon.clock.ClockApplication
import java.io.File
import java.io.FileOutputStream

/**
 * 把自定义背景图保存到应用私有目录，返回保存后的路径（失败为空串）
 */
class SaveBackgroundPicTask(private val bitmap: Bitmap) {

    fun savePicture(): String {
        return try {
            val dir = File(ClockApplication.getInstance()!!.filesDir, "background")
            // A failed mkdirs is not checked here. It surfaces as an exception when the stream
            // opens and ends in "".
            if (!dir.exists()) dir.mkdirs()
            val file = File(dir, "bg_${System.currentTimeMillis()}.jpg")
            // JPEG quality 90. The stream is closed by use, and compress's return value is
            // ignored.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            file.absolutePath
        } catch (e: Exception) {
            ""
        }
    }
}
