/*
 * Checks the newbie guide overlays on a bare FragmentActivity whose content is a FrameLayout
 * holding a single 300×100 TextView target, then on the persona page and the keyboard manager
 * screen. A guide appears as an extra child of android.R.id.content, so overlays() counts the
 * children beyond the first. setUp initializes MMKV and resets NewbieGuideView's static flags,
 * because each guide records a shown flag in MMKV and those values gate every later show. Taps are
 * dispatched as raw DOWN/UP events in content coordinates, so the overlay receives them before the
 * views beneath it.
 */
package com.torlario.gqsla.ui.guide

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.base.utils.ContextHolder
import com.airbnb.base.utils.MMKVUtil
import com.tencent.mmkv.MMKV
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.CategoryInfoBean
import com.torlario.gqsla.bean.KeyboardInfoBean
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.ui.character.PersonalSettingPageFragment
import com.torlario.gqsla.ui.kbmanager.KBCharacterManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The newbie guides over the overlay stand-in: each shows once, its highlight and its hooks. */
@RunWith(RobolectricTestRunner::class)
class NewbieGuidesTest {
    private lateinit var activity: FragmentActivity
    private lateinit var content: ViewGroup
    /**
     * The view the guides highlight. Its click listener records what a tap passed through the
     * highlight does.
     */
    private lateinit var target: TextView

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // MMKVUtil needs the application in ContextHolder and an initialized MMKV before any guide
        // writes its flag.
        ContextHolder.application = app
        MMKV.initialize(app)
        // These three flags are static. If they were not reset, values set by one test would carry
        // into the next.
        NewbieGuideView.newbieShowing = false
        NewbieGuideView.newbieGuideSubject = false
        NewbieGuideView.newbieGuidePersonal = false
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        target = TextView(activity).apply { text = "体验键盘" }
        // The 300×100 size puts the tap at (150, 50) in the middle of the target.
        activity.setContentView(FrameLayout(activity).apply { addView(target, 300, 100) })
        content = activity.findViewById(android.R.id.content)
        // Lets the layout pass run so the target has a position before a guide measures it.
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Child 0 is the activity's own FrameLayout; every further child is a guide overlay.
     */
    private fun overlays() = content.childCount - 1

    /**
     * DOWN then UP at the same point and time, which is enough to produce a click in the receiving
     * views.
     */
    private fun tap(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun homeGuideShowsOnceAndItsHighlightDoesWhatTheCardDoes() {
        var opened = 0
        target.setOnClickListener { opened++ }
        NewbieGuideView(activity, target).showHomeGuide()
        idle()
        assertEquals(1, overlays())
        assertTrue(NewbieGuideView.newbieShowing)
        assertTrue(MMKVUtil.getInformation("key_new_bie_home_showed", false))

        // A tap at the target's centre, sent to the overlay, runs the target's click once. The
        // overlay then removes itself and clears newbieShowing.
        tap(content.getChildAt(1), 150f, 50f)
        assertEquals(1, opened)
        assertEquals(0, overlays())
        assertFalse(NewbieGuideView.newbieShowing)

        // The MMKV flag written at the first show stops a second home guide from appearing.
        NewbieGuideView(activity, target).showHomeGuide()
        idle()
        assertEquals(0, overlays())
    }

    @Test
    fun subjectGuideClosesWhenTheTabIsLeftAndIsOfferedAgain() {
        // The subject guide is shown over the target, and its MMKV flag is set as soon as it
        // shows.
        NewbieCourseGuide(activity, target).showSubjectGuide(com.torlario.gqsla.bean.TutorialsViewPageBean(), 300, target)
        idle()
        assertEquals(1, overlays())
        assertTrue(MMKVUtil.getInformation("key_new_bie_subject_showed", false))
        // Another guide waits while one is on screen.
        NewbieAddCharacterView(activity, target).showAddCharacterGuide {}
        idle()
        assertEquals(1, overlays())

        // The listener stored in subjectShowedListener is how leaving the tab closes this guide.
        // It removes the overlay, clears newbieShowing and writes the subject flag back to false;
        // the assert reads with a default of true, which proves false was actually written.
        NewbieGuideView.subjectShowedListener!!.invoke()
        assertEquals(0, overlays())
        assertFalse(NewbieGuideView.newbieShowing)
        assertFalse(MMKVUtil.getInformation("key_new_bie_subject_showed", true))
    }

    @Test
    fun aGuideWhoseShowsAreUsedUpLeavesTheOthersFree() {
        // A value of 100 under newbieGuidePersonal in the NewbieGuide preferences means the
        // add-character guide has no shows left. It therefore adds no overlay and leaves
        // newbieShowing false.
        activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE).edit().putInt("newbieGuidePersonal", 100).commit()
        NewbieAddCharacterView(activity, target).showAddCharacterGuide {}
        idle()
        assertEquals(0, overlays())
        assertFalse(NewbieGuideView.newbieShowing)

        // Since no overlay is held, the subject guide can still show.
        NewbieCourseGuide(activity, target).showSubjectGuide(com.torlario.gqsla.bean.TutorialsViewPageBean(), 300, target)
        idle()
        assertEquals(1, overlays())
    }

    @Test
    fun personaGuideOnTheFirstAddButtonRunsTheAddAndClosesForGood() {
        // Builds a persona page with one entry not yet added and places it in content. Calling it
        // a second time checks that the guide does not return.
        fun page() = (PersonalSettingPageFragment.getInstance(0, "热门") as PersonalSettingPageFragment).also {
            it.setData(listOf(CategoryInfoBean().apply { name = "高冷御姐"; isExist = 0 }), 1)
            activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, it).commitNow()
            idle()
        }
        val add = page().requireView().findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).findViewById<View>(R.id.iv_status)
        // The guide is the last child of content once the fragment's view is attached.
        val overlay = content.getChildAt(content.childCount - 1) as ViewGroup
        val at = IntArray(2).also { add.getLocationInWindow(it) }
        val origin = IntArray(2).also { content.getLocationInWindow(it) }
        // The hint sits below the highlighted button, and a tap on it does what the button does.
        assertTrue((overlay.getChildAt(1).layoutParams as FrameLayout.LayoutParams).topMargin >= at[1] - origin[1] + add.height)
        // The tap lands 5 px inside the add button's top-left corner, in content coordinates. The
        // toast that follows shows the page's add handler ran.
        tap(overlay, at[0] - origin[0] + 5f, at[1] - origin[1] + 5f)
        assertEquals("已添加到我的键盘，请勿重复操作，若要移除可在我的键盘页面操作", ShadowToast.getTextOfLatestToast())
        assertFalse(NewbieGuideView.newbieShowing)
        // The two remaining children are the activity's FrameLayout and the fragment's view, so
        // the overlay is gone.
        assertEquals(2, content.childCount)

        // Replacing the fragment with a fresh page adds no overlay: this guide is closed for good.
        page()
        assertEquals(2, content.childCount)
    }

    @Test
    fun myKeyboardsGuideShowsOnceUnderTheFirstItem() {
        // Nine keyboards give the list a first item to highlight.
        GlobalConfig.keyboardInfoList = MutableList(9) { KeyboardInfoBean().apply { id = it; name = "人设$it" } }
        fun open() = Robolectric.buildActivity(KBCharacterManagerActivity::class.java).setup().get().also { idle() }
        val screen = open()
        val root = screen.findViewById<ViewGroup>(android.R.id.content)
        val overlay = root.getChildAt(1) as ViewGroup
        val item = screen.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0)
        val at = IntArray(2).also { item.getLocationInWindow(it) }
        // Coordinates here are window values with no content origin subtracted. The margin must
        // reach the item's bottom less one pixel.
        assertTrue((overlay.getChildAt(1).layoutParams as FrameLayout.LayoutParams).topMargin >= at[1] + item.height - 1)
        // A tap anywhere on the overlay, here near its top-left corner, closes it.
        tap(overlay, 10f, 10f)
        assertEquals(1, root.childCount)
        assertFalse(NewbieGuideView.newbieShowing)

        // A new screen's content holds only its own layout, because the guide has already been
        // shown.
        assertEquals(1, open().findViewById<ViewGroup>(android.R.id.content).childCount)
    }
}
