/*
 * Shows whether a feedback submission succeeded, using the boolean "isCommitSuccess" argument to
 * pick the icon and text. It also wires buttons to `BaseUtils.joinQQGroup` and
 * `BaseUtils.saveCompanyWXPicture`.
 */
package com.lemon.clock.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentFeedbackCommitBinding
import ej.tallalio.common.base.BaseUtils

class FeedbackCommitFragment: Fragment() {

    lateinit var binding: FragmentFeedbackCommitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFeedbackCommitBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there are no arguments or the key is absent, the value is false, so the failure icon
        // and text are shown.
        val isCommitSuccess = arguments?.getBoolean("isCommitSuccess") ?: false
        if (isCommitSuccess) {
            binding.commitStateImageView.setImageResource(R.drawable.user_feedback_commit_success_icon)
            binding.commitStateTextView.text = "提交成功"
        } else {
            binding.commitStateImageView.setImageResource(R.drawable.user_feedback_commit_fail_icon)
            binding.commitStateTextView.text = "提交失败"
        }
        binding.goQqButton.setOnClickListener {
            BaseUtils.joinQQGroup(requireContext())
        }
        binding.saveUsButton.setOnClickListener {
            BaseUtils.saveCompanyWXPicture(requireContext())
        }
        // Tapping the image forwards to `saveUsButton`, so both run the same save handler.
        binding.aboutUsImageView.setOnClickListener {
            binding.saveUsButton.performClick()
        }
    }
}
