/*
 * Lists TimeZone rows in a RecyclerView, showing each name and offset and reporting taps. The
 * adapter keeps its own list, which submitData replaces whole. Every bound row forwards its click
 * to the single listener, so that listener must be set before any row is tapped.
 */
package com.lemon.clock.ui.timezone

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ej.tallalio.alarmandreminder.cn.databinding.CityAdapterLayoutBinding

class CityAdapter: RecyclerView.Adapter<CityAdapter.CityViewHolder>() {

    /**
     * Owned copy: submitData refills it, so later changes to the caller's list do not show here.
     */
    private var mData: ArrayList<TimeZone> = ArrayList()
    private var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return mData.size
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun submitData(data: List<TimeZone>) {
        mData.clear()
        mData.addAll(data)
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        holder.cityNameView!!.text = ("" + mData[position].cityName)
        holder.cityTimezoneView!!.text = ("" + mData[position].utc)

        holder.cityRoot!!.setOnClickListener {
            onItemClickListener!!.onItemClick(mData[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val binding = CityAdapterLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CityViewHolder(binding)
    }

    class CityViewHolder(binding: CityAdapterLayoutBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Views are taken from the binding once per holder rather than on each bind.
         */
        var cityRoot: LinearLayout? = binding.cityRoot
        var cityNameView: TextView? = binding.cityNameView
        var cityTimezoneView: TextView? = binding.cityTimezoneView
    }

    interface OnItemClickListener {
        fun onItemClick(timeZone: TimeZone)
    }
}
