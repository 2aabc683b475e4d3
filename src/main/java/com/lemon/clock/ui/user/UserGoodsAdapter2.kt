/*
 * Shows a user's goods in a RecyclerView, with one row per item giving its icon, validity period,
 * introduction and name. The ListAdapter diffs each submitted list with UserGoods.DIFFCALLBACK.
 * onBindViewHolder hands the item at a position to the holder's bind, which loads the icon with
 * Glide and greys it out when the item counts as expired.
 */
package com.lemon.clock.ui.user

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lemon.clock.vo.UserGoods
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.AdapterUserGoodsLayout2Binding
import java.text.SimpleDateFormat

class UserGoodsAdapter2 : ListAdapter<UserGoods, UserGoodsAdapter2.GoodsViewHolder>(UserGoods.DIFFCALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        return GoodsViewHolder(AdapterUserGoodsLayout2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        // Reports the size of the list most recently submitted to the adapter.
        return currentList.size
    }

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class GoodsViewHolder(var binding: AdapterUserGoodsLayout2Binding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Zero-padded fixed-width dates sort as plain strings, so the string comparison below
         * works as a date comparison.
         */
        var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        fun bind(userGoods: UserGoods) {
            Glide.with(binding.rootView.context).load(userGoods.goodsTypeIcon)
                .apply(RequestOptions().placeholder(R.drawable.goods_icon)).into(binding.goodsIconView)
            binding.goodsTimeView.text = "${userGoods.effictStartTime}~${userGoods.effictEndTime}"
            binding.goodsMessageView.text = userGoods.goodsTypeIntroduction
            // Expired when status is 0 or today is past the end date
            if (userGoods.status == 0 || simpleDateFormat.format(System.currentTimeMillis()).compareTo(userGoods.effictEndTime!!) > 0) {
                binding.goodsNameView.text = "${userGoods.goodsTypeName}（已过期）"
                val saturation = ColorMatrix()//饱和度矩阵
                // Saturation 0 turns the icon grayscale.
                saturation.setSaturation(0f)
                val cf = ColorMatrixColorFilter(saturation)//滤镜
                binding.goodsIconView.colorFilter = cf
            } else {
                binding.goodsNameView.text = userGoods.goodsTypeName
                val saturation = ColorMatrix()//饱和度矩阵
                // Saturation 1 leaves colours unchanged, which clears a grey filter left on a
                // recycled holder.
                saturation.setSaturation(1f)
                val cf = ColorMatrixColorFilter(saturation)//滤镜
                binding.goodsIconView.colorFilter = cf
            }
        }
    }
}
