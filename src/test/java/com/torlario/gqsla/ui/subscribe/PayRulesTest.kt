/*
 * Checks the rules the purchase flow must keep, against the local backend server. Unpaid attempts
 * on every channel must never make the user a member. Payment rows depend on the config flags and
 * the device maker. Purchases wait for the agreement dialog and, when configured, for sign-in, and
 * a load failure closes the page. The pay helper drives PaymentManager directly and turns its
 * asynchronous callback into a returned pair. The other tests go through SubscribeActivity and the
 * PayScreenTest helpers.
 */
package com.torlario.gqsla.ui.subscribe

import android.view.View
import androidx.fragment.app.dialog.PayDetainmentDialog
import backend.orders
import com.alipay.sdk.app.PayTask
import com.torlario.gqsla.R
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.PaymentManager
import com.torlario.gqsla.sdk.HonorPayAssistActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/** The rules the purchase rests on: unpaid never makes a member, channels by config, the agreement and login gates. */
@RunWith(RobolectricTestRunner::class)
class PayRulesTest : PayScreenTest() {

    /**
     * Runs one payment and returns the callback's code and message; the price is always 1.
     */
    private fun pay(mode: PayMode, product: String, signType: Int = 0): Pair<Int, String?> {
        var result: Pair<Int, String?>? = null
        PaymentManager(host).pay(mode, product, 1f, signType) { code, msg -> result = code to msg }
        await {
            // Any activity the payment starts is built as HonorPayAssistActivity, so the Honor
            // path can run to its callback inside the wait loop.
            shadowOf(host).nextStartedActivity?.let { Robolectric.buildActivity(HonorPayAssistActivity::class.java, it).setup() }
            result != null
        }
        return result!!
    }

    @Test
    fun noChannelMakesTheUserAMemberWithoutATestsConfirmation() {
        // Each of the four unconfirmed attempts reports the detainment code instead of success.
        assertEquals(PaymentManager.ALIPAY_PAY_DETAINMENT_CODE, pay(PayMode.WECHAT, "vip_year").first)
        assertEquals(PaymentManager.ALIPAY_PAY_DETAINMENT_CODE, pay(PayMode.ALIPAY, "vip_year").first)
        assertEquals(PaymentManager.ALIPAY_PAY_DETAINMENT_CODE, pay(PayMode.ALIPAY, "vip_month_renew", signType = 2).first)
        assertEquals(PaymentManager.ALIPAY_PAY_DETAINMENT_CODE, pay(PayMode.HONOR, "honor_vip_year").first)
        // The Alipay SDK answers paid once, yet the server never confirmed the order, so the
        // result is a different code and not membership.
        PayTask.answerPaidOnce()
        assertEquals(-100, pay(PayMode.ALIPAY, "vip_quarter").first)

        // Five attempts gave five orders, and the second field of each pair stays false for all of
        // them.
        assertEquals(5, server.orders().size)
        assertTrue(server.orders().none { it.second })
        assertEquals(0, user.vipType)
        assertFalse(GlobalConfig.isVip)
    }

    @Test
    fun anOrderTheServerNeverConfirmsEndsInTheHintNotMembership() {
        // Pre-sets the stored agreement so the agreement dialog does not hold the purchase.
        GlobalConfig.saveCheckSubscribeLogin(true)
        SubscribeActivity.start(host, "首页")
        val page = started(SubscribeActivity::class.java).get()
        await { plans(page).size == 4 }
        tapPayMode(page, "支付宝")
        PayTask.answerPaidOnce()
        page.findViewById<View>(R.id.tv_subscribe).performClick()
        // Waits longer than the default ten seconds for the hint dialog to resume.
        await(20) { dialog(page, "CommonHintDialog")?.isResumed == true }
        assertEquals("我知道了", dialog(page, "CommonHintDialog")!!.text(R.id.tv_sure))
        assertFalse(GlobalConfig.isVip)
    }

    @Test
    fun payChannelsFollowTheConfigAndThePlan() {
        // With WeChat off in the config, Alipay is the only row.
        GlobalConfig.configBean!!.showWxPay = false
        SubscribeActivity.start(host, "首页")
        val plain = started(SubscribeActivity::class.java).get()
        await { plans(plain).size == 4 }
        assertEquals(listOf("支付宝"), payModes(plain))

        // The Honor row needs both the HONOR manufacturer and the showHonorPay flag; rows keep the
        // order WeChat, Alipay, Honor.
        ShadowBuild.setManufacturer("HONOR")
        GlobalConfig.configBean!!.showWxPay = true
        GlobalConfig.configBean!!.showHonorPay = true
        SubscribeActivity.start(host, "首页")
        val honor = started(SubscribeActivity::class.java).get()
        await { plans(honor).size == 4 }
        assertEquals(listOf("微信支付", "支付宝", "荣耀支付"), payModes(honor))
    }

    @Test
    fun theAgreementGateHoldsThePurchaseUntilAgreed() {
        GlobalConfig.saveCheckSubscribeLogin(false)
        SubscribeActivity.start(host, "首页")
        val page = started(SubscribeActivity::class.java).get()
        await { plans(page).size == 4 }

        // Without the stored agreement, the subscribe tap only opens SubscribeAgreeDialog and
        // creates no order.
        page.findViewById<View>(R.id.tv_subscribe).performClick()
        settle()
        assertTrue(server.orders().isEmpty())
        dialog(page, "SubscribeAgreeDialog")!!.click(R.id.tv_ok)
        await { server.orders().isNotEmpty() }
        // Agreeing both places the order and stores the agreement for later purchases.
        assertTrue(GlobalConfig.checkAgreementSubscribe())
    }

    @Test
    fun theLoginGateEndsAPurchaseWhenSignInIsRefused() {
        // payLoginIntercept makes the purchase ask for sign-in first; closing that dialog cancels
        // with a toast and places no order.
        GlobalConfig.configBean!!.payLoginIntercept = true
        GlobalConfig.saveCheckSubscribeLogin(true)
        SubscribeActivity.start(host, "首页")
        val page = started(SubscribeActivity::class.java).get()
        await { plans(page).size == 4 }

        page.findViewById<View>(R.id.tv_subscribe).performClick()
        settle()
        dialog(page, "LoginDialog")!!.click(R.id.tv_close)
        settle()
        assertEquals("取消登录", lastToast())
        assertTrue(server.orders().isEmpty())
    }

    @Test
    fun aLoadErrorToastsAndCloses() {
        // With the server stopped before the page starts, the load fails and the page toasts and
        // finishes.
        server.stop()
        SubscribeActivity.start(host, "首页")
        val page = started(SubscribeActivity::class.java).get()
        await { page.isFinishing }
        assertEquals("数据出错啦！", lastToast())
        // takeIf yields null only when the flag is false, so this passes only if no detainment
        // dialog was marked showing.
        assertNull(PayDetainmentDialog.dialogShowing.takeIf { it })
    }
}
