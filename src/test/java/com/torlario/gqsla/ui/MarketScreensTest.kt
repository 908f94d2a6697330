/*
 * Robolectric tests drive the persona manager, the persona preset screen and the intimacy screen
 * against a local BackendServer. Each test seeds the user through `server` or `signIn` and opens
 * the screen through the app's own `start` method. Clicks and drags go through real views and the
 * adapter's draggable module, and `waitUntil` lets replies arrive before each assertion. Results
 * are checked in both the server's user state and the `GlobalConfig` caches.
 */
package com.torlario.gqsla.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.keyboardOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.KeyboardInfoBean
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.UserInfoManage
import com.torlario.gqsla.datasupply.genderChangeLiveData
import com.torlario.gqsla.datasupply.tabChangeLiveData
import com.torlario.gqsla.ui.intimacy.IntimacyActivity
import com.torlario.gqsla.ui.kbmanager.KBCharacterManagerActivity
import com.torlario.gqsla.ui.kbmanager.KBPersonInfoSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MarketScreensTest : ServerScreenTest() {

    /**
     * The persona list is the only source for `adapter()` and `delete()`, so both depend on
     * `R.id.recycler_view` holding a `BaseQuickAdapter` of `KeyboardInfoBean`.
     */
    private fun KBCharacterManagerActivity.list() = findViewById<RecyclerView>(R.id.recycler_view)

    @Suppress("UNCHECKED_CAST")
    private fun KBCharacterManagerActivity.adapter() = list().adapter as BaseQuickAdapter<KeyboardInfoBean, *>

    /**
     * Clicks the delete icon inside the row's view holder, so the row must already be laid out or
     * the `!!` throws.
     */
    private fun KBCharacterManagerActivity.delete(position: Int) {
        list().findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(R.id.iv_delete).performClick()
        // A constant `true` still idles the main looper once for 20 ms, which lets the removal
        // settle before the caller reads the adapter.
        waitUntil("delete") { true }
    }

    @Test
    fun myKeyboardsDeleteReorderAndSaveUpdateTheServerAndTheGlobalList() {
        // Appending 12 to the default male list gives ten entries, which is what the screen is
        // waited on to show.
        server.keyboardOf(server.user(userId), "男").add(12)
        val screen = launched(KBCharacterManagerActivity::class.java) { KBCharacterManagerActivity.start(host) }
        waitUntil("keyboard list") { screen.adapter().data.size == 10 }
        assertEquals(listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 12), screen.adapter().data.map { it.id })

        // Removes id 1, leaving [2, 3, 4, 5, 6, 7, 8, 9, 12] at positions 0 to 8.
        screen.delete(0)
        // Nothing reaches the global list before saving.
        assertEquals(10, GlobalConfig.keyboardInfoList!!.size)
        // The last persona is dragged to the front.
        val module = screen.adapter().draggableModule
        // Each step swaps neighbours `to` and `to - 1`, walking id 12 from position 8 to 0. The
        // eight moves turn [2..9, 12] into [12, 2..9].
        for (to in 8 downTo 1) {
            module.onItemDragMoving(screen.list().findViewHolderForAdapterPosition(to)!!, screen.list().findViewHolderForAdapterPosition(to - 1)!!)
            waitUntil("drag") { true }
        }
        screen.findViewById<TextView>(R.id.tv_save).performClick()
        // The screen finishes only once the save has been handled, so `isFinishing` marks the end
        // of the save.
        waitUntil("save") { screen.isFinishing }

        val expected = listOf(12, 2, 3, 4, 5, 6, 7, 8, 9)
        // The server list and the global cache must both hold the deleted and reordered result, in
        // the same order.
        assertEquals(expected, server.keyboardOf(server.user(userId), "男"))
        assertEquals(expected, GlobalConfig.keyboardInfoList!!.map { it.id })
        assertEquals("修改成功", toast())
    }

    @Test
    fun myKeyboardsKeepAtLeastNineAndLeadToTheMarket() {
        // Switches to the female user, whose default list has nine entries.
        signIn("女")
        var loaded = false
        // Loading fills the cached keyboard list before the screen opens, so the list can be
        // asserted right after launch without waiting.
        UserInfoManage.getKeyboardInfo { loaded = true }
        waitUntil("cached list") { loaded }
        val screen = launched(KBCharacterManagerActivity::class.java) { KBCharacterManagerActivity.start(host) }
        assertEquals(listOf(1, 2, 4, 5, 6, 7, 8, 9, 10), screen.adapter().data.map { it.id })

        // With exactly nine entries the delete is refused: a toast is shown and the row stays.
        screen.delete(3)
        assertEquals("最低9个", toast())
        assertEquals(9, screen.adapter().data.size)

        // The market link sets `tabChangeLiveData` and finishes the screen at once, so both are
        // asserted without waiting.
        screen.findViewById<TextView>(R.id.tv_to_market_of_edit).performClick()
        assertEquals(1, tabChangeLiveData.value)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun keyboardPresetSavesGenderAndBirthday() {
        // The seeded `age` of 20 is deliberately stale; the screen and the saved user are expected
        // to use the age derived from the birthday.
        signIn("男") { birthday = "2000-05-20"; age = 20 }
        genderChangeLiveData.value = "男"
        val screen = launched(KBPersonInfoSettingActivity::class.java) { KBPersonInfoSettingActivity.start(host) }
        val today = Calendar.getInstance()
        // Whole years since 2000, minus one if 20 May has not yet come this year; `Calendar.MONTH`
        // is zero-based, hence `+ 1`. On 19 May 2030 this gives 29, on 20 May 2030 it gives 30.
        val age = today.get(Calendar.YEAR) - 2000 -
            if (today.get(Calendar.MONTH) + 1 < 5 || today.get(Calendar.MONTH) + 1 == 5 && today.get(Calendar.DAY_OF_MONTH) < 20) 1 else 0
        // `startsWith` allows further text after "岁" in the same label.
        assertTrue(screen.findViewById<TextView>(R.id.tv_age).text.startsWith("${age}岁"))

        screen.findViewById<android.view.View>(R.id.sl_female).performClick()
        screen.findViewById<TextView>(R.id.tv_save).performClick()
        waitUntil("preset saved") { screen.isFinishing }

        val user = server.user(userId)
        assertEquals("女", user.gender)
        assertEquals("2000-05-20", user.birthday)
        // Saving stores the recomputed age, not the 20 set in `signIn`.
        assertEquals(age, user.age)
        assertEquals("女", GlobalConfig.gender)
        assertEquals("女", genderChangeLiveData.value)
    }

    private fun IntimacyActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun intimacyStepsByFiveAndSavesTheRelation() {
        // Starts the user at 50, which the screen describes as "熟悉的好友".
        signIn("男") { close = 50 }
        val screen = launched(IntimacyActivity::class.java) { IntimacyActivity.start(host) }
        waitUntil("relations") { screen.text(R.id.tv_intimacy_desc) == "熟悉的好友" }
        assertEquals("50", screen.text(R.id.tv_intimacy_percent))

        // Each tap adds 5: 50 + 5 × 5 = 75, which crosses into the "亲密的恋人" description.
        repeat(5) { screen.findViewById<android.view.View>(R.id.iv_add).performClick() }
        assertEquals("75", screen.text(R.id.tv_intimacy_percent))
        assertEquals("亲密的恋人", screen.text(R.id.tv_intimacy_desc))
        // Six more taps would reach 105; the shown value stops at 100.
        repeat(6) { screen.findViewById<android.view.View>(R.id.iv_add).performClick() }
        assertEquals("100", screen.text(R.id.tv_intimacy_percent))

        screen.findViewById<TextView>(R.id.tv_save).performClick()
        waitUntil("saved") { screen.isFinishing }
        assertEquals(100, server.user(userId).close)
        assertEquals(100, GlobalConfig.userIntimacy)
    }

    @Test
    fun intimacySaveRoundsToTheNearestFive() {
        // Pairs of stored start value and saved value: saving rounds to the nearest multiple of 5.
        // So 48 → 50 and 3 → 5 round up, while 47 → 45 and 2 → 0 round down.
        for ((start, saved) in listOf(48 to 50, 47 to 45, 3 to 5, 2 to 0)) {
            // The same user is reset on each pass; the previous pass's screen has already
            // finished.
            signIn("男") { close = start }
            val screen = launched(IntimacyActivity::class.java) { IntimacyActivity.start(host) }
            // The unrounded start value is shown as is; rounding happens only on save.
            assertEquals("$start", screen.text(R.id.tv_intimacy_percent))
            screen.findViewById<TextView>(R.id.tv_save).performClick()
            waitUntil("saved $start") { screen.isFinishing }
            assertEquals(saved, server.user(userId).close)
        }
    }
}
