/*
 * Shows a web page in a WebView under a title bar, covered by a wait dialog until loading ends.
 * onCreate reads optional "title" and "url" extras, falling back to a string resource and a
 * built-in address when either is empty. It then starts the load, shows the dialog and posts a
 * delayed timeout runnable. The dialog is cleared by onPageFinished or by the timeout, whichever
 * runs first, and onPageFinished also cancels the pending timeout so its toast is skipped after a
 * finished load.
 */
package ej.tallalio.easyclock

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.lemon.clock.ui.user.WaitDialogFragment

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityPrivacyBinding

class PrivacyActivity : AppCompatActivity() {
    lateinit var binding: ActivityPrivacyBinding
    private var waitDialogFragment: WaitDialogFragment? = null
    private var handler = Handler()
    /**
     * Runs only if the page has not finished in time; it clears the dialog and shows a toast.
     */
    private val runnable = Runnable {
        dismissWaitDialog()
        Toast.makeText(this, "网络不畅，若页面未完整显示请您返回后重新进入", Toast.LENGTH_SHORT).show()
    }

    private fun dismissWaitDialog() {
        if (waitDialogFragment != null) {
            // The fragment's dialog is null until it has been created, so dismissal is skipped
            // then, but the reference is still dropped.
            if (waitDialogFragment!!.dialog != null) {
                waitDialogFragment!!.dismissAllowingStateLoss()
            }
            // Clearing the field lets showWaitDialog create a new dialog later.
            waitDialogFragment = null
        }
    }

    private fun showWaitDialog() {
        // The null check keeps at most one wait dialog shown at a time.
        if (waitDialogFragment == null) {
            waitDialogFragment = WaitDialogFragment()
            // With cancelling off, only onPageFinished or the timeout can remove the dialog.
            waitDialogFragment!!.isCancelable = false
            waitDialogFragment!!.show(supportFragmentManager, "wait_dialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, R.color.white)
        val title = intent.getStringExtra("title")?:""
        val url = intent.getStringExtra("url")?:""
        binding= ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backView.setOnClickListener {
            finish()
        }
        val settings = binding.webView.settings
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.setSupportZoom(true)
        if (TextUtils.isEmpty(title)) {
            binding.titleNameView.text = resources.getString(R.string.privacy_policy)
        } else {
            binding.titleNameView.text = title
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Repeat calls are harmless, since removing callbacks and the null-guarded dismiss
                // do nothing the second time.
                handler.removeCallbacks(runnable)
                dismissWaitDialog()
            }
        }
        if (TextUtils.isEmpty(url)) {
            binding.webView.loadUrl("https://www.clockapp.example/privacy-policy/")
        } else {
            binding.webView.loadUrl(url)
        }
        showWaitDialog()
        // Give up waiting after 20 seconds and tell the user the page may be incomplete
        handler.postDelayed(runnable, 20000)
    }
}
