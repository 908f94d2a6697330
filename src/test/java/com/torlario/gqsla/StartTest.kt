/*
 * Drives the start from the launcher or a keyboard link, and MainActivity's behaviour, against the
 * server data of ServerScreenTest. launch() drains earlier starts, fires the link, and builds
 * SplashActivity from the resulting intent. It then answers the agreement dialog, waits for the
 * splash to finish, and builds the MainActivity it started. Along the way it records the splash's
 * starts in fromSplash and whether the agreement was asked in asked. Every controller built is
 * kept in opened and torn down after each test. Once-a-day behaviour is exercised by backdating a
 * stored timestamp by one day through MMKVUtil.
 */
package com.torlario.gqsla

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.airbnb.base.utils.MMKVUtil
import com.flyco.tablayout.CommonTabLayout
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.UserInfoManage
import com.torlario.gqsla.datasupply.skipMainLiveData
import com.torlario.gqsla.datasupply.tabChangeLiveData
import com.torlario.gqsla.ui.ServerScreenTest
import com.torlario.gqsla.ui.WebViewActivity
import com.torlario.gqsla.ui.home.HomeFragment
import com.torlario.gqsla.ui.splash.SplashActivity
import com.torlario.gqsla.ui.subscribe.SubscribeActivity
import com.torlario.gqsla.ui.subscribe.SubscribeColdBootActivity
import com.torlario.gqsla.utils.SchemeUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The start from the launcher through SplashActivity, and MainActivity's own jobs. */
@RunWith(RobolectricTestRunner::class)
class StartTest : ServerScreenTest() {
    /**
     * Milliseconds in a day, 86,400,000, used to backdate stored timestamps so the once-a-day
     * checks see a day gone by.
     */
    private val day = 24 * 3600_000L

    /**
     * Every controller built here, so that closeScreens can destroy them when the test ends.
     */
    private val opened = ArrayList<ActivityController<*>>()

    /**
     * The flag is static, so it is reset before each test; the cold-boot test expects the
     * subscribe page to open for the first MainActivity it builds.
     */
    @Before
    fun newProcess() {
        MainActivity.alreadyStartVipCold = false
    }

    /** Their fragments observe the app-wide live data, which outlives the test. */
    @After
    fun closeScreens() = opened.forEach { it.pause().stop().destroy() }

    /**
     * The decor view of the DialogFragment with this tag, or null when there is no such fragment,
     * it has no dialog yet, or the dialog is not showing.
     */
    private fun FragmentActivity.dialog(tag: String): View? =
        (supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog?.takeIf { it.isShowing }?.window?.decorView

    /** The next activity started, past the system's permission screens. */
    private fun started(): Intent? = generateSequence { shadowOf(app).nextStartedActivity }
        .firstOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }

    /**
     * Set by launch: true when the splash showed the agreement dialog.
     */
    private var asked = false

    /** What the splash started: MainActivity, then the page of the link it was opened by. */
    private var fromSplash = emptyList<Intent>()

    /** Starts the app as its launcher icon (or the keyboard's link) does, answers the agreement if asked; MainActivity if it opens. */
    private fun launch(answer: Int = R.id.tv_ok, link: String? = null): ActivityController<MainActivity>? {
        // Empties the queue of starts left over from earlier steps, so that started() below
        // returns this launch's splash intent.
        while (started() != null) continue
        if (link == null) SchemeUtil.launcherApp(host) else SchemeUtil.skipStart("kk_angqs_kb://${app.packageName}$link", host)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, started()).setup().also { opened.add(it) }.get()
        val agreement = splash.dialog("UserAgreementDialog")
        asked = agreement != null
        // Taps the chosen agreement button; tv_cancel declines.
        agreement?.findViewById<View>(answer)?.performClick()
        waitUntil("the splash to finish") { splash.isFinishing }
        // Collects every start the splash made. The list is reversed so that MainActivity comes
        // first, as fromSplash describes.
        fromSplash = generateSequence { started() }.toList().reversed()
        // Null when the splash started nothing, which the first test expects after a declined
        // agreement.
        val main = fromSplash.firstOrNull() ?: return null
        assertEquals(MainActivity::class.java.name, main.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, main).setup().also { opened.add(it); waitUntil("a tick") { true } }
    }

    private val MainActivity.tabs get() = findViewById<CommonTabLayout>(R.id.tab_layout)
    private val MainActivity.pager get() = findViewById<ViewPager>(R.id.view_page)

    /**
     * The tab strip and the pager must both be on the tab, so one lagging behind the other fails.
     */
    private fun MainActivity.shows(tab: Int) {
        assertEquals(tab, tabs.currentTab)
        assertEquals(tab, pager.currentItem)
    }

    /**
     * Declining returns null even though the agreement was asked. After agreeing, MainActivity
     * shows four tabs on tab 0 with six default personas on home, and a third launch does not ask
     * again.
     */
    @Test
    fun startsThroughSplashAskingTheAgreementUntilAgreed() {
        assertNull(launch(R.id.tv_cancel))
        assertTrue(asked)
        val main = launch()!!.get()
        assertTrue(asked)
        assertEquals(listOf("首页", "人设市场", "课程", "我的"), (0 until main.tabs.tabCount).map { main.tabs.getTitleView(it).text })
        assertEquals(4, main.pager.adapter!!.count)
        main.shows(0)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertEquals(listOf("暖心学长", "幽默段子手", "高冷御姐", "元气少女", "知心姐姐", "霸道总裁"), home.mineKeyboardAdapter.data.map { it.name })
        launch()!!
        assertTrue(!asked)
    }

    /**
     * Each link opens MainActivity first and its page second. /store selects tab 1, and /subscribe
     * passes its query as ints in the EXTRA_BUNDLE bundle. /webView_path with agreement_type=1
     * opens the web page with the expected URL.
     */
    @Test
    fun keyboardLinksOpenTheirPagesAfterTheStart() {
        launch(link = "/store")!!.get().shows(1)
        launch(link = "/subscribe?sourceIsKey=1&selectedPos=2")
        val subscribe = fromSplash[1]
        assertEquals(SubscribeActivity::class.java.name, subscribe.component?.className)
        val extras = subscribe.getBundleExtra(SchemeUtil.EXTRA_BUNDLE)!!
        assertEquals(listOf(1, 2), listOf(extras.getInt("sourceIsKey"), extras.getInt("selectedPos")))
        launch(link = "/webView_path?agreement_type=1")
        assertEquals(WebViewActivity::class.java.name, fromSplash[1].component?.className)
        assertEquals("https://pages.service.example/vip/", fromSplash[1].getStringExtra(WebViewActivity.PARAM_URL))
    }

    /**
     * The strip's first child holds the tab views, so its child 2 is the third tab, and tapping it
     * must move the pager to item 2.
     */
    @Test
    fun tappingATabMovesThePager() {
        val main = launch()!!.get()
        (main.tabs.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        main.shows(2)
    }

    /**
     * The values do not map one to one: skipMainLiveData 2 shows tab 2 but 1 shows tab 0, while
     * tabChangeLiveData 1 shows tab 1.
     */
    @Test
    fun skipMainAndTabChangeMoveStripAndPager() {
        val main = launch()!!.get()
        skipMainLiveData.value = 2
        main.shows(2)
        skipMainLiveData.value = 1
        main.shows(0)
        tabChangeLiveData.value = 1
        main.shows(1)
    }

    /** Waits until an update check made now is answered, so the screen's earlier one is too. */
    private fun MainActivity.updatePrompt(): View? {
        // A new check through the same manager. Once its live data holds a value the server has
        // answered, and the dialog tagged VerUpdateDialog, if any, is returned.
        val answer = UserInfoManage.checkUpdate()
        waitUntil("the update check") { answer.value != null }
        waitUntil("the prompt") { true }
        return dialog("VerUpdateDialog")
    }

    /**
     * The optional prompt appears once and is dismissed with cancel, then stays away on the next
     * launch. It returns once the stored last-update time is a day old. After the server's data
     * raises min_version_code, the prompt is forced, with cancel gone, on two launches in a row.
     */
    @Test
    fun updatePromptShowsOnceADayUnlessForced() {
        val prompt = launch()!!.get().updatePrompt()!!
        assertEquals(View.VISIBLE, prompt.findViewById<View>(R.id.tv_cancel).visibility)
        prompt.findViewById<View>(R.id.tv_cancel).performClick()
        assertNull(launch()!!.get().updatePrompt())
        MMKVUtil.setInformation("key_mm_kv_last_update_time", System.currentTimeMillis() - day)
        assertTrue(launch()!!.get().updatePrompt() != null)

        server.data("core").getAsJsonObject("latest").addProperty("min_version_code", 2025091001)
        repeat(2) {
            val forced = launch()!!.get().updatePrompt()!!
            assertEquals(View.GONE, forced.findViewById<View>(R.id.tv_cancel).visibility)
        }
    }

    /**
     * A MainActivity created from saved state starts SplashActivity and finishes itself instead of
     * showing its restored screen.
     */
    @Test
    fun restoredInstanceStartsOverThroughSplash() {
        val state = Bundle().also { launch()!!.saveInstanceState(it) }
        val restored = Robolectric.buildActivity(MainActivity::class.java).setup(state).also { opened.add(it) }.get()
        assertEquals(SplashActivity::class.java.name, started()?.component?.className)
        assertTrue(restored.isFinishing)
    }

    /**
     * True when any view in the window carrying this explanation text is on screen.
     */
    private fun MainActivity.explained() = ArrayList<View>().also {
        window.decorView.findViewsWithText(it, "电话/通话状态权限使用说明", View.FIND_VIEWS_WITH_TEXT)
    }.any { it.isShown }

    /**
     * The first launch asks for READ_PHONE_STATE and shows the explanation, which the denial
     * hides. A second launch on the same day asks nothing, and a launch after the stored ask time
     * is backdated a day asks again.
     */
    @Test
    fun phoneStatePermissionAskedOnceADayWithItsExplanation() {
        val main = launch()!!.get()
        waitUntil("the request") { shadowOf(main).lastRequestedPermission != null }
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        assertTrue(main.explained())
        main.onRequestPermissionsResult(100, arrayOf(Manifest.permission.READ_PHONE_STATE), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(!main.explained())

        val again = launch()!!.get()
        // Lets 300 ms of main-looper time pass, giving any pending request time to appear before
        // the test asserts that none did.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertNull(shadowOf(again).lastRequestedPermission)
        MMKVUtil.setInformation("key_mm_kv_r_p", System.currentTimeMillis() - day)
        val nextDay = launch()!!.get()
        waitUntil("the request") { shadowOf(nextDay).lastRequestedPermission != null }
    }

    /**
     * With cold_boot switched on in the server's config, the first MainActivity opens
     * SubscribeColdBootActivity. homeBean is cleared first so that its reload can be awaited.
     */
    @Test
    fun coldStartSubscribePageOpensOncePerProcessWhenSwitchedOn() {
        server.data("core").getAsJsonObject("config").addProperty("cold_boot", true)
        GlobalConfig.homeBean = null
        val main = launch()!!
        assertEquals(SubscribeColdBootActivity::class.java.name, started()?.component?.className)
        // Back from it, home (its data in, its guide shown) does not start it again.
        waitUntil("the home data") { GlobalConfig.homeBean != null }
        // Pause and resume play the return from the subscribe page; neither that nor a new launch
        // in the same process may start it again.
        main.pause().resume()
        waitUntil("a tick") { true }
        assertNull(started())
        launch()
        assertNull(started())
    }
}
