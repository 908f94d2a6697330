/*
 * Settings screen with links to the about page, the user agreement and the privacy policy.
 * Sign-out and account deletion are shown only to a logged-in user. Sign-out is purely local.
 * Deletion calls the server first and signs out locally only on success.
 */
package com.torlario.gqsla.ui.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.BaseActivity
import androidx.lifecycle.model.BaseViewModel
import com.airbnb.base.const_.HTTP_CLOSE_ACCOUNT
import com.airbnb.base.const_.HTTP_USER_AGREEMENT
import com.airbnb.base.const_.JsonUtils
import com.airbnb.base.utils.ToastUtils
import com.airbnb.base.utils.checkAntiShake
import com.airbnb.base.utils.logD
import com.hunter.network.WZHttp
import com.hunter.network.cache.model.CacheMode
import com.hunter.network.callback.HttpCallBack
import com.hunter.network.exception.HttpResponseException
import com.torlario.gqsla.R
import com.torlario.gqsla.databinding.ActivitySettingsBinding
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.UserInfoManage
import com.torlario.gqsla.ui.AboutActivity
import com.torlario.gqsla.ui.WebViewActivity

/**
 * 设置：关于我们、用户协议、隐私政策；登录后可退出登录和注销账号。
 */
class SettingsActivity : BaseActivity<ActivitySettingsBinding, BaseViewModel<*>>() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SettingsActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_settings

    override fun initView() {
        mDataBinding.titleBar.setTitle("设置")
        mDataBinding.titleBar.setBackOnClick { finish() }
        mDataBinding.tvAbout.setOnClickListener { AboutActivity.start(this) }
        mDataBinding.tvUserAgreement.setOnClickListener {
            WebViewActivity.start(this, "用户协议", HTTP_USER_AGREEMENT)
        }
        mDataBinding.tvPrivacyAgreement.setOnClickListener {
            // The privacy URL is read from GlobalConfig when the row is tapped, not during setup.
            WebViewActivity.start(this, "隐私政策", GlobalConfig.getPrivacyAgreement())
        }
        mDataBinding.tvLogout.setOnClickListener {
            // No server call is made: local state is cleared, then the screen closes.
            signOut()
            ToastUtils.showShort("已退出登录")
            finish()
        }
        // The request goes out only when checkAntiShake returns false for this view's id.
        mDataBinding.tvCloseAccount.setOnClickListener { if (!checkAntiShake(it.id)) closeAccount() }
        // Visibility is decided once in initView, so a login change while the screen is open does
        // not update it.
        val accountVisibility = if (GlobalConfig.isLogin) View.VISIBLE else View.GONE
        mDataBinding.tvLogout.visibility = accountVisibility
        mDataBinding.tvCloseAccount.visibility = accountVisibility
    }

    /** 清除本地的登录信息，回到游客状态。 */
    private fun signOut() {
        // Clears the cached user, the xid stored by JsonUtils, and the in-memory user bean.
        UserInfoManage.clearUserInfo()
        JsonUtils.removeXid()
        GlobalConfig.userBean = null
    }

    private fun closeAccount() {
        WZHttp.post(HTTP_CLOSE_ACCOUNT)
            .upJson(JsonUtils.getCommonParamJSONObject().toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<Any>() {
                override fun onSuccess(bean: Any?) {
                    // Success is routed into onCompleteOk, where the sign-out, toast and close
                    // happen.
                    onCompleteOk()
                }

                override fun onCompleteOk() {
                    signOut()
                    ToastUtils.showShort("账号已注销")
                    finish()
                }

                override fun onError(e: HttpResponseException) {
                    logD(e.code.toString() + e.message)
                    // On failure the user stays signed in and the screen stays open.
                    ToastUtils.showShort(e.msg ?: "数据出错，请稍后重试")
                }
            })
    }
}
