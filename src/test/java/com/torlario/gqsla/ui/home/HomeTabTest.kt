/*
 * Runs MainActivity with its HomeFragment against the ServerScreenTest server, checking what the
 * home tab shows for members and non-members and where each entry leads. loadConfig installs the
 * config data and clears cached home data before each test. openHome destroys any earlier
 * MainActivity, reloads the user's keyboards, builds the screen, waits for the ranking, and then
 * drains already started activities so opened() reports only what later taps start. Taps use
 * performClick or raw MotionEvents followed by idle, which advances the main looper so timed work
 * and dialogs can settle. closeMain tears the screen down and resets the tab live data, because
 * that live data is app-wide.
 */
package com.torlario.gqsla.ui.home

import android.content.ComponentName
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.keyboardOf
import com.airbnb.base.utils.MMKVUtil
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.torlario.gqsla.MainActivity
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.ConfigBean
import com.torlario.gqsla.datasupply.CharacterNotifyChangeManger
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.TabChangeManager
import com.torlario.gqsla.datasupply.UserInfoManage
import com.torlario.gqsla.datasupply.skipMainLiveData
import com.torlario.gqsla.datasupply.tabChangeLiveData
import com.torlario.gqsla.ui.ServerScreenTest
import com.torlario.gqsla.ui.WebViewActivity
import com.torlario.gqsla.ui.guide.NewbieGuideView
import com.torlario.gqsla.ui.subscribe.SubscribeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** The home tab as MainActivity hosts it, against the stand-in: one test a job, then the rules. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest : ServerScreenTest() {
    /**
     * Kept as a controller so tests can pause, resume and destroy the screen.
     */
    private lateinit var main: ActivityController<MainActivity>
    /**
     * The single HomeFragment inside main, looked up again on every openHome.
     */
    private lateinit var home: HomeFragment

    @Before
    fun loadConfig() {
        val reply = JsonParser.parseString(post("/keyboard/common/config", "{}")).asJsonObject
        GlobalConfig.configBean = Gson().fromJson(reply.get("data"), ConfigBean::class.java)
        // Clearing homeBean stops home data cached by an earlier test from being shown; the unpaid
        // test reads it once it has been refilled.
        GlobalConfig.homeBean = null
        NewbieGuideView.newbieShowing = false
    }

    // The app's live data outlive the screen: the screen goes (with its observers), the next starts on home.
    @After
    fun closeMain() {
        // Guarded because a test can end without ever opening main. Pause, stop, destroy is the
        // order the lifecycle requires.
        if (::main.isInitialized) main.pause().stop().destroy()
        // Setting 0 makes the next MainActivity start on the home tab.
        tabChangeLiveData.value = 0
    }

    /** MainActivity as the splash screen opens it (user and keyboards loaded), its ranking in. */
    private fun openHome() {
        if (::main.isInitialized) main.pause().stop().destroy()
        // Clearing the list and waiting until it is non-null ensures the screen starts with the
        // keyboards of the current user and gender, not those of a previous sign-in.
        GlobalConfig.keyboardInfoList = null
        UserInfoManage.getKeyboardInfo()
        waitUntil("my keyboards") { GlobalConfig.keyboardInfoList != null }
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // single() fails if there is no HomeFragment or more than one.
        home = main.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        waitUntil("the ranking") { home.ctRankAdapter.data.isNotEmpty() }
        // Each read of nextStartedActivity removes one intent, so this loop drains whatever the
        // launch started.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /**
     * The default of 1100 ms lets timed posts such as guides and dialogs run. row() uses 100 ms
     * when only a layout pass is needed.
     */
    private fun idle(ms: Long = 1100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun view(id: Int): View = home.requireView().findViewById(id)
    private fun shown(id: Int) = view(id).visibility == View.VISIBLE
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun tap(id: Int) = view(id).performClick().also { idle() }
    private fun resume() = main.pause().resume().also { idle() }

    /** The class the last tap opened, and the subscribe page's entrance when it is that page. */
    private fun opened(): String? = shadowOf(app).nextStartedActivity?.let {
        // A SubscribeActivity intent whose TRACE_TYPE is 首页 gives SubscribeActivity:首页. Intents
        // without that extra give just the simple class name, and null means nothing was started.
        it.component!!.className.substringAfterLast('.') + (it.getStringExtra(SubscribeActivity.TRACE_TYPE)?.let { t -> ":$t" } ?: "")
    }

    private fun row(position: Int): View {
        val list = view(R.id.rv_ct_rank) as RecyclerView
        // The list binds only visible rows, so it scrolls to the position and lets layout run
        // first. The !! fails if the row is still not bound.
        list.scrollToPosition(position)
        idle(100)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Looks the persona up by id in the adapter data at the moment of the call, so waitUntil sees
     * reloads.
     */
    private fun persona(id: Int) = home.ctRankAdapter.data.first { it.id == id }
    private fun myKeyboards() = home.mineKeyboardAdapter.data.map { it.name }
    /**
     * The safe cast yields null when no fragment has that tag.
     */
    private fun dialog(tag: String) = main.get().supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun tapFloatIcon() {
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Raw DOWN and UP events at (5, 5) reach the floating icon's own touch handling, which
            // performClick would bypass.
            view(R.id.floating_mx).dispatchTouchEvent(MotionEvent.obtain(t, t, action, 5f, 5f, 0))
        }
        idle()
    }

    private fun unpaidOrder() = post("/keyboard/android/prepay", """{"product_id":"vip_year","pay_type":1}""")

    /** How many listeners the app-wide persona, tab and user notices hold. */
    private fun listeners() = listOf(
        ReflectionHelpers.getStaticField<List<*>>(CharacterNotifyChangeManger::class.java, "listeners").size,
        ReflectionHelpers.getStaticField<List<*>>(TabChangeManager::class.java, "listeners").size,
        ReflectionHelpers.getStaticField<Lazy<List<*>>>(UserInfoManage::class.java, "userUpdateListeners").value.size)

    @Test
    fun aReopenedMainScreenLeavesNoListenersOfTheOldOne() {
        openHome()
        tabChangeLiveData.value = 1
        idle()
        // Baseline counts taken once the first screen has shown both tabs.
        val held = listeners()
        // the screen goes and another opens: its home and market tabs take the old ones' places
        tabChangeLiveData.value = 0
        openHome()
        tabChangeLiveData.value = 1
        idle()
        // A second screen showing both tabs must leave the same counts. That holds only if
        // destroying the first screen removed its listeners.
        assertEquals(held, listeners())
    }

    @Test
    fun firstShowListsTheRankingMyFirstSixKeyboardsAndTheVipEntry() {
        openHome()
        // Each row shows the name after #, the use count, and TOP followed by the position plus
        // one, so row 13 reads TOP 14.
        assertEquals(listOf("#霸道总裁", "15w人使用", "TOP 1"), listOf(R.id.tv_name, R.id.tv_use_count, R.id.tv_rank_num).map { row(0).text(it) })
        assertEquals(listOf("#吃货搭档", "9600人使用", "TOP 14"), listOf(R.id.tv_name, R.id.tv_use_count, R.id.tv_rank_num).map { row(13).text(it) })
        // All nine keyboards load, while the home list shows six names.
        assertEquals(9, GlobalConfig.keyboardInfoList!!.size)
        assertEquals(listOf("暖心学长", "幽默段子手", "高冷御姐", "元气少女", "知心姐姐", "霸道总裁"), myKeyboards())
        assertTrue(shown(R.id.iv_become_vip))

        // A lifetime member with the other gender's keyboard.
        signIn("女") { vipType = 8 }
        // vipType 8 hides the VIP entry. Persona 3 is not on the 女 keyboard, so its isExist is 1.
        openHome()
        assertEquals(listOf("暖心学长", "幽默段子手", "元气少女", "知心姐姐", "霸道总裁", "文艺青年"), myKeyboards())
        assertEquals(1, persona(3).isExist)
        assertFalse(shown(R.id.iv_become_vip))
    }

    @Test
    fun homeDataOffersPromotionAndUnpaidOrderToNonMembersAndTheMentorBannerToMembers() {
        // The order must exist before openHome so the first home data reports it.
        unpaidOrder()
        openHome()
        assertTrue(shown(R.id.floating_mx))
        assertTrue(shown(R.id.cl_unpaid))
        assertFalse(shown(R.id.iv_mentor_banner))
        // The price text is built from the order's coupon value of 100.
        assertEquals("立减100元", home.requireView().text(R.id.tv_unpaid_price))

        tapFloatIcon()
        // Dialogs are found by tag in MainActivity's fragment manager. Each commit button opens
        // subscribe with its own trace.
        dialog("PromotionDialog")!!.requireView().findViewById<View>(R.id.iv_commit).performClick()
        assertEquals("SubscribeActivity:首页_特惠弹窗", opened())
        tap(R.id.cl_unpaid)
        dialog("UnpaidDialog")!!.requireView().findViewById<View>(R.id.iv_commit).performClick()
        assertEquals("SubscribeActivity:首页_待支付_dialog", opened())

        signIn("男") { vipType = 1 }
        openHome()
        // For a member, the floating icon and the unpaid card are hidden, and the mentor banner,
        // which opens WebViewActivity with a URL extra, is shown.
        assertFalse(shown(R.id.floating_mx))
        assertFalse(shown(R.id.cl_unpaid))
        assertTrue(shown(R.id.iv_mentor_banner))
        tap(R.id.iv_mentor_banner)
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://pages.service.example/mentor/", web.getStringExtra(WebViewActivity.PARAM_URL))
    }

    @Test
    fun rankingAddsToMyKeyboardsOnceFromTheButtonAndTheRowDialog() {
        openHome()
        // Row 10 holds persona 11. The add goes through the server, so the test waits for isExist
        // to reach 0 before checking that the name has joined my keyboards.
        row(10).findViewById<View>(R.id.iv_status).performClick()
        waitUntil("the add") { persona(11).isExist == 0 }
        assertTrue(11 in server.keyboardOf(server.user(userId), "男"))
        assertEquals("阳光体育生", myKeyboards().last())
        assertEquals("添加成功", toast())
        idle()
        // Once the add has settled, pressing the same button only raises the already-added toast.
        row(10).findViewById<View>(R.id.iv_status).performClick()
        assertEquals("已添加到我的键盘，请勿重复操作，若要移除可在我的键盘页面操作", toast())

        // Tapping row 11 itself, rather than its button, opens AddToKeyboardDialog for persona 16.
        row(11).performClick()
        idle()
        val detail = dialog("AddToKeyboardDialog")!!.requireView()
        assertEquals("职场前辈", detail.text(R.id.tv_name))
        assertEquals("添加到键盘", detail.text(R.id.tv_add))
        detail.findViewById<View>(R.id.tv_add).performClick()
        waitUntil("the add") { persona(16).isExist == 0 }
        assertEquals(listOf("阳光体育生", "职场前辈"), myKeyboards().takeLast(2))

        idle()
        // Row 0 is already on the keyboard, so the dialog's button shows the added state and
        // pressing it only raises a toast.
        row(0).performClick()
        idle()
        val added = dialog("AddToKeyboardDialog")!!.requireView()
        assertEquals("已添加到键盘", added.text(R.id.tv_add))
        added.findViewById<View>(R.id.tv_add).performClick()
        assertEquals("已添加到我的键盘，请勿重复操作", toast())
    }

    @Test
    fun entriesOpenTheirScreensAndTheMarketTab() {
        openHome()
        // The home guide's highlight does what the card does.
        val content = main.get().findViewById<ViewGroup>(android.R.id.content)
        val at = IntArray(2).also { view(R.id.tv_experience_keyboard).getLocationInWindow(it) }
        val origin = IntArray(2).also { content.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // The home guide is up after openHome. A touch 5 px inside tv_experience_keyboard, in
            // content coordinates, passes through the overlay to the card, which opens the
            // permission guide because the app's keyboard is not enabled.
            content.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] - origin[0] + 5f, at[1] - origin[1] + 5f, 0))
        }
        assertEquals("GuidePermissionActivity", opened())
        val pager = main.get().findViewById<ViewPager>(R.id.view_page)
        // Each entry is tapped in turn. opened() consumes the started intent, so every check sees
        // only its own tap.
        for ((id, screen) in listOf(
            R.id.tv_manager_keyboard to "KBCharacterManagerActivity", R.id.iv_experience_card to "GuidePermissionActivity",
            R.id.fl_look_tutorial to "TutorialsActivity", R.id.fl_screenshot to "ScreenShotDemoActivity",
            R.id.fl_intimacy to "IntimacyActivity", R.id.iv_become_vip to "SubscribeActivity:首页"
        )) {
            tap(id)
            assertEquals(screen, opened())
        }
        (view(R.id.rv_keyboard) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("KBCharacterManagerActivity", opened())

        // This app's keyboard enabled and selected: the card opens the experience.
        val ime = ComponentName(app, "android.inputmethodservice.EQService")
        // Registers the app's service as enabled and as the default, then resumes so the home tab
        // rereads that state before the card is tapped.
        shadowOf(app.getSystemService(InputMethodManager::class.java))
            .setEnabledInputMethodInfoList(listOf(InputMethodInfo(ime.packageName, ime.className, "AI键盘", null)))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, ime.flattenToShortString())
        resume()
        tap(R.id.iv_experience_card)
        assertEquals("GuideExperienceActivity", opened())

        // Last, and only up to the switch: the market page itself is shown by its own tests.
        for (id in listOf(R.id.tv_add_keyboard, R.id.fl_ct_shop)) {
            // Each entry is expected to switch the pager from 0 to page 1. The switch may be
            // posted, so up to 20 main-looper tasks are run one at a time until the item changes.
            pager.setCurrentItem(0, false)
            view(id).performClick()
            repeat(20) { if (pager.currentItem == 0) shadowOf(Looper.getMainLooper()).runOneTask() }
            assertEquals(1, pager.currentItem)
        }
    }

    @Test
    fun resumeReloadsForGenderAndPersonaChangesAsksLoginAndGuidesOnce() {
        openHome()
        // The home guide shows on the first open and sets its MMKV flag.
        assertTrue(NewbieGuideView.newbieShowing)
        assertTrue(MMKVUtil.getInformation("key_new_bie_home_showed", false))
        // Another tab chosen (as MainActivity reports it): the guide goes.
        TabChangeManager.postValue(1)
        idle()
        assertFalse(NewbieGuideView.newbieShowing)
        // Switching back to home does not bring the guide back, because its flag is already set.
        TabChangeManager.postValue(0)

        signIn("女")
        resume()
        // Signing in as 女 and resuming reloads the ranking for that gender: persona 10 is now on
        // the keyboard and persona 3 is not.
        waitUntil("the ranking for 女") { persona(10).isExist == 0 && persona(3).isExist == 1 }
        assertFalse(NewbieGuideView.newbieShowing)

        post("/keyboard/user/keyboard/add", """{"id":11,"gender":"女"}""")
        CharacterNotifyChangeManger.postValue(null)
        // A persona added on the server shows as added only after the change notice is posted and
        // the ranking is requested again.
        waitUntil("the ranking again") { persona(11).isExist == 0 }

        // A value of 1 on skipMainLiveData makes the screen show LoginDialog.
        skipMainLiveData.postValue(1)
        idle()
        assertEquals("为获取您的账户信息，请先进行登录", dialog("LoginDialog")!!.requireView().text(R.id.tv_title))
    }

    @Test
    fun membersOnlyPersonasAskNonMembersToSubscribe() {
        openHome()
        // Row 4 is members-only persona 10. For a non-member, its add button raises a toast and
        // opens subscribe with the ct_item_add trace.
        row(4).findViewById<View>(R.id.iv_status).performClick()
        assertEquals("您还不是会员，需要开通会员才可以添加到键盘使用", toast())
        assertEquals("SubscribeActivity:ct_item_add", opened())
        row(4).performClick()
        idle()
        val detail = dialog("AddToKeyboardDialog")!!.requireView()
        assertTrue(detail.findViewById<View>(R.id.iv_lock).visibility == View.VISIBLE)
        assertEquals("开通会员解锁", detail.text(R.id.tv_add))
        detail.findViewById<View>(R.id.tv_add).performClick()
        assertEquals("SubscribeActivity:ct_item_dialog_add", opened())
        // Neither path added the persona to the server's keyboard.
        assertFalse(10 in server.keyboardOf(server.user(userId), "男"))

        signIn("男") { vipType = 1 }
        openHome()
        row(4).findViewById<View>(R.id.iv_status).performClick()
        waitUntil("the add") { persona(10).isExist == 0 }
        assertEquals("毒舌闺蜜", myKeyboards().last())
        // For a member the same button adds the persona and starts nothing.
        assertNull(opened())
    }

    @Test
    fun unpaidBannerAndItsDialogGoWhenTheUserBecomesAMember() {
        unpaidOrder()
        openHome()
        tap(R.id.cl_unpaid)
        assertTrue(dialog("UnpaidDialog") != null)

        // Paid elsewhere: the page comes back with the cached home data, which still holds the order.
        signIn("男") { vipType = 1 }
        resume()
        // The cached homeBean still holds the order, yet the card, icon and dialog are gone, so
        // the member state decides what is shown, not the cached data.
        assertTrue(GlobalConfig.homeBean!!.noPaid != null)
        assertFalse(shown(R.id.cl_unpaid))
        assertFalse(shown(R.id.floating_mx))
        assertNull(dialog("UnpaidDialog"))
        assertTrue(shown(R.id.iv_mentor_banner))
    }

    @Test
    fun unpaidCountdownShowsTimeLeftAndStartsOverEachRound() {
        unpaidOrder()
        openHome()
        // Parses tv_unpaid_countdown as h:m:s into seconds; for example, 00:14:55 gives 895.
        fun seconds() = home.requireView().text(R.id.tv_unpaid_countdown).split(":").map { it.toLong() }.let { (h, m, s) -> h * 3600 + m * 60 + s }
        val left = seconds()
        // The first window is at most 900 s; the lower bound of 880 allows for time spent opening
        // the screen.
        assertTrue("$left", left in 880..900)
        tap(R.id.cl_unpaid)
        val unpaid = dialog("UnpaidDialog")!!.requireView()
        // The dialog's text is the card's countdown followed by a fixed suffix.
        assertEquals(home.requireView().text(R.id.tv_unpaid_countdown) + "后失效", unpaid.text(R.id.tv_count_down_price))

        // The first window runs out; a ten-minute round follows, and again after it.
        idle(left * 1000 + 3000)
        val round = seconds()
        assertTrue("$round", round in 596..600)
        assertEquals(home.requireView().text(R.id.tv_unpaid_countdown) + "后失效", unpaid.text(R.id.tv_count_down_price))
        idle(60_000)
        // After 60 s the reading is 60 lower. A further 600 s completes one full round and
        // restarts it, so the reading lands on the same value again.
        assertEquals(round - 60, seconds())
        idle(600_000)
        assertEquals(round - 60, seconds())
    }
}
