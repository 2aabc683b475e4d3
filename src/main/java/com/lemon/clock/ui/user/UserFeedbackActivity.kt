/*
 * Hosts the feedback screen and sends both the on-screen back view and the system back key through
 * one check. If the navigation host's current fragment is the feedback form and it holds input, a
 * confirmation dialog is shown, and the activity finishes only when that dialog is confirmed.
 * Otherwise the activity finishes at once.
 */
package com.lemon.clock.ui.user

import android.os.Bundle
import android.view.View

import com.lemon.clock.ui.base.BaseActivity

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityUserFeedBackBinding

class UserFeedbackActivity : BaseActivity() {

    lateinit var binding: ActivityUserFeedBackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserFeedBackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                backActivity()
            }
        })
    }

    override fun onBackPressed() {
        backActivity()
    }

    private fun backActivity() {
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (fragment != null) {
            val primaryNavigationFragment =
                fragment.childFragmentManager.primaryNavigationFragment
            // When isNoInputContent returns false, the form holds input. Any other current
            // fragment skips the dialog.
            if (primaryNavigationFragment is UserFeedbackFragment && !primaryNavigationFragment.isNoInputContent()){
                val dataNoCommitDialogFragment = DataNoCommitDialogFragment()
                dataNoCommitDialogFragment.setOnConfirmListener(object : DataNoCommitDialogFragment.OnConfirmListener{
                    override fun onClick() {
                        finish()
                    }
                })
                dataNoCommitDialogFragment.show(supportFragmentManager, "data_no_commit")
                // Returning here keeps the activity open until the dialog's confirm callback calls
                // finish.
                return
            }
        }
        finish()
    }
}
