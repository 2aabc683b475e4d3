package com.lemon.clock.ui.calendar

import android.content.Context
import java.util.Calendar
import java.util.Date

/**
 * Chinese calendar names: the stem-branch (干支) of a lunar year and month, lunar month and day
 * names, and the constellation of a solar day.
 */
object DateUtils {
    private val trunks = arrayOf("甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸")
    private val branches = arrayOf("子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥")
    private val lunarMonths = arrayOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
    private val dayTens = arrayOf("初", "十", "廿", "三")
    private val numbers = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十")

    /** Constellation names with the first day (month, day) each one starts on. */
    private val constellations = arrayOf(
        Triple("摩羯座", 12, 22), Triple("水瓶座", 1, 20), Triple("双鱼座", 2, 19),
        Triple("白羊座", 3, 21), Triple("金牛座", 4, 20), Triple("双子座", 5, 21),
        Triple("巨蟹座", 6, 22), Triple("狮子座", 7, 23), Triple("处女座", 8, 23),
        Triple("天秤座", 9, 23), Triple("天蝎座", 10, 24), Triple("射手座", 11, 23)
    )
    private val constellationTexts = arrayOf(
        "务实稳重，有耐心与责任感，目标明确，脚踏实地。",
        "独立理性，思想新颖，重视友情，乐于助人。",
        "温柔敏感，富有同情心与想象力，善解人意。",
        "热情勇敢，行动力强，乐观直率，敢于开拓。",
        "踏实稳定，重视感受与生活品质，做事有始有终。",
        "聪明机敏，好奇心强，善于沟通，思维活跃。",
        "重感情，顾家体贴，富有保护欲，细腻温和。",
        "自信大方，热情慷慨，富有领导力与创造力。",
        "细心严谨，追求完美，善于分析，做事有条理。",
        "优雅温和，追求公平与和谐，善于交际。",
        "专注坚定，洞察力强，重情重义，意志顽强。",
        "乐观开朗，热爱自由，喜欢探索，为人坦率。"
    )

    /** 干支 of a lunar year, e.g. 2024 → "甲辰年". */
    fun getTrunkBranchYear(year: Int): String {
        val index = Math.floorMod(year - 4, 60)
        return trunks[index % 10] + branches[index % 12] + "年"
    }

    /**
     * 干支 of a lunar month (1 = 正月 = 寅月): the stem of 正月 follows the year's stem
     * (甲己之年丙作首), and each later month moves one stem and one branch on.
     */
    fun getTrunkBranchMonth(year: Int, month: Int): String {
        val yearTrunk = Math.floorMod(year - 4, 10)
        val firstTrunk = (yearTrunk % 5) * 2 + 2
        val trunk = (firstTrunk + month - 1) % 10
        val branch = (2 + month - 1) % 12
        return trunks[trunk] + branches[branch] + "月"
    }

    /** Lunar month name, 1 → "正月", 11 → "冬月", 12 → "腊月". */
    fun getLunarMonth(month: Int): String {
        return lunarMonths[(month - 1).coerceIn(0, 11)] + "月"
    }

    /** Lunar day name, 1 → "初一", 10 → "初十", 20 → "二十", 21 → "廿一", 30 → "三十". */
    fun getLunarDay(day: Int): String {
        return when (day) {
            10 -> "初十"
            20 -> "二十"
            30 -> "三十"
            else -> dayTens[(day - 1) / 10] + numbers[(day - 1) % 10]
        }
    }

    /** Constellation of a solar day, e.g. 2024-03-21 → "白羊座". */
    fun getConstellations(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        var name = constellations[0].first
        for (item in constellations) {
            if (month > item.second || (month == item.second && day >= item.third)) {
                name = item.first
            }
        }
        // 12-22 onwards is 摩羯座 again, after 射手座 in the loop above.
        if (month == 12 && day >= 22) name = constellations[0].first
        return name
    }

    /** Constellation label with its dates ("白羊座 3.21-4.19") → its short description. */
    fun getConstellationDetails(context: Context): HashMap<String, String> {
        val map = HashMap<String, String>()
        for (i in constellations.indices) {
            val start = constellations[i]
            val next = constellations[(i + 1) % constellations.size]
            val endCalendar = Calendar.getInstance()
            endCalendar.set(2001, next.second - 1, next.third)
            endCalendar.add(Calendar.DATE, -1)
            val label = "${start.first} ${start.second}.${start.third}-" +
                    "${endCalendar.get(Calendar.MONTH) + 1}.${endCalendar.get(Calendar.DAY_OF_MONTH)}"
            map[label] = constellationTexts[i]
        }
        return map
    }
}
