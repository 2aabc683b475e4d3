/*
 * Shows HourTime items as selectable buttons in a RecyclerView, diffing submitted lists with the
 * item type's DIFFCALLBACK. Each row is styled by its state: checked, in scope, or out of scope.
 * Tapping an in-scope row flips its isChecked flag in place, restyles that holder and passes the
 * item to the listener from setOnChooseTimeListener. That listener must be set before any tap.
 */
package com.lemon.clock.ui.remind

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.HourTimeAdapterLayoutBinding

class HourTimeAdapter: ListAdapter<HourTimeDialogFragment.HourTime, HourTimeAdapter.ViewHolder>(HourTimeDialogFragment.HourTime.DIFFCALLBACK) {
    private var onChooseTimeListener: OnChooseTimeListener? = null

    fun setOnChooseTimeListener(onChooseTimeListener: OnChooseTimeListener) {
        this.onChooseTimeListener = onChooseTimeListener
    }

    class ViewHolder(var binding: HourTimeAdapterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
            fun bind(hourTime: HourTimeDialogFragment.HourTime) {
                binding.timeView.text = hourTime.time
                updateView(hourTime)
            }

        /**
         * Checked wins over scope. Unchecked rows share one background and differ only in text
         * color: light when in scope, dark when out of scope.
         */
        fun updateView(hourTime: HourTimeDialogFragment.HourTime){
            if (hourTime.isChecked) {
                binding.timeView.setTextColor(itemView.context.resources.getColor(R.color.main_text_light_color_1))
                binding.timeView.setBackgroundResource(R.drawable.click_button_bg_14)
            } else {
                if (hourTime.isScope) {
                    binding.timeView.setTextColor(itemView.context.resources.getColor(R.color.main_text_light_color))
                } else {
                    binding.timeView.setTextColor(itemView.context.resources.getColor(R.color.main_text_dark_color_1))
                }
                binding.timeView.setBackgroundResource(R.drawable.click_button_bg_15)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = HourTimeAdapterLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)

    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = currentList[position]
        with(holder){
            bind(data)
            binding.timeView.setOnClickListener {_ ->
                val ectData = currentList[position]
                // Out-of-scope rows ignore taps, so they can never become checked through this
                // adapter.
                if (!ectData.isScope) return@setOnClickListener
                // The item object is changed directly rather than replaced through submitList, so
                // the holder is restyled here by hand.
                ectData.isChecked = !ectData.isChecked
                updateView(ectData)
                onChooseTimeListener!!.onChoose(ectData)
            }
        }
    }

    interface OnChooseTimeListener{
        fun onChoose(hourTime: HourTimeDialogFragment.HourTime)
    }
}
