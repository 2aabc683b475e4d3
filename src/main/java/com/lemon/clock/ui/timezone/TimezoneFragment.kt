/*
 * Shows a world-clock screen: a list of user-chosen cities with their times, today's date, and two
 * side drawers that each host an ad fragment. onViewCreated reloads the city list from DataShare,
 * builds the menu popup and drawers, and wires the list adapter. Every add or delete edits
 * displayCities, resubmits it to the adapter and saves it again as one delimited string. A
 * time-tick receiver lives from onCreateView to onDestroyView and resubmits the list each minute.
 */
package com.lemon.clock.ui.timezone

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.lemon.clock.ui.ad.OtherADFragment
import com.lemon.clock.utils.TimeUtils
import com.lemon.clock.utils.ViewUtils
import com.lemon.clock.weight.MorePopupWindow

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentTimezoneBinding
import ej.tallalio.alarmandreminder.cn.databinding.PopupWindowDeleteLayoutBinding
import ej.tallalio.easyclock.DataShare

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val CITY_INTENT_REQUEST = 0X01
const val CITY_INTENT_RESULT = 0X02

const val CITY_INTENT_KEY = "city"
const val DEFAULT_TIMEZONE = "Asia/Shanghai"
/**
 * DataShare key under which saveDisplayCities writes the city list and addDisplayCity reads it
 * back.
 */
const val DATA_TIMEZONE_KEY = "data_timezone"

class TimezoneFragment : Fragment() {
    lateinit var binding: FragmentTimezoneBinding
    private var leftADFragment: OtherADFragment? = null
    private var rightADFragment: OtherADFragment? = null
    private var popupWindow: MorePopupWindow? = null
    internal var userTimeZoneAdapter: UserTimeZoneAdapter? = null
    /**
     * Ordered list of shown cities. It is the single source for the adapter and for the stored
     * string.
     */
    internal var displayCities = ArrayList<TimeZone>()
    /**
     * Formats today's date with the full weekday name (EEEE) in the Chinese locale. It is used
     * once per view creation, so the date label is not refreshed by the time tick.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.CHINA)

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == Intent.ACTION_TIME_TICK) {
                // ACTION_TIME_TICK arrives once a minute, so the same list is handed to the
                // adapter again and it can rebind the displayed times.
                userTimeZoneAdapter!!.submitData(displayCities)
            }
        }
    }

    /**
     * Shared by both ad fragments. The back button closes whichever drawer is open, and the more
     * button opens the menu popup anchored to that button.
     */
    private val onTopItemClickListener = object : OtherADFragment.OnTopItemClickListener {
        override fun onClick(view: View) {
            when (view.id) {
                R.id.ad_back_button -> {
                    requireView().findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers()
                }
                R.id.ad_more_button -> {
                    popupWindow!!.showAsDropDown(view)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_TIME_TICK)
        // Registered on the activity for each new view. It is paired with unregisterReceiver in
        // onDestroyView so that only one registration exists per view.
        requireActivity().registerReceiver(broadcastReceiver, intentFilter)
        binding = FragmentTimezoneBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().unregisterReceiver(broadcastReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        measureView()
        // The fragment instance can outlive its view. Clearing first keeps a recreated view from
        // loading the stored cities a second time.
        displayCities.clear()
        addDisplayCity()
        val activity = requireActivity()
        popupWindow = MorePopupWindow(activity).apply {
            // The popup is created here, so every later popupWindow!! call relies on onViewCreated
            // having run.
            setModuleInvisible(2)
        }
        binding.run {
            initDrawerLayout()
            popupWindow!!.setOnMenuItemClickListener(object : MorePopupWindow.OnMenuItemClickListener {
                override fun onItemClick(view: View) {
                    when (view.id) {
                        R.id.more_ad_view -> {
                            // Opens the right drawer only when it is not already open.
                            if (!drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                                drawerLayout.openDrawer(Gravity.RIGHT)
                            }
                        }
                    }
                }
            })
            backView.setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View) {
                    requireActivity().setResult(1001)
                    requireActivity().finish()
                }
            })
            timeZoneView.text = TimeUtils.getTimeZoneString()
            addCityView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    CityChooseDialog.Builder(requireActivity())
                        .setOnItemClickListener(object : CityChooseDialog.OnItemClickListener {
                            override fun onItemClick(timeZone: TimeZone) {
                                // Duplicates are ignored, based on TimeZone's equals. The list is
                                // saved only when it actually changed.
                                if (!displayCities.contains(timeZone)) {
                                    displayCities.add(timeZone)
                                    userTimeZoneAdapter!!.submitData(displayCities)
                                    saveDisplayCities()
                                }
                            }

                        })
                        .create()
                        .show()
                }
            })
            recyclerView.layoutManager = LinearLayoutManager(activity)
            userTimeZoneAdapter = UserTimeZoneAdapter().apply {
                setOnDeleteClickListener(object : UserTimeZoneAdapter.OnDeleteClickListener {
                    override fun onClick(timeZone: TimeZone) {
                        // Removes the first entry equal to timeZone, then refreshes the list and
                        // persists the result.
                        displayCities.remove(timeZone)
                        userTimeZoneAdapter!!.submitData(displayCities)
                        Toast.makeText(requireContext(), "删除成功", Toast.LENGTH_SHORT).show()
                        saveDisplayCities()
                    }
                })
            }
            recyclerView.adapter = userTimeZoneAdapter
            userTimeZoneAdapter!!.submitData(displayCities)
            // Set once here. Unlike the city rows, this label is not updated by the tick receiver.
            defaultDateView.text = simpleDateFormat.format(Date())
            moreButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    popupWindow!!.showAsDropDown(moreButton)
                }
            })
        }
    }

    /**
     * Parses the stored string. Entries are separated by ';' and fields by ','. For "a,b;c,d;" the
     * split yields "a,b", "c,d" and a trailing empty piece, which the isEmpty check skips. The
     * result is two TimeZone objects.
     */
    private fun addDisplayCity() {
        val timeZoneString = DataShare.getStringValue(DATA_TIMEZONE_KEY)
        if (!TextUtils.isEmpty(timeZoneString)) {
            timeZoneString.split(";").forEach {
                if (!TextUtils.isEmpty(it)) {
                    it.split(",").run {
                        // Field order matches saveDisplayCities: the first piece is utc and the
                        // second is cityName.
                        val timeZone = TimeZone(this[0], this[1])
                        displayCities.add(timeZone)
                    }
                }
            }
        }
    }

    /**
     * Sizes both drawer panels to ViewUtils.getMaxWidth and gets the two ad fragments from
     * childFragmentManager. The casts assume the layout declares fragments with those ids.
     * Whichever panel opens triggers showAd on its own fragment.
     */
    private fun initDrawerLayout() {
        val leftViewLayoutParams = requireView().findViewById<LinearLayout>(R.id.left_view).layoutParams
        val rightViewLayoutParams = requireView().findViewById<LinearLayout>(R.id.right_view).layoutParams
        leftViewLayoutParams.width = ViewUtils.getMaxWidth(requireContext())
        rightViewLayoutParams.width = ViewUtils.getMaxWidth(requireContext())
        requireView().findViewById<LinearLayout>(R.id.left_view).layoutParams = leftViewLayoutParams
        requireView().findViewById<LinearLayout>(R.id.right_view).layoutParams = rightViewLayoutParams
        leftADFragment =
            childFragmentManager.findFragmentById(R.id.left_ad_fragment) as OtherADFragment
        rightADFragment =
            childFragmentManager.findFragmentById(R.id.right_ad_fragment) as OtherADFragment
        leftADFragment!!.setTitle("时区查询")
        rightADFragment!!.setTitle("时区查询")
        leftADFragment!!.setOnTopItemClickListener(onTopItemClickListener)
        rightADFragment!!.setOnTopItemClickListener(onTopItemClickListener)
        requireView().findViewById<DrawerLayout>(R.id.drawer_layout)
            .addDrawerListener(object : DrawerLayout.DrawerListener {
                override fun onDrawerOpened(drawerView: View) {
                    // Compares the opened panel against the left and right views so that only the
                    // matching ad fragment loads its ad.
                    if (drawerView == requireView().findViewById<LinearLayout>(R.id.left_view)) {
                        leftADFragment!!.showAd()
                    } else if (drawerView == requireView().findViewById<LinearLayout>(R.id.right_view)) {
                        rightADFragment!!.showAd()
                    }
                }

                override fun onDrawerClosed(drawerView: View) {

                }

                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

                }

                override fun onDrawerStateChanged(newState: Int) {

                }
            })
    }

    /**
     * Makes the clock container a square of half the maximum width minus 20. For example, a max
     * width of 1080 gives 1080 / 2 - 20 = 520 for both height and width.
     */
    private fun measureView() {
        requireView().findViewById<FrameLayout>(R.id.mi_clock_group).apply {
            val layoutParams = layoutParams
            var realWidth = ViewUtils.getMaxWidth(requireContext())
            realWidth = realWidth / 2 - 20
            layoutParams.height = realWidth
            layoutParams.width = realWidth
            this.layoutParams = layoutParams
        }

    }

    /**
     * Serialises every city as "utc,cityName;" in list order. Two cities give "u1,n1;u2,n2;". An
     * empty list stores an empty string, which addDisplayCity then skips.
     */
    internal fun saveDisplayCities() {
        var saveStr = ""
        displayCities.forEach {
            saveStr += it.utc + "," + it.cityName + ";"
        }
        DataShare.putValue(DATA_TIMEZONE_KEY, saveStr)
    }

    fun closeDrawer() {
        // Closes both drawers, whichever is open.
        requireView().findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers()
    }

    /**
     * True when either the left or the right drawer is open.
     */
    fun isDrawerOpen() : Boolean{
        return (requireView().findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(Gravity.LEFT)
                || requireView().findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(Gravity.RIGHT))
    }

    /**
     * Builds a wrap-content popup around the delete layout. Its delete button removes the given
     * city, refreshes the adapter, shows a toast and saves the list, the same steps as the
     * adapter's delete listener.
     */
    private fun showDeletePopupWindow(timezone: TimeZone) {
        val layout = PopupWindowDeleteLayoutBinding.inflate(
            LayoutInflater.from(requireContext()),
            null,
            false
        )
        val popupWindow = PopupWindow(
            layout.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The popup already holds layout.root from the constructor, and this line assigns it
        // again.
        popupWindow.contentView = layout.root
        layout.deleteView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                displayCities.remove(timezone)
                userTimeZoneAdapter!!.submitData(displayCities)
                Toast.makeText(requireContext(), "删除成功", Toast.LENGTH_SHORT).show()
                saveDisplayCities()
            }

        })
    }
}
