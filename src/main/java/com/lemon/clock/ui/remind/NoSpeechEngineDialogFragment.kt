/*
 * Shows a centered dialog with contact options: one button opens a QQ group, another sends a
 * WeChat subscribe-message request, and confirm and cancel both just dismiss. onCreateView clears
 * the window background and inflates the binding, onStart sets the width to seven eighths of the
 * screen, and onViewCreated wires the four buttons. The WeChat path depends on
 * QuickSignInManager.wxApi already being created, because it is dereferenced with !!.
 */
package com.lemon.clock.ui.remind

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.lemon.clock.manager.QuickSignInManager
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage
import ej.tallalio.alarmandreminder.cn.databinding.FragmentNoSpeechEngineDialogLayoutBinding
import ej.tallalio.common.base.BaseUtils

class NoSpeechEngineDialogFragment : DialogFragment() {

    lateinit var binding: FragmentNoSpeechEngineDialogLayoutBinding
    private var isPlayingTrySpeak = false
    private var mAudioManager: AudioManager? = null
    private val speedDefault: Float = 1f
    private var mSpeakSpeed: Float = speedDefault
    private var mAudioVolume: Int = 5
    private var lastAudioVolume: Int = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists here because DialogFragment creates it before it calls
        // onCreateView.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentNoSpeechEngineDialogLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window.attributes
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        // Multiplies before dividing so integer math keeps precision: a 1080 px screen gives 7560
        // / 8 = 945 px.
        layoutParams.width = metrics.widthPixels * 7 / 8
        window.attributes = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.qqButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                BaseUtils.joinQQGroup(requireContext())
            }
        })
        binding.wxButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // QuickSignInManager.wxApi is created after privacy consent (ClockApplication.initBaseSdk).
                val wxApi = QuickSignInManager.wxApi!!
                // Only sends the request when WeChat is installed; otherwise a short toast asks
                // the user to install WeChat and log in.
                if (wxApi.isWXAppInstalled()) {
                    // The scene and template id are set on the request, and sendReq passes it to
                    // the WeChat app.
                    val req = SubscribeMessage.Req()
                    //订阅消息场景
                    req.scene = 1
                    //模板消息id
                    req.templateID = "YOUR_TEMPLATE_ID"
                    //调用api接口，发送数据到微信
                    wxApi.sendReq(req)
                } else
                    Toast.makeText(
                        requireContext(),
                        "您需要安装并登录微信，才能接收公众号消息",
                        Toast.LENGTH_SHORT
                    ).show()
            }
        })
        // Confirm and cancel act the same way: each only closes the dialog.
        binding.confirmButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        binding.cancelButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
    }


}
