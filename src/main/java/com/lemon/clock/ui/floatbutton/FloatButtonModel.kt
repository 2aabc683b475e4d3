/*
 * Holds one float-button entry, with separate light and dark image resources and an optional name
 * and package name. It also provides a shared DiffUtil callback for list adapters that display
 * these entries.
 */
package com.lemon.clock.ui.floatbutton

import androidx.recyclerview.widget.DiffUtil

data class FloatButtonModel(
        var type: Int,
        var imageResource: Int,
        var imageResourceDark: Int,
        var isLockEnable: Boolean,
        var name: String?,
        var packageName: String?
    ){
    companion object {
        /**
         * Items are matched by type alone, so two entries with the same type count as the same
         * row. Their contents are compared on all six constructor fields through data-class
         * equality.
         */
        var DIFFCALLBACK: DiffUtil.ItemCallback<FloatButtonModel> = object : DiffUtil.ItemCallback<FloatButtonModel>() {
            override fun areContentsTheSame(
                oldItem: FloatButtonModel,
                newItem: FloatButtonModel
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: FloatButtonModel,
                newItem: FloatButtonModel
            ): Boolean {
                return oldItem.type == newItem.type
            }
        }
    }
}
