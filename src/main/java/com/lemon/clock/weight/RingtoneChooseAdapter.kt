/*
 * Shows a list of RingTonePackageInfo entries as icon-and-label rows and reports a tapped row to
 * one registered listener. ListAdapter diffs each submitted list with
 * RingTonePackageInfo.DIFF_CALLBACK. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder fills it through RingtoneViewHolder.bind and attaches the click handler.
 */
package com.lemon.clock.weight

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lemon.clock.vo.RingTonePackageInfo
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.AdapterRingtoneChooseLayoutBinding

class RingtoneChooseAdapter
    : ListAdapter<RingTonePackageInfo, RingtoneChooseAdapter.RingtoneViewHolder>(RingTonePackageInfo.DIFF_CALLBACK) {

    // Only one listener is held, so a later setOnItemClickListener call replaces the earlier one.
    // Clicks that arrive before any listener is set are ignored.
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RingtoneViewHolder {
        val binding = AdapterRingtoneChooseLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RingtoneViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RingtoneViewHolder, position: Int) {
        val item = currentList[position]
        holder.bind(item)
        holder.binding.rootView.setOnClickListener {
            // The item is looked up in currentList when the click happens, using the position the
            // row was bound at.
            onItemClickListener?.onItemClick(currentList[position])
        }
    }

    class RingtoneViewHolder(var binding: AdapterRingtoneChooseLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(packageInfo: RingTonePackageInfo) {
            // An entry without resolveInfo gets the bundled no-icon drawable and a fixed text
            // label instead of an app's icon and label.
            if(packageInfo.resolveInfo != null) {
                val context = binding.rootView.context
                val packageManager = context.packageManager
                // The icon and label are loaded through the PackageManager of the row's own
                // context.
                binding.iconView.setImageDrawable(packageInfo.resolveInfo!!.loadIcon(packageManager))
                binding.nameView.text = packageInfo.resolveInfo!!.loadLabel(packageManager)
            } else {
                binding.iconView.setImageResource(R.drawable.ringtone_no_icon)
                binding.nameView.text = "无"
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(packageInfo: RingTonePackageInfo)
    }
}
