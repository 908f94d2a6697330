/*
 * Exercises the mine tab and the screens it opens under Robolectric, with requests answered by the
 * local backend server that ServerScreenTest provides. The tab is hosted in a bare
 * AppCompatActivity, the same way MainActivity hosts it. Each tap is followed by a pass of
 * main-looper time. Each opened screen is then checked through the Intent popped from the
 * application's started-activity queue. Signing in happens partway through a test, and the tab is
 * paused and resumed so the assertions after it see the new user. Server-backed screens are
 * awaited with waitUntil before their results are read.
 */
package com.torlario.gqsla.ui.mine

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.base.const_.HTTP_USER_AGREEMENT
import com.torlario.gqsla.R
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.extend.hasNoticePermission
import com.torlario.gqsla.ui.AboutActivity
import com.torlario.gqsla.ui.ServerScreenTest
import com.torlario.gqsla.ui.WebViewActivity
import com.torlario.gqsla.ui.course.ArticleDetailActivity
import com.torlario.gqsla.ui.feedback.FeedBackActivity
import com.torlario.gqsla.ui.kbmanager.KBPersonInfoSettingActivity
import com.torlario.gqsla.ui.settings.SettingsActivity
import com.torlario.gqsla.ui.subscribe.SubscribeActivity
import com.torlario.gqsla.ui.tutorials.TutorialsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The mine tab (hosted as MainActivity hosts it) and the screens it opens, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineScreensTest : ServerScreenTest() {
    /**
     * Pops the next started Intent, so each call returns only what was started since the previous
     * call, or null when nothing was.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    private fun mineTab(): Pair<ActivityController<AppCompatActivity>, MineFragment> {
        // A bare AppCompatActivity is enough as host because only its fragment manager and content
        // frame are used.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = MineFragment.getInstance() as MineFragment
        // commitNow attaches the fragment synchronously, so requireView works straight after; the
        // idle then runs work the fragment posted while starting.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return host to fragment
    }

    private fun MineFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /**
     * Clicks and then advances main-looper time by two seconds, so delayed work posted by the
     * click has run before the test asserts on it.
     */
    private fun MineFragment.tap(id: Int) {
        requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun profileShowsGuestMemberAndLifetimeMember() {
        val (host, tab) = mineTab()
        assertEquals("游客", tab.text(R.id.tv_user_name))
        assertEquals("开通会员，解锁特权", tab.text(R.id.tv_open_vip_title))
        assertEquals("立即开通", tab.text(R.id.tv_open_vip))
        // The switch must mirror the real notification permission state, whichever way the test
        // environment reports it.
        assertEquals(hasNoticePermission(app), tab.requireView().findViewById<SwitchCompat>(R.id.switch_notification).isChecked)
        tab.tap(R.id.vw_notification)
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", started()?.action)

        // A guest's avatar asks for sign-in; the sign-in stand-in refuses, so the guest stays.
        tab.tap(R.id.iv_user_avatar)
        assertTrue(host.get().supportFragmentManager.findFragmentByTag("LoginDialog") != null)
        assertFalse(GlobalConfig.isLogin)

        // The block sets the user's xid and vipType 1, which the assertions below expect to show
        // as the yearly member title with a renew button.
        signIn("男") { xid = "x$userId"; vipType = 1 }
        // The profile assertions that follow expect the refreshed user, so the refresh is tied to
        // the fragment resuming.
        host.pause().resume()
        assertEquals("用户$userId", tab.text(R.id.tv_user_name))
        assertEquals("尊贵的年度会员", tab.text(R.id.tv_open_vip_title))
        // The expiry text varies with the date, so only its fixed ending is checked.
        assertTrue(tab.text(R.id.tv_vip_exp).endsWith("到期"))
        assertEquals("去续费", tab.text(R.id.tv_open_vip))
        tab.tap(R.id.tv_open_vip)
        val subscribe = started()!!
        assertEquals(SubscribeActivity::class.java.name, subscribe.component?.className)
        // The trace extra records which page the purchase came from.
        assertEquals("我的页面", subscribe.getStringExtra(SubscribeActivity.TRACE_TYPE))

        // vipType 8 is the lifetime case: the expiry reads as permanent and tapping the banner
        // only toasts.
        signIn("男") { vipType = 8 }
        host.pause().resume()
        assertEquals("会员永久有效", tab.text(R.id.tv_vip_exp))
        tab.tap(R.id.iv_vip_bg)
        assertEquals("您已开通终身VIP", ShadowToast.getTextOfLatestToast())
        // A lifetime member's banner tap starts nothing, so the queue is empty.
        assertNull(started())
    }

    @Test
    fun tapsOpenTheirScreens() {
        val (_, tab) = mineTab()
        // Taps and pops the resulting Intent; the !! fails the test when a tap starts nothing.
        fun opens(id: Int) = tab.tap(id).let { started()!! }
        assertEquals(SettingsActivity::class.java.name, opens(R.id.iv_setting).component?.className)
        assertEquals(KBPersonInfoSettingActivity::class.java.name, opens(R.id.tv_privacy_info).component?.className)
        opens(R.id.tv_mine_like).let {
            assertEquals(LikeAndCollectActivity::class.java.name, it.component?.className)
            // The -1 default makes a missing extra fail rather than pass as 0; 0 selects likes and
            // 1 selects collects.
            assertEquals(0, it.getIntExtra(LikeAndCollectActivity.PARAM_TYPE, -1))
        }
        assertEquals(1, opens(R.id.tv_mine_collect).getIntExtra(LikeAndCollectActivity.PARAM_TYPE, -1))
        assertEquals(GlobalConfig.serviceUrl(), opens(R.id.tv_online_service).getStringExtra(WebViewActivity.PARAM_URL))
        assertEquals(TutorialsActivity::class.java.name, opens(R.id.tv_use_tutorial).component?.className)
        assertEquals(FeedBackActivity::class.java.name, opens(R.id.tv_feedback).component?.className)
        assertEquals(AboutActivity::class.java.name, opens(R.id.rl_about_keyboard).component?.className)
        assertEquals(GlobalConfig.getPrivacyAgreement(), opens(R.id.rl_privacy_agreement).getStringExtra(WebViewActivity.PARAM_URL))
        // A signed-in user's name opens the settings instead of the sign-in.
        signIn("男") { xid = "x$userId" }
        // The same view that gave a guest the sign-in dialog now starts SettingsActivity.
        assertEquals(SettingsActivity::class.java.name, opens(R.id.tv_user_name).component?.className)
    }

    @Test
    fun settingsOffersPagesAndClosesTheAccount() {
        val guest = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The logout row is hidden while nobody is signed in.
        assertEquals(View.GONE, guest.findViewById<View>(R.id.tv_logout).visibility)

        signIn("男") { xid = "x$userId"; vipType = 1 }
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.tv_about).performClick()
        assertEquals(AboutActivity::class.java.name, started()?.component?.className)
        settings.findViewById<View>(R.id.tv_user_agreement).performClick()
        assertEquals(HTTP_USER_AGREEMENT, started()?.getStringExtra(WebViewActivity.PARAM_URL))

        settings.findViewById<View>(R.id.tv_close_account).performClick()
        // Closing the account goes through the server, so the test waits until the screen
        // finishes.
        waitUntil("the server's answer") { settings.isFinishing }
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast())
        // The server clears the xid and resets vipType to 0, and the local userBean is dropped.
        assertNull(server.user(userId).xid)
        assertEquals(0, server.user(userId).vipType)
        assertNull(GlobalConfig.userBean)

        signIn("男") { xid = "x$userId" }
        val again = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Logging out needs no server call: the login flag drops and the screen finishes at once.
        again.findViewById<View>(R.id.tv_logout).performClick()
        assertFalse(GlobalConfig.isLogin)
        assertTrue(again.isFinishing)
    }

    @Test
    fun aboutShowsNameAndVersion() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // The shown app name must equal the label the package manager loads for the application.
        assertEquals(app.applicationInfo.loadLabel(app.packageManager).toString(), about.findViewById<TextView>(R.id.tv_app_name).text.toString())
        assertTrue(about.findViewById<TextView>(R.id.tv_version).text.startsWith("版本 "))
    }

    @Test
    fun webViewShowsTitleAndPage() {
        // start only queues the Intent; the activity is then built from that same Intent so its
        // title and URL extras arrive.
        WebViewActivity.start(app, "情感导师", "https://pages.service.example/mentor/")
        val web = Robolectric.buildActivity(WebViewActivity::class.java, started()).setup().get()
        assertEquals("情感导师", web.findViewById<com.torlario.gqsla.view.CommonTitleBar>(R.id.title_bar).titleView.text.toString())
        // lastLoadedUrl, from the shadow WebView, proves the page URL was passed to loadUrl.
        assertEquals("https://pages.service.example/mentor/", shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun feedbackRefusesAnEmptyDescriptionAndSubmits() {
        val screen = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        val types = screen.findViewById<RadioGroup>(R.id.rg_type)
        // The feedback types come from the server, and the radio group stays empty until they
        // arrive.
        waitUntil("the server's answer") { types.childCount > 0 }
        assertEquals("功能建议", (types.getChildAt(0) as RadioButton).text.toString())
        // Picks the second type, so the submit is not refused for want of one.
        types.check(types.getChildAt(1).id)

        screen.findViewById<View>(R.id.tv_submit).performClick()
        // An empty description is refused with a toast and the screen stays open.
        assertEquals("请填写问题描述", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)

        screen.findViewById<EditText>(R.id.et_content).setText("回复有时和对方的话对不上")
        // Lets any work posted by the text change run before submitting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.findViewById<View>(R.id.tv_submit).performClick()
        waitUntil("the server's answer") { screen.isFinishing }
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun likesAndCollectsListTheUsersArticles() {
        // Marks article 13 liked and article 11 collected, so each list should hold exactly one
        // item.
        post("/keyboard/article/like", """{"id": 13, "status": 1}""")
        post("/keyboard/article/col", """{"id": 11, "status": 1}""")
        fun list(type: Int): Pair<LikeAndCollectActivity, RecyclerView> {
            LikeAndCollectActivity.start(app, type)
            val screen = Robolectric.buildActivity(LikeAndCollectActivity::class.java, started()).setup().get()
            val rv = screen.findViewById<RecyclerView>(R.id.rv_list)
            waitUntil("the server's answer") { (rv.adapter?.itemCount ?: 0) > 0 }
            // Without a measure and layout the RecyclerView creates no view holders, and
            // findViewHolderForAdapterPosition would return null.
            rv.measure(0, 0)
            rv.layout(0, 0, 1080, 1920)
            return screen to rv
        }
        val (likes, liked) = list(0)
        assertEquals("我的点赞", likes.findViewById<com.torlario.gqsla.view.CommonTitleBar>(R.id.title_bar).titleView.text.toString())
        assertEquals(1, liked.adapter!!.itemCount)
        assertEquals("如何把话题聊得更深入", (liked.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())

        val (_, collected) = list(1)
        // Tapping a collected item opens the article's detail screen.
        collected.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val article = started()!!
        assertEquals(ArticleDetailActivity::class.java.name, article.component?.className)
    }
}
