/*
 * Renders a list of UserGoods in a RecyclerView; ListAdapter uses the DIFFCALLBACK comparator to
 * work out row changes when a new list is submitted. Each bind loads the goods icon and an
 * animated buy image with Glide and wires the click callbacks. It also switches the row between an
 * expired look (greyed icon, buy button shown) and an active look (validity range shown). The buy
 * and item callbacks are held by the adapter and handed to each holder at bind time.
 */
package com.lemon.clock.ui.user

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lemon.clock.vo.UserGoods

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.AdapterUserGoodsLayoutBinding

import java.text.SimpleDateFormat

class UserGoodsAdapter : ListAdapter<UserGoods, UserGoodsAdapter.GoodsViewHolder>(UserGoods.DIFFCALLBACK) {

    /**
     * Each row captures the listener that was set when it was bound, so setting a listener later
     * reaches only rows bound after that.
     */
    private var onBuyClickListener: OnBuyClickListener? = null
    private var onItemClickListener: OnItemClickListener? = null

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        val userGoods = getItem(position)
        holder.bind(userGoods, onBuyClickListener, onItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        val binding = AdapterUserGoodsLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return GoodsViewHolder(binding)
    }

    class GoodsViewHolder(var binding: AdapterUserGoodsLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The zero-padded yyyy-MM-dd text sorts in the same order as the dates, so bind can
         * compare today against the end time as plain strings.
         */
        var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

        fun bind(
            userGoods: UserGoods,
            onBuyClickListener: OnBuyClickListener?,
            onItemClickListener: OnItemClickListener?
        ) {
            // The placeholder is shown until the remote icon has loaded.
            Glide.with(binding.rootView.context)
                .load(userGoods.goodsTypeIcon)
                .apply(RequestOptions().placeholder(R.drawable.goods_icon))
                .into(binding.goodsIconView)

            binding.goodsMessageView.text = userGoods.goodsTypeIntroduction

            // DATA caches the fetched GIF bytes on disk rather than decoded frames, and
            // centerInside scales the image to fit the button without cropping.
            val options = RequestOptions().centerInside().diskCacheStrategy(DiskCacheStrategy.DATA)
            Glide.with(binding.rootView.context).asGif()
                .load(R.drawable.subscribe_again_image)
                .apply(options).into(binding.buyButton)

            binding.buyButton.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    onBuyClickListener?.onClick(userGoods)
                }
            })

            binding.rootView.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    onItemClickListener?.onClick(userGoods)
                }
            })

            // Status 0 or an end date before today means the goods have expired
            val status = userGoods.status
            // Because || short-circuits, status 0 marks the row expired without reading the end
            // time; otherwise effictEndTime must be non-null or the !! throws. When today equals
            // the end date the comparison gives 0, so the goods still count as active on their
            // last day.
            if (status == 0 || simpleDateFormat.format(System.currentTimeMillis()).compareTo(userGoods.effictEndTime!!) > 0) {
                binding.goodsNameView.text = userGoods.goodsTypeName+"（已过期）"
                binding.buyButton.isClickable = true
                binding.buyButton.visibility = View.VISIBLE
                binding.root.findViewById<View>(R.id.buy_button_label).visibility = View.VISIBLE
                binding.goodsTimeGroup.visibility = View.GONE
                // Saturation 0 turns the icon grey. The other branch resets it to 1 because a
                // recycled holder would otherwise keep an expired row's filter, and each branch
                // sets every visibility for the same reason.
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)
                val filter = ColorMatrixColorFilter(matrix)
                binding.goodsIconView.colorFilter = filter
            } else {
                binding.goodsNameView.text = userGoods.goodsTypeName
                binding.buyButton.isClickable = false
                binding.buyButton.visibility = View.GONE
                binding.root.findViewById<View>(R.id.buy_button_label).visibility = View.GONE
                binding.goodsTimeGroup.visibility = View.VISIBLE
                binding.goodsTimeView.text = userGoods.effictStartTime+"~"+userGoods.effictEndTime
                val matrix = ColorMatrix()
                matrix.setSaturation(1f)
                val filter = ColorMatrixColorFilter(matrix)
                binding.goodsIconView.colorFilter = filter
            }
        }
    }

    override fun getItemCount() = currentList.size


    interface OnBuyClickListener{
        fun onClick(userGoods: UserGoods)
    }

    fun setOnBuyClickListener(onBuyClickListener: OnBuyClickListener){
        this.onBuyClickListener = onBuyClickListener
    }

    interface OnItemClickListener{
        fun onClick(userGoods: UserGoods)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener){
        this.onItemClickListener = onItemClickListener
    }
}
