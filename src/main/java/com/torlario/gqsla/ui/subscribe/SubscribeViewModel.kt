/*
 * Supports the subscription screen. The model fetches the membership plans and caches a good reply
 * in MMKV. The view model turns agreement text into clickable 《…》 links that open the membership
 * agreement page.
 */
package com.torlario.gqsla.ui.subscribe

import com.torlario.gqsla.ui.WebViewActivity
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.model.BaseModel
import androidx.lifecycle.model.BaseViewModel
import com.airbnb.base.const_.CACHE_KEY_SUBSCRIBE_DATA
import com.airbnb.base.const_.HTTP_SUBSCRIBE_URL
import com.airbnb.base.const_.JsonUtils
import com.airbnb.base.utils.MMKVUtil
import com.airbnb.base.utils.logD
import com.torlario.gqsla.bean.SubscribeBean
import com.torlario.gqsla.datasupply.GlobalConfig
import com.hunter.network.WZHttp
import com.hunter.network.cache.model.CacheMode
import com.hunter.network.callback.HttpCallBack
import com.hunter.network.exception.HttpResponseException

class SubscribeViewModel : BaseViewModel<SubscribeModel>() {

    override fun createModel(): SubscribeModel = SubscribeModel()

    /** 会员套餐；失败时发出 null。 */
    fun getSubscribeData(alipayInstalled: Boolean): LiveData<SubscribeBean?> = mModel.getSubscribeData(alipayInstalled)

    /** 协议文字：每段《…》可点击，打开会员协议页。 */
    fun setDealSpan(tv: TextView, content: String) {
        val span = SpannableString(content)
        // Scans pairs from left to right: each 《 is matched with the next 》 after it, and the
        // search resumes after that 》.
        var start = content.indexOf('《')
        while (start != -1) {
            val end = content.indexOf('》', start)
            // An unclosed 《 ends the scan, and earlier pairs keep their links.
            if (end == -1) break
            // The title excludes the brackets, but the span covers them. In "同意《会员协议》" the span
            // runs from 《 through 》, and the page title is 会员协议.
            val title = content.substring(start + 1, end)
            span.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Every link opens the same vipExplainUrl, whatever its title.
                    WebViewActivity.start(widget.context, title, GlobalConfig.configBean?.vipExplainUrl ?: "")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#FF14151A")
                    ds.isFakeBoldText = true
                    // Drawn dark and bold with no underline, unlike the default link style.
                    ds.isUnderlineText = false
                }
            }, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = content.indexOf('《', end)
        }
        // A transparent highlight hides the tap flash. LinkMovementMethod is what lets
        // ClickableSpan receive taps.
        tv.highlightColor = Color.TRANSPARENT
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = span
    }
}

class SubscribeModel : BaseModel() {

    /** 请求会员套餐（member/config），成功后写入缓存 cache_key_subscribe_data。 */
    fun getSubscribeData(alipayInstalled: Boolean): MutableLiveData<SubscribeBean?> {
        val data = MutableLiveData<SubscribeBean?>()
        val params = JsonUtils.getCommonParamJSONObject()
        params.put("is_install_alipay", if (alipayInstalled) 1 else 0)
        addRequest(
            WZHttp.post(HTTP_SUBSCRIBE_URL)
                .upJson(params.toString())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : HttpCallBack<SubscribeBean>() {
                    override fun onError(e: HttpResponseException) {
                        logD(e.code.toString() + e.message)
                        // Errors emit null and leave the cache untouched.
                        data.postValue(null)
                    }

                    override fun onSuccess(bean: SubscribeBean?) {
                        // Only a non-null body is cached, so an empty reply leaves the last cached
                        // plans in place.
                        if (bean != null) MMKVUtil.setInformation(CACHE_KEY_SUBSCRIBE_DATA, bean)
                        data.postValue(bean)
                    }
                })
        )
        return data
    }
}
