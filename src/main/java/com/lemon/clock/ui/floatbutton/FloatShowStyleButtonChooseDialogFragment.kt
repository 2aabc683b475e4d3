/*
 * Shows a full-height bottom sheet where the user picks a float button from three five-column
 * grids: system buttons plus some installed apps, custom buttons, and a second set of installed
 * apps. The caller gets the shared fragment from instance and registers a listener with
 * setOnItemClickListener. onViewCreated wires the three adapters and the clean button to forward
 * every tap to that listener. It then loads the lists on the IO dispatcher and hands them to the
 * adapters on the main thread. onStart stretches the sheet to the screen height, and onDestroy
 * clears the shared instance.
 */
package com.lemon.clock.ui.floatbutton

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentFloatShowStyleButtonChooseDialogBinding
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ej.tallalio.easyclock.XiaomiPermissionUtilities

class FloatShowStyleButtonChooseDialogFragment: BottomSheetDialogFragment() {

    companion object {
        private var floatShowStyleButtonChooseDialogFragment: FloatShowStyleButtonChooseDialogFragment? = null
        /**
         * Lazily creates one shared fragment with a double null check around the class lock, and
         * returns that same object until onDestroy drops it.
         */
        val instance: FloatShowStyleButtonChooseDialogFragment
            get() {
                if (floatShowStyleButtonChooseDialogFragment == null) {
                    synchronized(FloatShowStyleButtonChooseDialogFragment::class.java) {
                        if (floatShowStyleButtonChooseDialogFragment == null) {
                            floatShowStyleButtonChooseDialogFragment = FloatShowStyleButtonChooseDialogFragment()
                        }
                    }
                }
                return floatShowStyleButtonChooseDialogFragment!!
            }
    }

    private var onItemClickListener: OnItemClickListener? = null
    private var hasData: List<FloatButtonModel>? = null
    lateinit var binding: FragmentFloatShowStyleButtonChooseDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps a destroyed older fragment from clearing a newer one already
        // stored in the shared field.
        if (floatShowStyleButtonChooseDialogFragment === this) {
            floatShowStyleButtonChooseDialogFragment = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so onViewCreated and the loading coroutine depend on this
        // assignment happening first.
        binding = FragmentFloatShowStyleButtonChooseDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        // dialog and its window are expected to exist by onStart of a shown dialog fragment; the
        // !! throws if either is null.
        val window = dialog!!.window

        val wm_group: WindowManager = requireActivity().windowManager
        val dm_arr: android.util.DisplayMetrics = android.util.DisplayMetrics()
        wm_group.defaultDisplay.getMetrics(dm_arr)
        val screenHeightPx: Int = dm_arr.heightPixels // 获得屏幕高

        // design_bottom_sheet is the Material container that wraps the inflated content; a
        // transparent background lets the content's own layout supply the visible background.
        val view: FrameLayout = window!!.findViewById(R.id.design_bottom_sheet)
        view.setBackgroundResource(R.color.transparent)
        val params = view.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = params
        val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(view)
        // With a peek height equal to the screen height, the collapsed state already shows the
        // whole sheet; on a 2400 px tall screen the sheet opens 2400 px high instead of at a
        // partial peek.
        behavior.peekHeight = screenHeightPx
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The clean button sends the model from getNoneFloatButton through the same listener used
        // for grid taps.
        binding.cleanButton.setOnClickListener {
            onItemClickListener?.onItemClick(FloatButtonUtils.getNoneFloatButton())
        }

        val systemFloatButtonAdapter = FloatShowStyleButtonAdapter()
        binding.systemRecyclerView.layoutManager = GridLayoutManager(requireActivity(), 5)
        binding.systemRecyclerView.adapter = systemFloatButtonAdapter
        // Each adapter forwards taps to the fragment listener; if no listener was set, the safe
        // call ignores the tap.
        systemFloatButtonAdapter.setOnItemClickListener(object : FloatShowStyleButtonAdapter.OnItemClickListener {
            override fun onItemClick(floatButtonModel: FloatButtonModel) {
                onItemClickListener?.onItemClick(floatButtonModel)
            }
        })

        val commonFloatButtonAdapter = FloatShowStyleButtonAdapter()
        binding.commonRecyclerView.layoutManager = GridLayoutManager(requireActivity(), 5)
        binding.commonRecyclerView.adapter = commonFloatButtonAdapter
        commonFloatButtonAdapter.setOnItemClickListener(object : FloatShowStyleButtonAdapter.OnItemClickListener {
            override fun onItemClick(floatButtonModel: FloatButtonModel) {
                onItemClickListener?.onItemClick(floatButtonModel)
            }
        })

        val userFloatButtonAdapter = FloatShowStyleButtonAdapter()
        binding.userRecyclerView.layoutManager = GridLayoutManager(requireActivity(), 5)
        binding.userRecyclerView.adapter = userFloatButtonAdapter
        userFloatButtonAdapter.setOnItemClickListener(object : FloatShowStyleButtonAdapter.OnItemClickListener {
            override fun onItemClick(floatButtonModel: FloatButtonModel) {
                onItemClickListener?.onItemClick(floatButtonModel)
            }
        })

        // The wait view stays up and the grids stay hidden until the background load posts its
        // results.
        binding.waitView.visibility = View.VISIBLE
        binding.floatModelGroup.visibility = View.GONE

        lifecycleScope.launch(Dispatchers.IO) {
            val systemFloatButtonList: ArrayList<FloatButtonModel> = ArrayList()
            val commonFloatButtonList: ArrayList<FloatButtonModel> = ArrayList()
            // Custom buttons are collected outside the try, so they still appear if a later step
            // throws.
            for (customFloatButton in FloatButtonUtils.getCustomFloatButtons()) {
                commonFloatButtonList.add(customFloatButton)
            }
            val userList: ArrayList<FloatButtonModel> = ArrayList()
            // Any exception stops filling at that point, and the lists built so far are still
            // shown; for example, the system grid may hold only the system buttons, and the user
            // grid stays empty.
            try {
                for (systemFloatButton in FloatButtonUtils.getSystemFloatButtons()) {
                    systemFloatButtonList.add(systemFloatButton)
                }
                val installApps: ArrayList<FloatButtonModel> = PackageUtils.getInstallApps(requireContext(), true)
                var weatherButtonHas = false
                for (installApp in installApps) {
                    // Type 14 is the type used for the weather entry below; this scan only checks
                    // whether the app list already contains one.
                    if (installApp.type == 14) {
                        weatherButtonHas = true
                    }
                }
                if (!weatherButtonHas) {
                    // Brands are compared in lower case. realme and oppo get the
                    // com.coloros.weather2 package, MIUI devices get com.miui.weather2, and other
                    // devices get no weather entry.
                    if (Build.BRAND.lowercase(Locale.getDefault())=="realme" || Build.BRAND.lowercase(Locale.getDefault())=="oppo") {
                        installApps.add(FloatButtonModel(14, R.drawable.float_button_weather, R.drawable.float_button_weather_icon_dark, false, "天气","com.coloros.weather2"))
                    } else if (XiaomiPermissionUtilities.isMIUI()) {
                        installApps.add(FloatButtonModel(14, R.drawable.float_button_weather, R.drawable.float_button_weather_icon_dark, false, "天气","com.miui.weather2"))
                    }
                }

                for (installApp in installApps) {
                    systemFloatButtonList.add(installApp)
                }
                // The same lookup with false fills the user grid, separate from the call with true
                // that feeds the system grid.
                userList.addAll(PackageUtils.getInstallApps(requireContext(), false))
            }catch (e: Exception) {
            }
            // View and adapter updates must run on the main thread, so the results are switched
            // back here before being submitted.
            withContext(Dispatchers.Main){
                binding.waitView.visibility = View.GONE
                binding.floatModelGroup.visibility = View.VISIBLE
                systemFloatButtonAdapter.submitList(systemFloatButtonList)
                userFloatButtonAdapter.submitList(userList)
                commonFloatButtonAdapter.submitList(commonFloatButtonList)
            }
        }
    }

    fun setHasData(data: List<FloatButtonModel>) {
        this.hasData = data
    }

    /**
     * The listener is a plain field on this fragment, so it must be set on the same object that is
     * shown.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(floatButtonModel: FloatButtonModel)
    }

}
