/*
 * Builds an ImageView that plays the wait_image GIF through Glide. create first reads the image's
 * unscaled pixel size and sets it as the view's minimum size. It then calls load with originalSize
 * true, so the GIF is decoded at that same size. load can also be called on its own to put the GIF
 * into any ImageView.
 */
package com.lemon.clock.ui.user

import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import ej.tallalio.alarmandreminder.cn.R

object WaitIndicator {
    fun create(context: Context): View {
        val indicatorView = ImageView(context)
        indicatorView.scaleType = ImageView.ScaleType.CENTER// CENTER保持原图的大小，显示在ImageView的中心。
        //用于记录获取的GiF图片的宽高
        val options = BitmapFactory.Options() //只解码尺寸，不加载图片
        // Only the bounds are read, so decodeResource returns no bitmap and just fills outWidth
        // and outHeight.
        options.inJustDecodeBounds = true
        options.inScaled=false //不按屏幕密度缩放，取原始尺寸
        BitmapFactory.decodeResource(context.resources, R.drawable.wait_image, options)
        // If decoding fails, the out sizes are -1; coerceAtLeast(0) turns that into a zero minimum
        // size.
        indicatorView.minimumWidth = options.outWidth.coerceAtLeast(0)
        indicatorView.minimumHeight = options.outHeight.coerceAtLeast(0)
        load(indicatorView, true)
        return indicatorView
    }

    /**
     *
     * @param view ImageView
     * @param originalSize Boolean true时使用图片原始大小
     */
    fun load(view: ImageView, originalSize: Boolean = false) {
        var requestOptions  = RequestOptions()
        requestOptions = requestOptions.centerInside().diskCacheStrategy(DiskCacheStrategy.DATA)
        if (originalSize){ //使用图片原始大小
            // SIZE_ORIGINAL stops Glide from downsampling to the view's bounds, which matches the
            // minimum size that create set.
            requestOptions = requestOptions.override(Target.SIZE_ORIGINAL)
        }
        Glide.with(view)
            .asGif()
            .load(R.drawable.wait_image)
            .apply(requestOptions)
            .into(view)
    }

}
