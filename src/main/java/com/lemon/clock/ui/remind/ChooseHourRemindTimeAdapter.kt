/*
 * Shows a list of time strings in a RecyclerView, one row per string. submit replaces the whole
 * list and triggers a full rebind. onBindViewHolder hands the string at each position to
 * ViewHolder.bind, which puts it unchanged into the row's time text.
 */
package com.lemon.clock.ui.remind

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ej.tallalio.alarmandreminder.cn.databinding.AdapterChooseHourRemindTimeLayoutBinding

class ChooseHourRemindTimeAdapter(): RecyclerView.Adapter<ChooseHourRemindTimeAdapter.ViewHolder>() {

    /**
     * Holds the adapter's own copy of the rows. submit copies elements in, so later edits to the
     * caller's list do not show.
     */
    private var mData = ArrayList<String>()

    override fun getItemCount(): Int {
        return mData.size
    }

    fun submit(data: List<String>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val time = mData[position]
        holder.bind(time)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding  = AdapterChooseHourRemindTimeLayoutBinding.inflate(LayoutInflater.from(parent.context),parent ,false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: AdapterChooseHourRemindTimeLayoutBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(time: String) {
            binding.timeView.text = time
        }
    }
}
