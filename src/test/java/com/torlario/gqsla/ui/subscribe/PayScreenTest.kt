package com.torlario.gqsla.ui.subscribe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.airbnb.base.const_.JsonUtils
import com.airbnb.base.utils.ContextHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.mmkv.MMKV
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.ConfigBean
import com.torlario.gqsla.bean.HomeBean
import com.torlario.gqsla.bean.SubscribeVipOptionBean
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.UserInfoManage
import androidx.fragment.app.dialog.PayDetainmentDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** What the member-page tests share: a backend stand-in, a known guest user, the config and home offers. */
abstract class PayScreenTest {
    protected lateinit var server: BackendServer
    protected val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        ContextHolder.application = app
        MMKV.initialize(app)
        JsonUtils.userId = null
        JsonUtils.removeXid()
        GlobalConfig.userBean = null
        GlobalConfig.homeBean = HomeBean()
        GlobalConfig.configBean = ConfigBean().apply { showWxPay = true }
        PayDetainmentDialog.dialogShowing = false
        server = BackendServer.startLocal()
        var code: Int? = null
        UserInfoManage.getUserInfo { code = it }
        await { code != null }
    }

    @After
    fun stopServer() {
        server.stop()
    }

    protected val user get() = server.user(GlobalConfig.userBean!!.userId)

    protected fun await(seconds: Long = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** Lets the posted work of the screen run (the 72 ms offer delay among it). */
    protected fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** The activity a start(...) call asked for, built and shown. */
    protected fun <T : Activity> started(type: Class<T>): ActivityController<T> {
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    protected fun offer(product: String, price: Float, payType: Int = PayMode.WECHAT.value) = HomeBean.Promotion().apply {
        productId = product
        this.price = price
        this.payType = payType
        title = "限时特价"
        couponValue = 10f
    }

    protected fun plans(activity: Activity): List<SubscribeVipOptionBean> =
        @Suppress("UNCHECKED_CAST")
        (activity.findViewById<RecyclerView>(R.id.recycler_view_buy_option).adapter as BaseQuickAdapter<SubscribeVipOptionBean, *>).data

    protected fun payModes(activity: Activity): List<String> {
        val rows = activity.findViewById<ViewGroup>(R.id.ll_pay_mode_container)
        return (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_pay_mode).text.toString() }
    }

    protected fun tapPayMode(activity: Activity, name: String) {
        val rows = activity.findViewById<ViewGroup>(R.id.ll_pay_mode_container)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_pay_mode).text == name }.performClick()
    }

    protected fun dialog(activity: FragmentActivity, tag: String): DialogFragment? =
        activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment

    protected fun DialogFragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    protected fun DialogFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    protected fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    protected fun keyboardBundle(selectedPos: Int) = Bundle().apply {
        putInt("sourceIsKey", 1)
        putInt("selectedPos", selectedPos)
    }
}
