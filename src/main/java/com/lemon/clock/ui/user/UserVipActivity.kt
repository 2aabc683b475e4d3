/*
 * Shows the account's subscriptions above the goods it can buy. The upper list observes local
 * user_goods rows for the stored token, so a later sync updates it without any code here. The
 * lower list is fetched once on IO by loadGoods. Tapping a good opens PayDialogFragment, and
 * tapping an owned subscription scrolls the goods list to the top. With no stored token the goods
 * are never requested, and the upper list observes the token "".
 */
package com.lemon.clock.ui.user

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lemon.clock.manager.GlobalInfoManager
import com.lemon.clock.net.NetManager
import com.lemon.clock.ui.base.BaseActivity
import com.lemon.clock.vo.Goods
import com.lemon.clock.vo.UserGoods
import ej.tallalio.alarmandreminder.cn.databinding.ActivityUserVipBinding
import ej.tallalio.easyclock.DataShare
import ej.tallalio.easyclock.PrivacyActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 订阅页：上方是当前账号已有的订阅（本地 user_goods），下方是可订阅的商品，点商品打开支付弹窗
 */
class UserVipActivity : BaseActivity() {

    lateinit var binding: ActivityUserVipBinding
    private var userViewModel: UserViewModel? = null
    private val goodsAdapter = GoodsAdapter()
    private val userGoodsAdapter = UserGoodsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserVipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        binding.backView.setOnClickListener { finish() }
        binding.payAgreementButton.setOnClickListener {
            val intent = Intent(this, PrivacyActivity::class.java)
            intent.putExtra("title", "订阅服务协议")
            intent.putExtra("url", "https://www.alarm-vendor.example/subscription-agreement/")
            startActivity(intent)
        }
        binding.goodsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.goodsRecyclerView.adapter = goodsAdapter
        binding.userGoodsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.userGoodsRecyclerView.adapter = userGoodsAdapter
        goodsAdapter.setOnBuyClickListener(object : GoodsAdapter.OnBuyClickListener {
            override fun onClick(goods: Goods) {
                val fragment = PayDialogFragment()
                fragment.setGoods(goods)
                fragment.show(supportFragmentManager, "pay")
            }
        })
        // Renewal does not open payment directly. It only brings the goods list to its first item.
        userGoodsAdapter.setOnBuyClickListener(object : UserGoodsAdapter.OnBuyClickListener {
            override fun onClick(userGoods: UserGoods) {
                // 续订：对应的商品在下方列表中
                binding.goodsRecyclerView.smoothScrollToPosition(0)
            }
        })
        val token = DataShare.getStringValue("clock_user_token_key", "")
        // A null token becomes "" here. The observer is tied to this activity's lifecycle.
        userViewModel!!.observeUserGoodsByToken(token ?: "").observe(this) { list ->
            userGoodsAdapter.submitList(list)
            // The subscription group and the "no subscription" tip always show opposite
            // visibility.
            binding.userGoodsGroup.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.noSubscribeTipsView.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        loadGoods(token)
    }

    private fun loadGoods(token: String?) {
        // With no token there is no request, no toast and no list change.
        if (TextUtils.isEmpty(token)) {
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            val goods = try {
                NetManager.subscribeHttpService.getGoodsList(
                    token!!, packageName, GlobalInfoManager.getInstance().getGlobalParams(this@UserVipActivity)
                ).execute().body()?.result
            } catch (e: Exception) {
                null
            }
            withContext(Dispatchers.Main) {
                // Null means the call failed or returned no body. A successful empty list shows no
                // toast and only hides the goods group.
                if (goods == null) {
                    Toast.makeText(this@UserVipActivity, "获取订阅商品失败，请确认网络是否连接", Toast.LENGTH_SHORT).show()
                }
                // An empty list is submitted on failure, so stale goods do not stay on screen.
                goodsAdapter.submitList(goods ?: emptyList())
                binding.goodsGroup.visibility = if (goods.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
}
