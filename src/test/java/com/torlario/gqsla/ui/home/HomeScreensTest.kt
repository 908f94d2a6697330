/*
 * Exercises HomeViewModel's live data and the screenshot demo against the server of
 * ServerScreenTest. answer() waits through waitUntil for a LiveData's first value, so each call
 * reflects server state changed earlier in the test, for example by prepay or by user(). user()
 * signs in with the 男 gender and applies edits to that user's state.
 */
package com.torlario.gqsla.ui.home

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import backend.BackendServer
import backend.keyboardOf
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.ScreenShotCategoryBean
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.ui.ServerScreenTest
import com.torlario.gqsla.ui.screenshot.ScreenShotDemoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The home tab's data (HomeViewModel) and the screenshot demo, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest : ServerScreenTest() {
    /**
     * JUnit creates a new test instance for every test, so each test gets its own view model.
     */
    private val model = HomeViewModel()

    private fun user(edit: BackendServer.UserState.() -> Unit) = signIn("男", edit)

    /** The first value the live data gets from the server. */
    private fun <T> LiveData<T>.answer(): T? {
        var got = false
        var value: T? = null
        // observeForever needs no lifecycle owner. The observer is never removed, but only the
        // first value is returned.
        observeForever { value = it; got = true }
        waitUntil("the server's answer") { got }
        return value
    }

    private fun prepay(productId: String) = post("/keyboard/android/prepay", """{"product_id":"$productId","pay_type":1}""")

    @Test
    fun homeDataOffersPromotionAndUnpaidOrderOnlyToNonMembers() {
        // For a non-member with no open order, the promotion is the vip_year_exit offer with pay
        // type 1, and noPaid is absent.
        val first = model.getHomeData(true).answer()!!
        assertEquals("vip_year_exit", first.promotion?.productId)
        assertEquals(1, first.promotion?.payType)
        assertNotNull(first.promotion?.floatIcon)
        assertNull(first.noPaid)

        // A prepay leaves an open order. The next home data reports it with a 100 coupon, an
        // expiry between 1 and 900, and a 600-second countdown.
        prepay("vip_year")
        val unpaid = model.getHomeData(false).answer()!!.noPaid!!
        assertEquals("vip_year", unpaid.productId)
        assertEquals(100f, unpaid.couponValue)
        assertTrue(unpaid.expire in 1..900)
        assertEquals(600L, unpaid.countdown)

        // Once the user is a member, neither the promotion nor the open order is returned.
        user { vipType = 1 }
        val member = model.getHomeData(true).answer()!!
        assertNull(member.promotion)
        assertNull(member.noPaid)
    }

    @Test
    fun rankingAndAddFollowTheKeyboard() {
        val rank = model.characterRank.answer()!!
        // The ranking starts with ids 6 then 1. isExist is 0 for a persona already on the keyboard
        // and 1 for one that is not, as the add of 11 below shows.
        assertEquals(listOf(6L, 1L), rank.take(2).map { it.id.toLong() })
        assertEquals(0, rank.first { it.id == 1 }.isExist)
        assertEquals(1, rank.first { it.id == 11 }.isExist)

        // A result of 0 means the add succeeded, and the server's 男 keyboard now holds 11.
        assertEquals(0, model.addToKeyboard(11).answer())
        assertTrue(11 in server.keyboardOf(server.user(userId), "男"))
        // Each read of the ranking asks again, so the added persona now shows as added.
        assertEquals(0, model.characterRank.answer()!!.first { it.id == 11 }.isExist)

        // Members-only persona for a non-member: refused.
        assertEquals(1, model.addToKeyboard(12).answer())
        assertEquals("您还不是会员，需要开通会员才可以添加到键盘使用", ShadowToast.getTextOfLatestToast())
        user { vipType = 1 }
        // After becoming a member, the same add that was refused now succeeds.
        assertEquals(0, model.addToKeyboard(12).answer())
    }

    @Test
    fun screenshotDemoListsStylesAndLeadsToTheKeyboard() {
        // The demo reads its style names from this global list, so the list is reset to a single
        // entry.
        GlobalConfig.screenShotCategoryList.clear()
        GlobalConfig.screenShotCategoryList.add(ScreenShotCategoryBean().apply { name = "幽默回复" })
        val demo = Robolectric.buildActivity(ScreenShotDemoActivity::class.java).setup().get()
        assertEquals("回复风格：幽默回复", demo.findViewById<TextView>(R.id.tv_styles).text.toString())
        demo.findViewById<View>(R.id.tv_experience).performClick()
        // This app's input method is not selected, so the guide to enable it opens.
        assertEquals("com.torlario.gqsla.ui.guide.GuidePermissionActivity", shadowOf(app).nextStartedActivity.component?.className)
    }
}
