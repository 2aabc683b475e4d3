/*
 * Runs a purchase screen for one goods item. It reads a user token and a Goods parcel from the
 * launching intent, lets the user pick one of two pay types, then asks the server for an order on
 * a background coroutine. A WeChat order is sent to the WeChat SDK and its outcome is checked in
 * onResume. An Alipay order is paid through PayTask on the IO dispatcher and checked right after.
 * Both paths record a pay state and an order number in PayCallback.callback, which checkPayInfo
 * reads to query the server for the final result and open PayResultActivity.
 */
package com.lemon.clock.ui.user

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.lemon.clock.manager.GlobalInfoManager
import com.lemon.clock.manager.QuickSignInManager
import com.lemon.clock.net.NetManager
import com.lemon.clock.ui.base.BaseActivity
import com.lemon.clock.utils.AliPayResult
import com.lemon.clock.vo.Goods
import com.lemon.clock.vo.OrderInfo
import com.lemon.clock.vo.OrderRequest
import com.tencent.mm.opensdk.modelpay.PayReq
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityPayBinding
import ej.tallalio.alarmandreminder.cn.wxapi.PayCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayActivity : BaseActivity() {

    /**
     * Session token taken from the intent; the network calls assert it non-null with !!, which
     * holds only after onCreate passes its empty check.
     */
    private var token: String? = null

    lateinit var binding : ActivityPayBinding

    /**
     * Selected payment channel; onResume compares it with PAY_TYPE_WECHAT to decide whether to
     * check the result after returning from WeChat.
     */
    var payType: String = PAY_TYPE_ALI

    companion object{
        const val PAY_TYPE_ALI = "alipay"
        const val PAY_TYPE_WECHAT = "wxpay"
    }

    /**
     * Acts only when a callback is registered. A pay state of 0 queries the server with the stored
     * order number on IO, then on Main sets result code 6, opens PayResultActivity with the
     * Boolean and finishes. Any other state shows a toast. If the state is 0 but no order number
     * is stored, nothing happens.
     */
    private fun checkPayInfo(){
        PayCallback.callback?.run {
            if(PayCallback.callback?.isPayState() == 0){
                PayCallback.callback?.orderInfo?.run {
                    lifecycleScope.launch(Dispatchers.IO){
                        val result = getPayResult(this@run)
                        withContext(Dispatchers.Main){
                            val intent = Intent(this@PayActivity, PayResultActivity::class.java)
                            intent.putExtra("user_pay_state_key", result)
                            setResult(6)
                            startActivity(intent)
                            finish()
                        }
                    }
                }
            }else{
                Toast.makeText(this@PayActivity, "支付异常", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Blocking call, so callers run it on Dispatchers.IO; returns null on an unsuccessful response
     * or on any exception, including a missing token or body.
     */
    private fun getOrder(goodsId: Int, payType: String): OrderInfo?{
        try {
            val call = NetManager.subscribeHttpService.getOrderInfo(token!!, GlobalInfoManager.instance.getGlobalParams(this),
                OrderRequest(goodsId, payType)
            )
            val response = call.execute()
            if(response.isSuccessful){
                val info = response.body()!!
                return info.result
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Blocking; any exception, such as a null body, yields false, so a failed query reads the same
     * as an unpaid order.
     */
    private fun getPayResult(order: String): Boolean{
        try {
            val call = NetManager.subscribeHttpService.getPayResult(token!!, GlobalInfoManager.instance.getGlobalParams(this),  order)
            val response = call.execute()
            return response.body()!!.result
        } catch (e: Exception) {
        }
        return false
    }

    private fun toAliPay(orderInfo: OrderInfo){
        lifecycleScope.launch(Dispatchers.IO) {
            val payTask = PayTask(this@PayActivity)
            // payV2 blocks until the Alipay flow returns, which is why this coroutine runs on IO.
            val result = payTask.payV2(orderInfo.body, true)
            val aliPayResult = AliPayResult(result)
            val aliPayResultInfo = aliPayResult.getAliPayResultInfo()
            // Success needs status "9000" and a non-empty order number; otherwise state 1 is
            // stored and checkPayInfo shows the error toast.
            if(aliPayResultInfo != null && aliPayResultInfo.resultStatus == "9000"
                && !TextUtils.isEmpty(aliPayResultInfo.order)){
                //订单支付成功
                PayCallback.callback!!.setPayState(0)
                PayCallback.callback!!.orderInfo = aliPayResultInfo.order!!
            }else{
                PayCallback.callback!!.setPayState(1)
            }
            withContext(Dispatchers.Main){
                checkPayInfo()
            }
        }
    }

    private fun toPay(goodsId: Int, payType: String){
        lifecycleScope.launch(Dispatchers.IO) {
            val orderInfo = getOrder(goodsId, payType)
            withContext(Dispatchers.Main) {
                if (orderInfo != null) {
                    // Registers a fresh callback before either channel writes to it, since
                    // onCreate unregistered any earlier one.
                    PayCallback.registerCallback()
                    if (payType == PAY_TYPE_WECHAT) {
                        //订单请求成功
                        PayCallback.callback!!.orderInfo = orderInfo.orderNo
                        toWeChatPay(orderInfo)
                    } else {
                        toAliPay(orderInfo)
                    }
                } else {
                    Toast.makeText(this@PayActivity, "获取商品订单失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun toWeChatPay(orderInfo: OrderInfo){
        val req = PayReq()
        req.appId = orderInfo.appId
        req.partnerId = orderInfo.partnerId
        req.prepayId = orderInfo.prepayId
        req.packageValue = orderInfo.packageValue
        req.nonceStr = orderInfo.nonceStr
        req.timeStamp = orderInfo.timeStamp
        req.sign = orderInfo.sign
        // Only sends the request; the outcome is picked up when the activity resumes.
        QuickSignInManager.wxApi!!.sendReq(req)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowStatusBarColor(this, R.color.white)
        binding = ActivityPayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        token = intent.getStringExtra("clock_user_token_key")
        val bundle = intent.getBundleExtra("bundle_key")
        val goods = bundle?.getParcelable<Goods>("clock_goods_key")

        // Clears any callback left by an earlier payment so checkPayInfo does not act on a stale
        // state.
        PayCallback.callback?.run {
            PayCallback.unregisterCallback()
        }
        // Finishes before wiring any listeners when the token or goods is missing.
        if(TextUtils.isEmpty(token) || goods == null){
            finish()
            Toast.makeText(this, "支付调起失败", Toast.LENGTH_SHORT).show()
            return
        }

        binding.backView.setOnClickListener{
            finish()
        }
        binding.goodsNameView.text = goods.name
        binding.goodsPriceView.text = "¥ ${goods.salePrice}"
        val goodsId = goods.id

        // Alipay is the default selection on each create.
        payType = PAY_TYPE_ALI
        binding.aliButton.setOnClickListener{
            binding.aliStateView.setImageResource(R.drawable.settings_check_icon)
            binding.weChatStateView.setImageResource(R.drawable.settings_uncheck_icon)
            payType = PAY_TYPE_ALI
        }

        binding.weChatButton.setOnClickListener{
            binding.weChatStateView.setImageResource(R.drawable.settings_check_icon)
            binding.aliStateView.setImageResource(R.drawable.settings_uncheck_icon)
            payType = PAY_TYPE_WECHAT
        }

        binding.payButton.setOnClickListener{
            toPay(goodsId!!, payType)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the callback so a later screen does not see this payment's state.
        PayCallback.unregisterCallback()
    }

    override fun onResume() {
        super.onResume()
        if(payType == PAY_TYPE_WECHAT){
            checkPayInfo()
        }
    }
}
