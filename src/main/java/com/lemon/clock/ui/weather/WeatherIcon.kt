/*
 * Loads a weather icon URL into an ImageView with Glide. The image is padded so the icon fills
 * only part of its square box, and the view is hidden when there is no URL or loading fails. reset
 * undoes the padding and scale type that load sets.
 */
package com.lemon.clock.ui.weather

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

object WeatherIcon {
    const val SCALE = 0.5f // 图标内边距占方框边长的比例

    /**
     * Half of SCALE goes on each side: a 96 px box gets 96 * 0.5 / 2 = 24 px of padding per edge,
     * leaving a 48 px icon area.
     */
    fun insetPx(boxPx: Int) = (boxPx * SCALE / 2).toInt()

    fun load(image: ImageView, url: String?) {
        val request = Glide.with(image)
        if (url.isNullOrEmpty()) {
            // Clearing cancels any earlier request, so a late result cannot put an old icon back
            // into this view.
            request.clear(image)
            image.visibility = View.INVISIBLE
            return
        }

        image.visibility = View.VISIBLE
        // The layout params give the box size when both are positive. MATCH_PARENT and
        // WRAP_CONTENT are negative, so the measured size is used instead; that is 0 before
        // layout, which gives no padding.
        val box = image.layoutParams?.let { minOf(it.width, it.height).takeIf { side -> side > 0 } }
            ?: minOf(image.width, image.height)
        val inset = insetPx(box)
        image.setPadding(inset, inset, inset, inset)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        request.load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    image.visibility = View.INVISIBLE
                    // Returning false leaves Glide to apply its own handling to the target as
                    // well.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    image.visibility = View.VISIBLE
                    return false
                }
            })
            .into(image)
    }

    fun reset(image: ImageView) {
        image.setPadding(0, 0, 0, 0)
        image.scaleType = ImageView.ScaleType.CENTER_INSIDE
    }
}
