/*
 * Shows a remote user agreement in a WebView behind a non-cancelable wait dialog. onCreate starts
 * the load, shows the dialog and arms a 20-second runnable. Whichever comes first, the page
 * finishing or the runnable, dismisses the dialog. The page finishing also cancels the runnable,
 * which otherwise adds a short network notice.
 */
package ej.tallalio.easyclock

import android.os.Bundle
import android.os.Handler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.lemon.clock.ui.user.WaitDialogFragment

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityUserAgreementBinding

class UserAgreementActivity : AppCompatActivity() {
    lateinit var binding: ActivityUserAgreementBinding
    private var waitDialogFragment: WaitDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setStatusBarColor(this, R.color.white)
        binding = ActivityUserAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backView.setOnClickListener {
            finish()
        }

        val settings = binding.webView.settings
        // Overview mode plus a wide viewport fit the page width to the screen, and zoom support
        // lets the reader enlarge it.
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.setSupportZoom(true)

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // onPageFinished can run more than once, e.g. for redirects; both calls here are
                // harmless when repeated.
                handler.removeCallbacks(runnable)
                dismissWaitDialog()
            }
        }

        binding.webView.loadUrl("https://www.company.example/user-agreement/")
        showWaitDialog()
        handler.postDelayed(runnable, 20000)
    }

    /**
     * Dismisses only if the fragment has created its dialog. The state-loss variant means a call
     * after onSaveInstanceState does not throw. The reference is cleared so the next
     * showWaitDialog builds a new dialog.
     */
    private fun dismissWaitDialog() {
        if (waitDialogFragment != null) {
            if (waitDialogFragment!!.dialog != null)
                waitDialogFragment!!.dismissAllowingStateLoss()
            waitDialogFragment = null
        }
    }

    private fun showWaitDialog() {
        // The null check keeps a single wait dialog instance.
        if (waitDialogFragment == null) {
            waitDialogFragment = WaitDialogFragment()
            waitDialogFragment!!.isCancelable = false
            waitDialogFragment!!.show(supportFragmentManager, "wait_dialog")
        }
    }

    /**
     * Property initializers run at construction, before onCreate uses handler and runnable.
     */
    private var handler = Handler()
    private val runnable = Runnable {
        dismissWaitDialog()
        Toast.makeText(this, "网络不畅，若页面未完整显示请您返回后重新进入", Toast.LENGTH_SHORT).show()

    }
}
