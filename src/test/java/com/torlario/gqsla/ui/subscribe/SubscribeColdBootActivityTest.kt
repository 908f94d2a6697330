/*
 * Runs SubscribeColdBootActivity under Robolectric against the stub backend server. One test
 * checks the plans and pay modes shown, that unlocking sends exactly one order, and that closing
 * opens GuidePermissionActivity and finishes the page. The other first empties skip_members on the
 * server and expects a different pair of plans, with the first one selected.
 */
package com.torlario.gqsla.ui.subscribe

import android.view.View
import backend.orders
import com.google.gson.JsonArray
import com.torlario.gqsla.R
import com.torlario.gqsla.datasupply.GlobalConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscribeColdBootActivityTest : PayScreenTest() {

    @Test
    fun showsTwoPlansPaysAndLeavesToTheInputMethodGuide() {
        GlobalConfig.saveCheckSubscribeLogin(true)
        SubscribeColdBootActivity.start(host)
        val page = started(SubscribeColdBootActivity::class.java).get()
        await { plans(page).isNotEmpty() }
        assertEquals(listOf("周卡体验", "年度会员"), plans(page).map { it.title })
        assertEquals(listOf("微信支付", "支付宝"), payModes(page))

        page.findViewById<View>(R.id.fl_unlock_btn).performClick()
        // The server handles orders on its own threads, so the test polls until one is recorded.
        await { server.orders().isNotEmpty() }
        assertEquals(listOf("vip_week_boot" to false), server.orders())
        settle()

        page.findViewById<View>(R.id.iv_close).performClick()
        assertEquals("com.torlario.gqsla.ui.guide.GuidePermissionActivity", shadowOf(page).nextStartedActivity.component?.className)
        assertTrue(page.isFinishing)
    }

    @Test
    fun anEmptySkipListOffersTheMemberPlans() {
        // data() returns the server's cached copy of backend/subscribe.json, so this edit, made
        // before start, reaches later reads.
        server.data("subscribe").add("skip_members", JsonArray())
        SubscribeColdBootActivity.start(host)
        val page = started(SubscribeColdBootActivity::class.java).get()
        await { plans(page).isNotEmpty() }
        assertEquals(listOf("年度会员", "连续包月"), plans(page).map { it.title })
        assertTrue(plans(page)[0].selected)
    }
}
