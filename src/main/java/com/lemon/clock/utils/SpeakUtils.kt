/*
 * Builds the Chinese sentences that reminders and alarms pass on to be spoken, from the current
 * time, per-feature flags and optional weather data. Each public method reads the clock once at
 * its start and formats date, hour and minute with its own SimpleDateFormat instances. It then
 * appends segments in a fixed order, each gated by a boolean on a reminder object or by a bit in a
 * voiceType mask. Segments are separated by runs of '。。。'. The weather block recurs in several
 * methods: it reads Weathers.todayWeather and falls back to Weathers.errorMessage when that is
 * null. The object holds no fields, so calls do not depend on one another or on their order.
 */
package com.lemon.clock.utils

import android.content.Context
import android.text.TextUtils
import android.text.format.DateFormat
import com.lemon.clock.vo.Alarm
import com.lemon.clock.vo.HourRemind
import com.lemon.clock.vo.NormalRemind
import com.lemon.clock.vo.ShakeRemind
import com.lemon.clock.vo.Weathers
import ej.tallalio.calendar.AlkLunar
import ej.tallalio.easyclock.TimeUtils
import ej.tallalio.model.ClockModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern

/**
 * Stateless holder of text builders. Every formatter is created inside the call that uses it, so
 * no SimpleDateFormat instance is shared across calls or threads.
 */
object SpeakUtils {
    /**
     * 判断是否为数字
     */
    private fun isNumber(valuetext: String): Boolean {
        // matches() requires the whole string to consist of digits. Because the pattern allows
        // zero digits, the empty string also matches, which is why callers check emptiness first.
        // For example, '3' gives true, while '3-4' or '<3' gives false.
        val pattern = Pattern.compile("[0-9]*")
        val isNum = pattern.matcher(valuetext)
        return isNum.matches()
    }

    /**
     * [HourRemind]
     */
    fun getCurrentTimeText_1(
        context: Context,
        hourRemind: HourRemind,
        weathers: Weathers?
    ): String {
        // Hour-reminder text in this order: current time, custom text, a '今天是' lead-in followed by
        // solar date, lunar date and weekday, then weather. Taking the date once keeps every
        // segment on the same instant, even if the method runs across a minute boundary.
        val date = Date(System.currentTimeMillis())
        // Month and day keep their leading zeros, because the pattern uses MM and dd.
        val dateFormat = SimpleDateFormat("yyyy年MM月dd日")
        val hourFormat = SimpleDateFormat("HH")
        val hourFormat_12 = SimpleDateFormat("hh")
        // The minute text already carries its '分' suffix, so later rewrites act on strings such as
        // '05分'.
        val minuteFormat = SimpleDateFormat("mm分")
        var hour = hourFormat.format(date)
        var minute = minuteFormat.format(date)
        val time: String
        // Follows the device's 12/24-hour setting. Only the 12-hour path adds a period-of-day word
        // before the hour.
        val is24HourFormat = DateFormat.is24HourFormat(context)

        var text = ""
        // The period word is chosen from the 24-hour value: 0–5 gives 凌晨, 6–8 早上, 9–10 上午, 11–12
        // 中午, 13–17 下午, and 18–23 晚上.
        time = if (!is24HourFormat) {
            val times: String =
                if (hour.toInt() >= 0 && hour.toInt() < 6) {
                    "凌晨"
                } else if (hour.toInt() >= 6 && hour.toInt() <= 8) {
                    "早上"
                } else if (hour.toInt() > 8 && hour.toInt() < 11) {
                    "上午"
                } else if (hour.toInt() >= 11 && hour.toInt() < 13) {
                    "中午"
                } else if (hour.toInt() >= 13 && hour.toInt() < 18) {
                    "下午"
                } else
                    "晚上"
            // Replaces the hour with its 12-hour value. toInt().toString() drops the leading zero,
            // so at 14:xx 'hh' gives '02', which becomes '2'.
            hour = hourFormat_12.format(date).toInt().toString()
            times
        } else {
            // In 24-hour mode the leading zero is stripped as well, so '09' is spoken as '9'.
            hour = hour.toInt().toString()
            ""
        }


        if (hourRemind.remindTime) {
            var newLine = ""
            newLine += "现在是"
            // Hour 2 is spoken as '两' rather than as the digit. In 12-hour mode this covers both 2
            // AM and 2 PM; for example, 14:05 becomes '下午两点'.
            if (hour.toInt() == 2) {
                hour = "两"
            }
            // On the hour the minute becomes '整', as in '三点整'. For minutes 1–9, each 0 becomes '零'
            // and each 2 becomes '二', so '02分' becomes '零二分' and '05分' becomes '零5分'. Minutes of
            // 10 or more keep their digits, for example '20分'.
            if (date.minutes == 0) {
                minute = "整"
            } else if (date.minutes < 10) {
                // 将所有的 0 替换为 零
                minute = minute.replace(Regex("0"), "零")
                // 将所有的 2 替换为 二
                minute = minute.replace(Regex("2"), "二")
            }
            // Worked result in 12-hour mode at 14:05: '现在是下午两点零5分。。。 '.
            newLine += time + hour + "点" + minute + "。。。 "
            text += newLine
        }

        // Custom text is spoken only when its flag is on and the text is non-empty.
        // TextUtils.isEmpty also treats null as empty.
        if (hourRemind.remindCustom && !TextUtils.isEmpty(hourRemind.remindText)) {
            text += hourRemind.remindText + "。。。 "
        }

        // A single lead-in serves whichever of the three date segments follow, so it is not
        // repeated for each one.
        if (hourRemind.remindSolarCalendar || hourRemind.remindWeek || hourRemind.remindLunarCalendar) {
            text += "今天是"
        }

        if (hourRemind.remindSolarCalendar) {
            text += dateFormat.format(date) + "。。。 "
        }
        if (hourRemind.remindLunarCalendar) {
            // The lunar date is built from the same Date through AlkLunar.toString3() and is
            // prefixed with '农历'.
            val lunar = AlkLunar(date)
            text += "农历" + lunar.toString3() + "。。。 "
        }
        if (hourRemind.remindWeek) {//星期
            text += TimeUtils.getDayOfWeek_1(context, date) + "。。。 "
        }
        //天气
        if (hourRemind.remindWeather) {
            var newLine = ""
            // Weather is spoken only when today's weather exists. Otherwise the error message is
            // added if it is non-empty, and nothing is added when it is absent.
            if (weathers?.todayWeather != null) {
                val realWeather = weathers.todayWeather!!.realWeather
                val windDirection = weathers.todayWeather!!.windDirection
                val humidity = weathers.todayWeather!!.humidity
                val lowTemp = weathers.todayWeather!!.lowTemp
                val highTemp = weathers.todayWeather!!.highTemp
                // Defaulting a null wind speed to '' makes it a non-null String, so it can later
                // be passed to isNumber without !!.
                val windSpeed = weathers.todayWeather!!.windSpeed ?: ""
                val currentTemp = weathers.todayWeather!!.currentTemp
                if (!TextUtils.isEmpty(realWeather)) {
                    newLine += "今天$realWeather。。。"
                }
                if (!TextUtils.isEmpty(lowTemp)) {
                    newLine += "最低温度${lowTemp}度。。。"
                }
                if (!TextUtils.isEmpty(highTemp)) {
                    newLine += "最高温度${highTemp}度。。。"
                }
                if (!TextUtils.isEmpty(windDirection)) {
                    // A direction that lacks '风' gets it appended, so '东北' becomes '东北风'. A
                    // direction that already contains '风' is kept as it is.
                    val windDirectionText =
                        if (!windDirection!!.contains("风")) "$windDirection" + "风" else "$windDirection"
                    newLine += windDirectionText
                } else {
                    // Without a direction, '风力' is placed before the speed so the phrase still
                    // reads as wind force, for example '风力3级'.
                    newLine += "风力"
                }
                if (!TextUtils.isEmpty(windSpeed)) {
                    var windSpeedText = windSpeed
                    // A speed that is not purely digits is replaced by '1到3'. For example, '3'
                    // gives '3级。。。' and '3-4' gives '1到3级。。。'.
                    if (!isNumber(windSpeed)) {
                        windSpeedText = "1到3"
                    }
                    newLine += windSpeedText + "级。。。"
                }
                if (!TextUtils.isEmpty(currentTemp)) {
                    newLine += "当前温度" + currentTemp + "度。。。"
                }
                if (!TextUtils.isEmpty(humidity)) {
                    newLine += "当前空气湿度百分之" + humidity + "。。。"
                }
                // An extra separator closes the weather block before it is added to the main text.
                newLine += "。。。"
                text += newLine
            } else {
                if (weathers != null && !TextUtils.isEmpty(weathers.errorMessage)) {
                    text += weathers.errorMessage!! + "。。。"
                }
            }
        }

        return text
    }

    /**
     * [ShakeRemind]
     */
    fun getShakeRemindCurrentTimeText(
        context: Context,
        shakeRemind: ShakeRemind,
        weathers: Weathers?
    ): String {
        // Shake-reminder text with the same segment order and spelling rules as
        // getCurrentTimeText_1, driven by ShakeRemind flags. The result gets an additional
        // trailing '。。。 '.
        val date = Date(System.currentTimeMillis())
        val dateFormat = SimpleDateFormat("yyyy年MM月dd日")
        val hourFormat = SimpleDateFormat("HH")
        val hourFormat_12 = SimpleDateFormat("hh")
        val minuteFormat = SimpleDateFormat("mm分")
        var hour = hourFormat.format(date)
        var minute = minuteFormat.format(date)
        val time: String
        val is24HourFormat = DateFormat.is24HourFormat(context)

        var text = ""
        // In this method the 24-hour branch leaves hour as the two-digit 'HH' string, for example
        // '09'. Only the 12-hour branch converts it through toInt().
        time = if (!is24HourFormat) {
            val times: String =
                if (hour.toInt() >= 0 && hour.toInt() < 6) {
                    "凌晨"
                } else if (hour.toInt() >= 6 && hour.toInt() <= 8) {
                    "早上"
                } else if (hour.toInt() > 8 && hour.toInt() < 11) {
                    "上午"
                } else if (hour.toInt() >= 11 && hour.toInt() < 13) {
                    "中午"
                } else if (hour.toInt() >= 13 && hour.toInt() < 18) {
                    "下午"
                } else
                    "晚上"
            hour = hourFormat_12.format(date).toInt().toString()
            times
        } else {
            ""
        }


        if (shakeRemind.remindTime) {
            var newLine = ""
            newLine += "现在是"
            // Runs on whichever hour string the branch above produced. '02' still parses to 2 and
            // is replaced by '两'.
            if (hour.toInt() == 2) {
                hour = "两"
            }
            if (date.minutes == 0) {
                minute = "整"
            } else if (date.minutes < 10) {
                // 将所有的 0 替换为 零
                minute = minute.replace(Regex("0"), "零")
                // 将所有的 2 替换为 二
                minute = minute.replace(Regex("2"), "二")
            }
            newLine += time + hour + "点" + minute + "。。。 "
            text += newLine
        }

        if (shakeRemind.remindCustom && !TextUtils.isEmpty(shakeRemind.remindText)) {
            text += shakeRemind.remindText + "。。。 "
        }

        if (shakeRemind.remindSolarCalendar || shakeRemind.remindWeek || shakeRemind.remindLunarCalendar) {
            text += "今天是"
        }

        if (shakeRemind.remindSolarCalendar) {
            text += dateFormat.format(date) + "。。。 "
        }
        if (shakeRemind.remindLunarCalendar) {
            val lunar = AlkLunar(date)
            text += "农历" + lunar.toString3() + "。。。 "
        }
        if (shakeRemind.remindWeek) {//星期
            text += TimeUtils.getDayOfWeek_1(context, date) + "。。。 "
        }
        //天气
        if (shakeRemind.remindWeather) {
            var newLine = ""
            if (weathers?.todayWeather != null) {
                val realWeather = weathers.todayWeather!!.realWeather
                val windDirection = weathers.todayWeather!!.windDirection
                val humidity = weathers.todayWeather!!.humidity
                val lowTemp = weathers.todayWeather!!.lowTemp
                val highTemp = weathers.todayWeather!!.highTemp
                val windSpeed = weathers.todayWeather!!.windSpeed ?: ""
                val currentTemp = weathers.todayWeather!!.currentTemp
                if (!TextUtils.isEmpty(realWeather)) {
                    newLine += "今天$realWeather。。。"
                }
                if (!TextUtils.isEmpty(lowTemp)) {
                    newLine += "最低温度${lowTemp}度。。。"
                }
                if (!TextUtils.isEmpty(highTemp)) {
                    newLine += "最高温度${highTemp}度。。。"
                }
                if (!TextUtils.isEmpty(windDirection)) {
                    val windDirectionText =
                        if (!windDirection!!.contains("风")) "$windDirection" + "风" else "$windDirection"
                    newLine += windDirectionText
                } else {
                    newLine += "风力"
                }
                if (!TextUtils.isEmpty(windSpeed)) {
                    var windSpeedText = windSpeed
                    if (!isNumber(windSpeed)) {
                        windSpeedText = "1到3"
                    }
                    newLine += windSpeedText + "级。。。"
                }
                if (!TextUtils.isEmpty(currentTemp)) {
                    newLine += "当前温度" + currentTemp + "度。。。"
                }
                if (!TextUtils.isEmpty(humidity)) {
                    newLine += "当前空气湿度百分之" + humidity + "。。。"
                }
                newLine += "。。。"
                text += newLine
            } else {
                if (weathers != null && !TextUtils.isEmpty(weathers.errorMessage)) {
                    text += weathers.errorMessage!! + "。。。"
                }
            }
        }

        // Appends one more separator after all segments.
        return "$text。。。 "
    }

    /**
     * [NormalRemind]
     */
    fun getCurrentNormalRemindText(
        context: Context,
        normalRemind: NormalRemind,
        weathers: Weathers?
    ): String {
        // Normal-reminder text in a different order: custom text first, then one '现在是' lead-in,
        // then solar date, lunar date, weekday, time, the reminder name with '提醒', and weather
        // last.
        val date = Date(System.currentTimeMillis())
        val dateFormat = SimpleDateFormat("yyyy年MM月dd日")
        val hourFormat = SimpleDateFormat("HH")
        val hourFormat_12 = SimpleDateFormat("hh")
        val minuteFormat = SimpleDateFormat("mm分")
        var hour = hourFormat.format(date)
        var minute = minuteFormat.format(date)
        val time: String
        val is24HourFormat = DateFormat.is24HourFormat(context)

        var text = ""
        time = if (!is24HourFormat) {
            val times: String =
                if (hour.toInt() >= 0 && hour.toInt() < 6) {
                    "凌晨"
                } else if (hour.toInt() >= 6 && hour.toInt() <= 8) {
                    "早上"
                } else if (hour.toInt() > 8 && hour.toInt() < 11) {
                    "上午"
                } else if (hour.toInt() >= 11 && hour.toInt() < 13) {
                    "中午"
                } else if (hour.toInt() >= 13 && hour.toInt() < 18) {
                    "下午"
                } else
                    "晚上"
            // As in the other builders, the 12-hour value loses its leading zero. The 24-hour
            // branch keeps the 'HH' string.
            hour = hourFormat_12.format(date).toInt().toString()
            times
        } else {
            ""
        }

        if (normalRemind.remindCustom && !TextUtils.isEmpty(normalRemind.remindText)) {
            text += normalRemind.remindText + "。。。 "
        }

        // The lead-in also covers the time flag here, because the time segment follows the date
        // parts without its own '现在是'.
        if (normalRemind.remindSolarCalendar || normalRemind.remindWeek || normalRemind.remindLunarCalendar || normalRemind.remindTime) {
            text += "现在是"
        }

        if (normalRemind.remindSolarCalendar) {
            text += dateFormat.format(date) + "。。。 "
        }
        if (normalRemind.remindLunarCalendar) {
            val lunar = AlkLunar(date)
            text += "农历" + lunar.toString3() + "。。。 "
        }
        if (normalRemind.remindWeek) {//星期
            text += TimeUtils.getDayOfWeek_1(context, date) + "。。。 "
        }

        // Same hour and minute spelling as getCurrentTimeText_1. For example, 9:00 in 12-hour mode
        // gives '上午9点整。。。 '.
        if (normalRemind.remindTime) {
            if (hour.toInt() == 2) {
                hour = "两"
            }
            if (date.minutes == 0) {
                minute = "整"
            } else if (date.minutes < 10) {
                // 将所有的 0 替换为 零
                minute = minute.replace(Regex("0"), "零")
                // 将所有的 2 替换为 二
                minute = minute.replace(Regex("2"), "二")
            }
            text += time + hour + "点" + minute + "。。。 "
        }

        // A non-empty name is followed by '提醒'; for example, the name '吃药' produces '吃药提醒。。。 '.
        if (normalRemind.remindName && !TextUtils.isEmpty(normalRemind.name)) {
            text += normalRemind.name + "提醒。。。 "
        }

        //天气
        if (normalRemind.remindWeather) {
            // Weather parts go straight into text here, with no intermediate newLine.
            if (weathers?.todayWeather != null) {
                val realWeather = weathers.todayWeather!!.realWeather
                val windDirection = weathers.todayWeather!!.windDirection
                val humidity = weathers.todayWeather!!.humidity
                val lowTemp = weathers.todayWeather!!.lowTemp
                val highTemp = weathers.todayWeather!!.highTemp
                // windSpeed keeps its nullable type. The !! further down runs only after
                // TextUtils.isEmpty has ruled out null.
                val windSpeed = weathers.todayWeather!!.windSpeed
                val currentTemp = weathers.todayWeather!!.currentTemp
                if (!TextUtils.isEmpty(realWeather)) {
                    text += "今天$realWeather。。。"
                }
                if (!TextUtils.isEmpty(lowTemp)) {
                    text += "最低温度${lowTemp}度。。。"
                }
                if (!TextUtils.isEmpty(highTemp)) {
                    text += "最高温度${highTemp}度。。。"
                }
                if (!TextUtils.isEmpty(windDirection)) {
                    val windDirectionText =
                        if (!windDirection!!.contains("风")) "$windDirection" + "风" else "$windDirection"
                    text += windDirectionText
                } else {
                    text += "风力"
                }
                if (!TextUtils.isEmpty(windSpeed)) {
                    var windSpeedText = windSpeed
                    if (!isNumber(windSpeed!!)) {
                        windSpeedText = "1到3"
                    }
                    text += windSpeedText + "级。。。"
                }
                if (!TextUtils.isEmpty(currentTemp)) {
                    text += "当前温度" + currentTemp + "度。。。"
                }
                if (!TextUtils.isEmpty(humidity)) {
                    text += "当前空气湿度百分之" + humidity + "。。。"
                }
                text += "。。。"
            } else {
                if (weathers != null && !TextUtils.isEmpty(weathers.errorMessage)) {
                    text += weathers.errorMessage!! + "。。。"
                }
            }
        }

        return text
    }

    /**
     * [HourRemind]
     */
    fun getCurrentTimeText(context: Context, hourRemind: HourRemind, weathers: Weathers?): String {
        // Hour-reminder variant that always uses the 24-hour number with no period word. The
        // minute is spoken only as '整' on the hour and omitted otherwise, so 14:30 gives
        // '现在是14点。。。 '. Custom text comes last rather than after the time.
        val date = Date()
        val dateFormat = SimpleDateFormat("yyyy年MM月dd日")
        val hourFormat = SimpleDateFormat("HH")
        val minuteFormat = SimpleDateFormat("mm")
        // Parsing and re-printing removes the leading zero, so '09' becomes '9'. There is no '两'
        // rewrite in this method.
        val hour = hourFormat.format(date).toInt().toString()
        val minute = minuteFormat.format(date).toInt()
        var text = ""
        var minuteStr = ""
        if (minute == 0) {
            minuteStr = "整"
        }
        //现在几点
        if (hourRemind.remindTime) {
            var newLine = ""
            newLine += "现在是"
            newLine += "" + hour + "点" + minuteStr + "。。。 "
            text += newLine
        }

        if (hourRemind.remindSolarCalendar || hourRemind.remindWeek || hourRemind.remindLunarCalendar) {
            text += "今天是"
        }
        if (hourRemind.remindSolarCalendar) {
            text += dateFormat.format(date) + "。。。 "
        }

        if (hourRemind.remindLunarCalendar) {
            val lunar = AlkLunar(date)
            text += "农历" + lunar.toString3() + "。。。 "
        }
        if (hourRemind.remindWeek) {//星期
            text += TimeUtils.getDayOfWeek_1(context, date) + "。。。 "
        }
        //天气
        if (hourRemind.remindWeather) {
            var newLine = ""
            if (weathers?.todayWeather != null) {
                val realWeather = weathers.todayWeather!!.realWeather
                val windDirection = weathers.todayWeather!!.windDirection
                val humidity = weathers.todayWeather!!.humidity
                val lowTemp = weathers.todayWeather!!.lowTemp
                val highTemp = weathers.todayWeather!!.highTemp
                val windSpeed = weathers.todayWeather!!.windSpeed
                val currentTemp = weathers.todayWeather!!.currentTemp
                if (!TextUtils.isEmpty(realWeather)) {
                    newLine += "今天$realWeather。。。"
                }
                if (!TextUtils.isEmpty(lowTemp)) {
                    newLine += "最低温度${lowTemp}度。。。"
                }
                if (!TextUtils.isEmpty(highTemp)) {
                    newLine += "最高温度${highTemp}度。。。"
                }
                // Wind is spoken only when both direction and speed are present, so the '风力'
                // fallback used elsewhere never appears here.
                if (!TextUtils.isEmpty(windDirection) && !TextUtils.isEmpty(windSpeed)) {
                    val windDirectionText =
                        if (!windDirection!!.contains("风")) "$windDirection" + "风" else "$windDirection"
                    newLine += windDirectionText

                    var windSpeedText = windSpeed!!
                    if (!isNumber(windSpeed)) {
                        windSpeedText = "1到3"
                    }
                    newLine += "$windSpeedText" + "级。。。"
                }
                if (!TextUtils.isEmpty(currentTemp)) {
                    newLine += "当前温度" + currentTemp + "度。。。"
                }
                if (!TextUtils.isEmpty(humidity)) {
                    newLine += "当前空气湿度百分之" + humidity + "。。。"
                }
                text += newLine
            } else {
                if (weathers != null && !TextUtils.isEmpty(weathers.errorMessage)) {
                    text += weathers.errorMessage!! + "。。。"
                }
            }
        }

        // Custom text is appended after weather, just before the closing separator.
        if (hourRemind.remindCustom) {
            text += hourRemind.remindText
        }

        return "$text。。。 "
    }

    /**
     * 获取整点半提醒的语音播报文本
     */
    fun getCurrentHalfTimeText(context: Context, hourRemind: HourRemind): String {
        // Half-hour text. The time segment is always present and always says '三十分', whatever the
        // actual minute, using the 24-hour hour without its leading zero. For example, hour 15
        // gives '现在是15点三十分。。。'. Date segments follow, then custom text; there is no weather.
        val date = Date()
        val dateFormat = SimpleDateFormat("yyyy年MM月dd日")
        val hourFormat = SimpleDateFormat("HH")
        val minuteFormat = SimpleDateFormat("mm")
        val hour = hourFormat.format(date).toInt().toString()
        var text = ""
        val minuteStr = "三十分"
        //现在几点
        var newLine = ""
        newLine += "现在是"
        newLine += "" + hour + "点" + minuteStr + "。。。"
        text += newLine

        if (hourRemind.remindSolarCalendar || hourRemind.remindWeek || hourRemind.remindLunarCalendar) {
            text += "今天是"
        }
        if (hourRemind.remindSolarCalendar) {
            text += dateFormat.format(date) + "。。。"
        }

        if (hourRemind.remindLunarCalendar) {
            val lunar = AlkLunar(date)
            text += "农历" + lunar.toString3() + "。。。"
        }
        if (hourRemind.remindWeek) {//星期
            text += TimeUtils.getDayOfWeek_1(context, date) + "。。。"
        }

        if (hourRemind.remindCustom) {
            text += hourRemind.remindText
        }

        return "$text。。。"
    }

    /**
     * Alarm text for an Alarm. Bits of voiceType gate each segment: 0x1 solar date, 0x10 weekday,
     * 0x10000 lunar date, 0x100000 weather, 0x1000000 remind text and 0x10000000 current time.
     */
    fun getAlarmText(context: Context, cm: Alarm, weathers: Weathers?): String {
        val date = Date(System.currentTimeMillis())
        val dateFormat = SimpleDateFormat("yyyy年MM月dd日")
        val hourFormat = SimpleDateFormat("HH")
        val hourFormat_12 = SimpleDateFormat("hh")
        val minuteFormat = SimpleDateFormat("mm分")
        var hour = hourFormat.format(date)
        var minute = minuteFormat.format(date)
        val time: String
        val is24HourFormat = DateFormat.is24HourFormat(context)

        var text = ""
        // With bit 0x1000000 set and a non-empty remind text, that text opens the message.
        if ((cm.voiceType and 0x1000000) != 0 && !TextUtils.isEmpty(cm.remindText)) {
            text += cm.remindText + "。。。"
        }
        //现在几点
        if ((cm.voiceType and 0x10000000) != 0) {
            // time is assigned only inside this branch and read only within it.
            time = if (!is24HourFormat) {
                val times: String = if (hour.toInt() >= 0 && hour.toInt() < 6) {
                    "凌晨"
                } else if (hour.toInt() >= 6 && hour.toInt() <= 8) {
                    "早上"
                } else if (hour.toInt() > 8 && hour.toInt() < 11) {
                    "上午"
                } else if (hour.toInt() >= 11 && hour.toInt() < 13) {
                    "中午"
                } else if (hour.toInt() >= 13 && hour.toInt() < 18) {
                    "下午"
                } else
                    "晚上"
                hour = hourFormat_12.format(date).toInt().toString()
                times
            } else {
                ""
            }

            // Hours 7 and 8 (24-hour) get a greeting instead of the period word. In 12-hour mode,
            // 07:30 gives '早上好。。现在是7点30分。。。 '. All other hours use '现在是' followed by the period
            // word.
            if (hourFormat.format(date)?.toInt() in 7..8) {
                text += "早上好。。现在是"
                if (hour.toInt() == 2) {
                    hour = "两"
                }
                if (date.minutes == 0) {
                    minute = "整"
                } else if (date.minutes < 10) {
                    // 将所有的 0 替换为 零
                    minute = minute.replace(Regex("0"), "零")
                    // 将所有的 2 替换为 二
                    minute = minute.replace(Regex("2"), "二")
                }
                text += hour + "点" + minute + "。。。 "
            } else {
                // In this branch the period word precedes the hour; for example, 12-hour mode at
                // 20:00 gives '现在是晚上8点整。。。 '.
                text += "现在是"  // 今天几点几分
                if (hour.toInt() == 2) {
                    hour = "两"
                }
                if (date.minutes == 0) {
                    minute = "整"
                } else if (date.minutes < 10) {
                    // 将所有的 0 替换为 零
                    minute = minute.replace(Regex("0"), "零")
                    // 将所有的 2 替换为 二
                    minute = minute.replace(Regex("2"), "二")
                }
                text += time + hour + "点" + minute + "。。。 "
            }
        }

        // The shared '今天是' lead-in appears if any of the solar, weekday or lunar bits is set.
        if ((cm.voiceType and 0x1) != 0 || (cm.voiceType and 0x10) != 0 || (cm.voiceType and 0x10000) != 0) {
            text += "今天是"
        }

        if ((cm.voiceType and 0x1) != 0) { // 几年几月几日
            text += dateFormat.format(date) + "。。。 "
        }

        if ((cm.voiceType and 0x10000) != 0) { // 农历
            val lunar = AlkLunar(date)
            text += "农历" + lunar.toString3() + "。。。 "
        }
        if ((cm.voiceType and 0x10) != 0) {//星期
            text += TimeUtils.getDayOfWeek_1(context, date) + "。。。"
        }
        //天气
        if ((cm.voiceType and 0x100000) != 0) {
            // Weather rules match getCurrentTimeText_1. A missing direction still yields '风力', and
            // a non-numeric speed becomes '1到3'.
            if (weathers?.todayWeather != null) {
                val realWeather = weathers.todayWeather!!.realWeather
                val windDirection = weathers.todayWeather!!.windDirection
                val humidity = weathers.todayWeather!!.humidity
                val lowTemp = weathers.todayWeather!!.lowTemp
                val highTemp = weathers.todayWeather!!.highTemp
                val windSpeed = weathers.todayWeather!!.windSpeed
                val currentTemp = weathers.todayWeather!!.currentTemp
                if (!TextUtils.isEmpty(realWeather)) {
                    text += "今天$realWeather。。。"
                }
                if (!TextUtils.isEmpty(lowTemp)) {
                    text += "最低温度${lowTemp}度。。。"
                }
                if (!TextUtils.isEmpty(highTemp)) {
                    text += "最高温度${highTemp}度。。。"
                }
                if (!TextUtils.isEmpty(windDirection)) {
                    val windDirectionText =
                        if (!windDirection!!.contains("风")) "$windDirection" + "风" else "$windDirection"
                    text += windDirectionText
                } else {
                    text += "风力"
                }
                if (!TextUtils.isEmpty(windSpeed)) {
                    var windSpeedText = windSpeed
                    // The !! runs only after the emptiness check above has excluded null.
                    if (!isNumber(windSpeed!!)) {
                        windSpeedText = "1到3"
                    }
                    text += windSpeedText + "级。。。"
                }
                if (!TextUtils.isEmpty(currentTemp)) {
                    text += "当前温度" + currentTemp + "度。。。"
                }
                if (!TextUtils.isEmpty(humidity)) {
                    text += "当前空气湿度百分之" + humidity + "。。。"
                }
                text += "。。。"
            } else {
                if (weathers != null && !TextUtils.isEmpty(weathers.errorMessage)) {
                    text += weathers.errorMessage!! + "。。。"
                }
            }
        }
        // With bit 0x1000000 set, the result ends with remindText after every other segment.
        if ((cm.voiceType and 0x1000000) != 0) {
            return text + cm.remindText
        }
        return text
    }

    fun getAlarmText(
        context: Context,
        cm: ClockModel,
        weathers: Weathers?
    ): String {
        // Alarm text for a ClockModel. Time is always spoken, using the 24-hour hour with no
        // period word. Date, lunar, weekday and weather segments follow under the same voiceType
        // bits as the Alarm overload. The alarm name and, under bit 0x1000000, the remind text
        // close the message.
        val date = Date()
        val dateFormat = SimpleDateFormat("yyyy年MM月dd日")
        val hourFormat = SimpleDateFormat("HH")
        val minuteFormat = SimpleDateFormat("mm分")
        // h drops the leading zero, so '06' becomes '6'. There is no '两' rewrite for hour 2 here.
        val h = hourFormat.format(date).toInt().toString()
        var m = minuteFormat.format(date)
        var text = ""

        // Any hour from 0 to 9 opens with the greeting; for example, 06:00 gives '早上好。。现在是6点整。。。
        // '.
        if (hourFormat.format(date)?.toInt() !!<=9) {
            text += "早上好。。现在是"
        }else{
            text += "现在是"
        }
        // Minute spelling follows the shared rule: '整' on the hour, and 零/二 rewrites for minutes
        // 1–9.
        if (date.minutes == 0) {
            m = "整"
        } else if (date.minutes < 10) {
            // 将所有的 0 替换为 零
            m = m.replace(Regex("0"), "零")
            // 将所有的 2 替换为 二
            m = m.replace(Regex("2"), "二")
        }
        text += "" + h + "点" + m + "。。。 "
        if ((cm.voiceType and 0x1) != 0 || (cm.voiceType and 0x10) != 0 || (cm.voiceType and 0x10000) != 0)
            text += "今天是"
        if ((cm.voiceType and 0x1) != 0)
            text += dateFormat.format(date) + "。。。 "
        if ((cm.voiceType and 0x10000) != 0) {
            val lunar = AlkLunar(date)
            text += "农历" + lunar.toString3() + "。。。 "
        }
        if ((cm.voiceType and 0x10) != 0) {//星期
            text += TimeUtils.getDayOfWeek_1(context, date) + "。。。"
        }
        //天气
        if ((cm.voiceType and 0x100000) != 0) {
            if (weathers?.todayWeather != null) {
                val realWeather = weathers.todayWeather!!.realWeather
                val windDirection = weathers.todayWeather!!.windDirection
                val humidity = weathers.todayWeather!!.humidity
                val lowTemp = weathers.todayWeather!!.lowTemp
                val highTemp = weathers.todayWeather!!.highTemp
                val windSpeed = weathers.todayWeather!!.windSpeed
                val currentTemp = weathers.todayWeather!!.currentTemp
                if (!TextUtils.isEmpty(realWeather)) {
                    text += "今天$realWeather。。。"
                }
                if (!TextUtils.isEmpty(lowTemp)) {
                    text += "最低温度${lowTemp}度。。。"
                }
                if (!TextUtils.isEmpty(highTemp)) {
                    text += "最高温度${highTemp}度。。。"
                }
                // Wind requires both speed and direction here, so a lone speed or a lone direction
                // is dropped.
                if (!TextUtils.isEmpty(windSpeed) && !TextUtils.isEmpty(windDirection)) {
                    val windDirectionText =
                        if (!windDirection!!.contains("风")) "$windDirection" + "风" else "$windDirection"
                    text += windDirectionText

                    var windSpeedText = windSpeed!!
                    if (!isNumber(windSpeed)) {
                        windSpeedText = "1到3"
                    }
                    text += windSpeedText + "级。。。"
                }
                if (!TextUtils.isEmpty(currentTemp)) {
                    text += "当前温度" + currentTemp + "度。。。"
                }
                if (!TextUtils.isEmpty(humidity)) {
                    text += "当前空气湿度百分之" + humidity + "。。。"
                }
                text += "。。。"
            } else {
                if (weathers != null && !TextUtils.isEmpty(weathers.errorMessage)) {
                    text += weathers.errorMessage!! + "。。。"
                }
            }
        }
        // A non-empty name is spoken as that name followed by '闹钟'.
        if (!TextUtils.isEmpty(cm.name)) {  // 别名
            text += "" + cm.name + "闹钟。。。 "
        }

        // Remind text is appended last when bit 0x1000000 is set, followed only by the closing
        // separator.
        if ((cm.voiceType and 0x1000000) != 0) {
            text += cm.remindText
        }
        return "$text。。。"
    }

    /**
     * 获取试听用的语音播报文本
     */
    fun getSpeakTryText(): String {
        // Preview text for listening to the speech settings: the current date and time, then a
        // fixed sentence about checking the result, volume and speech rate. The hour is the raw
        // 'HH' string, so '02' becomes '两' and other hours keep two digits, such as '09'.
        val date = Date(System.currentTimeMillis())
        val dateFormat = SimpleDateFormat("yyyy年MM月dd日")
        val hourFormat = SimpleDateFormat("HH")
        val hourFormat_12 = SimpleDateFormat("hh")
        val minuteFormat = SimpleDateFormat("mm分")
        var hour = hourFormat.format(date)
        var minute = minuteFormat.format(date)
        var text = ""
        //现在几点
        text += "现在是"
        if (hour.toInt() == 2) {
            hour = "两"
        }
        if (date.minutes == 0) {
            minute = "整"
        } else if (date.minutes < 10) {
            // 将所有的 0 替换为 零
            minute = minute.replace(Regex("0"), "零")
            // 将所有的 2 替换为 二
            minute = minute.replace(Regex("2"), "二")
        }
        // The date comes before the time here; at 02:00, for example, the text ends in '。。。两点整'.
        text += dateFormat.format(date) + "。。。" + hour + "点" + minute

        // The fixed sentence is appended after a separator and asks the listener to confirm the
        // playback, volume and speech rate.
        return "$text。。。语音闹钟语音播报效果试听，请您确认语音播报效果，检查音量和语速设置是否符合您的期望。"
    }
}
