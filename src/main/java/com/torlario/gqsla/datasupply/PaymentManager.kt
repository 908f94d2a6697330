/*
 * Drives one payment from tap to confirmed result. pay() saves the current vip state and may first
 * go through a login dialog. It then posts a prepay request, and dispatchPay hands the order to
 * Alipay, WeChat or Honor. A reported success from any channel starts a bounded polling loop
 * against the order query endpoint. Results reach the caller through the payCallback stored on
 * each pay(), via notifyPayCallback. Lifecycle callbacks share the paused, pausedAtMillis and
 * shouldShowPayDetainment flags with the channel handlers, so coming back from a payment app
 * without a result can report a detainment code, and a long enough pause triggers a user-info
 * refresh that can report success by itself.
 */
package com.torlario.gqsla.datasupply

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.model.BaseModel
import com.airbnb.base.const_.JsonUtils
import com.airbnb.base.utils.ThreadUtils
import com.airbnb.base.utils.ToastUtils
import com.airbnb.base.utils.glide.GlideUtils
import com.airbnb.base.utils.logD
import com.alipay.sdk.app.OpenAuthTask
import com.alipay.sdk.app.PayTask
import com.torlario.gqsla.bean.PayPreOrderBean
import com.torlario.gqsla.datasupply.trace.SubscribeTrace
import com.torlario.gqsla.sdk.HonorPayAssistActivity
import com.torlario.gqsla.sdk.HonorPayHelper
import com.torlario.gqsla.ui.subscribe.PayMode
import com.torlario.gqsla.ui.subscribe.SubscribeActivity
import com.torlario.gqsla.ui.subscribe.SubscribeColdBootActivity
import com.torlario.gqsla.wxapi.WXCallBackListener
import com.torlario.gqsla.wxapi.WXHolderHelp
import com.hunter.network.WZHttp
import com.hunter.network.cache.model.CacheMode
import com.hunter.network.callback.HttpCallBack
import com.hunter.network.exception.HttpResponseException
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import java.util.HashMap

/**
 * 支付流程管理器。
 *
 * 负责支付模式选择后的完整流程：登录检查 → 预下单 → 支付 → 查询结果。
 *
 * 使用方式：创建时注册为宿主 Activity 的 LifecycleObserver，通过 [pay] 触发支付。
 *
 * 调用 [release] 后清理请求并停止订单查询。
 */
class PaymentManager(private val activity: FragmentActivity) : BaseModel(), DefaultLifecycleObserver {
    /**
     * Set by onPause and cleared at the end of onResume and just before an Alipay call; onResume
     * needs it true together with shouldShowPayDetainment to report a detainment.
     */
    private var paused = false
    private var released = false
    /**
     * Snapshot of vipType taken in pay(); onResume compares against it to detect that a purchase
     * took effect even if the channel or query result never arrived.
     */
    private var savedVipType = 0
    /**
     * Zero until the first pause and never reset on resume, so every later resume measures the gap
     * from the most recent pause.
     */
    private var pausedAtMillis = 0L
    /**
     * True while an Alipay or WeChat channel is open and has not answered yet; each of their
     * result handlers clears it, so onResume reports 9001 only when the user came back with no
     * result.
     */
    private var shouldShowPayDetainment = false

    // 每次 pay() 时更新
    private var payCallback: ((code: Int, msg: String?) -> Unit)? = null

    /**确保同一支付过程内不再触发新的支付*/
    private var payInProgress = false

    //支付追踪
    private var traceType = ""
    /**
     * Built from traceType, which is empty until initTrace runs; only initTrace can replace it.
     */
    var trace: SubscribeTrace = SubscribeTrace(traceType)
        private set

    /**
     * Swaps in a fresh trace, so events recorded after this call, including those from a pay()
     * already running, go to the new object.
     */
    fun initTrace(type: String) {
        traceType = type
        trace = SubscribeTrace(traceType)
    }

    init {
        // Registering here wires onResume and onPause to the host Activity without any extra step
        // by the caller.
        activity.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        logD(" isPause: $paused  isShouldShowPayDetainment: $shouldShowPayDetainment")
        // A pause after the channel opened while no channel result has arrived yet is treated as
        // the user leaving the payment unfinished; payInProgress is reset so they can tap again.
        if (paused && shouldShowPayDetainment) {
            logD("处理挽留支付")
            payInProgress = false
            notifyPayCallback(ALIPAY_PAY_DETAINMENT_CODE, "签约失败")
            shouldShowPayDetainment = false
        }
        // Example: paused at 10000 ms and resumed at 12600 ms gives 2600 ≥ 2500, so the user info
        // is refreshed; resuming at 12000 ms gives 2000 and skips it.
        if (pausedAtMillis != 0L && System.currentTimeMillis() - pausedAtMillis >= 2500L) {
            logD("刷新用户信息")
            // A vipType different from the pay() snapshot while isVip is true counts as success,
            // e.g. 0 to 3; notifyPayCallback clears the callback on code 0, so this and the query
            // loop cannot both report it.
            UserInfoManage.getUserInfo { _ ->
                if (savedVipType != GlobalConfig.vipType && GlobalConfig.isVip) {
                    trace.paySuccess()
                    notifyPayCallback(0, "")//登录态改变&&APP拉起用户信息回调
                }
            }
        }
        paused = false
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        paused = true
        pausedAtMillis = System.currentTimeMillis()
    }

    /**调起支付/签约*/
    @Suppress("LongParameterList")
    fun pay(
        payMode: PayMode,
        productId: String,
        payPrice: Float,
        signType: Int = 0,
        renewType: Int = 0,
        loginCallback: (() -> Unit)? = null,
        payCallback: (code: Int, errorMsg: String?) -> Unit,
    ) {
        // The callback is replaced before the in-progress check, so a rejected second tap still
        // redirects later results of the running payment to the new callback.
        this.payCallback = payCallback
        trace.setPrice(payPrice)
        trace.click()
        // The trace records price and click even when the tap is rejected here.
        if (payInProgress) {
            ToastUtils.showShort("支付频繁")
            return
        }

        payInProgress = true
        // 记录支付开始时的 vip 状态，用于后续对比是否成功
        savedVipType = GlobalConfig.vipType

        // Login is required only when payLoginIntercept() is on and the user is logged out; the
        // flow resumes in onLoginResult after the dialog.
        if (GlobalConfig.payLoginIntercept() && !GlobalConfig.isLogin) {
            UserInfoManage.showLoginDialog(activity) { code ->
                onLoginResult(
                    payCallback,
                    loginCallback,
                    payMode,
                    productId,
                    signType,
                    renewType,
                    code
                )
            }
            return
        }

        // For a user who is already logged in, loginCallback runs immediately, before the order
        // request.
        loginCallback?.invoke()
        requestPrepay(payMode, productId, signType, renewType)
    }

    //region 内部逻辑，外部无需调用
    private fun onLoginResult(
        payCallback: (code: Int, msg: String?) -> Unit,
        loginCallback: (() -> Unit)?,
        payMode: PayMode,
        productId: String,
        signType: Int,
        renewType: Int,
        code: Int,
    ) {
        // Code -1 from the login dialog ends the flow; clearing payInProgress lets the user tap
        // again.
        if (code == -1) {
            /*未登录*/
            payInProgress = false
            payCallback.invoke(-1, "取消登录")
            return
        }

        // vipType 8 stops the flow before any order is created.
        if (GlobalConfig.vipType == 8) {
            /*已经是终身会员*/
            payInProgress = false
            // On the subscribe screens the screen is closed instead of reporting an error to the
            // caller.
            if (activity is SubscribeActivity || activity is SubscribeColdBootActivity) {
                activity.finish()
            } else {
                payCallback.invoke(-1, "您已经开通终身会员")
            }
            return
        }

        loginCallback?.invoke()

        requestPrepay(payMode, productId, signType, renewType)
    }

    /**请求服务器预下单*/
    private fun requestPrepay(payMode: PayMode, productId: String, signType: Int, renewType: Int) {
        // The body is the common parameters plus product_id and pay_type; signType and renewType
        // are not sent here and only steer the channel call afterwards.
        val paramJO = JsonUtils.getCommonParamJSONObject()
        paramJO.put("product_id", productId)
        paramJO.put("pay_type", payMode.value)
        addRequest(
            WZHttp.post("https://api.example/keyboard/android/prepay")
                .upJson(paramJO.toString())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : HttpCallBack<PayPreOrderBean>() {
                    override fun onError(e: HttpResponseException) {
                        logD(e.code.toString() + e.message)
                        // A prepay error reports -1 with the server message, falling back to a
                        // fixed text.
                        payInProgress = false
                        payCallback?.invoke(-1, e.msg ?: "下单失败,请重试")
                        trace.payFailed()
                    }

                    override fun onSuccess(bean: PayPreOrderBean?) {
                        trace.createOrder()
                        // payInProgress is cleared as soon as the order exists, so this guard
                        // covers only the login and prepay steps.
                        payInProgress = false
                        // A null body reports -1 with a null message.
                        if (null == bean) {
                            payCallback?.invoke(-1, null)
                        } else {
                            UserInfoManage.homeInfoListener?.invoke()
                            dispatchPay(payMode, bean, productId, signType, renewType)
                        }
                    }
                })
        )
    }

    /**
     * Any mode other than WECHAT and HONOR goes to Alipay.
     */
    private fun dispatchPay(
        payMode: PayMode,
        bean: PayPreOrderBean,
        productId: String,
        signType: Int,
        renewType: Int,
    ) {
        trace.skipPay()
        when (payMode) {
            PayMode.WECHAT -> payWechat(payMode, bean)
            PayMode.HONOR -> checkHonorEnvAndPay(payMode, productId, bean, renewType)
            else -> payAlipay(payMode, bean, signType)
        }
    }

    @Suppress("ReturnCount", "LongMethod")
    private fun payAlipay(payMode: PayMode, bean: PayPreOrderBean, signType: Int) {
        // A blank payParam ends the flow with -1 before any Alipay call.
        if (bean.payParam.isBlank()) {
            payInProgress = false
            notifyPayCallback(-1, "支付失败，请重试")
            trace.payFailed()
            return
        }
        // Clearing paused here means only a pause after this point can trigger the detainment
        // report in onResume.
        paused = false

        logD("payMode $payMode signType: $signType  bean: $bean")
        // signType 2 runs an OpenAuthTask Deduct call (agreement signing) instead of a PayTask
        // payment.
        if (signType == 2) {
            val openAuthTask = OpenAuthTask(activity)
            shouldShowPayDetainment = true
            val s = bean.payParam
            // Drops everything before the first "alipay_sdk", e.g. "abcalipay_sdk=…" becomes
            // "alipay_sdk=…"; without a match the whole string is sent.
            val index = s.indexOf("alipay_sdk")
            val result = if (index != -1) {
                s.substring(index)
            } else {
                s
            }
            val map = HashMap<String, String>()
            map["sign_params"] = result
            openAuthTask.execute(
                "kk_angqs_kb",
                OpenAuthTask.BizType.Deduct,
                map,
                { resultCode: Int, msg: String?, result: Bundle? ->

                    if (result != null) {
                        val logString = String.format(
                            "业务失败，结果码: %s\n结果信息: %s\n结果数据: %s ",
                            resultCode,
                            msg,
                            result.toString()
                        )
                        logD(logString)
                        // The signing response is a JSON string stored in the result Bundle under
                        // this key.
                        val signResponse = result.getString("alipay_user_agreement_page_sign_response")

                        shouldShowPayDetainment = false
                        payInProgress = false
                        // Polling starts only when resultCode is 9000, the response is not blank
                        // and its inner code is "10000"; every other outcome reports 9001.
                        if (resultCode == 9000 && signResponse?.isNotBlank() == true) {
                            val code = JSONObject(signResponse)["code"] as String
                            logD("code: $code  ThreadName:" + Thread.currentThread().name)
                            if (code == "10000") {
                                startPayQuery(bean.orderId, payMode)
                            } else {
                                notifyPayCallback(ALIPAY_PAY_DETAINMENT_CODE, "签约失败")
                            }
                        } else {
                            notifyPayCallback(ALIPAY_PAY_DETAINMENT_CODE, "签约失败")
                        }
                    } else {
                        // A null Bundle is handled the same way as a failed signing.
                        shouldShowPayDetainment = false
                        payInProgress = false
                        val logString = String.format(
                            "业务失败，结果码: %s\n结果信息: %s\n结果数据: %s ",
                            resultCode,
                            msg,
                            null
                        )
                        logD(logString)
                        notifyPayCallback(ALIPAY_PAY_DETAINMENT_CODE, "签约失败")
                    }


                },
                true
            )
            return
        }
        // payV2 blocks until the user leaves the Alipay screen, so it runs on the executor, and
        // its result is handled on the UI thread.
        ThreadUtils.executor.execute {
            val payV2 = PayTask(activity).payV2(bean.payParam, true)
            shouldShowPayDetainment = true
            // 主线程处理 UI/回调
            activity.runOnUiThread {
                onAlipayResult(bean, payV2, payMode)
            }
        }


    }

    @Suppress("MagicNumber")
    private fun onAlipayResult(bean: PayPreOrderBean, result: MutableMap<String, String>, payMode: PayMode) {
        logD(" payParam: ${bean.payParam}")
        val resultStatus = result["resultStatus"]
        shouldShowPayDetainment = false
        // 6001 and 6002 record a cancel, then fall into the else branch, so they are also recorded
        // as payFailed and reported as 9001.
        if (resultStatus == "6001" || resultStatus == "6002") {
            trace.cancelPay()
        }
        when (resultStatus) {

            "9000" -> {
                logD(" aliPay  result: $result")
                downloadMentorBg()//下载导师背景
                // payInProgress is left as it is here; the query loop's callback clears it when
                // polling ends.
                startPayQuery(bean.orderId, payMode)
            }
            else -> {
                logD(" aliPay  result: $result")
                payInProgress = false
                // The message is the memo entry of the Alipay result and may be null.
                notifyPayCallback(ALIPAY_PAY_DETAINMENT_CODE, result["memo"])
                trace.payFailed()
            }
        }
    }

    /**
     * Blank partnerId or payParam reports -1 without recording payFailed, unlike the Alipay check.
     */
    fun payWechat(payMode: PayMode, bean: PayPreOrderBean) {
        if (bean.partnerId.isBlank() || bean.payParam.isBlank()) {
            payInProgress = false
            notifyPayCallback(-1, "支付失败，请重试")
            return
        }
        shouldShowPayDetainment = true
        WXHolderHelp.pay(bean, object : WXCallBackListener {
            override fun onSuccess(state: Int, code: String?) {
                downloadMentorBg()//下载导师背景
                startPayQuery(bean.orderId, payMode)
                // The flag is cleared after polling starts; the first query runs asynchronously,
                // so this still happens before any query result arrives.
                shouldShowPayDetainment = false
            }

            override fun onFailed(code: Int, msg: String?) {
                logD("onFailed: $code ---- msg: $msg")
                payInProgress = false
                // -2 records a cancel in addition to the failure.
                if (code == -2) {
                    trace.cancelPay()
                }
                trace.payFailed()
                shouldShowPayDetainment = false
                notifyPayCallback(ALIPAY_PAY_DETAINMENT_CODE, msg ?: "支付失败")
            }
        })
    }

    /**荣耀支付入口 — 先检查环境，通过后启动荣耀支付*/
    private fun checkHonorEnvAndPay(
        payMode: PayMode,
        productId: String,
        bean: PayPreOrderBean,
        renewType: Int
    ) {
        // If the host is finishing, the method returns with no callback; payInProgress was already
        // cleared after prepay.
        if (activity.isFinishing) return
        HonorPayHelper.checkEnvReady { code, _ ->
            if (code == 0) {
                startHonorPay(payMode, productId, bean, renewType)
            } else {
                // 环境不满足，不走荣耀支付
                trace.payFailed()
                // 80005 gets a login hint; every other nonzero code gets a generic
                // unsupported-environment message; both report -1.
                if (code == 80005) {
                    payCallback?.invoke(-1, "请先登录荣耀账户")
                } else {
                    payCallback?.invoke(-1, "支付失败，当前环境不支持荣耀支付付方式，请切换支付方式重试")
                }
            }
        }
    }

    /**启动荣耀支付 Activity*/
    private fun startHonorPay(payMode: PayMode, productId: String, bean: PayPreOrderBean, renewType: Int) {
        if (activity.isFinishing) {
            trace.payFailed()
            return
        }
        // The listener is set before the helper Activity starts, so its result reaches
        // onHonorPayResult with this order's bean.
        HonorPayAssistActivity.setHonorPayListener { resultCode, msg ->
            onHonorPayResult(resultCode, msg, bean, payMode)
        }
        HonorPayAssistActivity.start(activity, productId, bean.orderId, renewType)
    }

    /**荣耀支付结果回调 — ⚠️ 注意 code=-1 是用户取消，不是错误*/
    @Suppress("TooGenericExceptionCaught")
    private fun onHonorPayResult(
        resultCode: Int,
        error: String,
        bean: PayPreOrderBean,
        payMode: PayMode
    ) {
        // The Honor path never sets shouldShowPayDetainment, so a cancel here is reported only
        // through this callback and not by onResume.
        when (resultCode) {
            0 -> {
                // 成功：下载导师背景 → 终态查询
                downloadMentorBg()
                startPayQuery(bean.orderId, payMode)
            }
            -1 -> {
                // 用户取消（-1），未支付，不走终态查询
                trace.cancelPay()
                notifyPayCallback(ALIPAY_PAY_DETAINMENT_CODE, error)
            }
            else -> {
                // 失败
                trace.payFailed()
                notifyPayCallback(ALIPAY_PAY_DETAINMENT_CODE, error)
            }
        }
    }

    /**查询订单*/
    fun queryPayOrder(prepayId: String, payMode: PayMode, looperTimes: Int, callback: (code: Int) -> Unit) {
        // Once released, polling stops silently with no final callback.
        if (released) return
        // startPayQuery passes 5, so requests run with 5, 4, 3, 2 and 1, and the call with 0
        // reports -100: at most five queries.
        if (looperTimes <= 0) {
            callback.invoke(-100)
            return
        }
        val paramJsonObject = JsonUtils.getCommonParamJSONObject()
        paramJsonObject.put("prepay_id", prepayId)
        paramJsonObject.put("pay_type", payMode.value)
        addRequest(
            WZHttp.post("https://api.example/keyboard/android/pay/query")
                .upJson(paramJsonObject.toString())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : HttpCallBack<String>() {
                    override fun onError(e: HttpResponseException) {
                        retryPayQuery(prepayId, payMode, looperTimes, callback)
                    }

                    override fun onSuccess(bean: String?) {
                        val resultJO = JSONObject(bean ?: "")
                        // A missing code falls back to -1, which is handled as "not paid yet" and
                        // retried.
                        val resultCode = resultJO.optInt("code", -1)

                        if (resultCode == 0) {
                            /*后台支付成功*/
                            callback.invoke(0)
                        } else {
                            retryPayQuery(prepayId, payMode, looperTimes, callback)
                        }
                    }
                })
        )
    }

    /**
     * Waits 1000 ms, then queries again with one fewer attempt left; the released check stops a
     * pending retry after release().
     */
    fun retryPayQuery(prepayId: String, payMode: PayMode, looperTimes: Int, callback: (code: Int) -> Unit) {
        if (released) return
        runBlocking {
            delay(1000)
            queryPayOrder(prepayId, payMode, looperTimes - 1, callback)
        }
    }

    /**启动支付状态查询流程*/
    fun startPayQuery(prePayOrderId: String, payMode: PayMode) {
        // The callback gets 0 on success or -100 when attempts run out; the same message is passed
        // in both cases.
        queryPayOrder(prePayOrderId, payMode, 5) { code ->
            payInProgress = false
            notifyPayCallback(code, "支付回调因网络原因可能较慢，稍后请重启app查看支付状态")
        }
    }

    /**更新背景*/
    private fun downloadMentorBg() {
        // The download happens only when the config has a non-blank mentorBgUrl.
        val bgUrl = GlobalConfig.configBean?.mentorBgUrl
        if (bgUrl?.isNotBlank() == true) {
            GlideUtils.downLoadUrl(bgUrl)
        }
    }

    private fun notifyPayCallback(code: Int, errorMsg: String?) {
        // The callback is read before it is cleared, so the success path still delivers this one
        // result.
        val callback = payCallback
        // A success is reported once: the query loop and the user-info check in onResume may both see it.
        if (code == 0) payCallback = null
        callback?.invoke(code, errorMsg)
    }
    //endregion

    /**释放资源*/
    fun release() {
        // released is never reset, so after release() any later payment stops at the order query
        // with no result.
        released = true
        payInProgress = false
        super.cleanRequest()
    }

    companion object {

        /**支付未完成（失败、取消或挽留）时回调的结果码*/
        const val ALIPAY_PAY_DETAINMENT_CODE = 9001
    }
}
