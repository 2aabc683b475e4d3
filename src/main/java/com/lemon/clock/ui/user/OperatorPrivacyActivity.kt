/*
 * Shows an operator's agreement page in a WebView, under a title passed in by the caller. Callers
 * put an int type under INTENT_OPERATOR_TYPE_KEY and the title under INTENT_OPERATOR_PRIVACY_KEY.
 * The type picks one of three fixed page addresses. Any other value, including the default 0 when
 * the extra is missing, takes the else branch.
 */
package com.lemon.clock.ui.user

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lemon.clock.ui.base.BaseActivity
import ej.tallalio.alarmandreminder.cn.databinding.ActivityPrivacyBinding

class OperatorPrivacyActivity: BaseActivity() {

    companion object {
        const val INTENT_OPERATOR_PRIVACY_KEY = "operator_privacy"
        const val INTENT_OPERATOR_TYPE_KEY = "operator_type"
    }

    lateinit var binding: ActivityPrivacyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backView.setOnClickListener {
            finish()
        }
        val operatorType = intent.getIntExtra(INTENT_OPERATOR_TYPE_KEY, 0)
        // getStringExtra returns null when this extra is absent, which leaves the title view
        // empty.
        val operatorName = intent.getStringExtra(INTENT_OPERATOR_PRIVACY_KEY)
        binding.titleNameView.text = operatorName
        val url = when (operatorType) {
            1 -> {
                "https://wap.cmpassport.com/resources/html/contract.html"
            }
            2 -> {
                "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true"
            }
            3 -> {
                "https://e.189.cn/sdk/agreement/detail.do"
            }
            else -> {
                ""
            }
        }
        // Overview mode combined with a wide viewport fits each page to the screen width while
        // still letting the user zoom.
        binding.webView.apply {
            settings.apply {
                loadWithOverviewMode = true
                useWideViewPort = true
                setSupportZoom(true)
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
            }
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }

                // Every link the page follows is loaded in this same WebView instead of being
                // handed to another app. Returning true tells WebView the navigation was handled
                // here.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String?
                ): Boolean {
                    view.loadUrl(url!!)
                    return true
                }
            }
            requestFocus()
            loadUrl(url)
        }
    }
}
