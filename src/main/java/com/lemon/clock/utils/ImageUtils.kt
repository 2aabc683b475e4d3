/*
 * Supports picking and cropping an avatar, and loading a background. copyImageUri copies the
 * chosen image into a new MediaStore entry and stores it in currentUri. cropImageUri then asks the
 * system cropper to write back into that same uri. deleteImageUri removes an entry, and
 * getFilePath turns a picked uri into a path. currentUri is shared process-wide, and each copy
 * replaces it without deleting the previous entry.
 */
package com.lemon.clock.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * 图片工具：头像裁剪用的临时图片、相册图片路径与背景图读取
 */
object ImageUtils {

    /** 最近一次复制出的临时图片，裁剪结果也写回这里。 */
    var currentUri: Uri = Uri.EMPTY

    /** 把选中的图片复制为一张新的临时图片，记入 [currentUri]。 */
    fun copyImageUri(activity: Activity, uri: Uri?) {
        if (uri == null) return
        val values = ContentValues().apply {
            // The timestamp makes each copy a new row rather than an overwrite.
            put(MediaStore.Images.Media.DISPLAY_NAME, "head_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        // If the insert fails, nothing is copied and currentUri keeps its previous value.
        val target = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        activity.contentResolver.openInputStream(uri)?.use { input ->
            activity.contentResolver.openOutputStream(target)?.use { output -> input.copyTo(output) }
        }
        currentUri = target
    }

    /** 系统裁剪，结果写回 [uri]，回调请求码 5003。 */
    fun cropImageUri(activity: Activity, uri: Uri, width: Int, height: Int) {
        val intent = Intent("com.android.camera.action.CROP").apply {
            setDataAndType(uri, "image/*")
            putExtra("crop", "true")
            // A 1:1 aspect gives a square crop, scaled to width by height pixels.
            putExtra("aspectX", 1)
            putExtra("aspectY", 1)
            putExtra("outputX", width)
            putExtra("outputY", height)
            putExtra("scale", true)
            // With no bitmap returned in the result intent, the cropped image goes only to
            // EXTRA_OUTPUT.
            putExtra("return-data", false)
            putExtra(MediaStore.EXTRA_OUTPUT, uri)
            putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            // These grants let the cropping app read the source and write the result into the same
            // uri.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        activity.startActivityForResult(intent, 5003)
    }

    fun deleteImageUri(context: Context, uri: Uri) {
        // Any failure, such as a row that no longer exists, is swallowed.
        runCatching { context.contentResolver.delete(uri, null, null) }
    }

    /** 相册返回的 content/file uri 对应的文件路径；取不到时为 null。 */
    fun getFilePath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        // A file uri already holds the path. Any other scheme is looked up through the DATA
        // column.
        if (uri.scheme == "file") return uri.path
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // A null or empty cursor, a missing DATA column or any exception all give null.
        return runCatching {
            context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) else null
            }
        }.getOrNull()
    }

    /** 按屏幕大小缩小读取背景图片；读不到时为 null。 */
    fun readBackgroundFile(context: Context, path: String): Bitmap? {
        if (!File(path).exists()) return null
        val metrics = context.resources.displayMetrics
        // The first decode reads only the dimensions into options and loads no pixels.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        var sample = 1
        // The sample size doubles while halving it again still covers the screen in both
        // dimensions. Example: a 4320x7680 image on a 1080x1920 screen gives 2, then 4, and stops
        // before 8, decoding at 1080x1920. If the first decode fails, outWidth is -1 and the
        // sample stays 1.
        while (options.outWidth / (sample * 2) >= metrics.widthPixels && options.outHeight / (sample * 2) >= metrics.heightPixels) {
            sample *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sample
        return BitmapFactory.decodeFile(path, options)
    }
}
