/*
 * Shows a top bar with back and more buttons and a title, and can ask AdManager to show an ad for
 * auditing. Both button clicks go to the single OnTopItemClickListener that the host registers.
 * The binding is created in onCreateView and wired in onViewCreated. setTitle and showAd rely on
 * requireView and requireContext, so they only work while the fragment is attached and its view
 * exists.
 */
package com.lemon.clock.ui.ad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentOtherADBinding
import ej.tallalio.common.newAd.AdManager

class OtherADFragment : Fragment() {
    private var _binding: FragmentOtherADBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private var currentClick = -1

    private var onTopItemClickListener: OnTopItemClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOtherADBinding.inflate(LayoutInflater.from(activity), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The listener is dereferenced with !!, so setOnTopItemClickListener must be called
            // before either button is tapped. The clicked view is passed along so one handler can
            // tell the back and more buttons apart.
            adBackButton.setOnClickListener {
                onTopItemClickListener!!.onClick(adBackButton)
            }
            adMoreButton.setOnClickListener {
                onTopItemClickListener!!.onClick(adMoreButton)
            }
        }
    }

    fun setOnTopItemClickListener(onTopItemClickListener: OnTopItemClickListener) {
        this.onTopItemClickListener = onTopItemClickListener
    }

    fun setTitle(title: String) {
        // requireView throws before onCreateView or after the view is destroyed.
        val titleView = requireView().findViewById<TextView>(R.id.title_view)
        titleView.text = title
    }

    fun showAd() {
        AdManager.getInstance().showAdForAuditing(requireContext())
    }

    interface OnTopItemClickListener {
        fun onClick(view: View)
    }

}
