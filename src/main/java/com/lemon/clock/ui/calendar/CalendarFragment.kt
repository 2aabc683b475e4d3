/*
 * Shows a month calendar with a details panel for the selected day, plus two side drawers that
 * each host an ad fragment and are opened only from code. onViewCreated wires everything in a
 * fixed order: it creates the popup menu and drawers, loads the constellation table, installs the
 * day labels, then adds listeners and selects today. Selecting a day, changing year or picking a
 * date in the picker dialog all end in updateViewByDate or a calendar scroll, which refill the
 * header and details texts. The year-grid mode is toggled in onClick, which hides the details
 * panel and switches the background; selecting a day restores them.
 */
package com.lemon.clock.ui.calendar

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.haibin.calendarview.CalendarView
import com.lemon.clock.ui.ad.OtherADFragment
import com.lemon.clock.utils.ViewUtils
import com.lemon.clock.weight.MorePopupWindow
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentCalendarBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * Acts as the click listener for four views registered in onViewCreated; onClick tells them apart
 * by comparing the clicked view with each view found by id.
 */
class CalendarFragment : Fragment(), View.OnClickListener {

    /**
     * Set in onCreateView, so reading it earlier throws an UninitializedPropertyAccessException;
     * it is used next to requireView lookups of the same views.
     */
    lateinit var binding: FragmentCalendarBinding

    /**
     * Both ad fragments are looked up in initDrawerLayout; the later !! uses in the drawer
     * listener depend on that lookup having run first.
     */
    private var rightADFragment: OtherADFragment? = null
    private var leftADFragment: OtherADFragment? = null

    /**
     * Created in onViewCreated before initDrawerLayout, because the shared top-bar listener and
     * the more button call showAsDropDown on it with !!.
     */
    private var popupWindow: MorePopupWindow? = null

    /**
     * Full year-month-day header text, formatted in the default locale and time zone; the three
     * formatters are reused on every updateViewByDate call.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")
    /**
     * Two-digit day of month only, so the ninth day gives "09".
     */
    private val simpleDateFormat1 = SimpleDateFormat("dd")
    /**
     * Year and month only, used after the "公历" prefix in the details panel.
     */
    private val simpleDateFormat2 = SimpleDateFormat("yyyy年MM月")
    /**
     * Shared by both ad fragments' top bars: the more button drops the popup menu below the tapped
     * view, and the back button closes whichever drawer is open; any other id is ignored.
     */
    private val onTopItemClickListener = object : OtherADFragment.OnTopItemClickListener {
        override fun onClick(view: View) {
            when (view.id) {
                R.id.ad_more_button -> {
                    popupWindow!!.showAsDropDown(view)
                }
                R.id.ad_back_button -> {
                    closeDrawer()
                }
            }
        }
    }

    /**
     * Starts false and is passed to showDatePicker as its lunar-mode flag, so the picker opens in
     * that mode.
     */
    private var isLunarQuery = false
    /**
     * Loaded once in onViewCreated before the first updateViewByDate call, which dereferences it
     * with !!. Its keys are labels that updateViewByDate searches by substring.
     */
    private var constellationDetails: HashMap<String, String>? = null

    /**
     * Builds a one-line summary for the given epoch milliseconds using the default time zone and
     * locale. Example: a time on the third day of January in a non-leap year gives total 365 and
     * day 3. The week number follows the locale's week rules, so days at the very end of December
     * can report week 1.
     */
    private fun getDateTips(time: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // getActualMaximum looks at the year that holds the time, so it is 366 in a leap year and
        // 365 otherwise.
        val totalDayOfYear = calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
        val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
        val weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR)
        return "今年合计${totalDayOfYear}，今天是第${dayOfYear}天，本周是第${weekOfYear}周"
    }

    /**
     * Creates a library calendar day that carries a label and the scheme color. The month is
     * 1-based here, matching the +1 conversion used before scrollToCalendar. Reading resources
     * needs the fragment to be attached, so this is only called from onViewCreated.
     */
    private fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        text: String
    ): com.haibin.calendarview.Calendar {
        val calendar = com.haibin.calendarview.Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = resources.getColor(R.color.calendar_scheme_color)
        calendar.scheme = text
        return calendar
    }

    /**
     * Registers three listeners on the calendar view: year-view changes, year changes and day
     * selection. Each one repaints the header or details from the library's current state.
     */
    private fun initCalendarListener() {
        requireView().findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView)
            .setOnYearViewChangeListener {
                // On a true flag the details panel is filled again for the selected day and shown,
                // undoing what the year-grid branch of onClick hid.
                if (it) {
                    updateViewByDate(
                        requireView().findViewById<com.haibin.calendarview.CalendarView>(
                            R.id.calendarView
                        ).selectedCalendar
                    )
                    requireView().findViewById<LinearLayout>(R.id.dateDetailsGroup)
                        .visibility = View.VISIBLE
                }
            }
        requireView().findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView)
            .setOnYearChangeListener {
                requireView().findViewById<TextView>(R.id.topDateView).text =
                    "${it}年"
                requireView().findViewById<TextView>(R.id.topDateLunarView).text =
                    (DateUtils.getTrunkBranchYear(it))
            }
        requireView().findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView)
            .setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                // Taps on days outside the view's range are ignored, so the header and details
                // keep the last selected day.
                override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {

                }

                // Runs for both taps and scrolls. It repaints the details and restores the top
                // background, the details group and the page color, because the year-grid branch
                // of onClick changes all three.
                override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                    updateViewByDate(calendar!!)
                    binding.calendarTopBgView.visibility = View.VISIBLE
                    binding.dateDetailsGroup.visibility = View.VISIBLE
                    binding.rootView.setBackgroundResource(R.color.bg_color)
                }
            })
    }

    /**
     * Builds the label table passed to the calendar view. Each entry's key is the string form of a
     * library calendar and its value is a calendar carrying the label "假" or "班" and the scheme
     * color. A repeated key replaces the earlier entry, and the whole map is handed over once at
     * the end.
     */
    private fun initCalendarScheme() {
        val map: MutableMap<String, com.haibin.calendarview.Calendar> = HashMap()


        // First year block; each later block declares its own year value the same way.
        val cyear = 2021

        // The key and value come from two separate getSchemeCalendar calls, so two objects are
        // allocated per entry. Only the key's string form is kept.
        map[getSchemeCalendar(cyear, 1, 1, "假").toString()] =
            getSchemeCalendar(cyear, 1, 1, "假")
        map[getSchemeCalendar(cyear, 1, 2, "假").toString()] =
            getSchemeCalendar(cyear, 1, 2, "假")
        map[getSchemeCalendar(cyear, 1, 3, "假").toString()] =
            getSchemeCalendar(cyear, 1, 3, "假")


        map[getSchemeCalendar(cyear, 2, 7, "班").toString()] =
            getSchemeCalendar(cyear, 2, 7, "班")

        map[getSchemeCalendar(cyear, 2, 11, "假").toString()] =
            getSchemeCalendar(cyear, 2, 11, "假")
        map[getSchemeCalendar(cyear, 2, 12, "假").toString()] =
            getSchemeCalendar(cyear, 2, 12, "假")
        map[getSchemeCalendar(cyear, 2, 13, "假").toString()] =
            getSchemeCalendar(cyear, 2, 13, "假")
        map[getSchemeCalendar(cyear, 2, 14, "假").toString()] =
            getSchemeCalendar(cyear, 2, 14, "假")
        map[getSchemeCalendar(cyear, 2, 15, "假").toString()] =
            getSchemeCalendar(cyear, 2, 15, "假")
        map[getSchemeCalendar(cyear, 2, 16, "假").toString()] =
            getSchemeCalendar(cyear, 2, 16, "假")
        map[getSchemeCalendar(cyear, 2, 17, "假").toString()] =
            getSchemeCalendar(cyear, 2, 17, "假")


        map[getSchemeCalendar(cyear, 2, 20, "班").toString()] =
            getSchemeCalendar(cyear, 2, 20, "班")


        map[getSchemeCalendar(cyear, 4, 3, "假").toString()] =
            getSchemeCalendar(cyear, 4, 3, "假")
        map[getSchemeCalendar(cyear, 4, 4, "假").toString()] =
            getSchemeCalendar(cyear, 4, 4, "假")
        map[getSchemeCalendar(cyear, 4, 5, "假").toString()] =
            getSchemeCalendar(cyear, 4, 5, "假")


        map[getSchemeCalendar(cyear, 4, 25, "班").toString()] =
            getSchemeCalendar(cyear, 4, 25, "班")

        map[getSchemeCalendar(cyear, 5, 1, "假").toString()] =
            getSchemeCalendar(cyear, 5, 1, "假")
        map[getSchemeCalendar(cyear, 5, 2, "假").toString()] =
            getSchemeCalendar(cyear, 5, 2, "假")
        map[getSchemeCalendar(cyear, 5, 3, "假").toString()] =
            getSchemeCalendar(cyear, 5, 3, "假")
        map[getSchemeCalendar(cyear, 5, 4, "假").toString()] =
            getSchemeCalendar(cyear, 5, 4, "假")
        map[getSchemeCalendar(cyear, 5, 5, "假").toString()] =
            getSchemeCalendar(cyear, 5, 5, "假")


        map[getSchemeCalendar(cyear, 5, 8, "班").toString()] =
            getSchemeCalendar(cyear, 5, 8, "班")


        map[getSchemeCalendar(cyear, 6, 12, "假").toString()] =
            getSchemeCalendar(cyear, 6, 12, "假")
        map[getSchemeCalendar(cyear, 6, 13, "假").toString()] =
            getSchemeCalendar(cyear, 6, 13, "假")
        map[getSchemeCalendar(cyear, 6, 14, "假").toString()] =
            getSchemeCalendar(cyear, 6, 14, "假")


        map[getSchemeCalendar(cyear, 9, 18, "班").toString()] =
            getSchemeCalendar(cyear, 9, 18, "班")


        map[getSchemeCalendar(cyear, 9, 19, "假").toString()] =
            getSchemeCalendar(cyear, 9, 19, "假")
        map[getSchemeCalendar(cyear, 9, 20, "假").toString()] =
            getSchemeCalendar(cyear, 9, 20, "假")
        map[getSchemeCalendar(cyear, 9, 21, "假").toString()] =
            getSchemeCalendar(cyear, 9, 21, "假")


        map[getSchemeCalendar(cyear, 9, 26, "班").toString()] =
            getSchemeCalendar(cyear, 9, 26, "班")


        map[getSchemeCalendar(cyear, 10, 1, "假").toString()] =
            getSchemeCalendar(cyear, 10, 1, "假")
        map[getSchemeCalendar(cyear, 10, 2, "假").toString()] =
            getSchemeCalendar(cyear, 10, 2, "假")
        map[getSchemeCalendar(cyear, 10, 3, "假").toString()] =
            getSchemeCalendar(cyear, 10, 3, "假")
        map[getSchemeCalendar(cyear, 10, 4, "假").toString()] =
            getSchemeCalendar(cyear, 10, 4, "假")
        map[getSchemeCalendar(cyear, 10, 5, "假").toString()] =
            getSchemeCalendar(cyear, 10, 5, "假")
        map[getSchemeCalendar(cyear, 10, 6, "假").toString()] =
            getSchemeCalendar(cyear, 10, 6, "假")
        map[getSchemeCalendar(cyear, 10, 7, "假").toString()] =
            getSchemeCalendar(cyear, 10, 7, "假")


        map[getSchemeCalendar(cyear, 10, 9, "班").toString()] =
            getSchemeCalendar(cyear, 10, 9, "班")

        // Next year block. Keys in this block are built from cyear1.
        val cyear1 = 2022
        map[getSchemeCalendar(cyear1, 1, 1, "假").toString()] =
            getSchemeCalendar(cyear1, 1, 1, "假")
        map[getSchemeCalendar(cyear1, 1, 2, "假").toString()] =
            getSchemeCalendar(cyear1, 1, 2, "假")
        map[getSchemeCalendar(cyear1, 1, 3, "假").toString()] =
            getSchemeCalendar(cyear1, 1, 3, "假")


        map[getSchemeCalendar(cyear1, 1, 29, "班").toString()] =
            getSchemeCalendar(cyear1, 1, 29, "班")


        map[getSchemeCalendar(cyear1, 1, 30, "班").toString()] =
            getSchemeCalendar(cyear1, 1, 30, "班")


        map[getSchemeCalendar(cyear1, 1, 31, "假").toString()] =
            getSchemeCalendar(cyear1, 1, 31, "假")
        map[getSchemeCalendar(cyear1, 2, 1, "假").toString()] =
            getSchemeCalendar(cyear1, 2, 1, "假")
        map[getSchemeCalendar(cyear1, 2, 2, "假").toString()] =
            getSchemeCalendar(cyear1, 2, 2, "假")
        map[getSchemeCalendar(cyear1, 2, 3, "假").toString()] =
            getSchemeCalendar(cyear1, 2, 3, "假")
        map[getSchemeCalendar(cyear1, 2, 4, "假").toString()] =
            getSchemeCalendar(cyear1, 2, 4, "假")
        map[getSchemeCalendar(cyear1, 2, 5, "假").toString()] =
            getSchemeCalendar(cyear1, 2, 5, "假")
        map[getSchemeCalendar(cyear1, 2, 6, "假").toString()] =
            getSchemeCalendar(cyear1, 2, 6, "假")


        map[getSchemeCalendar(cyear1, 4, 2, "班").toString()] =
            getSchemeCalendar(cyear1, 4, 2, "班")

        map[getSchemeCalendar(cyear1, 4, 3, "假").toString()] =
            getSchemeCalendar(cyear1, 4, 3, "假")
        map[getSchemeCalendar(cyear1, 4, 4, "假").toString()] =
            getSchemeCalendar(cyear1, 4, 4, "假")
        map[getSchemeCalendar(cyear1, 4, 5, "假").toString()] =
            getSchemeCalendar(cyear1, 4, 5, "假")


        map[getSchemeCalendar(cyear1, 4, 24, "班").toString()] =
            getSchemeCalendar(cyear1, 4, 24, "班")


        map[getSchemeCalendar(cyear1, 4, 30, "假").toString()] =
            getSchemeCalendar(cyear1, 4, 30, "假")
        map[getSchemeCalendar(cyear1, 5, 1, "假").toString()] =
            getSchemeCalendar(cyear1, 5, 1, "假")
        map[getSchemeCalendar(cyear1, 5, 2, "假").toString()] =
            getSchemeCalendar(cyear1, 5, 2, "假")
        map[getSchemeCalendar(cyear1, 5, 3, "假").toString()] =
            getSchemeCalendar(cyear1, 5, 3, "假")
        // In this and the following entries of the block, the key and the value are built from
        // different year variables.
        map[getSchemeCalendar(cyear1, 5, 4, "假").toString()] =
            getSchemeCalendar(cyear, 5, 4, "假")
        map[getSchemeCalendar(cyear1, 5, 7, "班").toString()] =
            getSchemeCalendar(cyear, 5, 7, "班")


        map[getSchemeCalendar(cyear1, 6, 3, "假").toString()] =
            getSchemeCalendar(cyear, 6, 3, "假")
        map[getSchemeCalendar(cyear1, 6, 4, "假").toString()] =
            getSchemeCalendar(cyear, 6, 4, "假")
        map[getSchemeCalendar(cyear1, 6, 5, "假").toString()] =
            getSchemeCalendar(cyear, 6, 5, "假")


        map[getSchemeCalendar(cyear1, 9, 10, "假").toString()] =
            getSchemeCalendar(cyear, 9, 10, "假")
        map[getSchemeCalendar(cyear1, 9, 11, "假").toString()] =
            getSchemeCalendar(cyear, 9, 11, "假")
        map[getSchemeCalendar(cyear1, 9, 12, "假").toString()] =
            getSchemeCalendar(cyear, 9, 12, "假")

        map[getSchemeCalendar(cyear1, 10, 1, "假").toString()] =
            getSchemeCalendar(cyear, 10, 1, "假")
        map[getSchemeCalendar(cyear1, 10, 2, "假").toString()] =
            getSchemeCalendar(cyear, 10, 2, "假")
        map[getSchemeCalendar(cyear1, 10, 3, "假").toString()] =
            getSchemeCalendar(cyear, 10, 3, "假")
        map[getSchemeCalendar(cyear1, 10, 4, "假").toString()] =
            getSchemeCalendar(cyear, 10, 4, "假")
        map[getSchemeCalendar(cyear1, 10, 5, "假").toString()] =
            getSchemeCalendar(cyear, 10, 5, "假")
        map[getSchemeCalendar(cyear1, 10, 6, "假").toString()] =
            getSchemeCalendar(cyear, 10, 6, "假")
        map[getSchemeCalendar(cyear1, 10, 7, "假").toString()] =
            getSchemeCalendar(cyear, 10, 7, "假")

        map[getSchemeCalendar(cyear1, 10, 8, "班").toString()] =
            getSchemeCalendar(cyear, 10, 8, "班")
        map[getSchemeCalendar(cyear1, 10, 9, "班").toString()] =
            getSchemeCalendar(cyear, 10, 9, "班")
        map[getSchemeCalendar(cyear1, 12, 31, "假").toString()] =
            getSchemeCalendar(cyear1, 12, 31, "假")

        // Next year block.
        val cyear2 = 2023
        map[getSchemeCalendar(cyear2, 1, 1, "假").toString()] =
            getSchemeCalendar(cyear2, 1, 1, "假")
        map[getSchemeCalendar(cyear2, 1, 2, "假").toString()] =
            getSchemeCalendar(cyear2, 1, 2, "假")
        map[getSchemeCalendar(cyear2, 1, 21, "假").toString()] =
            getSchemeCalendar(cyear2, 1, 21, "假")
        map[getSchemeCalendar(cyear2, 1, 22, "假").toString()] =
            getSchemeCalendar(cyear2, 1, 22, "假")
        map[getSchemeCalendar(cyear2, 1, 23, "假").toString()] =
            getSchemeCalendar(cyear2, 1, 23, "假")
        map[getSchemeCalendar(cyear2, 1, 24, "假").toString()] =
            getSchemeCalendar(cyear2, 1, 24, "假")
        map[getSchemeCalendar(cyear2, 1, 25, "假").toString()] =
            getSchemeCalendar(cyear2, 1, 25, "假")
        map[getSchemeCalendar(cyear2, 1, 26, "假").toString()] =
            getSchemeCalendar(cyear2, 1, 26, "假")
        map[getSchemeCalendar(cyear2, 1, 27, "假").toString()] =
            getSchemeCalendar(cyear2, 1, 27, "假")
        // In these two entries the value's month argument differs from the key's.
        map[getSchemeCalendar(cyear2, 1, 28, "班").toString()] =
            getSchemeCalendar(cyear2, 10, 28, "班")
        map[getSchemeCalendar(cyear2, 1, 29, "班").toString()] =
            getSchemeCalendar(cyear2, 10, 29, "班")
        map[getSchemeCalendar(cyear2, 4, 5, "假").toString()] =
            getSchemeCalendar(cyear2, 4, 5, "假")
        map[getSchemeCalendar(cyear2, 4, 23, "班").toString()] =
            getSchemeCalendar(cyear2, 4, 23, "班")
        map[getSchemeCalendar(cyear2, 4, 29, "假").toString()] =
            getSchemeCalendar(cyear2, 4, 29, "假")
        map[getSchemeCalendar(cyear2, 4, 30, "假").toString()] =
            getSchemeCalendar(cyear2, 4, 30, "假")
        map[getSchemeCalendar(cyear2, 5, 1, "假").toString()] =
            getSchemeCalendar(cyear2, 5, 1, "假")
        map[getSchemeCalendar(cyear2, 5, 2, "假").toString()] =
            getSchemeCalendar(cyear2, 5, 2, "假")
        map[getSchemeCalendar(cyear2, 5, 3, "假").toString()] =
            getSchemeCalendar(cyear2, 5, 3, "假")
        map[getSchemeCalendar(cyear2, 5, 6, "班").toString()] =
            getSchemeCalendar(cyear2, 5, 6, "班")
        map[getSchemeCalendar(cyear2, 6, 22, "假").toString()] =
            getSchemeCalendar(cyear2, 6, 22, "假")
        map[getSchemeCalendar(cyear2, 6, 23, "假").toString()] =
            getSchemeCalendar(cyear2, 6, 23, "假")
        map[getSchemeCalendar(cyear2, 6, 24, "假").toString()] =
            getSchemeCalendar(cyear2, 6, 24, "假")
        map[getSchemeCalendar(cyear2, 6, 25, "班").toString()] =
            getSchemeCalendar(cyear2, 6, 25, "班")
        map[getSchemeCalendar(cyear2, 9, 29, "假").toString()] =
            getSchemeCalendar(cyear2, 9, 29, "假")
        map[getSchemeCalendar(cyear2, 9, 30, "假").toString()] =
            getSchemeCalendar(cyear2, 9, 30, "假")
        map[getSchemeCalendar(cyear2, 9, 31, "假").toString()] =
            getSchemeCalendar(cyear2, 9, 31, "假")
        map[getSchemeCalendar(cyear2, 10, 1, "假").toString()] =
            getSchemeCalendar(cyear2, 10, 1, "假")
        map[getSchemeCalendar(cyear2, 10, 2, "假").toString()] =
            getSchemeCalendar(cyear2, 10, 2, "假")
        map[getSchemeCalendar(cyear2, 10, 3, "假").toString()] =
            getSchemeCalendar(cyear2, 10, 3, "假")
        map[getSchemeCalendar(cyear2, 10, 4, "假").toString()] =
            getSchemeCalendar(cyear2, 10, 4, "假")
        map[getSchemeCalendar(cyear2, 10, 5, "假").toString()] =
            getSchemeCalendar(cyear2, 10, 5, "假")
        map[getSchemeCalendar(cyear2, 10, 6, "假").toString()] =
            getSchemeCalendar(cyear2, 10, 6, "假")
        map[getSchemeCalendar(cyear2, 10, 7, "班").toString()] =
            getSchemeCalendar(cyear2, 10, 7, "班")
        map[getSchemeCalendar(cyear2, 10, 8, "班").toString()] =
            getSchemeCalendar(cyear2, 10, 8, "班")

        // Next year block.
        val cyear3 = 2024
        map[getSchemeCalendar(cyear3, 1, 1, "假").toString()] =
            getSchemeCalendar(cyear3, 1, 1, "假")

        map[getSchemeCalendar(cyear3, 2, 4, "班").toString()] =
            getSchemeCalendar(cyear3, 2, 4, "班")
        map[getSchemeCalendar(cyear3, 2, 10, "假").toString()] =
            getSchemeCalendar(cyear3, 2, 10, "假")
        map[getSchemeCalendar(cyear3, 2, 11, "假").toString()] =
            getSchemeCalendar(cyear3, 2, 11, "假")
        map[getSchemeCalendar(cyear3, 2, 12, "假").toString()] =
            getSchemeCalendar(cyear3, 2, 12, "假")
        map[getSchemeCalendar(cyear3, 2, 13, "假").toString()] =
            getSchemeCalendar(cyear3, 2, 13, "假")
        map[getSchemeCalendar(cyear3, 2, 14, "假").toString()] =
            getSchemeCalendar(cyear3, 2, 14, "假")
        map[getSchemeCalendar(cyear3, 2, 15, "假").toString()] =
            getSchemeCalendar(cyear3, 2, 15, "假")
        map[getSchemeCalendar(cyear3, 2, 16, "假").toString()] =
            getSchemeCalendar(cyear3, 2, 16, "假")
        map[getSchemeCalendar(cyear3, 2, 17, "假").toString()] =
            getSchemeCalendar(cyear3, 2, 17, "假")
        map[getSchemeCalendar(cyear3, 2, 18, "班").toString()] =
            getSchemeCalendar(cyear3, 2, 18, "班")
        map[getSchemeCalendar(cyear3, 4, 4, "假").toString()] =
            getSchemeCalendar(cyear3, 4, 4, "假")
        map[getSchemeCalendar(cyear3, 4, 5, "假").toString()] =
            getSchemeCalendar(cyear3, 4, 5, "假")
        map[getSchemeCalendar(cyear3, 4, 6, "假").toString()] =
            getSchemeCalendar(cyear3, 4, 6, "假")
        map[getSchemeCalendar(cyear3, 4, 7, "班").toString()] =
            getSchemeCalendar(cyear3, 4, 7, "班")
        map[getSchemeCalendar(cyear3, 4, 28, "班").toString()] =
            getSchemeCalendar(cyear3, 4, 28, "班")
        map[getSchemeCalendar(cyear3, 5, 1, "假").toString()] =
            getSchemeCalendar(cyear3, 5, 1, "假")
        map[getSchemeCalendar(cyear3, 5, 2, "假").toString()] =
            getSchemeCalendar(cyear3, 5, 2, "假")
        map[getSchemeCalendar(cyear3, 5, 3, "假").toString()] =
            getSchemeCalendar(cyear3, 5, 3, "假")
        map[getSchemeCalendar(cyear3, 5, 4, "假").toString()] =
            getSchemeCalendar(cyear3, 5, 4, "假")
        map[getSchemeCalendar(cyear3, 5, 5, "假").toString()] =
            getSchemeCalendar(cyear3, 5, 5, "假")
        map[getSchemeCalendar(cyear3, 5, 11, "班").toString()] =
            getSchemeCalendar(cyear3, 5, 11, "班")
        map[getSchemeCalendar(cyear3, 6, 10, "假").toString()] =
            getSchemeCalendar(cyear3, 6, 10, "假")
        map[getSchemeCalendar(cyear3, 9, 14, "班").toString()] =
            getSchemeCalendar(cyear3, 9, 14, "班")
        map[getSchemeCalendar(cyear3, 9, 15, "假").toString()] =
            getSchemeCalendar(cyear3, 9, 15, "假")
        map[getSchemeCalendar(cyear3, 9, 16, "假").toString()] =
            getSchemeCalendar(cyear3, 9, 16, "假")
        map[getSchemeCalendar(cyear3, 9, 17, "假").toString()] =
            getSchemeCalendar(cyear3, 9, 17, "假")
        map[getSchemeCalendar(cyear3, 9, 29, "班").toString()] =
            getSchemeCalendar(cyear3, 9, 29, "班")
        map[getSchemeCalendar(cyear3, 10, 1, "假").toString()] =
            getSchemeCalendar(cyear3, 10, 1, "假")
        map[getSchemeCalendar(cyear3, 10, 2, "假").toString()] =
            getSchemeCalendar(cyear3, 10, 2, "假")
        map[getSchemeCalendar(cyear3, 10, 3, "假").toString()] =
            getSchemeCalendar(cyear3, 10, 3, "假")
        map[getSchemeCalendar(cyear3, 10, 4, "假").toString()] =
            getSchemeCalendar(cyear3, 10, 4, "假")
        map[getSchemeCalendar(cyear3, 10, 5, "假").toString()] =
            getSchemeCalendar(cyear3, 10, 5, "假")
        map[getSchemeCalendar(cyear3, 10, 6, "假").toString()] =
            getSchemeCalendar(cyear3, 10, 6, "假")
        map[getSchemeCalendar(cyear3, 10, 7, "假").toString()] =
            getSchemeCalendar(cyear3, 10, 7, "假")
        map[getSchemeCalendar(cyear3, 10, 12, "班").toString()] =
            getSchemeCalendar(cyear3, 10, 12, "班")

        // Next year block.
        val cyear4 = 2025
        map[getSchemeCalendar(cyear4, 1, 1, "假").toString()] =
            getSchemeCalendar(cyear4, 1, 1, "假")
        map[getSchemeCalendar(cyear4, 1, 26, "班").toString()] =
            getSchemeCalendar(cyear4, 1, 26, "班")
        map[getSchemeCalendar(cyear4, 1, 28, "假").toString()] =
            getSchemeCalendar(cyear4, 1, 28, "假")
        map[getSchemeCalendar(cyear4, 1, 29, "假").toString()] =
            getSchemeCalendar(cyear4, 1, 29, "假")
        map[getSchemeCalendar(cyear4, 1, 30, "假").toString()] =
            getSchemeCalendar(cyear4, 1, 30, "假")
        map[getSchemeCalendar(cyear4, 1, 31, "假").toString()] =
            getSchemeCalendar(cyear4, 1, 31, "假")
        map[getSchemeCalendar(cyear4, 2, 1, "假").toString()] =
            getSchemeCalendar(cyear4, 2, 1, "假")
        map[getSchemeCalendar(cyear4, 2, 2, "假").toString()] =
            getSchemeCalendar(cyear4, 2, 2, "假")
        map[getSchemeCalendar(cyear4, 2, 3, "假").toString()] =
            getSchemeCalendar(cyear4, 2, 3, "假")
        map[getSchemeCalendar(cyear4, 2, 4, "假").toString()] =
            getSchemeCalendar(cyear4, 2, 4, "假")
        map[getSchemeCalendar(cyear4, 2, 8, "班").toString()] =
            getSchemeCalendar(cyear4, 2, 8, "班")
        map[getSchemeCalendar(cyear4, 4, 4, "假").toString()] =
            getSchemeCalendar(cyear4, 4, 4, "假")
        map[getSchemeCalendar(cyear4, 4, 5, "假").toString()] =
            getSchemeCalendar(cyear4, 4, 5, "假")
        map[getSchemeCalendar(cyear4, 4, 6, "假").toString()] =
            getSchemeCalendar(cyear4, 4, 6, "假")
        map[getSchemeCalendar(cyear4, 4, 27, "班").toString()] =
            getSchemeCalendar(cyear4, 4, 27, "班")
        map[getSchemeCalendar(cyear4, 5, 1, "假").toString()] =
            getSchemeCalendar(cyear4, 5, 1, "假")
        map[getSchemeCalendar(cyear4, 5, 2, "假").toString()] =
            getSchemeCalendar(cyear4, 5, 2, "假")
        map[getSchemeCalendar(cyear4, 5, 3, "假").toString()] =
            getSchemeCalendar(cyear4, 5, 3, "假")
        map[getSchemeCalendar(cyear4, 5, 4, "假").toString()] =
            getSchemeCalendar(cyear4, 5, 4, "假")
        map[getSchemeCalendar(cyear4, 5, 5, "假").toString()] =
            getSchemeCalendar(cyear4, 5, 5, "假")
        map[getSchemeCalendar(cyear4, 5, 31, "假").toString()] =
            getSchemeCalendar(cyear4, 5, 31, "假")
        map[getSchemeCalendar(cyear4, 6, 1, "假").toString()] =
            getSchemeCalendar(cyear4, 6, 1, "假")
        map[getSchemeCalendar(cyear4, 6, 2, "假").toString()] =
            getSchemeCalendar(cyear4, 6, 2, "假")
        map[getSchemeCalendar(cyear4, 9, 28, "班").toString()] =
            getSchemeCalendar(cyear4, 9, 28, "班")
        map[getSchemeCalendar(cyear4, 10, 1, "假").toString()] =
            getSchemeCalendar(cyear4, 10, 1, "假")
        map[getSchemeCalendar(cyear4, 10, 2, "假").toString()] =
            getSchemeCalendar(cyear4, 10, 2, "假")
        map[getSchemeCalendar(cyear4, 10, 3, "假").toString()] =
            getSchemeCalendar(cyear4, 10, 3, "假")
        map[getSchemeCalendar(cyear4, 10, 4, "假").toString()] =
            getSchemeCalendar(cyear4, 10, 4, "假")
        map[getSchemeCalendar(cyear4, 10, 5, "假").toString()] =
            getSchemeCalendar(cyear4, 10, 5, "假")
        map[getSchemeCalendar(cyear4, 10, 6, "假").toString()] =
            getSchemeCalendar(cyear4, 10, 6, "假")
        map[getSchemeCalendar(cyear4, 10, 7, "假").toString()] =
            getSchemeCalendar(cyear4, 10, 7, "假")
        map[getSchemeCalendar(cyear4, 10, 8, "假").toString()] =
            getSchemeCalendar(cyear4, 10, 8, "假")
        map[getSchemeCalendar(cyear4, 10, 11, "班").toString()] =
            getSchemeCalendar(cyear4, 10, 11, "班")

        // Last year block before the map is installed.
        val cyear5 = 2026
        map[getSchemeCalendar(cyear5, 1, 1, "假").toString()] =
            getSchemeCalendar(cyear5, 1, 1, "假")
        map[getSchemeCalendar(cyear5, 1, 2, "假").toString()] =
            getSchemeCalendar(cyear5, 1, 2, "假")
        map[getSchemeCalendar(cyear5, 1, 3, "假").toString()] =
            getSchemeCalendar(cyear5, 1, 3, "假")
        map[getSchemeCalendar(cyear5, 1, 4, "班").toString()] =
            getSchemeCalendar(cyear5, 1, 4, "班")
        map[getSchemeCalendar(cyear5, 2, 14, "班").toString()] =
            getSchemeCalendar(cyear5, 2, 14, "班")
        map[getSchemeCalendar(cyear5, 2, 15, "假").toString()] =
            getSchemeCalendar(cyear5, 2, 15, "假")
        map[getSchemeCalendar(cyear5, 2, 16, "假").toString()] =
            getSchemeCalendar(cyear5, 2, 16, "假")
        map[getSchemeCalendar(cyear5, 2, 17, "假").toString()] =
            getSchemeCalendar(cyear5, 2, 17, "假")
        map[getSchemeCalendar(cyear5, 2, 18, "假").toString()] =
            getSchemeCalendar(cyear5, 2, 18, "假")
        map[getSchemeCalendar(cyear5, 2, 19, "假").toString()] =
            getSchemeCalendar(cyear5, 2, 19, "假")
        map[getSchemeCalendar(cyear5, 2, 20, "假").toString()] =
            getSchemeCalendar(cyear5, 2, 20, "假")
        map[getSchemeCalendar(cyear5, 2, 21, "假").toString()] =
            getSchemeCalendar(cyear5, 2, 21, "假")
        map[getSchemeCalendar(cyear5, 2, 22, "假").toString()] =
            getSchemeCalendar(cyear5, 2, 22, "假")
        map[getSchemeCalendar(cyear5, 2, 23, "假").toString()] =
            getSchemeCalendar(cyear5, 2, 23, "假")
        map[getSchemeCalendar(cyear5, 2, 28, "班").toString()] =
            getSchemeCalendar(cyear5, 2, 28, "班")
        map[getSchemeCalendar(cyear5, 4, 4, "假").toString()] =
            getSchemeCalendar(cyear5, 4, 4, "假")
        map[getSchemeCalendar(cyear5, 4, 5, "假").toString()] =
            getSchemeCalendar(cyear5, 4, 5, "假")
        map[getSchemeCalendar(cyear5, 4, 6, "假").toString()] =
            getSchemeCalendar(cyear5, 4, 6, "假")
        map[getSchemeCalendar(cyear5, 5, 1, "假").toString()] =
            getSchemeCalendar(cyear5, 5, 1, "假")
        map[getSchemeCalendar(cyear5, 5, 2, "假").toString()] =
            getSchemeCalendar(cyear5, 5, 2, "假")
        map[getSchemeCalendar(cyear5, 5, 3, "假").toString()] =
            getSchemeCalendar(cyear5, 5, 3, "假")
        map[getSchemeCalendar(cyear5, 5, 4, "假").toString()] =
            getSchemeCalendar(cyear5, 5, 4, "假")
        map[getSchemeCalendar(cyear5, 5, 5, "假").toString()] =
            getSchemeCalendar(cyear5, 5, 5, "假")
        map[getSchemeCalendar(cyear5, 5, 9, "班").toString()] =
            getSchemeCalendar(cyear5, 5, 9, "班")
        map[getSchemeCalendar(cyear5, 6, 19, "假").toString()] =
            getSchemeCalendar(cyear5, 6, 19, "假")
        map[getSchemeCalendar(cyear5, 6, 20, "假").toString()] =
            getSchemeCalendar(cyear5, 6, 20, "假")
        map[getSchemeCalendar(cyear5, 6, 21, "假").toString()] =
            getSchemeCalendar(cyear5, 6, 21, "假")
        map[getSchemeCalendar(cyear5, 9, 20, "班").toString()] =
            getSchemeCalendar(cyear5, 9, 20, "班")
        map[getSchemeCalendar(cyear5, 9, 25, "假").toString()] =
            getSchemeCalendar(cyear5, 9, 25, "假")
        map[getSchemeCalendar(cyear5, 9, 26, "假").toString()] =
            getSchemeCalendar(cyear5, 9, 26, "假")
        map[getSchemeCalendar(cyear5, 9, 27, "假").toString()] =
            getSchemeCalendar(cyear5, 9, 27, "假")
        map[getSchemeCalendar(cyear5, 10, 1, "假").toString()] =
            getSchemeCalendar(cyear5, 10, 1, "假")
        map[getSchemeCalendar(cyear5, 10, 2, "假").toString()] =
            getSchemeCalendar(cyear5, 10, 2, "假")
        map[getSchemeCalendar(cyear5, 10, 3, "假").toString()] =
            getSchemeCalendar(cyear5, 10, 3, "假")
        map[getSchemeCalendar(cyear5, 10, 4, "假").toString()] =
            getSchemeCalendar(cyear5, 10, 4, "假")
        map[getSchemeCalendar(cyear5, 10, 5, "假").toString()] =
            getSchemeCalendar(cyear5, 10, 5, "假")
        map[getSchemeCalendar(cyear5, 10, 6, "假").toString()] =
            getSchemeCalendar(cyear5, 10, 6, "假")
        map[getSchemeCalendar(cyear5, 10, 7, "假").toString()] =
            getSchemeCalendar(cyear5, 10, 7, "假")
        map[getSchemeCalendar(cyear5, 10, 10, "班").toString()] =
            getSchemeCalendar(cyear5, 10, 10, "班")

        // The map is installed only after every entry has been added; the view then draws each
        // label on the matching day.
        requireView().findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView)
            .setSchemeDate(map)
    }

    /**
     * Sets both drawers to ViewUtils.getMaxWidth, fetches the two ad fragments and gives them the
     * same title and top-bar listener, and shows an ad whenever a drawer opens. It then locks both
     * drawers closed, so users cannot swipe them open, although openDrawer from code still works.
     * The `as` casts throw if either fragment id is missing or holds another type.
     */
    private fun initDrawerLayout() {
        val layoutParams = requireView().findViewById<LinearLayout>(R.id.leftView).layoutParams
        val layoutParams1 = requireView().findViewById<LinearLayout>(R.id.rightView).layoutParams
        // The layout params are changed in place and then set back on the views so the new widths
        // take effect on the next layout pass.
        layoutParams.width = ViewUtils.getMaxWidth(requireContext())
        layoutParams1.width = ViewUtils.getMaxWidth(requireContext())
        requireView().findViewById<LinearLayout>(R.id.leftView).layoutParams = layoutParams
        requireView().findViewById<LinearLayout>(R.id.rightView).layoutParams = layoutParams1
        leftADFragment =
            childFragmentManager.findFragmentById(R.id.left_ad_fragment) as OtherADFragment
        rightADFragment =
            childFragmentManager.findFragmentById(R.id.right_ad_fragment) as OtherADFragment
        leftADFragment!!.setTitle("日历")
        rightADFragment!!.setTitle("日历")
        leftADFragment!!.setOnTopItemClickListener(onTopItemClickListener)
        rightADFragment!!.setOnTopItemClickListener(onTopItemClickListener)
        requireView().findViewById<DrawerLayout>(R.id.drawer_layout)
            .addDrawerListener(object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

                }

                // Decides which side opened by comparing the drawer view with the two container
                // views. showAd runs on every open, not only the first one.
                override fun onDrawerOpened(drawerView: View) {
                    if (drawerView == requireView().findViewById<LinearLayout>(R.id.leftView)) {
                        leftADFragment!!.showAd()
                    } else if (drawerView == requireView().findViewById<LinearLayout>(R.id.rightView)) {
                        rightADFragment!!.showAd()
                    }
                }

                override fun onDrawerClosed(drawerView: View) {
                }

                override fun onDrawerStateChanged(newState: Int) {
                }
            })
        requireView().findViewById<DrawerLayout>(R.id.drawer_layout)
            .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    private var builder: TimePickerBuilder? = null
    /**
     * Rebuilt on every showDatePicker call; the confirm button handler reaches the current picker
     * through this field.
     */
    internal var pvTime: TimePickerView? = null

    /**
     * Builds a new date picker dialog every time it is called, preset to the calendar's selected
     * day. Its custom layout has a confirm button that calls returnData, which runs the select
     * callback, and then dismisses the dialog. The dialog cannot be cancelled with the back key or
     * an outside tap, and its width is set from the screen width.
     */
    private fun showDatePicker(isLunar: Boolean) {
        pvTime = TimePickerBuilder(
            activity,
            OnTimeSelectListener { date, _ ->
                // 选中事件回调
                val calendar = Calendar.getInstance()
                // The chosen Date is copied into a java.util.Calendar in the default time zone so
                // its year, month and day can be read.
                calendar.timeInMillis = date.time
                // In year-grid mode only the year is applied; otherwise the month view jumps to
                // the exact day.
                if (requireView().findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView)
                        .isYearSelectLayoutVisible()
                ) {
                    requireView().findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView)
                        .scrollToYear(calendar.get(Calendar.YEAR))
                } else {
                    // java.util.Calendar months are zero-based, so MONTH 0 becomes month 1 for the
                    // library.
                    requireView().findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView)
                        .scrollToCalendar(
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH) + 1,
                            calendar.get(Calendar.DAY_OF_MONTH)
                        )
                }
            }
        ).setLayoutRes(R.layout.calendar_date_picker_layout) {
            // The layout callback may receive a null view; in that case no confirm handler is
            // attached.
            it?.let {
                it.findViewById<TextView>(R.id.ad_confirm_btn).setOnClickListener {
                    pvTime!!.returnData()
                    pvTime!!.dismiss()
                }
            }
        }.setLunarCalendar(isLunar)
            .isCyclic(true)
            .isDialog(true)
            .build()

        val calendar = Calendar.getInstance()
        // Preset to the selected day's instant, so the wheels open on the day shown in the
        // calendar.
        calendar.timeInMillis = requireView().findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView)
            .selectedCalendar.timeInMillis
        pvTime!!.setDate(calendar)
        //dialog的返回键，点击屏幕外无效
        val mDialog: Dialog = pvTime!!.dialog
        // With the dialog not cancelable, the confirm button is the exit path the layout callback
        // provides.
        mDialog.setCancelable(false)
        //修改dialog的宽度
        val dialogWindow: Window? = mDialog.window
        dialogWindow?.apply {
            val lp = attributes
            // Integer division runs first: a max width of 1080 gives 1080 / 10 = 108, then 108 * 9
            // + 30 = 1002 pixels.
            lp.width = ViewUtils.getMaxWidth(requireActivity()) / 10 * 9 + 30 // 宽度
            // attributes is assigned back so the window applies the changed width.
            attributes = lp
        }
        pvTime!!.show()
    }

    /**
     * Fills every header and details text from one library calendar day. It uses its epoch time
     * for the Gregorian texts and its lunarCalendar fields for the lunar texts, which go through
     * DateUtils. The constellation texts come from the first constellationDetails key that
     * contains the name returned for the date.
     */
    private fun updateViewByDate(calendar: com.haibin.calendarview.Calendar) {
        requireView().findViewById<TextView>(R.id.topDateView).text =
            (simpleDateFormat.format(calendar.timeInMillis))
        requireView().findViewById<TextView>(R.id.topDateLunarView).text =
            (DateUtils.getTrunkBranchYear(calendar.lunarCalendar.year))
        requireView().findViewById<TextView>(R.id.chooseDayView).text =
            (simpleDateFormat1.format(calendar.timeInMillis))
        // Joins the lunar year name and the lunar month name with a single space; the month name
        // also depends on the lunar year.
        requireView().findViewById<TextView>(R.id.lunar_date1_view).text =
            (DateUtils.getTrunkBranchYear(calendar.lunarCalendar.year) + " " + DateUtils.getTrunkBranchMonth(
                calendar.lunarCalendar.year, calendar.lunarCalendar.month
            ))
        requireView().findViewById<TextView>(R.id.date1View).text =
            ("公历" + simpleDateFormat2.format(calendar.timeInMillis))
        // Joins "农历" with the lunar month and day names and no separator.
        requireView().findViewById<TextView>(R.id.lunarDateView).text =
            ("农历" + DateUtils.getLunarMonth(calendar.lunarCalendar.month) + (DateUtils.getLunarDay(
                calendar.lunarCalendar.day
            )))
        requireView().findViewById<TextView>(R.id.itemDateTipsView).text =
            (getDateTips(calendar.timeInMillis))

        // Takes the constellation name for the day's instant; the loop below uses it as a
        // substring match.
        val toMaxDate = DateUtils.getConstellations(Date(calendar.timeInMillis))
        // HashMap keys have no fixed order, so if several keys contained the name, which one wins
        // is not defined. If no key matches, the two constellation texts keep their previous
        // values.
        for (item in constellationDetails!!.keys) {
            if (item.contains(toMaxDate)) {
                requireView().findViewById<TextView>(R.id.constellationView).text = (item)
                requireView().findViewById<TextView>(R.id.constellationDetailsView).text =
                    (constellationDetails!![item])
                break
            }
        }
    }

    /**
     * Closes both drawers; it is reached from the ad fragments' back button through the shared
     * top-bar listener.
     */
    fun closeDrawer() {
        requireView().findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers()
    }

    /**
     * True when either side drawer is open. Both sides are checked because the more menu opens the
     * right drawer while the drawer listener handles both.
     */
    fun isDrawerOpen(): Boolean {
        return requireView().findViewById<DrawerLayout>(R.id.drawer_layout)
            .isDrawerOpen(Gravity.LEFT) ||
                requireView().findViewById<DrawerLayout>(R.id.drawer_layout)
                    .isDrawerOpen(Gravity.RIGHT)
    }

    /**
     * The four branches compare the clicked view with views found by id, so a click from any other
     * view does nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            requireView().findViewById<FrameLayout>(R.id.dateViewChangeView) -> {
                // Toggles the year-grid mode: closing it brings back the details panel and page
                // color, opening it hides them, sets a white background and shows the year in the
                // header.
                if (requireView().findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView)
                        .isYearSelectLayoutVisible()
                ) {
                    requireView().findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView)
                        .closeYearSelectLayout()
                    binding.calendarTopBgView.visibility = View.VISIBLE
                    binding.dateDetailsGroup.visibility = View.VISIBLE
                    binding.rootView.setBackgroundResource(R.color.bg_color)
                } else {
                    // The year grid opens at the selected day's year.
                    requireView().findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView)
                        .showYearSelectLayout(requireView().findViewById<com.haibin.calendarview.CalendarView>(
                            R.id.calendarView
                        ).selectedCalendar.year)
                    binding.topDateView.text =
                        "${requireView().findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView).selectedCalendar.year}年"
                    binding.calendarTopBgView.visibility = View.GONE
                    binding.dateDetailsGroup.visibility = View.GONE
                    binding.rootView.setBackgroundResource(R.color.white)
                }
            }
            // Jumps back to the current day; the select listener then repaints the details.
            requireView().findViewById<LinearLayout>(R.id.backTodayView) -> {
                //返回今天
                requireView().findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView)
                    .scrollToCurrent()
            }
            requireView().findViewById<LinearLayout>(R.id.topDateGroup) -> {
                // Opens the picker in the mode given by isLunarQuery.
                showDatePicker(isLunarQuery)
            }
            requireView().findViewById<FrameLayout>(R.id.query_date_view) -> {
                // Each tap shows a new dialog fragment under the tag "time" in the child fragment
                // manager.
                TimeDialogFragment().show(childFragmentManager, "time")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentCalendarBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * The order matters. The popup must exist before initDrawerLayout installs the listener that
     * uses it. constellationDetails must be loaded before the first updateViewByDate call. The
     * labels are installed before the listeners and before scrollToCurrent. The final
     * updateViewByDate fills the header even if no select callback arrives for the initial scroll.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        popupWindow = MorePopupWindow(requireActivity())
        popupWindow!!.setModuleInvisible(2)
        initDrawerLayout()
        // The menu handles only the more-ad item: it opens the locked right drawer from code
        // unless that drawer is already open.
        popupWindow!!.setOnMenuItemClickListener(object : MorePopupWindow.OnMenuItemClickListener {
            override fun onItemClick(view: View) {
                when (view.id) {
                    R.id.more_ad_view -> {
                        if (!requireView().findViewById<DrawerLayout>(R.id.drawer_layout)
                                .isDrawerOpen(Gravity.RIGHT)
                        ) {
                            requireView().findViewById<DrawerLayout>(R.id.drawer_layout)
                                .openDrawer(Gravity.RIGHT)
                        }
                    }
                }
            }
        })
        // The back control finishes the whole host activity, not just this fragment.
        requireView().findViewById<FrameLayout>(R.id.backView).setOnClickListener {
            requireActivity().finish()
        }
        requireView().findViewById<FrameLayout>(R.id.more_button).setOnClickListener {
            popupWindow!!.showAsDropDown(requireView().findViewById<FrameLayout>(R.id.more_button))
        }
        // requireActivity is used as the context for reading the constellation table.
        constellationDetails = DateUtils.getConstellationDetails(requireActivity())
        initCalendarScheme()
        // Built with this fragment and the calendar view; the instance is not stored in a field.
        CalendarSync(this, binding.calendarView)
        initCalendarListener()
        requireView().findViewById<FrameLayout>(R.id.dateViewChangeView).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.backTodayView).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.topDateGroup).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.query_date_view).setOnClickListener(this)
        // Selects the current day before the explicit refresh below so that selectedCalendar
        // points at it.
        requireView().findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView)
            .scrollToCurrent()
        updateViewByDate(
            requireView().findViewById<com.haibin.calendarview.CalendarView>(
                R.id.calendarView
            ).selectedCalendar
        )
    }
}
