/*
 * Collects feedback in five fields and sends it when the commit button is pressed. Content that is
 * blank after trimming stops the send with a toast, while the other fields may be empty. The
 * request runs on the IO dispatcher in the fragment's lifecycle scope. Its outcome, true only when
 * the body's success is true, goes to the result screen as the isCommitSuccess argument.
 */
package com.lemon.clock.ui.user

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.lemon.clock.manager.GlobalInfoManager
import com.lemon.clock.net.NetManager
import com.lemon.clock.vo.UserFeedback
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentUserFeedbackBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 意见反馈表单：提交到 api/user/saveFeedback，结果页为 FeedbackCommitFragment
 */
class UserFeedbackFragment : Fragment() {

    lateinit var binding: FragmentUserFeedbackBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUserFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** 五项都未填写。 */
    fun isNoInputContent(): Boolean = listOf(binding.contentView, binding.emailView, binding.telephoneView, binding.qqView, binding.wechatView)
        .all { TextUtils.isEmpty(it.text) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.commitButton.setOnClickListener {
            val content = binding.contentView.text.toString().trim()
            if (content.isEmpty()) {
                Toast.makeText(requireContext(), "请输入反馈内容", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val feedback = UserFeedback(
                binding.emailView.text.toString(), binding.telephoneView.text.toString(), content,
                binding.qqView.text.toString(), binding.wechatView.text.toString()
            )
            lifecycleScope.launch(Dispatchers.IO) {
                // An exception, a null body and a false flag all count as failure, so the result
                // screen is shown in every case.
                val success = try {
                    NetManager.userHttpService.userFeedback(
                        GlobalInfoManager.getInstance().getGlobalParams(requireContext()), feedback
                    ).execute().body()?.success == true
                } catch (e: Exception) {
                    false
                }
                // Navigation has to run on the main thread, hence the switch back to Main.
                withContext(Dispatchers.Main) {
                    NavHostFragment.findNavController(this@UserFeedbackFragment).navigate(R.id.feedback_commit_fragment, bundleOf("isCommitSuccess" to success))
                }
            }
        }
    }
}
