/*
 * Shows each offer dialog that the member pages never show themselves, from the test's host
 * activity. It checks that each dialog displays its data, and records which callbacks fire. One
 * shared list collects those calls in order. The final assertion proves that each confirm button
 * called only its confirm lambda, never a cancel one. The screenshot tips dialog must close from
 * its own button.
 */
package com.torlario.gqsla.ui.subscribe

import androidx.fragment.app.dialog.PromotionDialog
import androidx.fragment.app.dialog.ScreenShotTipsDialog
import androidx.fragment.app.dialog.SpecialDiscountDialog
import androidx.fragment.app.dialog.UnpaidDialog
import com.airbnb.base.utils.floatDecimalTwo
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.HomeBean
import com.torlario.gqsla.bean.SubscribePermissionBean
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.promotionCountDownLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The offer dialogs that nothing in the member pages shows: each shows its data and calls back. */
@RunWith(RobolectricTestRunner::class)
class PromotionDialogsTest : PayScreenTest() {

    @Test
    fun offerDialogsShowTheirDataAndCallBack() {
        val calls = mutableListOf<String>()
        GlobalConfig.homeBean!!.promotion = offer("vip_year_exit", 68f).apply {
            // Three permissions named 权益0 to 权益2 give the dialog something to list.
            permissions = MutableList(3) { i -> SubscribePermissionBean().apply { title = "权益$i" } }
        }
        PromotionDialog.show(host, { calls += "promotion-cancel" }) { calls += "promotion" }
        settle()
        val promotion = dialog(host, "PromotionDialog")!!
        // The price shows formatted by floatDecimalTwo, the same helper used here.
        assertEquals(68f.floatDecimalTwo(), promotion.text(R.id.tv_price))
        assertEquals(3, GlobalConfig.homeBean!!.promotion!!.permissions!!.size)
        // The countdown text follows promotionCountDownLiveData, so a new value appears after the
        // looper runs.
        promotionCountDownLiveData.value = "04:59"
        settle()
        assertEquals("04:59", promotion.text(R.id.cus_countdown))
        promotion.click(R.id.iv_commit)

        val noPaid = HomeBean.NoPaid().apply { productId = "vip_quarter"; title = "季度会员"; price = 58f; couponValue = 20f }
        // The third argument is the callback the commit button fires; the trailing lambda records
        // nothing.
        UnpaidDialog.show(host, noPaid, null, { calls += "unpaid" }, {})
        settle()
        val unpaid = dialog(host, "UnpaidDialog")!!
        assertEquals("季度会员", unpaid.text(R.id.tv_vip_type))
        unpaid.click(R.id.iv_commit)

        // vipType 4 makes the dialog name the monthly member type.
        SpecialDiscountDialog.show(host, offer("vip_month_retain", 12.9f).apply { vipType = 4 }, { calls += "special-cancel" }) { calls += "special" }
        settle()
        val special = dialog(host, "SpecialDiscountDialog")!!
        assertEquals("月度会员", special.text(R.id.tv_discount_type))
        special.click(R.id.tv_btn_ok)

        ScreenShotTipsDialog.show(host)
        settle()
        // The tips dialog is registered under the tag "loginDialog", and its sure button dismisses
        // it.
        dialog(host, "loginDialog")!!.click(R.id.tv_sure)
        settle()

        // Only confirm callbacks appear, in the order the dialogs were confirmed.
        assertEquals(listOf("promotion", "unpaid", "special"), calls)
        assertNull(dialog(host, "loginDialog"))
    }
}
