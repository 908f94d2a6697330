package com.torlario.gqsla.ui

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.keyboardOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.CategoryInfoBean
import com.torlario.gqsla.datasupply.CharacterNotifyChangeListener
import com.torlario.gqsla.datasupply.CharacterNotifyChangeManger
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.ui.character.CharacterRankActivity
import com.torlario.gqsla.ui.subscribe.SubscribeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PersonaMarketTest : ServerScreenTest() {

    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.items() = (adapter as BaseQuickAdapter<CategoryInfoBean, *>).data

    private fun rank(): Pair<CharacterRankActivity, RecyclerView> {
        val screen = launched(CharacterRankActivity::class.java) { CharacterRankActivity.start(host) }
        val list = screen.findViewById<RecyclerView>(R.id.rv_rank)
        waitUntil("rank") { list.items().isNotEmpty() }
        return screen to list
    }

    private fun RecyclerView.row(name: String): View {
        val position = items().indexOfFirst { it.name == name }
        scrollToPosition(position)
        waitUntil("row $name") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun rankShowsTheTopThreeAboveAndAddsFromTheList() {
        val (screen, list) = rank()
        val top = screen.findViewById<RelativeLayout>(R.id.ll_top)
        assertEquals(listOf("暖心学长", "霸道总裁", "幽默段子手"),
            (0 until top.childCount).map { top.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() })
        assertEquals("高冷御姐", list.items()[0].name)
        assertEquals("4", list.row("高冷御姐").findViewById<TextView>(R.id.tv_position).text.toString())

        val notified = mutableListOf<CategoryInfoBean?>()
        CharacterNotifyChangeManger.registerListener(object : CharacterNotifyChangeListener {
            override fun update(updateBean: CategoryInfoBean?) { notified.add(updateBean) }
        })
        list.row("阳光体育生").findViewById<View>(R.id.iv_status).performClick()
        waitUntil("added") { GlobalConfig.keyboardInfoList?.any { it.id == 11 } == true }
        assertTrue(11 in server.keyboardOf(server.user(userId), "男"))
        assertEquals(0, list.items().first { it.id == 11 }.isExist)
        assertEquals(listOf(11), notified.map { it?.id })
        assertEquals("添加成功", toast())
    }

    @Test
    fun membersOnlyPersonaSendsANonMemberToSubscribe() {
        val (_, list) = rank()
        list.row("毒舌闺蜜").findViewById<View>(R.id.iv_status).performClick()
        assertEquals("您还不是会员，需要开通会员才可以添加到键盘使用", toast())
        assertEquals(SubscribeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(10 in server.keyboardOf(server.user(userId), "男"))
    }

    @Test
    fun rankDetailDialogAddsAndRefusesTwice() {
        signIn("女")
        val (screen, list) = rank()
        list.row("高冷御姐").performClick()
        waitUntil("dialog") { screen.supportFragmentManager.findFragmentByTag("AddToKeyboardDialog") != null }
        val dialog = screen.supportFragmentManager.findFragmentByTag("AddToKeyboardDialog") as DialogFragment
        assertEquals("话少但句句在点上", dialog.requireView().findViewById<TextView>(R.id.tv_prompt).text.toString())
        assertEquals("开通会员解锁", dialog.requireView().findViewById<TextView>(R.id.tv_add).text.toString())

        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        list.row("职场前辈").performClick()
        waitUntil("second dialog") {
            (screen.supportFragmentManager.findFragmentByTag("AddToKeyboardDialog") as DialogFragment?)
                ?.view?.findViewById<TextView>(R.id.tv_name)?.text?.toString() == "职场前辈"
        }
        (screen.supportFragmentManager.findFragmentByTag("AddToKeyboardDialog") as DialogFragment)
            .requireView().findViewById<View>(R.id.tv_add).performClick()
        // The server adds first; the row is marked when its reply arrives.
        waitUntil("added") { 16 in server.keyboardOf(server.user(userId), "女") && list.items().first { it.id == 16 }.isExist == 0 }
    }
}
