/*
 * Shows one row per Product: a local or remote icon, the name, the introduction and a button that
 * opens the market page for its package. submit replaces the whole list and rebinds every row.
 */
package ej.tallalio.common.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ej.tallalio.common.databinding.DialogRecommendAdapterBinding

/**
 * 推荐产品列表：图标、名称、简介，按钮打开应用市场的产品页
 */
class RecommendDialogAdapter : RecyclerView.Adapter<RecommendDialogAdapter.ProductViewHolder>() {

    /**
     * The adapter's own copy of the list; only submit changes it.
     */
    private val products = ArrayList<Product>()
    private var buttonRes = 0

    fun setButtonRes(res: Int) {
        buttonRes = res
    }

    fun submit(list: List<Product>) {
        products.clear()
        products.addAll(list)
        // No item-level change is known, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(DialogRecommendAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        val binding = holder.binding
        // A non-zero iconRes takes priority over the icon URL, which Glide loads into the same
        // view.
        if (product.iconRes != 0) {
            binding.iconView.setImageResource(product.iconRes)
        } else {
            Glide.with(binding.iconView).load(product.icon).into(binding.iconView)
        }
        binding.appNameView.text = product.name
        binding.tipsView.text = product.introduction
        // 0 keeps the layout's button background.
        if (buttonRes != 0) {
            binding.installButton.setBackgroundResource(buttonRes)
        }
        binding.installButton.setOnClickListener {
            val context = it.context
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + product.packageName))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e: ActivityNotFoundException) {
                // Reached when no installed app handles the market scheme.
                Toast.makeText(context, "未找到应用市场", Toast.LENGTH_SHORT).show()
            }
        }
    }

    class ProductViewHolder(val binding: DialogRecommendAdapterBinding) : RecyclerView.ViewHolder(binding.root)
}
