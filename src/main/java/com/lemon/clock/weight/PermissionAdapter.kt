/*
 * Serves a list of ready-made views as pager pages, where each page's key object is the view
 * itself, added on instantiate and removed on destroy. setData replaces the whole list and tells
 * the pager to refresh.
 */
package com.lemon.clock.weight

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import java.util.ArrayList

class PermissionAdapter : PagerAdapter() {
    private val mData = ArrayList<View>()

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(mData[position]);
    }

    override fun getCount(): Int {
        return mData.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // True only for the same instance that instantiateItem returned.
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = mData[position]
        container.addView(view)
        return view
    }

    fun setData(data:ArrayList<View>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }
}
