/*
 * A Glide listener for PictureDrawable requests that sets the target ImageView's layer type by
 * outcome: software on success, none on failure. Targets that are not an ImageViewTarget of an
 * ImageView are left unchanged. Both callbacks return false, so Glide still sets the image or the
 * error placeholder itself.
 */
package com.lemon.clock.ui.user.utils

import android.graphics.drawable.PictureDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

/**
 * SVG 图标以 PictureDrawable 绘制，需要软件层；加载失败时恢复默认层
 */
class SvgSoftwareLayerSetter : RequestListener<PictureDrawable> {

    /**
     * Clearing the layer type on failure keeps a view that is reused for non-SVG images from
     * staying software-rendered.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable>?, isFirstResource: Boolean): Boolean {
        ((target as? ImageViewTarget<*>)?.view as? ImageView)?.setLayerType(View.LAYER_TYPE_NONE, null)
        return false
    }

    override fun onResourceReady(
        resource: PictureDrawable?, model: Any?, target: Target<PictureDrawable>?, dataSource: DataSource?, isFirstResource: Boolean
    ): Boolean {
        ((target as? ImageViewTarget<*>)?.view as? ImageView)?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // Returning false leaves drawing the resource to Glide's normal target handling.
        return false
    }
}
