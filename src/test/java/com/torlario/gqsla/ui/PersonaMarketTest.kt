/*
 * Robolectric tests cover the persona rank screen, the market activity and its tab fragment, and
 * persona search, all against a local BackendServer. `rank()` and `market()` open screens through
 * their `start` methods. `row()` and `page()` scroll or switch tabs until the wanted view holder
 * exists, since a RecyclerView binds only rows in its layout. An add is checked in the server's
 * keyboard list, in `GlobalConfig.keyboardInfoList` and in the row's `isExist` flag. Market
 * activities are recorded in `opened` and destroyed by `closeScreens` after every test.
 */
package com.torlario.gqsla.ui

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import backend.personaRoutes
import androidx.recyclerview.widget.RecyclerView
import backend.keyboardOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.CategoryInfoBean
import com.torlario.gqsla.datasupply.CharacterNotifyChangeListener
import com.torlario.gqsla.datasupply.CharacterNotifyChangeManger
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.genderChangeLiveData
import com.torlario.gqsla.ui.character.CharacterRankActivity
import com.torlario.gqsla.ui.character.CharacterSearchActivity
import com.torlario.gqsla.ui.character.PersonalSettingActivity
import com.torlario.gqsla.ui.character.PersonalSettingFragment
import com.torlario.gqsla.ui.character.PersonalSettingPageFragment
import com.torlario.gqsla.ui.guide.NewbieGuideView
import com.torlario.gqsla.ui.subscribe.SubscribeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class PersonaMarketTest : ServerScreenTest() {

    /**
     * Adapter data of any persona list, assuming it is a `BaseQuickAdapter` of `CategoryInfoBean`.
     */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.items() = (adapter as BaseQuickAdapter<CategoryInfoBean, *>).data

    /**
     * Returns the rank screen only once its list has items, so callers can index rows straight
     * away.
     */
    private fun rank(): Pair<CharacterRankActivity, RecyclerView> {
        val screen = launched(CharacterRankActivity::class.java) { CharacterRankActivity.start(host) }
        val list = screen.findViewById<RecyclerView>(R.id.rv_rank)
        waitUntil("rank") { list.items().isNotEmpty() }
        return screen to list
    }

    /**
     * A name not in the list gives position -1, so the wait for its view holder times out.
     * Scrolling first makes sure rows far down are bound.
     */
    private fun RecyclerView.row(name: String): View {
        val position = items().indexOfFirst { it.name == name }
        scrollToPosition(position)
        waitUntil("row $name") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun rankShowsTheTopThreeAboveAndAddsFromTheList() {
        // The first three ranks are drawn separately in `ll_top`. The list itself starts at rank
        // 4, so its first row shows position "4".
        val (screen, list) = rank()
        val top = screen.findViewById<RelativeLayout>(R.id.ll_top)
        assertEquals(listOf("暖心学长", "霸道总裁", "幽默段子手"),
            (0 until top.childCount).map { top.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() })
        assertEquals("高冷御姐", list.items()[0].name)
        assertEquals("4", list.row("高冷御姐").findViewById<TextView>(R.id.tv_position).text.toString())

        // Records every persona sent to the change listeners, to check that an add notifies
        // exactly once.
        val notified = mutableListOf<CategoryInfoBean?>()
        CharacterNotifyChangeManger.registerListener(object : CharacterNotifyChangeListener {
            override fun update(updateBean: CategoryInfoBean?) { notified.add(updateBean) }
        })
        // Tapping the status icon adds directly, without a dialog.
        list.row("阳光体育生").findViewById<View>(R.id.iv_status).performClick()
        // Waits on the global list because it changes only after the server replies.
        waitUntil("added") { GlobalConfig.keyboardInfoList?.any { it.id == 11 } == true }
        assertTrue(11 in server.keyboardOf(server.user(userId), "男"))
        // `isExist` 0 is the value a row carries once its persona is on the keyboard.
        assertEquals(0, list.items().first { it.id == 11 }.isExist)
        assertEquals(listOf(11), notified.map { it?.id })
        assertEquals("添加成功", toast())
    }

    @Test
    fun membersOnlyPersonaSendsANonMemberToSubscribe() {
        // A non-member tapping this persona's icon is shown a toast and sent to
        // `SubscribeActivity`, and id 10 never reaches the server list.
        val (_, list) = rank()
        list.row("毒舌闺蜜").findViewById<View>(R.id.iv_status).performClick()
        assertEquals("您还不是会员，需要开通会员才可以添加到键盘使用", toast())
        assertEquals(SubscribeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(10 in server.keyboardOf(server.user(userId), "男"))
    }

    @Test
    fun rankDetailDialogAddsAndRefusesTwice() {
        // The female user's ranks are opened, so the add lands in the "女" list.
        signIn("女")
        val (screen, list) = rank()
        // Tapping a row rather than its icon opens `AddToKeyboardDialog`, whose prompt and button
        // text come from the persona.
        list.row("高冷御姐").performClick()
        waitUntil("dialog") { screen.supportFragmentManager.findFragmentByTag("AddToKeyboardDialog") != null }
        val dialog = screen.supportFragmentManager.findFragmentByTag("AddToKeyboardDialog") as DialogFragment
        assertEquals("话少但句句在点上", dialog.requireView().findViewById<TextView>(R.id.tv_prompt).text.toString())
        assertEquals("开通会员解锁", dialog.requireView().findViewById<TextView>(R.id.tv_add).text.toString())

        // A simulated second passes before the next tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        list.row("职场前辈").performClick()
        // Both dialogs share one tag, so the wait checks the shown name to know the second dialog
        // has replaced the first before its add button is pressed.
        waitUntil("second dialog") {
            (screen.supportFragmentManager.findFragmentByTag("AddToKeyboardDialog") as DialogFragment?)
                ?.view?.findViewById<TextView>(R.id.tv_name)?.text?.toString() == "职场前辈"
        }
        (screen.supportFragmentManager.findFragmentByTag("AddToKeyboardDialog") as DialogFragment)
            .requireView().findViewById<View>(R.id.tv_add).performClick()
        // The server adds first; the row is marked when its reply arrives.
        waitUntil("added") { 16 in server.keyboardOf(server.user(userId), "女") && list.items().first { it.id == 16 }.isExist == 0 }
    }

    /**
     * The tab views sit in the first child of `hsw_auto_layout`.
     */
    private fun View.tabRow() = findViewById<ViewGroup>(R.id.hsw_auto_layout).getChildAt(0) as ViewGroup

    private fun View.tabs() = tabRow().let { row -> (0 until row.childCount).map { row.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() } }

    /** The market's page for the tab at [index], once the user has switched to it. */
    private fun View.page(index: Int): RecyclerView {
        // The tab is clicked before the page is read, so its page gets created and bound.
        tabRow().getChildAt(index).performClick()
        // ViewPager2 holds its pages in an inner RecyclerView, its first child; each page's list
        // sits in that view holder.
        val pages = findViewById<ViewPager2>(R.id.view_page).getChildAt(0) as RecyclerView
        // A lambda rather than a value, because the page's view holder may be bound only after
        // later looper turns.
        val list = { pages.findViewHolderForAdapterPosition(index)?.itemView?.findViewById<RecyclerView>(R.id.recycler_view) }
        waitUntil("page $index") { list()?.adapter != null }
        return list()!!
    }

    /** Market screens are closed after each test, so their gender observers hear no later test. */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * Pausing, stopping and destroying every recorded screen detaches its observers before the
     * next test.
     */
    @After
    fun closeScreens() = opened.forEach { it.pause().stop().destroy() }

    /**
     * Every market opened here is added to `opened`, so `closeScreens` tears it down.
     */
    private fun market() = controller(PersonalSettingActivity::class.java) { PersonalSettingActivity.start(host) }.also { opened.add(it) }.get()

    private fun FragmentActivity.dialog() = supportFragmentManager.findFragmentByTag("AddToKeyboardDialog") as DialogFragment?

    @Test
    fun marketShowsTheGendersCategoriesAndAddsToEveryList() {
        // The male user sees "男生专属" as the second tab, and one page fragment exists per tab.
        val screen = market()
        val root = screen.window.decorView
        waitUntil("tabs") { root.tabs().isNotEmpty() }
        assertEquals(listOf("热门", "男生专属", "生活", "情感"), root.tabs())
        assertEquals(4, screen.supportFragmentManager.fragments.count { it is PersonalSettingPageFragment })

        // Page 1 is the gender tab, where both a members-only persona and an open one are found.
        val mine = root.page(1)
        mine.row("深情诗人").findViewById<View>(R.id.iv_status).performClick()
        assertEquals("您还不是会员，需要开通会员才可以添加到键盘使用", toast())
        assertEquals(SubscribeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // A row tap opens the dialog, and its add button puts id 14 on the server and the global
        // list.
        mine.row("吃货搭档").performClick()
        waitUntil("dialog") { screen.dialog() != null }
        screen.dialog()!!.requireView().findViewById<View>(R.id.tv_add).performClick()
        waitUntil("added") { GlobalConfig.keyboardInfoList?.any { it.id == 14 } == true }
        assertTrue(14 in server.keyboardOf(server.user(userId), "男"))
        assertEquals(0, mine.items().first { it.id == 14 }.isExist)
        // 生活 lists the same persona.
        assertEquals(0, root.page(2).items().first { it.id == 14 }.isExist)
    }

    @Test
    fun addButtonGuideWaitsForTheGuideOnScreenAndShowsWhenTheMarketIsShownAgain() {
        // The add-button guide starts as not yet shown, while `newbieShowing` marks another guide
        // as visible.
        NewbieGuideView.newbieGuidePersonal = false
        NewbieGuideView.newbieShowing = true // another guide on screen
        val market = controller(PersonalSettingActivity::class.java) { PersonalSettingActivity.start(host) }.also { opened.add(it) }
        // Only the page fragment that is currently resumed is looked at.
        val first = { market.get().supportFragmentManager.fragments.filterIsInstance<PersonalSettingPageFragment>().firstOrNull { it.isResumed } }
        waitUntil("the first page") { first()?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount ?: 0 > 0 }
        // The first page's rows appear, but the guide stays unshown while another guide is on
        // screen.
        assertFalse(NewbieGuideView.newbieGuidePersonal)
        NewbieGuideView.newbieShowing = false
        // Once the other guide is gone, showing the market again by pause and resume is what
        // brings the add-button guide up.
        market.pause().resume()
        waitUntil("the add-button guide") { NewbieGuideView.newbieGuidePersonal }
    }

    @Test
    fun marketTabRetriesAfterAFailureAndReloadsOnAGenderChange() {
        // Every persona info request fails with a 500, so the tab shows its error state.
        server.on("/keyboard/persona/info") { throw BackendServer.ApiError(500, "服务繁忙") }
        // The tab fragment is hosted alone in a bare activity, whose controller is still kept for
        // `closeScreens`.
        val tab = PersonalSettingFragment.getInstance()
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { opened.add(it) }.get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val empty = tab.requireView().findViewById<ViewGroup>(R.id.empty_view)
        // The hint text is reached by position inside the empty view, so this breaks if that
        // layout's child order changes.
        val hint = (empty.getChildAt(1) as ViewGroup).getChildAt(0) as TextView
        waitUntil("failure") { hint.text == "加载失败" }

        // Normal routes are restored before the empty view is tapped, so the retry loads the tabs
        // and the empty view goes away.
        server.personaRoutes()
        empty.performClick()
        waitUntil("tabs") { tab.requireView().tabs() == listOf("热门", "男生专属", "生活", "情感") }
        assertEquals(View.GONE, empty.visibility)

        // Changing the cached user and then posting the gender to `genderChangeLiveData` is what
        // makes the tab reload with female categories.
        signIn("女")
        genderChangeLiveData.value = "女"
        waitUntil("her tabs") { tab.requireView().tabs() == listOf("热门", "女生专属", "生活", "情感") }
        assertEquals(listOf(1, 6, 11, 13, 16, 15), tab.requireView().page(1).items().map { it.id })
    }

    @Test
    fun searchFromTheMarketFindsPersonasAndRefusesAnEmptyKeyword() {
        // The search screen is opened from the market's search icon, not from its own `start`.
        val market = market()
        val screen = launched(CharacterSearchActivity::class.java) { market.findViewById<View>(R.id.iv_search).performClick() }
        val hot = screen.findViewById<RecyclerView>(R.id.rv_hot)
        @Suppress("UNCHECKED_CAST") val words = { (hot.adapter as BaseQuickAdapter<String, *>).data }
        waitUntil("hot words") { words().isNotEmpty() }
        assertEquals(listOf("霸道总裁", "暖心学长", "幽默段子手", "高冷御姐", "毒舌闺蜜", "元气少女"), words())

        val input = screen.findViewById<EditText>(R.id.et_search)
        // "学" matches two personas, which appear in the order asserted.
        input.setText("学")
        screen.findViewById<View>(R.id.tv_search).performClick()
        // Stays null until the result list exists and has an adapter, so the wait tolerates the
        // list not being created yet.
        val results = { screen.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.adapter != null }?.items()?.map { it.name } }
        waitUntil("results") { results() == listOf("暖心学长", "学霸同桌") }

        // Tapping a hot word copies it into the input and searches with it.
        hot.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil("hot word results") { results() == listOf("霸道总裁") }
        assertEquals("霸道总裁", input.text.toString())

        // An empty keyword submitted from the keyboard's search action is refused with a toast,
        // and the previous results stay.
        input.setText("")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入搜索内容", toast())
        assertEquals(listOf("霸道总裁"), results())
    }
}
