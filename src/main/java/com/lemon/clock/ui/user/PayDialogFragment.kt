/*
 * Shows one goods item in a bottom sheet and lets the user buy it through Alipay or WeChat Pay.
 * onViewCreated reads the stored user token and fills in the goods. Each pay button calls toPay,
 * which fetches an order on the IO dispatcher, registers PayCallback, then either runs Alipay's
 * PayTask or sends a WeChat PayReq. PayCallback.callback is shared state carrying payState and the
 * order number. checkPayInfo reads it after Alipay returns, or in onResume when the user comes
 * back from WeChat. It then asks the server for the result, opens PayResultActivity and dismisses
 * the sheet.
 */
package com.lemon.clock.ui.user

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lemon.clock.manager.GlobalInfoManager
import com.lemon.clock.manager.QuickSignInManager
import com.lemon.clock.net.NetManager
import com.lemon.clock.utils.AliPayResult
import com.lemon.clock.vo.Goods
import com.lemon.clock.vo.OrderInfo
import com.lemon.clock.vo.OrderRequest
import com.tencent.mm.opensdk.modelpay.PayReq
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentPayDialogLayoutBinding
import ej.tallalio.alarmandreminder.cn.wxapi.PayCallback
import ej.tallalio.easyclock.DataShare
import ej.tallalio.easyclock.PrivacyActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayDialogFragment: BottomSheetDialogFragment() {

    companion object {
        /**
         * Sent to the server as the payType in OrderRequest, and compared in toPay and onResume to
         * choose the payment branch.
         */
        const val PAY_TYPE_ALI = "alipay"
        const val PAY_TYPE_WECHAT = "wxpay"
    }

    /**
     * Must be set through setGoods before the view is created; otherwise onViewCreated dismisses
     * the sheet and shows a toast.
     */
    private var goods: Goods? = null
    /**
     * Loaded in onViewCreated; getOrder and getPayResult dereference it with !!, so they rely on
     * the emptiness check there.
     */
    private var token: String? = null

    /**
     * Holds the method of the last tapped button. The initial Alipay value keeps the first
     * onResume from querying anything.
     */
    private var payType = PAY_TYPE_ALI

    /**
     * Non-null only while a wait dialog is shown, so showWaitDialog never stacks a second one.
     */
    private var waitDialogFragment: WaitDialogFragment? = null
    private var onItemClickListener: OnItemClickListener? = null
    lateinit var binding: FragmentPayDialogLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPayDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * WeChat payment leaves this app, so returning to it triggers onResume, and that is where the
     * WeChat result gets checked.
     */
    override fun onResume() {
        super.onResume()
        if (payType == PAY_TYPE_WECHAT) {
            // 检查支付信息
            checkPayInfo()
        }
        dismissWaitDialog()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window

        val metrics = DisplayMetrics()
        // The full display height in pixels, used below as the peek height.
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        val height = metrics.heightPixels

        val bottomSheet: FrameLayout = window?.findViewById(com.google.android.material.R.id.design_bottom_sheet)!!
        bottomSheet.setBackgroundResource(R.color.transparent) // 透明背景
        val layoutParams = bottomSheet.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // Peek height equal to the screen height means the collapsed state shows the whole sheet
        // rather than a partial strip.
        bottomSheetBehavior.peekHeight = height // 折叠高度为屏幕高度
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        token = DataShare.getStringValue("clock_user_token_key")
        // 先解注册旧的支付回调，保证有且只有一个支付回调
        if (PayCallback.callback != null) {
            PayCallback.unregisterCallback()
        }

        // TextUtils.isEmpty is true for both null and "", so a missing token or unset goods aborts
        // before any view is filled.
        if (TextUtils.isEmpty(token) || goods == null) {
            dismiss()
            Toast.makeText(requireActivity(), "支付调起失败", Toast.LENGTH_SHORT).show()
            return
        }

        binding.payAgreementButton.setOnClickListener {
            // 订阅协议点击事件
            val intent = Intent(requireContext(), PrivacyActivity::class.java)
            intent.putExtra("title", "订阅服务协议")
            intent.putExtra("url", "https://www.alarm-vendor.example/subscription-agreement/")
            startActivity(intent)
        }

        Glide.with(requireContext())
            .load(goods!!.icon)
            .apply(RequestOptions().placeholder(R.drawable.goods_icon))
            .into(binding.goodsImageView)

        // DiskCacheStrategy.DATA caches the undecoded source, and one options object is shared by
        // both animated pay buttons.
        val aliOptions = RequestOptions().centerInside().diskCacheStrategy(DiskCacheStrategy.DATA)

        Glide.with(requireActivity())
            .asGif() // 设置数据类型为 GIF
            .load(R.drawable.pay_button_image_2)
            .apply(aliOptions)
            .into(binding.aliPayImageButton)

        Glide.with(requireActivity())
            .asGif() // 设置数据类型为 GIF
            .load(R.drawable.pay_button_image_2)
            .apply(aliOptions)
            .into(binding.wechatPayImageButton)

        binding.goodsNameView.text = goods!!.name
        binding.goodsMessageView.text = goods!!.introduction
        binding.goodsRealPriceView.text = "¥ ${goods!!.salePrice}"
        // Assigning flags replaces any existing paint flags with strike-through only, marking the
        // cost price as the crossed-out original.
        binding.goodsCostPriceView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.goodsCostPriceView.text = "价格¥${goods!!.costPrice}"
        binding.goodsDescView.text = goods!!.desc

        // 调起支付宝支付
        binding.aliPayButton.setOnClickListener {
            payType = PAY_TYPE_ALI
            // goods!!.id!! throws if the goods has no id.
            toPay(goods!!.id!!, payType)
        }
        // 调起微信支付
        binding.wechatPayButton.setOnClickListener {
            payType = PAY_TYPE_WECHAT
            toPay(goods!!.id!!, payType)
        }
    }


    /**
     * 发起支付请求
     */
    private fun toPay(goodsId: Int, payType: String) {
        // The network call runs on IO, and the branch below touches views and SDKs on Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val result = getOrder(goodsId, payType)
            withContext(Dispatchers.Main) {
                if (result != null) {
                    // 订单获取成功
                    // 提前注册订阅监听
                    PayCallback.registerCallback()
                    if (payType == PAY_TYPE_WECHAT) {
                        // The WeChat result does not return here, so the order number is stored up
                        // front for checkPayInfo. Alipay stores it only after payV2 returns.
                        PayCallback.callback!!.orderInfo = result.orderNo
                        toWeChatPay(result)
                    } else {
                        toAliPay(result)
                    }

                } else  {
                    Toast.makeText(requireActivity(), "获取商品订单失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * This is a blocking Retrofit execute, so it must stay off the main thread. A non-2xx
     * response, a thrown exception or a null body (the NPE is caught) all yield null.
     */
    private fun getOrder(goodsId: Int, payType: String) : OrderInfo? {
        try {
            val response = NetManager.subscribeHttpService.getOrderInfo(token!!, GlobalInfoManager.instance.getGlobalParams(requireContext()), OrderRequest(goodsId, payType)).execute()
            if (response.isSuccessful) {
                return response.body()!!.result
            }
        } catch (e: Exception) {

        }
        return null
    }

    /**
     * There is no isSuccessful check. An error response has a null body, and the resulting
     * exception is caught and turned into false, so every failure reads as unpaid.
     */
    private fun getPayResult(order: String): Boolean {
        try {
            val response = NetManager.subscribeHttpService.getPayResult(token!!, GlobalInfoManager.instance.getGlobalParams(requireContext()), order).execute()
            return response.body()!!.result
        } catch (e: Exception) {

        }
        return false
    }

    private fun showWaitDialog() {
        if (waitDialogFragment == null) {
            waitDialogFragment = WaitDialogFragment()
            waitDialogFragment!!.isCancelable = false
            // Showing it in childFragmentManager ties the wait dialog to this sheet's lifetime.
            waitDialogFragment!!.show(childFragmentManager, "wait_dialog")
        }
    }

    private fun dismissWaitDialog() {
        // The field is cleared only when the wait dialog's Dialog exists, so the next
        // showWaitDialog builds a fresh instance.
        if (waitDialogFragment != null && waitDialogFragment!!.dialog != null) {
            waitDialogFragment!!.dismissAllowingStateLoss()
            waitDialogFragment = null
        }
    }

    /**
     * 调起支付宝支付
     */
    private fun toAliPay(orderInfo: OrderInfo) {
        showWaitDialog()

        lifecycleScope.launch(Dispatchers.IO) {
            val payInfo = orderInfo.body
            // 此处获取的orderInfo仅仅只是支付宝订单信息用于支付
            val payTask = PayTask(requireActivity())
            // payV2 blocks until the Alipay flow finishes, which is why this runs inside the IO
            // coroutine; the true argument asks the SDK to show its own loading UI.
            val payResultInfo = payTask.payV2(payInfo, true)
            val aliPayResult = AliPayResult(payResultInfo)
            val aliPayResultInfo = aliPayResult.aliPayResultInfo
            // Only resultStatus "9000" together with a non-empty order number counts as started.
            // Any other outcome sets payState to 1, which checkPayInfo reports with a toast.
            if (aliPayResultInfo != null && aliPayResultInfo.resultStatus == "9000" && !TextUtils.isEmpty(aliPayResultInfo.order)) {
                // 调起支付成功
                PayCallback.callback!!.payState = 0
                PayCallback.callback!!.orderInfo = aliPayResultInfo.order!!
            }else {
                PayCallback.callback!!.payState = 1
            }
            // Back on Main so the wait dialog can be dismissed and checkPayInfo can start the
            // activity or toast.
            withContext(Dispatchers.Main) {
                dismissWaitDialog()
                checkPayInfo()
            }
        }

    }

    /**
     * 调起微信支付
     */
    private fun toWeChatPay(orderInfo: OrderInfo) {
        // Fields are copied one-to-one from the server order. sendReq hands control to WeChat, and
        // the outcome is picked up in onResume via PayCallback.
        val req = PayReq()

        req.appId = orderInfo.appId
        req.partnerId = orderInfo.partnerId
        req.prepayId = orderInfo.prepayId
        req.packageValue = orderInfo.packageValue
        req.nonceStr = orderInfo.nonceStr
        req.timeStamp = orderInfo.timeStamp
        req.sign = orderInfo.sign
        QuickSignInManager.wxApi!!.sendReq(req)
    }

    /**
     * 检查支付状态
     */
    private fun checkPayInfo() {
        // With no callback registered nothing happens. payState 0 plus an order number queries the
        // server. payState 0 with a null order does nothing, and any other state shows a toast.
        if (PayCallback.callback != null) {
            // 向服务端主动查询支付结果
            if (PayCallback.callback!!.payState == 0) {
                val orderInfo = PayCallback.callback!!.orderInfo
                if (orderInfo != null) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        val result = getPayResult(orderInfo)
                        withContext(Dispatchers.Main) {
                            val intent = Intent(requireActivity(), PayResultActivity::class.java)
                            if (result) {
                                // 订阅刷新
                                intent.putExtra("user_pay_state_key", true)
                                // Tells the host that the purchase succeeded so it can refresh its
                                // subscription state before the sheet is dismissed.
                                onItemClickListener?.onItemClick()
                            } else {
                                intent.putExtra("user_pay_state_key", false)
                            }
                            startActivity(intent)
                            dismiss()
                        }
                    }
                }
            } else {
                // 支付异常
                Toast.makeText(requireActivity(), "支付异常", Toast.LENGTH_SHORT).show()
            }

        }
    }


    /**
     * Call before the dialog's view is created, since onViewCreated reads goods once and dismisses
     * if it is null.
     */
    fun setGoods(goods: Goods) {
        this.goods = goods
    }


    interface OnItemClickListener {
        fun onItemClick()
    }

    /**
     * The listener is invoked only after the server confirms a payment in checkPayInfo.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
