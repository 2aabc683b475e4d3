/*
 * Renders one home-screen widget from a message that ClockWidgetProvider1.updateView posts. For
 * what == 1 it reads the widget id and an optional Weathers from the message bundle. It fills a
 * RemoteViews with the solar and lunar dates, the day image and two tap actions, then decides how
 * the weather area is shown. When weather display is on and data is present, it hands the
 * half-built RemoteViews to a Glide preload, and ClockWidgetListener pushes the update. Otherwise
 * it applies the plain date layout and pushes the update itself. It reads the provider's context
 * and simpleDateFormat, so the provider must store its context before posting.
 */
package com.lemon.clock.service

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.drawable.PictureDrawable
import android.os.Handler
import android.os.Message
import android.text.format.DateFormat
import android.view.View
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lemon.clock.ui.MainActivity
import com.lemon.clock.ui.calendar.DateUtils
import com.lemon.clock.vo.Weathers
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.calendar.AlkLunar
import ej.tallalio.easyclock.AlarmTools
import ej.tallalio.easyclock.DataShare
import java.util.Date
import kotlin.jvm.internal.Ref

class ClockWidgetHandler(val provider: ClockWidgetProvider1) : Handler() {
    @SuppressLint("SetTextI18n")
    override fun handleMessage(msg: Message) {
        // Only what == 1 is handled, and other messages are ignored. A single Date drives every
        // date field, so the solar text, lunar text and day image all agree.
        if (msg.what == 1) {
            val calendar = Date()
            val alkLunar = AlkLunar(calendar)
            val trunkBranchYear = DateUtils.getTrunkBranchYear(alkLunar.year)
            val lunarDate = trunkBranchYear + alkLunar.toString3()
            val solarDate = provider.simpleDateFormat.format(calendar)
            //appWidgetId表示组件的id  可能存在多个
            var appWidgetId = msg.data?.getInt("appWidgetId")
            val packageName = provider.context!!.packageName
            val remoteViews = RemoteViews(packageName, R.layout.clock_weight_layout_1)
            val mainIntent = Intent(provider.context, MainActivity::class.java)
            mainIntent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
                        or Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_NO_ANIMATION
            )
            // Request code 0 here and 1 for the weather service intent keep the two PendingIntents
            // distinct. FLAG_UPDATE_CURRENT reuses an existing one with the new extras, and
            // FLAG_IMMUTABLE is required when targeting Android 12 or later.
            val pendingIntent = PendingIntent.getActivity(
                provider.context, 0, mainIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            remoteViews.setOnClickPendingIntent(R.id.root_view, pendingIntent)

            remoteViews.setTextViewText(R.id.date_view, solarDate)
            remoteViews.setTextViewText(R.id.lunar_view, lunarDate)
            remoteViews.setTextViewText(R.id.date_view_1, solarDate)
            // && binds tighter than ||, so the holidays image is chosen when isXiu is true, or
            // when isBan is false and the day is a weekend. A weekend day with isBan true and
            // isXiu false gets the work image.
            if (AlarmTools.isXiu(calendar) || (!AlarmTools.isBan(calendar)) && AlarmTools.isWeekend(
                    calendar
                )
            ) {
                remoteViews.setImageViewResource(
                    R.id.date_image_view,
                    R.drawable.app_weight_date_holidays_image
                )
                remoteViews.setImageViewResource(
                    R.id.date_image_view_1,
                    R.drawable.app_weight_date_holidays_image
                )
            } else {
                remoteViews.setImageViewResource(
                    R.id.date_image_view,
                    R.drawable.app_weight_date_work_image
                )
                remoteViews.setImageViewResource(
                    R.id.date_image_view_1,
                    R.drawable.app_weight_date_work_image
                )
            }

            remoteViews.setTextViewText(R.id.lunar_view_1, "农历 $trunkBranchYear")
            remoteViews.setTextViewText(R.id.lunar_view_2, alkLunar.toString3())

            val weatherRefreshIntent =
                Intent(provider.context, ClockLiveService::class.java)
            weatherRefreshIntent.action = "action_immediately_update_weather"
            val weatherRefreshPendingIntent =
                PendingIntent.getService(
                    provider.context, 1,
                    weatherRefreshIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            remoteViews.setOnClickPendingIntent(
                R.id.weather_refresh_view,
                weatherRefreshPendingIntent
            )
            // time_zone_view is hidden when the device uses 24-hour time and shown in 12-hour
            // mode.
            remoteViews.setViewVisibility(R.id.time_zone_view, if (DateFormat.is24HourFormat(provider.context)) View.GONE else View.VISIBLE)

            // This is present only when the provider had cached weather. With weather_show_state
            // off, the weather area is hidden whether or not it is set.
            var weathers = msg.data?.getParcelable<Weathers>("weather_key")
            if (DataShare.getValue("weather_show_state", false)) {
                if (weathers != null) {
                    // preload() starts the request without a view target, so this method returns
                    // before the icon arrives. The listener then applies the weather layout and
                    // calls updateAppWidget on either success or failure. A null weaImg makes
                    // Glide report a failure.
                    Glide.with(provider.context!!)
                        .`as`(PictureDrawable::class.java)
                        .load(weathers.todayWeather?.weaImg)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .addListener(
                            ClockWidgetListener(
                                this,
                                Ref.ObjectRef<Int?>().apply { element = appWidgetId },
                                Ref.ObjectRef<Weathers?>().apply { element = weathers }, remoteViews
                            )
                        )
                        .preload()
                } else {
                    // Weather is enabled but there is no data yet. The refresh button stays
                    // visible so the user can request weather, while the icon, bottom time group
                    // and county view are hidden.
                    if (appWidgetId != null) {
                        remoteViews.setViewVisibility(
                            R.id.weather_refresh_view,
                            View.VISIBLE
                        )
                        remoteViews.setViewVisibility(R.id.divider_view, View.VISIBLE)
                        remoteViews.setViewVisibility(R.id.weather_image_view, View.GONE)
                        remoteViews.setViewVisibility(R.id.right_time_group, View.VISIBLE)
                        remoteViews.setViewVisibility(R.id.date_group, View.VISIBLE)
                        remoteViews.setViewVisibility(R.id.bottom_time_group, View.GONE)
                        remoteViews.setViewVisibility(R.id.weather_county_view, View.GONE)
                        remoteViews.setViewVisibility(R.id.date_image_view, View.VISIBLE)
                        val appWidgetManager: AppWidgetManager =
                            AppWidgetManager.getInstance(provider.context)
                        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
                    }
                }
            } else {
                // Weather display is off. This is the same date layout as above, except that the
                // refresh button is also hidden.
                if (appWidgetId != null) {
                    remoteViews.setViewVisibility(R.id.weather_refresh_view, View.GONE)
                    remoteViews.setViewVisibility(R.id.divider_view, View.VISIBLE)
                    remoteViews.setViewVisibility(R.id.weather_image_view, View.GONE)
                    remoteViews.setViewVisibility(R.id.right_time_group, View.VISIBLE)
                    remoteViews.setViewVisibility(R.id.date_group, View.VISIBLE)
                    remoteViews.setViewVisibility(R.id.bottom_time_group, View.GONE)
                    remoteViews.setViewVisibility(R.id.weather_county_view, View.GONE)
                    remoteViews.setViewVisibility(R.id.date_image_view, View.VISIBLE)
                    val appWidgetManager: AppWidgetManager =
                        AppWidgetManager.getInstance(provider.context)
                    appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
                }
            }
        }
    }
}
