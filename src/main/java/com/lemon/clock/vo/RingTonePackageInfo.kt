/*
 * Pairs an id with an optional ResolveInfo, plus DiffUtil rules for list updates.
 */
package com.lemon.clock.vo

import android.content.pm.ResolveInfo
import androidx.recyclerview.widget.DiffUtil

data class RingTonePackageInfo(var id: Int, var resolveInfo: ResolveInfo?) {
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<RingTonePackageInfo> = object : DiffUtil.ItemCallback<RingTonePackageInfo>() {

            override fun areItemsTheSame(oldItem: RingTonePackageInfo, newItem: RingTonePackageInfo): Boolean {
                // Rows are matched by id alone; contents then compare both fields by data class
                // equality.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: RingTonePackageInfo, newItem: RingTonePackageInfo): Boolean {
                return oldItem == newItem
            }
        }
    }

}
