/*
 * Runs the launcher flow. A consent gate comes first. Then a chain of loads follows, each step
 * starting the next from its callback: common config, then user info, then the keyboard list.
 * Finally it opens MainActivity plus any page named by the launching link. A config failure does
 * not stop the chain.
 */
package com.torlario.gqsla.ui.splash

import com.torlario.gqsla.MainActivity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.BaseActivity
import androidx.fragment.app.dialog.UserAgreementDialog
import androidx.lifecycle.model.BaseViewModel
import com.airbnb.base.const_.HTTP_COMMON_CONFIG
import com.airbnb.base.const_.JsonUtils
import com.airbnb.base.const_.MM_KV_AGREE
import com.airbnb.base.const_.MM_KV_IS_FIRST_OPEN
import com.airbnb.base.utils.MMKVUtil
import com.hunter.network.WZHttp
import com.hunter.network.cache.model.CacheMode
import com.hunter.network.callback.HttpCallBack
import com.hunter.network.exception.HttpResponseException
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.ConfigBean
import com.torlario.gqsla.databinding.ActivitySplashBinding
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.UserInfoManage
import com.torlario.gqsla.ui.WebViewActivity
import com.torlario.gqsla.ui.character.custom.CustomCharacterLauncherActivity
import com.torlario.gqsla.ui.subscribe.SubscribeActivity
import com.torlario.gqsla.ui.tutorials.TutorialsActivity
import com.torlario.gqsla.utils.SchemeUtil

/**
 * The launcher: asks for the user agreement on the first start (declining closes the app and asks
 * again next time), loads the common config, the user and the keyboard list, then opens MainActivity
 * and the page of the kk_angqs_kb link it was opened by, if any.
 */
class SplashActivity : BaseActivity<ActivitySplashBinding, BaseViewModel<*>>() {

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initView() {
        if (MMKVUtil.getInformation(MM_KV_AGREE, false)) {
            // Consent was given on an earlier start, so this start is not the first open.
            MMKVUtil.setInformation(MM_KV_IS_FIRST_OPEN, false)
            loadConfig()
        } else {
            UserAgreementDialog.show(this, onDisagree = { finish() }) {
                MMKVUtil.setInformation(MM_KV_AGREE, true)
                // First open is marked only on the start where consent is given.
                MMKVUtil.setInformation(MM_KV_IS_FIRST_OPEN, true)
                loadConfig()
            }
        }
    }

    private fun loadConfig() {
        WZHttp.post(HTTP_COMMON_CONFIG)
            .upJson(JsonUtils.getCommonParamJSONObject().toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<ConfigBean>() {
                override fun onSuccess(bean: ConfigBean?) {
                    // A null body keeps whatever configBean was there before.
                    bean?.let { GlobalConfig.configBean = it }
                    loadUser()
                }

                override fun onError(e: HttpResponseException) {
                    // Errors are ignored, and the app goes on with the previous config.
                    loadUser()
                }
            })
    }

    private fun loadUser() {
        // The keyboard list is requested only after the user-info call reports back, and openMain
        // runs only after the keyboard call reports back.
        UserInfoManage.getUserInfo { UserInfoManage.getKeyboardInfo { openMain() } }
    }

    private fun openMain() {
        // Stops if the user left the splash screen while the loads were running.
        if (isFinishing) return
        startActivity(Intent(this, MainActivity::class.java))
        // Started after MainActivity, so the linked page opens on top of it.
        intent.data?.let { openLink(it) }
        finish()
    }

    /** The keyboard's links (kk_angqs_kb://<package>/<page>) open what its items open in the app. */
    private fun openLink(link: Uri) {
        // Only the path is matched and the host is not checked. Unknown paths open nothing beyond
        // MainActivity.
        when (link.path) {
            "/course" -> TutorialsActivity.start(this)
            "/store" -> GlobalConfig.skipCharacterMarket()
            "/exclusive" -> CustomCharacterLauncherActivity.start(this)
            "/subscribe" -> SchemeUtil.goActivity(this, SubscribeActivity::class.java, Bundle().apply {
                // A missing parameter gives 0.
                putInt("sourceIsKey", link.getQueryParameter("sourceIsKey")?.toInt() ?: 0)
                putInt("selectedPos", link.getQueryParameter("selectedPos")?.toInt() ?: 0)
            })
            "/webView_path" -> if (link.getQueryParameter("agreement_type") == "1") {
                WebViewActivity.start(this, "付费会员协议", GlobalConfig.configBean?.vipExplainUrl ?: "")
            }
        }
    }
}
