/*
 * Collects a complaint. The type options and the input hint come from the feedback configuration
 * through UserInfoManage and are built as radio buttons. submit() checks that a type is chosen and
 * that text is entered, then posts both with the common parameters. On success a thank-you toast
 * shows and the screen closes; on error the server's message or a fallback shows and the form
 * stays open.
 */
package com.torlario.gqsla.ui.feedback

import android.app.Activity
import android.content.Intent
import android.widget.RadioButton
import androidx.appcompat.BaseActivity
import androidx.lifecycle.model.BaseViewModel
import com.airbnb.base.const_.HTTP_FEEDBACK_SUBMIT
import com.airbnb.base.const_.JsonUtils
import com.airbnb.base.utils.ToastUtils
import com.airbnb.base.utils.checkAntiShake
import com.airbnb.base.utils.logD
import com.hunter.network.WZHttp
import com.hunter.network.cache.model.CacheMode
import com.hunter.network.callback.HttpCallBack
import com.hunter.network.exception.HttpResponseException
import com.torlario.gqsla.R
import com.torlario.gqsla.databinding.ActivityFeedbackBinding
import com.torlario.gqsla.datasupply.UserInfoManage

/**
 * 反馈投诉：问题类型来自 feedback/config，填写描述后提交到 feedback/submit。
 */
class FeedBackActivity : BaseActivity<ActivityFeedbackBinding, BaseViewModel<*>>() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, FeedBackActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_feedback

    override fun initView() {
        mDataBinding.titleBar.setTitle("反馈投诉")
        mDataBinding.titleBar.setBackOnClick { finish() }
        UserInfoManage.getFeedbackConfig { showConfig(it) }
        mDataBinding.tvSubmit.setOnClickListener { if (!checkAntiShake(it.id)) submit() }
    }

    private fun showConfig(config: FeedbackConfigBean) {
        mDataBinding.etContent.hint = config.hint
        // Old buttons are cleared so a repeated config callback does not add the types twice; a
        // null type list leaves the group empty.
        mDataBinding.rgType.removeAllViews()
        config.types.orEmpty().forEach { type ->
            mDataBinding.rgType.addView(RadioButton(this).apply { text = type })
        }
    }

    private fun submit() {
        // checkedRadioButtonId is -1 when nothing is chosen, so the lookup returns null and the
        // type toast shows.
        val checked = mDataBinding.rgType.findViewById<RadioButton>(mDataBinding.rgType.checkedRadioButtonId)
        if (checked == null) {
            ToastUtils.showShort("请选择问题类型")
            return
        }
        val content = mDataBinding.etContent.text.toString().trim()
        if (content.isEmpty()) {
            ToastUtils.showShort("请填写问题描述")
            return
        }
        val params = JsonUtils.getCommonParamJSONObject()
        // The type is sent as the button's label text, not as an index.
        params.put("type", checked.text.toString())
        params.put("content", content)
        WZHttp.post(HTTP_FEEDBACK_SUBMIT)
            .upJson(params.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<Any>() {
                // Success goes down the same path as onCompleteOk, so a reply with or without a
                // body ends the same way.
                override fun onSuccess(bean: Any?) {
                    onCompleteOk()
                }

                override fun onCompleteOk() {
                    ToastUtils.showShort("提交成功，感谢您的反馈")
                    finish()
                }

                override fun onError(e: HttpResponseException) {
                    logD(e.code.toString() + e.message)
                    // Shows e.msg, with a fixed fallback when it is null.
                    ToastUtils.showShort(e.msg ?: "数据出错，请稍后重试")
                }
            })
    }
}
