// Stand-in for the vendor "NM" account/billing SDK (not served by any registry): only the members this app calls.
// Account management: shows the account; change password, sign out, delete the account against
// the account server stand-in.
package com.velteria.nm.account.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import auth.AuthClient
import auth.AuthRegistry
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

object AccountCenter {
    fun open(activity: Activity) {
        activity.startActivity(Intent(activity, AccountCenterActivity::class.java))
    }
}

class AccountCenterActivity : Activity() {
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val session = AuthRegistry.session()
        val profile = session.takeIf { it.isLoggedIn() }?.let { runCatching { it.userId() }.getOrNull() }
        if (profile == null) {
            finish()
            return
        }
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(48, 96, 48, 48)
        }
        root.addView(TextView(this).apply { text = "账号管理"; textSize = 22f })
        root.addView(TextView(this).apply { text = "用户 ID：$profile"; tag = "user_id" })
        val oldPwd = EditText(this).apply { hint = "原密码"; tag = "old_password"; inputType = PASSWORD; id = resources.getIdentifier("nm_old_password_edit", "id", context.packageName) }
        val newPwd = EditText(this).apply { hint = "新密码"; tag = "new_password"; inputType = PASSWORD; id = resources.getIdentifier("nm_new_password_edit", "id", context.packageName) }
        root.addView(oldPwd)
        root.addView(newPwd)
        root.addView(Button(this).apply {
            text = "修改密码"; tag = "change_password"
            setOnClickListener {
                runTask {
                    AuthClient.changePassword(oldPwd.text.toString(), newPwd.text.toString())
                    Toast.makeText(this@AccountCenterActivity, "密码已修改", Toast.LENGTH_SHORT).show()
                    oldPwd.setText("")
                    newPwd.setText("")
                }
            }
        })
        root.addView(Button(this).apply {
            text = "退出登录"; tag = "sign_out"
            setOnClickListener {
                runTask {
                    AuthRegistry.session().signOut()
                    AccountUi.host?.onSignedOut()
                    finish()
                }
            }
        })
        root.addView(Button(this).apply {
            text = "注销账号"; tag = "delete_account"
            setOnClickListener {
                AlertDialog.Builder(this@AccountCenterActivity)
                    .setTitle("注销账号")
                    .setMessage("注销后账号及订阅将被删除且无法恢复，确定注销吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("注销") { _, _ ->
                        runTask {
                            AuthClient.deleteAccount()
                            AuthRegistry.session().set(null)
                            AccountUi.host?.onSignedOut()
                            Toast.makeText(this@AccountCenterActivity, "账号已注销", Toast.LENGTH_SHORT).show()
                            finish()
                        }
                    }
                    .show()
            }
        })
        setContentView(root)
    }

    private fun runTask(block: suspend () -> Unit) {
        scope.launch {
            try {
                block()
            } catch (e: Exception) {
                common.ErrorMessages.describe(this@AccountCenterActivity, e)?.let {
                    Toast.makeText(this@AccountCenterActivity, it, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private companion object {
        const val PASSWORD = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
}
