/*
 * Describes an app entry shown in a list, with DiffUtil rules for matching and comparing entries.
 */
package com.lemon.clock.vo

import androidx.recyclerview.widget.DiffUtil

// 产品 APP
data class Product(var icon: Int, var appName: String, var tips: String, var packageName: String) {
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Product> = object : DiffUtil.ItemCallback<Product>() {

            override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
                // Rows are matched by appName alone; data class equality then compares all four
                // fields.
                return oldItem.appName == newItem.appName;
            }

            override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
                return oldItem == newItem;
            }
        }
    }
}
