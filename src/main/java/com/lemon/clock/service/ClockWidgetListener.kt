/*
 * Finishes the widget update that ClockWidgetHandler starts with a Glide preload of the weather
 * icon. Whichever callback Glide calls fills the weather part of the shared RemoteViews and pushes
 * it with updateAppWidget for the captured widget id. A failed load with no today's weather falls
 * back to the date layout with a refresh button. A failed load that still has weather data, or a
 * successful load, shows the weather layout, and only a success draws the icon into a bitmap. Both
 * callbacks return false, so Glide still passes the result or error to its target.
 */
package com.lemon.clock.service

import android.appwidget.AppWidgetManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.PictureDrawable
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lemon.clock.vo.Weathers
import ej.tallalio.alarmandreminder.cn.R
import kotlin.jvm.internal.Ref

/**
 * The handler builds this listener only when weathers is non-null, and the !! reads below depend
 * on that.
 */
class ClockWidgetListener(
    private val handler: ClockWidgetHandler,
    private val appWidgetId: Ref.ObjectRef<Int?>,
    private val weathers: Ref.ObjectRef<Weathers?>,
    private val remoteViews: RemoteViews
) : RequestListener<PictureDrawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<PictureDrawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // With no widget id there is nothing to update, so Glide's default failure handling
        // proceeds.
        if (appWidgetId.element == null) return false
        // A null todayWeather gives Glide a null model, which leads here. That case shows the date
        // layout with the refresh button visible.
        if (weathers.element!!.todayWeather == null) {
            remoteViews.setViewVisibility(R.id.weather_refresh_view, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.divider_view, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.weather_image_view, View.GONE)
            remoteViews.setViewVisibility(R.id.right_time_group, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.date_group, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.bottom_time_group, View.GONE)
            remoteViews.setViewVisibility(R.id.weather_county_view, View.GONE)
            remoteViews.setViewVisibility(R.id.date_image_view, View.VISIBLE)
            val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(handler.provider.context)
            appWidgetManager.updateAppWidget(appWidgetId.element!!, remoteViews)
        } else {
            // Weather data exists but the icon failed to load. The weather layout replaces the
            // right-side time and date groups, and no image is set.
            remoteViews.setViewVisibility(R.id.weather_refresh_view, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.divider_view, View.GONE)
            remoteViews.setViewVisibility(R.id.weather_image_view, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.right_time_group, View.GONE)
            remoteViews.setViewVisibility(R.id.date_group, View.GONE)
            remoteViews.setViewVisibility(R.id.date_image_view, View.GONE)

            remoteViews.setViewVisibility(R.id.bottom_time_group, View.VISIBLE)
            // Null-safe calls turn a missing field into the text null. For lowTemp 12 and highTemp
            // 20, the range reads 12~20℃.
            remoteViews.setTextViewText(
                R.id.weather_temp_view,
                weathers.element!!.todayWeather?.currentTemp.toString() + "℃"
            )
            remoteViews.setTextViewText(
                R.id.weather_temp_between_view,
                weathers.element!!.todayWeather?.lowTemp.toString() + "~" + weathers.element!!.todayWeather?.highTemp.toString() + "℃"
            )
            remoteViews.setTextViewText(
                R.id.weather_tips_view,
                weathers.element!!.todayWeather?.realWeather
            )
            // An empty or null countyName hides the county row instead of showing blank text.
            if (TextUtils.isEmpty(weathers.element!!.todayWeather?.countyName)) {
                remoteViews.setViewVisibility(R.id.weather_county_view, View.GONE)
            } else {
                remoteViews.setViewVisibility(R.id.weather_county_view, View.VISIBLE)
                remoteViews.setTextViewText(R.id.weather_county_view_1, weathers.element!!.todayWeather?.countyName)
            }
        }
        val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(handler.provider.context)
        appWidgetManager.updateAppWidget(appWidgetId.element!!, remoteViews)
        return false
    }

    override fun onResourceReady(
        resource: PictureDrawable?,
        model: Any?,
        target: Target<PictureDrawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        if (appWidgetId.element == null) return false
        if (resource != null) {
            // The picture is rasterised at its intrinsic size so RemoteViews can carry it as a
            // bitmap. Non-opaque pictures get ARGB_8888 to keep transparency, and opaque ones get
            // RGB_565 at half the bytes per pixel.
            val bitmap: Bitmap = Bitmap.createBitmap(
                resource.intrinsicWidth,
                resource.intrinsicHeight,
                if (resource.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
            )
            val canvas = Canvas(bitmap)
            // The drawable clips to its bounds, so without matching bounds the picture would not
            // land on the bitmap.
            resource.setBounds(0, 0, canvas.width, canvas.height)
            resource.draw(canvas)
            remoteViews.setImageViewBitmap(R.id.weather_image_view, bitmap)
        }
        // The weather layout is applied even when resource is null. In that case
        // weather_image_view keeps the image from its layout.
        remoteViews.setViewVisibility(R.id.weather_refresh_view, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.divider_view, View.GONE)
        remoteViews.setViewVisibility(R.id.weather_image_view, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.right_time_group, View.GONE)
        remoteViews.setViewVisibility(R.id.date_group, View.GONE)
        remoteViews.setViewVisibility(R.id.bottom_time_group, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.date_image_view, View.GONE)
        remoteViews.setTextViewText(
            R.id.weather_temp_view,
            weathers.element!!.todayWeather?.currentTemp.toString() + "℃"
        )
        remoteViews.setTextViewText(
            R.id.weather_temp_between_view,
            weathers.element!!.todayWeather?.lowTemp.toString() + "~" + weathers.element!!.todayWeather?.highTemp.toString() + "℃"
        )
        remoteViews.setTextViewText(
            R.id.weather_tips_view,
            weathers.element!!.todayWeather?.realWeather
        )
        if (TextUtils.isEmpty(weathers.element!!.todayWeather?.countyName)) {
            remoteViews.setViewVisibility(R.id.weather_county_view, View.GONE)
        } else {
            remoteViews.setViewVisibility(R.id.weather_county_view, View.VISIBLE)
            remoteViews.setTextViewText(R.id.weather_county_view_1, weathers.element!!.todayWeather?.countyName)
        }
        val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(handler.provider.context)
        appWidgetManager.updateAppWidget(appWidgetId.element!!, remoteViews)
        return false
    }
}
