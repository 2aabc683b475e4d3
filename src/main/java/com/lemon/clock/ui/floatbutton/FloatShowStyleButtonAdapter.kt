/*
 * Shows FloatButtonModel entries as icon-and-name rows in a RecyclerView, with ListAdapter diffing
 * submitted lists through FloatButtonModel.DIFFCALLBACK. onCreateViewHolder inflates a row
 * binding, and onBindViewHolder fills it through the holder's bind and attaches a click handler
 * that passes the tapped model to the listener set with setOnItemClickListener.
 */
package com.lemon.clock.ui.floatbutton

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ej.tallalio.alarmandreminder.cn.databinding.AdapterFloatShowStyleButtonBinding

class FloatShowStyleButtonAdapter :
    ListAdapter<FloatButtonModel, FloatShowStyleButtonAdapter.FloatShowStyleButtonViewHolder>(FloatButtonModel.DIFFCALLBACK) {
    /**
     * Null until a listener is set, so earlier taps are ignored by the safe call below.
     */
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: FloatShowStyleButtonViewHolder, position: Int) {
        val item = currentList[position]
        holder.bind(item)

        // The listener is read when the tap happens, so one set after binding still gets clicks.
        holder.binding.rootView.setOnClickListener {
            onItemClickListener?.onItemClick(currentList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FloatShowStyleButtonViewHolder {
        val binding = AdapterFloatShowStyleButtonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FloatShowStyleButtonViewHolder(binding)
    }

    interface OnItemClickListener {
        fun onItemClick(floatButtonModel: FloatButtonModel)
    }

    class FloatShowStyleButtonViewHolder(binding: AdapterFloatShowStyleButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var binding = binding

        fun bind(floatButtonModel: FloatButtonModel) {
            val binding = binding
            // Only type 15 can take its icon from an installed package; every other type uses
            // imageResource as given.
            when (floatButtonModel.type) {
                // App shortcut: icon comes from the model or from the installed package
                15 -> {
                    if (!TextUtils.isEmpty(floatButtonModel.packageName)) {
                        // A nonzero resource id takes priority over the package icon.
                        if (floatButtonModel.imageResource != 0) {
                            binding.iconView.setImageResource(floatButtonModel.imageResource)
                        } else {
                            // The `!!` holds because TextUtils.isEmpty returns true for null, so
                            // packageName is non-null here.
                            binding.iconView.setImageDrawable(
                                PackageUtils.getAppIcon(
                                    binding.root.context,
                                    floatButtonModel.packageName!!
                                )
                            )
                        }
                    }
                    binding.nameView.text = floatButtonModel.name
                }
                else -> {
                    binding.iconView.setImageResource(floatButtonModel.imageResource)
                    binding.nameView.text = floatButtonModel.name
                }
            }
        }

    }
}
