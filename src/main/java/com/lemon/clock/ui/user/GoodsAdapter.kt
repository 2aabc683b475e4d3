/*
 * Displays a list of Goods as purchasable cards in a RecyclerView and reports taps on them back to
 * the host. ListAdapter diffs each submitted list with Goods.DIFFCALLBACK. onBindViewHolder reads
 * currentList and passes each item, together with the adapter's current OnBuyClickListener, to
 * GoodsViewHolder.bind, which loads images through Glide and fills the text fields. The listener
 * is read at bind time, so setting it after rows are bound only affects rows bound later.
 */
package com.lemon.clock.ui.user

import android.graphics.Paint
import android.graphics.drawable.PictureDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lemon.clock.ui.user.utils.SvgSoftwareLayerSetter
import com.lemon.clock.vo.Goods
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.AdapterGoodsLayoutBinding

class GoodsAdapter: ListAdapter<Goods, GoodsAdapter.GoodsViewHolder>(Goods.DIFFCALLBACK) {

    private var onBuyClickListener: OnBuyClickListener? = null

    fun setOnBuyClickListener(onBuyClickListener: OnBuyClickListener) {
        this.onBuyClickListener = onBuyClickListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GoodsViewHolder {
        val binding = AdapterGoodsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GoodsViewHolder(binding)
    }

    /**
     * This matches ListAdapter's own count: rows follow the last list given to submitList.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }


    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        val item = currentList[position]
        holder.bind(item, onBuyClickListener)
    }

    class GoodsViewHolder(var binding: AdapterGoodsLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(goods: Goods, onBuyClickListener: OnBuyClickListener?) {
            binding.apply {
                // Icon loading is skipped when the icon is null or empty, so a recycled row keeps
                // whatever image its view already shows.
                if (!TextUtils.isEmpty(goods.icon)) {
                    val requestOptions = RequestOptions()
                        .centerInside()
                        .placeholder(R.drawable.goods_icon)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                    // Any address containing ".svg" anywhere, not only at the end, is decoded as a
                    // PictureDrawable with SvgSoftwareLayerSetter attached as the request
                    // listener. All other addresses go through Glide's default loading.
                    if (goods.icon!!.contains(".svg")) {
                        Glide.with(binding.rootView.context)
                            .`as`(PictureDrawable::class.java)
                            .listener(SvgSoftwareLayerSetter())
                            .load(goods.icon)
                            .apply(requestOptions)
                            .into(goodsIconView)
                    } else {
                        Glide.with(binding.rootView.context)
                            .load(goods.icon)
                            .apply(requestOptions)
                            .into(goodsIconView)
                    }
                }
                val requestOptions = RequestOptions()
                    .centerInside()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                // The animated tips image is a bundled resource loaded as a GIF, and it is loaded
                // again for every row on each bind.
                Glide.with(binding.rootView.context)
                    .asGif()
                    .load(R.drawable.subscribe_tips_drawable)
                    .apply(requestOptions)
                    .into(subscribeTipsView)
                goodsNameView.text = goods.name
                goodsMessageView.text = goods.introduction
                goodsCostPriceView.paint.apply {
                    // Assigning flags leaves strike-through as the paint's only flag, so the cost
                    // price is drawn crossed out.
                    flags = Paint.STRIKE_THRU_TEXT_FLAG
                    goodsCostPriceView.text = "价格¥${goods.costPrice}"
                }
                // Prices come from string templates, so the number shown is the value's own
                // toString; a salePrice of 9.9 displays as ¥9.9.
                goodsRealPriceView.text = "¥${goods.salePrice}"

                // The whole card is the tap target, and with no listener a tap does nothing.
                rootView.setOnClickListener {
                    onBuyClickListener?.onClick(goods)
                }
            }
        }
    }

    interface OnBuyClickListener {
        fun onClick(goods: Goods)
    }
}
