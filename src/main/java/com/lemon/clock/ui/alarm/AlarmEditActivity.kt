/*
 * Sets up a two-page alarm editor from the launching Intent: an optional Alarm plus two boolean
 * flags, which are passed to both fragments. An existing alarm goes only to the fragment that
 * matches its type. A pager adapter serves the two fragments in a fixed order, and the two mode
 * buttons move the pager and restyle themselves through updateView. When editing, the title is
 * shown and the mode buttons are hidden; when creating, the buttons are shown and the title is
 * hidden.
 */
package com.lemon.clock.ui.alarm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lemon.clock.ui.base.BaseActivity
import com.lemon.clock.vo.Alarm
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityAlarmEditBinding

class AlarmEditActivity: BaseActivity() {

    /**
     * Assigned in onCreate before any listener can read it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAlarmEditBinding

    // Highlights the selected mode button (0 = first page, 1 = second page)
    private fun  updateView(index: Int) {
        // Any index other than 0 or 1, for example 2, leaves both buttons unchanged.
        if (index == 0) {
            binding.alarmAscButton.setTextColor(resources.getColor(R.color.white))
            binding.alarmDescButton.setTextColor(resources.getColor(R.color.main_text_light_color))
            binding.alarmAscButton.setBackgroundResource(R.drawable.main_color_solid_bg_1)
            // A resource id of 0 clears the background, so only the selected button keeps the
            // solid fill.
            binding.alarmDescButton.setBackgroundResource(0)
        } else if (index == 1) {
            binding.alarmAscButton.setTextColor(resources.getColor(R.color.main_text_light_color))
            binding.alarmDescButton.setTextColor(resources.getColor(R.color.white))
            binding.alarmAscButton.setBackgroundResource(0)
            binding.alarmDescButton.setBackgroundResource(R.drawable.main_color_solid_bg_1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlarmEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })

        // A missing extra yields null, which the code treats as creating a new alarm.
        val alarm = intent?.getParcelableExtra<Alarm>("clock_model_key")
        val weatherState = intent.getBooleanExtra("weather_state_key", false)
        val vipState = intent.getBooleanExtra("vip_state_key", false)

        val fragments = ArrayList<Fragment>()

        val alarmEditFragment = AlarmEditFragment()
        alarmEditFragment.setWeatherState(weatherState)
        alarmEditFragment.setVipState(vipState)
        val alarmDescEditFragment = AlarmDescEditFragment()
        alarmDescEditFragment.setWeatherState(weatherState)
        alarmDescEditFragment.setVipState(vipState)

        if (alarm != null) {
            binding.titleView.text = "编辑闹钟"
            binding.titleView.visibility = View.VISIBLE
            // Type 0 goes to the first-page fragment; any other value, for example 1, goes to the
            // second.
            if (alarm.type == 0) {
                alarmEditFragment.setAlarm(alarm)
            } else {
                alarmDescEditFragment.setAlarm(alarm)
            }
            // With the mode buttons hidden, an edited alarm stays on the page chosen for its type.
            binding.modelChooseGroup.visibility = View.GONE
        } else {
            binding.titleView.visibility = View.GONE
            binding.modelChooseGroup.visibility = View.VISIBLE
        }

        // The order of these adds fixes the page indices: 0 is AlarmEditFragment and 1 is
        // AlarmDescEditFragment, matching the indices used by updateView and the button handlers.
        fragments.add(alarmEditFragment)
        fragments.add(alarmDescEditFragment)

        binding.viewPager.adapter = object :FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                // Indexes the list directly, so the pager must only ask for positions below
                // fragments.size.
                return fragments[position]
            }

        }

        binding.alarmAscButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The pager position and the button styling are changed together so they stay in
                // step.
                binding.viewPager.currentItem = 0
                updateView(0)
            }
        })

        binding.alarmDescButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                binding.viewPager.currentItem = 1
                updateView(1)
            }
        })

        // This runs after the adapter is set so the pager has a page 1 to move to. Every type but 0
        // opens on the second page.
        if (alarm != null && alarm.type != 0) {
            binding.viewPager.currentItem = 1
            updateView(1)
        }

    }
}
