/*
 * Drives SubscribeActivity from its start method against the local backend server. These tests
 * cover cached plans shown before the server's answer, the agreement link, a keyboard preselection
 * that pays at once, and retention and exit offers. They also cover a payment confirmed by both
 * the SDK and the server. Orders are read back from the server as product and confirmation pairs,
 * to prove which product was bought and that unconfirmed orders never make a member. Offers are
 * placed in GlobalConfig.homeBean only after the plans load.
 */
package com.torlario.gqsla.ui.subscribe

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.widget.TextView
import com.airbnb.base.utils.MMKVUtil
import com.google.gson.Gson
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.ConfigBean
import com.torlario.gqsla.bean.SubscribeBean
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.ui.WebViewActivity
import backend.confirmNextPayment
import backend.memberConfig
import backend.orders
import com.airbnb.base.utils.floatDecimalTwo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The member page's jobs, from SubscribeActivity.start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SubscribeActivityTest : PayScreenTest() {

    @Test
    fun showsTheCachedPlansAtOnceThenTheServersPlans() {
        // A one-plan cache under the page's cache key shows what is read before the network
        // answers.
        val cached = Gson().fromJson("""{"members":[{"product_id":"old","title":"上次的套餐","price":9.9}]}""", SubscribeBean::class.java)
        MMKVUtil.setInformation("cache_key_subscribe_data", cached)

        // Holds the member-config handler on a latch, so the page's first frame can only show the
        // cached plan.
        val serverHeld = java.util.concurrent.CountDownLatch(1)
        // Waits on the latch, then answers with the server's usual member config.
        server.on("/keyboard/member/config") { serverHeld.await(); server.memberConfig(it) }
        SubscribeActivity.start(host, "首页")
        val page = started(SubscribeActivity::class.java).get()
        assertEquals(listOf("上次的套餐"), plans(page).map { it.title })

        // Releasing the latch lets the four server plans replace the cached one.
        serverHeld.countDown()
        await { plans(page).size == 4 }
        assertEquals(listOf("年度会员", "连续包月", "季度会员", "永久会员"), plans(page).map { it.title })
        // The first plan starts selected, and the default config gives two payment rows.
        assertTrue(plans(page)[0].selected)
        assertEquals(listOf("微信支付", "支付宝"), payModes(page))
        assertEquals(3, page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view_comment).adapter!!.itemCount)
        assertTrue(page.findViewById<android.widget.TextView>(R.id.new_tv_barrage).text.contains(" 开通了"))
        // The page rewrote the cache with the server's four plans.
        val stored = MMKVUtil.getInformation("cache_key_subscribe_data", null as ByteArray?) as SubscribeBean
        assertEquals(4, stored.members!!.size)
    }

    @Test
    fun theAgreementOpensTheMemberAgreementAtTheConfigsAddress() {
        // Loads the config from the server's core data, so the agreement link has its address.
        GlobalConfig.configBean = Gson().fromJson(server.data("core").get("config"), ConfigBean::class.java)
        SubscribeActivity.start(host, "首页")
        val agreement = started(SubscribeActivity::class.java).get().findViewById<TextView>(R.id.tv_vip_agreement)
        (agreement.text as Spanned).getSpans(0, agreement.length(), ClickableSpan::class.java)[0].onClick(agreement)
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertEquals("https://pages.service.example/vip/", web.getStringExtra(WebViewActivity.PARAM_URL))
    }

    @Test
    fun aKeyboardPickPreselectsItsPlanAndPaysForIt() {
        // The bundle's selectedPos 2 picks the third plan, vip_quarter, and the page pays for it
        // without a tap.
        SubscribeActivity.start(host, null, keyboardBundle(2))
        val page = started(SubscribeActivity::class.java).get()

        await { server.orders().isNotEmpty() }
        assertEquals("vip_quarter", server.orders()[0].first)
        assertTrue(plans(page)[2].selected)
        // The agreement counts as given either way: stored, or the checkbox ticked.
        assertTrue(GlobalConfig.checkAgreementSubscribe() || page.findViewById<android.widget.CheckBox>(R.id.cb_agree).isChecked)
    }

    @Test
    fun anUnpaidPurchaseOffersTheRetentionPriceAndAcceptingPaysIt() {
        GlobalConfig.saveCheckSubscribeLogin(true)
        SubscribeActivity.start(host, "首页")
        val page = started(SubscribeActivity::class.java).get()
        await { plans(page).size == 4 }
        // Set once the page has loaded: a home screen left by an earlier test reloads the home data on a new user.
        GlobalConfig.homeBean!!.payDetainment = offer("vip_month_retain", 12.9f)

        page.findViewById<android.view.View>(R.id.tv_subscribe).performClick()
        await { dialog(page, "PayDetainmentDialog")?.isResumed == true }
        val offer = dialog(page, "PayDetainmentDialog")!!
        assertEquals("￥" + 12.9f.floatDecimalTwo(), offer.text(R.id.tv_price))
        // The tap placed one vip_year order that the server never confirmed, which is why the
        // retention offer appears.
        assertEquals(listOf("vip_year" to false), server.orders())

        // Accepting places a second order for the retention product, and the user still does not
        // become a member.
        offer.click(R.id.tv_btn)
        await { server.orders().size == 2 }
        assertEquals("vip_month_retain", server.orders()[1].first)
        settle()
        assertFalse(GlobalConfig.isVip)
        assertEquals(0, user.vipType)
    }

    @Test
    fun aTestsConfirmedPaymentRunsTheSuccessPath() {
        GlobalConfig.saveCheckSubscribeLogin(true)
        SubscribeActivity.start(host, "首页")
        val page = started(SubscribeActivity::class.java).get()
        await { plans(page).size == 4 }
        tapPayMode(page, "支付宝")

        // Success needs both: the SDK answering paid and the server confirming the order.
        com.alipay.sdk.app.PayTask.answerPaidOnce()
        server.confirmNextPayment()
        page.findViewById<android.view.View>(R.id.tv_subscribe).performClick()
        await { dialog(page, "PaySuccessDialog")?.isResumed == true }
        assertTrue(GlobalConfig.isVip)
        // Confirming vip_year sets vipType 1 on the server.
        assertEquals(1, user.vipType)

        dialog(page, "PaySuccessDialog")!!.click(R.id.tv_ok)
        // A guest who closes the success dialog is asked to sign in.
        await { dialog(page, "LoginDialog")?.isResumed == true }
    }

    @Test
    fun leavingOffersTheExitPriceOnceAndAcceptingPaysIt() {
        SubscribeActivity.start(host, "首页")
        val page = started(SubscribeActivity::class.java).get()
        await { plans(page).size == 4 }
        // Set once the page has loaded: a home screen left by an earlier test reloads the home data on a new user.
        GlobalConfig.homeBean!!.detainment = offer("vip_year_exit", 68f)

        // The first back press opens the exit offer instead of leaving.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        settle()
        val exit = dialog(page, "detainmentDialog")!!
        // Accepting the offer places an order for the exit product.
        exit.click(R.id.iv_btn)
        await { server.orders().isNotEmpty() }
        assertEquals("vip_year_exit", server.orders()[0].first)
        settle()

        // The offer is shown once, so the second back press finishes the page; no success dialog
        // appears because nothing was confirmed.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(page.isFinishing)
        assertNull(dialog(page, "PaySuccessDialog"))
    }
}
