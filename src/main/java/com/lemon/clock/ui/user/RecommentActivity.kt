/*
 * Shows a list of recommended products fetched from a server, with a back button and a refresh
 * button. On creation it shows an animated wait image and fetches the list in an IO coroutine.
 * Back on the main thread it hides the image, creates the adapter, turns each OurProduct into a
 * Product, sorts by descending sort and submits the list. If the fetch gives null or an empty
 * list, a bundled list is submitted instead. Refresh repeats the fetch but submits only a
 * non-empty result, so the current list otherwise stays.
 */
package com.lemon.clock.ui.user

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lemon.clock.manager.GlobalInfoManager
import com.lemon.clock.net.NetManager
import com.lemon.clock.ui.base.BaseActivity
import com.lemon.clock.vo.OurProduct
import com.lemon.clock.vo.ProductResult
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityRecommentBinding
import ej.tallalio.common.base.Product
import ej.tallalio.common.base.ProductUtils
import ej.tallalio.common.base.RecommendDialogAdapter
import ej.tallalio.easyclock.DataShare
import ej.tallalio.easyclock.StatusBarUtils
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecommentActivity : BaseActivity() {
    lateinit var binding: ActivityRecommentBinding
    /**
     * Assigned only inside the initial load's main-thread block, so a refresh that finishes before
     * that block has run reaches a null adapter and its result is dropped by the safe call.
     */
    private var recommendDialogAdapter: RecommendDialogAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, R.color.user_settings_bg_color)
        binding = ActivityRecommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backView.setOnClickListener { finish() }
        binding.refreshView.setOnClickListener {
            showWaitDialog()
            // lifecycleScope cancels this coroutine when the activity is destroyed, so a slow
            // request cannot reach the views after that.
            lifecycleScope.launch(Dispatchers.IO) {
                val ourProducts: List<OurProduct>? = getOurProducts()
                withContext(Dispatchers.Main){
                    dismissWaitDialog()
                    // On null or empty the wait image is still hidden, but nothing is submitted
                    // and the list already shown stays unchanged.
                    if (ourProducts != null && ourProducts.isNotEmpty()) {
                        val productList = ArrayList<Product>()
                        for (ourProduct in ourProducts) {
                            // Every Product gets 0 as its second argument; the other fields are
                            // copied one to one from the server item.
                            productList.add(Product(ourProduct.sort, 0, ourProduct.icon,
                                ourProduct.name, ourProduct.introduction, ourProduct.content,
                                ourProduct.packageName))
                        }
                        // highest sort value first
                        Collections.sort(productList, object : java.util.Comparator<Product> {
                            override fun compare(o1: Product?, o2: Product?): Int {
                                return if (o1 != null && o2 != null) {
                                    // For sorts 5 and 2, this returns 2 - 5 = -3, so the item with
                                    // sort 5 is placed first.
                                    o2.sort - o1.sort
                                } else 0
                            }

                        })
                        recommendDialogAdapter?.submit(productList)
                    }
                }
            }
        }

        // The first load runs on each onCreate, independently of the refresh button.
        showWaitDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val ourProducts: List<OurProduct>? = getOurProducts()
            withContext(Dispatchers.Main) {
                dismissWaitDialog()
                // The adapter and layout manager are attached only after the first fetch returns,
                // on the main thread; the !! calls below rely on this assignment.
                recommendDialogAdapter = RecommendDialogAdapter()
                binding.recyclerView.adapter = recommendDialogAdapter
                recommendDialogAdapter!!.setButtonRes(R.drawable.click_button_bg_18)
                binding.recyclerView.layoutManager = LinearLayoutManager(this@RecommentActivity)
                if (ourProducts != null && ourProducts.isNotEmpty()) {
                    val productList = ArrayList<Product>()
                    for (ourProduct in ourProducts) {
                        productList.add(
                            Product(
                                ourProduct.sort, 0, ourProduct.icon,
                                ourProduct.name, ourProduct.introduction, ourProduct.content,
                                ourProduct.packageName
                            )
                        )
                    }
                    // highest sort value first
                    Collections.sort(productList, object : java.util.Comparator<Product> {
                        override fun compare(o1: Product?, o2: Product?): Int {
                            return if (o1 != null && o2 != null) {
                                o2.sort - o1.sort
                            } else 0
                        }

                    })
                    recommendDialogAdapter!!.submit(productList)
                } else {
                    // fall back to the bundled product list
                    recommendDialogAdapter!!.submit(ProductUtils.getOurProduct(packageName))
                }
            }
        }
    }

    // returns null when the request fails
    private fun getOurProducts(): List<OurProduct>? {
        try {
            // Sends the global parameters, the stored user token (an empty string if none is
            // stored), the device channel id and the device brand. A null channel id makes !!
            // throw, and the catch below turns that into a null return.
            val request = NetManager.customHttpService.getOurProducts(
                "https://api.vendor.example/api/product/getRecommendList",
                GlobalInfoManager.instance.getGlobalParams(this),
                DataShare.getStringValue("clock_user_token_key", ""),
                GlobalInfoManager.instance.getDeviceInfo(this).channelId!!, Build.BRAND
            )
            // This call runs on the caller's thread, and both callers invoke getOurProducts from
            // Dispatchers.IO coroutines.
            val response = request.execute()
            // A null body makes this cast throw, which the catch turns into a null return; result
            // itself may still be null.
            val productResult: ProductResult = response.body() as ProductResult
            return productResult.result
        } catch (e: Exception) {
        }
        return null
    }

    private fun showWaitDialog() {
        binding.waitView.visibility = View.VISIBLE
        // DiskCacheStrategy.DATA keeps the GIF's source data in Glide's disk cache, so later
        // displays of the wait image can skip decoding the resource again.
        Glide.with(this).asGif().load(R.drawable.wait_image)
            .apply(RequestOptions().centerInside().diskCacheStrategy(DiskCacheStrategy.DATA))
            .into(binding.waitView)
    }

    private fun dismissWaitDialog() {
        binding.waitView.visibility = View.GONE
    }
}
