/*
 * Shows a goods icon in an ImageView through Glide, using the bundled goods_icon drawable when the
 * URL is null or empty, while loading and on error, and decoding SVG URLs as PictureDrawable.
 */
package com.lemon.clock.ui.user

import android.graphics.drawable.PictureDrawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lemon.clock.ui.user.utils.SvgSoftwareLayerSetter

import ej.tallalio.alarmandreminder.cn.R

object GoodsIcon {

    fun load(view: ImageView, url: String?) {
        // Clearing the view first cancels any Glide request still pending on it, so a late result
        // cannot replace the fallback icon.
        if (url.isNullOrEmpty()) {
            Glide.with(view)
                    .clear(view)
            view.setImageResource(R.drawable.goods_icon)
        } else {
            // DATA caches only the downloaded source bytes on disk, not the transformed result.
            val options = RequestOptions()
                    .centerInside()
                    .placeholder(R.drawable.goods_icon)
                    .error(R.drawable.goods_icon)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
            // The match is a plain substring test, so "a.svg?v=1" also takes the SVG path.
            if (url.contains(".svg")) {
                Glide.with(view)
                        .`as`(PictureDrawable::class.java)
                        .listener(SvgSoftwareLayerSetter())
                        .load(url)
                        .apply(options)
                        .into(view)
            } else {
                Glide.with(view)
                        .load(url)
                        .apply(options)
                        .into(view)
            }
        }
    }
}
