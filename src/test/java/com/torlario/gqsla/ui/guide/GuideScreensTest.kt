/*
 * Drives the guide activities under Robolectric against the server that ServerScreenTest provides.
 * Before each test, the config reply's data becomes GlobalConfig.configBean, and the experience
 * chat reads its example questions from there. Each test launches a screen through its own static
 * start method, acts on real views, then advances the main looper with idle so delayed replies and
 * guide overlays get posted. Results are read from the chat adapter's data, from the children of
 * the content view, from ShadowToast and from the next started activity.
 * NewbieGuideView.newbieShowing is static, so it is cleared first or a guide from an earlier test
 * would block this test's guide.
 */
package com.torlario.gqsla.ui.guide

import android.content.ComponentName
import android.graphics.Typeface
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.base.utils.MMKVUtil
import com.google.gson.Gson
import com.torlario.gqsla.MainActivity
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.ConfigBean
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.ui.ServerScreenTest
import com.torlario.gqsla.ui.subscribe.SubscribeActivity
import com.valmetia.imemodule.keyboard.KeyboardManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The guide screens from their starts: experience chat, keyboard layout choice, permission guide. */
@RunWith(RobolectricTestRunner::class)
class GuideScreensTest : ServerScreenTest() {
    @Before
    fun examples() {
        // Screens of earlier tests stay open, guides and all.
        NewbieGuideView.newbieShowing = false
        // The examples the app's config call receives from the server.
        val reply = post("/keyboard/common/config", "{}")
        // Only the reply's data member becomes the ConfigBean. Tests below read quesExample from
        // that object and may change it in place, for example setting it to null.
        GlobalConfig.configBean = Gson().fromJson(Gson().fromJson(reply, com.google.gson.JsonObject::class.java).get("data"), ConfigBean::class.java)
    }

    /**
     * Runs main-looper tasks that fall due within ms of simulated time. The default of zero runs
     * only what is already due. 700 is enough for the chat's delayed reply to arrive.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Launches the experience page through GuideExperienceActivity.start with the given fromType.
     * The tests use 0 and 101, and leaving the page behaves differently for each.
     */
    private fun experience(fromType: Int) = launched(GuideExperienceActivity::class.java) { GuideExperienceActivity.start(host, fromType) }

    /**
     * Flattens the adapter's data to (messageType, text) pairs, taking title and falling back to
     * tips, so an entry with neither reads as null. In these tests types 0 and 1 carry example
     * text, 2 is what the user sent, and 3 is the entry whose view holds tv_to_wechat.
     */
    private fun chat(page: GuideExperienceActivity) = page.adapter.data.map { it.messageType to (it.title ?: it.tips) }

    /**
     * Fills the bottom field and fires IME_ACTION_SEND, as a keyboard's send key would. From there
     * the page itself decides whether a message is added.
     */
    private fun send(page: GuideExperienceActivity, text: String) {
        val et = page.findViewById<EditText>(R.id.et_bottom)
        et.setText(text)
        et.onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    @Test
    fun experienceChatRepliesToWhatIsSent() {
        // With the server's default config, the chat opens with the first two examples' titles as
        // types 0 and 1, followed by a type-3 entry.
        val page = experience(101)
        val examples = GlobalConfig.configBean!!.quesExample!!
        assertEquals(listOf(0 to examples[0].title, 1 to examples[1].title, 3 to null), chat(page))

        // The sent text appears at position 2 at once, and nothing else is added until the delay
        // passes. After 700 ms the reply (the first example's tips) and another type-3 entry
        // follow, so drop(3) sees exactly those two.
        send(page, "在吗")
        assertEquals(2 to "在吗", chat(page)[2])
        assertEquals(3, chat(page).size)
        idle(700)
        assertEquals(listOf(1 to examples[0].tips, 3 to null), chat(page).drop(3))

        // WeChat is not installed here: the footer says so.
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        // A layout pass is needed before findViewByPosition can return the last entry's view.
        idle()
        // The last position is the newest type-3 entry, so its tv_to_wechat button is the one
        // clicked.
        list.layoutManager!!.findViewByPosition(chat(page).size - 1)!!.findViewById<View>(R.id.tv_to_wechat).performClick()
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun blankTextSendsNothingAndNoExamplesGetsTheDefaultReply() {
        // Without examples the chat starts empty, and any reply falls back to the default string.
        GlobalConfig.configBean!!.quesExample = null
        val page = experience(101)
        assertTrue(chat(page).isEmpty())
        // Whitespace-only text is dropped: even after the reply delay, no message has been added.
        send(page, "   ")
        idle(700)
        assertTrue(chat(page).isEmpty())

        send(page, "你好")
        idle(700)
        // The default reply is the resource string formatted with the keyboard name. Because there
        // are no examples, the user's text is the first entry.
        assertEquals(listOf(2 to "你好", 1 to page.getString(R.string.str_experience_keyboard_default_reply, "AI键盘"), 3 to null), chat(page))
    }

    @Test
    fun experienceGuidePointsAtTheLeadExampleOnce() {
        val page = experience(101)
        idle()
        val lead = page.findViewById<RecyclerView>(R.id.recycler_view).layoutManager!!.findViewByPosition(0)!!.findViewById<View>(R.id.tv_content)
        val content = page.findViewById<ViewGroup>(android.R.id.content)
        // The guide overlay is the content view's second child, and the overlay's own second child
        // is the hint.
        val hint = (content.getChildAt(1) as ViewGroup).getChildAt(1)
        val at = IntArray(2).also { lead.getLocationInWindow(it) }
        val origin = IntArray(2).also { content.getLocationInWindow(it) }
        // The hint's top margin is measured from the content origin and must reach the bottom of
        // the first row's tv_content. For example, a row at window y 200, content at y 50 and a
        // height of 80 require a margin of at least 230.
        assertTrue((hint.layoutParams as ViewGroup.MarginLayoutParams).topMargin >= at[1] - origin[1] + lead.height)
        // Showing the guide writes its MMKV flag straight away.
        assertTrue(MMKVUtil.getInformation("key_new_bie_experience_showed", false))

        // A second launch finds the flag set and adds no overlay, so content holds only the
        // screen's own layout.
        val again = experience(101)
        idle()
        assertEquals(1, again.findViewById<ViewGroup>(android.R.id.content).childCount)
    }

    @Test
    fun leavingOffersMembershipToNonMembersOnly() {
        // Pressing back on a fromType 0 page starts two activities. Their order is not asserted,
        // so they are compared as a set.
        experience(0).onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        val opened = List(2) { shadowOf(app).nextStartedActivity.component!!.className }.toSet()
        assertEquals(setOf(MainActivity::class.java.name, SubscribeActivity::class.java.name), opened)

        // With fromType 101 the back arrow opens the subscribe page for a non-member.
        experience(101).findViewById<View>(R.id.iv_back).performClick()
        assertEquals(SubscribeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // As a member, leaving fromType 0 opens MainActivity alone: the following assertNull
        // proves no second start. The page also finishes.
        signIn("男") { vipType = 1 }
        val page = experience(0)
        page.findViewById<View>(R.id.iv_back).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(page.isFinishing)
    }

    @Test
    fun layoutChoiceIsKeptForTheKeyboardThenTheExperienceOpens() {
        // Starting from the 26-key layout means the bold name shows that the current choice is
        // read on open.
        KeyboardManager.getInstance().changeTwentySixKey()
        var page = launched(InputMethodChoiceActivity::class.java) { InputMethodChoiceActivity.start(host) }
        assertEquals(Typeface.DEFAULT_BOLD, page.findViewById<TextView>(R.id.tv_twenty_six_name).typeface)
        // Tapping the nine-key card stores the choice in KeyboardManager immediately, with no need
        // to press start.
        page.findViewById<View>(R.id.cl_nine_kb).performClick()
        assertTrue(KeyboardManager.getInstance().isNineKey())

        // A freshly built instance reads the stored choice and bolds the nine-key name instead.
        page = Robolectric.buildActivity(InputMethodChoiceActivity::class.java).setup().get()
        assertEquals(Typeface.DEFAULT_BOLD, page.findViewById<TextView>(R.id.tv_nine_name).typeface)
        // Start opens the experience page and finishes the choice screen.
        page.findViewById<View>(R.id.tv_start).performClick()
        assertEquals(GuideExperienceActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(page.isFinishing)
    }

    @Test
    fun permissionGuideLeadsToEnableAndSelectThenToTheLayoutChoice() {
        // The controller is kept, not just the activity, so pause and resume can make the page
        // recheck input method state after each change.
        val controller = controller(GuidePermissionActivity::class.java) { GuidePermissionActivity.start(host) }
        val page = controller.get()
        assertEquals("第一步：启用键盘", page.findViewById<TextView>(R.id.tv_enable).text.toString())
        page.findViewById<View>(R.id.tv_enable).performClick()
        // The enable step sends the user to the system input method settings.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(app).nextStartedActivity.action)

        val ime = ComponentName(app, "android.inputmethodservice.EQService")
        val imm = app.getSystemService(InputMethodManager::class.java)
        // Registers an InputMethodInfo under the app's package as enabled in the shadow
        // InputMethodManager.
        shadowOf(imm).setEnabledInputMethodInfoList(listOf(InputMethodInfo(ime.packageName, ime.className, "AI键盘", null)))
        // On resume the page sees its keyboard enabled but not the default, so it moves to step
        // two and stays open.
        controller.pause().resume()
        assertEquals("第二步：切换为本键盘", page.findViewById<TextView>(R.id.tv_select).text.toString())
        assertTrue(!page.isFinishing)

        // Making the same component the default input method, via its short flattened name,
        // completes both steps. The next resume then opens the layout choice and finishes the
        // page.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, ime.flattenToShortString())
        controller.pause().resume()
        assertEquals(InputMethodChoiceActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(page.isFinishing)
    }
}
