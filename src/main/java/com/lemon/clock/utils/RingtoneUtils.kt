/*
 * Handles ringtone files: it locates and creates the app's ringtone folder, copies a chosen
 * content Uri into it, reads an audio file's duration, and formats milliseconds as a clock string.
 */
package com.lemon.clock.utils

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat

object RingtoneUtils {

    const val FILE_TYPE_MP3 = 0
    val titleSdf = SimpleDateFormat("yyyyMMddHHmmss")
    val createTimeSdf = SimpleDateFormat("yyyy-MM-dd")

    /**
     * 获取当前应用铃声文件的文件夹
     */
    fun getRingtoneParentPath(context: Context): String {
        // Uses the internal files directory when external storage is unavailable. The path ends in
        // "/" so callers can append a file name directly. The result of mkdirs is not checked.
        val dirPath =
            (context.getExternalFilesDir(null) ?: context.filesDir).absolutePath + File.separator + "ringtone/"
        val file = File(dirPath)
        if (!file.exists()) {
            file.mkdirs()
        }
        return dirPath
    }

    fun readAudioDuration(path: String): Long? {
        val mmr = MediaMetadataRetriever()
        return try {
            mmr.setDataSource(path)
            val raw = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // A missing, non-numeric, zero or negative duration becomes null, the same as a
            // failure to open the source.
            raw?.toLongOrNull()?.takeIf { it > 0 }
        } catch (_: Exception) {
            null
        } finally {
            try {
                mmr.release()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * 将毫秒数转化为时分秒格式
     */
    fun timeMinSecond(milliseconds: Int): String {
        // Rounds to the nearest second, but exactly 500 ms rounds down. For example, 61,500 ms
        // gives 61 s and "00:01:01", while 61,501 ms gives 62 s.
        var seconds = milliseconds / 1000
        if (milliseconds % 1000 > 500) {
            seconds++
        }
        var time = ""
        if (seconds < 60) {
            time = "00:00:"
        }
        if (seconds < 3600 && seconds >= 60) {
            time = "00:"
        }

        var hour = 0
        // Hours take no upper limit and are zero-padded only below 10. For example, 3,725,000 ms
        // gives 3725 s, which becomes "01:" with 125 s left.
        if (seconds >= 3600) {
            val ph = seconds / 3600
            if (ph < 10) {
                time = "0$ph:"
            } else {
                time = "$ph:"
            }
            hour = ph
            seconds %= 3600
        }
        if (seconds >= 60) {
            val pm = seconds / 60
            if (pm < 10) {
                time += "0$pm:"
            } else {
                time += "$pm:"
            }
            seconds %= 60
        } else {
            // Keeps the minutes field when there are hours but under a minute remains, so
            // 3,605,000 ms gives "01:00:05" rather than "01:05".
            if (hour > 0) {
                time += "00:"
            }
        }
        if (seconds < 10) {
            time += "0$seconds"
        } else {
            time += "$seconds"
        }
        return time
    }

    fun writeRingtoneFile(context: Context, uri: Uri, fileName: String): File? {
        // An existing file with the same name is overwritten.
        val targetFile = File(getRingtoneParentPath(context) + fileName)
        try {
            context.contentResolver.openInputStream(uri).use { inputStream ->
                val inputStream = inputStream ?: return null
                FileOutputStream(targetFile).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            return targetFile
        } catch (_: Exception) {
            // Removes a partially written copy so a failed copy leaves no file behind. The method
            // then returns null.
            if (targetFile.exists()) {
                targetFile.delete()
            }
        }
        return null
    }

    enum class PlayStatus {
        INIT, PLAY, PAUSE
    }
}
