/*
 * Robolectric tests cover the course tab fragment, its channel editor dialog, course search, the
 * article, video and tutorials screens, all against a local BackendServer. The tab is hosted alone
 * in a bare `AppCompatActivity`, and `courseTab()` returns the host with it. Helpers read tab
 * names from `TabLayoutWrap` custom views, count adapter rows, and flatten every `TextView` text
 * under a view, for layouts built at run time. Screens the app starts are read back as intents
 * through `started()`. One test switches the `api.base` system property to make the first load
 * fail.
 */
package com.torlario.gqsla.ui.course

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.dialog.TutorialsChannelDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.torlario.gqsla.datasupply.UserInfoManage
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.UserBean
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.ui.ServerScreenTest
import com.torlario.gqsla.ui.course.search.CourseSearchActivity
import com.torlario.gqsla.ui.course.search.SearchRecommendFragment
import com.torlario.gqsla.ui.tutorials.TutorialsActivity
import com.torlario.gqsla.view.TabLayoutWrap
import backend.userJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** The course tab, its search, article, video and tutorials screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CourseScreensTest : ServerScreenTest() {
    @Before
    fun noCachedCourses() {
        GlobalConfig.courseBean = null
    }

    /**
     * Consumes the next captured intent, so each call returns a different one.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    /**
     * A fresh bare activity per call, so tests that open the tab twice get separate hosts.
     */
    private fun courseTab(): Pair<AppCompatActivity, CourseFragment> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = CourseFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    /**
     * The `!!` calls require every tab to carry a custom view with `tv_name`.
     */
    private fun tabNames(fragment: CourseFragment): List<String> {
        val tabs = fragment.requireView().findViewById<TabLayoutWrap>(R.id.tab_layout_wrap)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_name).text.toString() }
    }

    /**
     * Zero while the list has no adapter yet, so waits can poll before it is set.
     */
    private fun rows(rv: RecyclerView): Int = rv.adapter?.itemCount ?: 0

    /**
     * Walks the view tree depth-first, so texts come in layout order; subclasses of `TextView`
     * such as buttons are included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun courseTabShowsTheChannelsHotRankAndHotSearchAndReloadsOnRetry() {
        // The first load goes to an address where it fails, so the empty view shows "数据出错".
        System.setProperty("api.base", "http://127.0.0.1:1")
        val (host, fragment) = courseTab()
        val view = fragment.requireView()
        waitUntil("the error hint") { "数据出错" in texts(view.findViewById(R.id.empty_view)) }
        // The real base is restored before the retry, so tapping the empty view loads the
        // channels.
        System.setProperty("api.base", server.base)
        view.findViewById<View>(R.id.empty_view).performClick()
        waitUntil("the tabs") { tabNames(fragment).isNotEmpty() }
        assertEquals(listOf("热门", "聊天技巧", "恋爱话术", "键盘使用"), tabNames(fragment))
        // Four channel pages, three hot-rank pages and one indicator per hot-rank page.
        assertEquals(4, view.findViewById<ViewPager>(R.id.view_page).adapter!!.count)
        assertEquals(3, view.findViewById<ViewPager>(R.id.vp_hot_rank).adapter!!.count)
        assertEquals(3, view.findViewById<ViewGroup>(R.id.ll_rank_indicator).childCount)
        assertEquals(View.GONE, view.findViewById<View>(R.id.empty_view).visibility)
        // Five simulated seconds let the hot rank advance on its own, so it leaves page 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(view.findViewById<ViewPager>(R.id.vp_hot_rank).currentItem in 1..2)
        // Channels changed elsewhere show after a re-login.
        post("/keyboard/article/cat/update", """{"ids": [5, 6, 7]}""")
        // The user gains an xid and is cached again, which the tab treats as a re-login and
        // answers by reloading the updated channels.
        server.user(userId).xid = "xid-$userId"
        UserInfoManage.cacheUserInfo(Gson().fromJson(server.userJson(server.user(userId)), UserBean::class.java))
        waitUntil("the reloaded tabs") { tabNames(fragment) == listOf("热门", "高情商回复", "职场沟通", "朋友相处") }
        // the tab gone, re-logins no longer reach it
        val listeners = ReflectionHelpers.getStaticField<Lazy<List<*>>>(UserInfoManage::class.java, "userUpdateListeners").value
        val held = listeners.size
        host.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertEquals(held - 1, listeners.size)
    }

    @Test
    fun coursePageListsItsChannelPagedAndOpensByType() {
        // Only the resumed page fragment is used, which is the first tab's page.
        val (_, fragment) = courseTab()
        waitUntil("the tabs") { tabNames(fragment).size == 4 }
        val page = fragment.childFragmentManager.fragments.filterIsInstance<CoursePageFragment>().first { it.isResumed }
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("the first page") { rows(list) >= 10 }
        // The first page brings at least 10 rows, and the next page brings the 11th.
        page.loadNextPage()
        waitUntil("the second page") { rows(list) == 11 }
        // 热门 lists by reads: 三步开启AI键盘 (a video) first, 如何切换人设 (an article) second.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(VideoActivity::class.java.name, started().component?.className)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = started()
        assertEquals(ArticleDetailActivity::class.java.name, intent.component?.className)
        // The article row passes its course id 32 as the `id` extra.
        assertEquals(32, intent.getIntExtra("id", 0))
    }

    @Test
    fun editingChannelsKeepsThreeAndSavesNewTabs() {
        val (host, fragment) = courseTab()
        waitUntil("the tabs") { tabNames(fragment).size == 4 }
        // The "more" button opens the channel dialog; the idle commits the fragment so it can be
        // found by tag.
        fragment.requireView().findViewById<View>(R.id.iv_tab_more).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.supportFragmentManager.findFragmentByTag("tutorialsChannelDialog") as TutorialsChannelDialog
        val dialogView = dialog.requireView()
        val grid = dialogView.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(3, rows(grid)) // "热门" is not offered
        grid.measure(0, 0); grid.layout(0, 0, 1080, 600)
        // With three channels left, removing one is refused with a toast, and the count stays 3.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("最低不能少于三个", ShadowToast.getTextOfLatestToast())
        assertEquals(3, rows(grid))
        val recommend = dialogView.findViewById<ViewGroup>(R.id.all_recommend_channel)
        assertEquals(listOf("高情商回复", "职场沟通", "朋友相处"), texts(recommend))
        recommend.findViewWithTag<View>(0).performClick() // 高情商回复 into mine
        recommend.findViewWithTag<View>(1).performClick() // then 朋友相处 (职场沟通 moved up to index 0)
        assertEquals(listOf("职场沟通"), texts(recommend))
        // The grid is laid out again because adds changed its rows.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 600)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // 聊天技巧 out
        dialogView.findViewById<View>(R.id.tv_save).performClick()
        waitUntil("the saved tabs") { tabNames(fragment).size == 5 }
        // 热门 stays first, the kept channels follow, and the added ones come last: 3 + 2 − 1 = 4
        // channels plus 热门 gives 5 tabs.
        assertEquals(listOf("热门", "恋爱话术", "键盘使用", "高情商回复", "朋友相处"), tabNames(fragment))
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun searchShowsHotWordsResultsAndRefusesAnEmptyKeyword() {
        val (host, fragment) = courseTab()
        // The hot-search images sit in one row of the AutoLinearLayout.
        val hotRow = { fragment.requireView().findViewById<ViewGroup>(R.id.all_hot_search).getChildAt(0) as ViewGroup? }
        // The second image searches for "回复", which yields three results.
        waitUntil("the hot-search images") { hotRow()?.childCount == 3 }
        val fromImage = launched(CourseSearchActivity::class.java) { hotRow()!!.getChildAt(1).performClick() }
        val results = fromImage.findViewById<RecyclerView>(R.id.rv_result)
        waitUntil("the results for 回复") { rows(results) == 3 }

        // The search box opens a second search screen whose recommend fragment shows hot words and
        // a hot list.
        val search = launched(CourseSearchActivity::class.java) { fragment.requireView().findViewById<View>(R.id.rl_search).performClick() }
        val recommend = search.supportFragmentManager.fragments.filterIsInstance<SearchRecommendFragment>().single()
        val recommendView = recommend.requireView()
        val hot = recommendView.findViewById<RecyclerView>(R.id.recycle_view)
        waitUntil("the hot words and list") { recommendView.findViewById<ViewGroup>(R.id.auto_layout).childCount == 5 && hot.childCount == 4 }
        hot.getChildAt(0).performClick()
        // The first hot-list entry opens the article with id 12.
        assertEquals(12, started().getIntExtra("id", 0))
        // An empty search is refused, and the recommend panel stays visible.
        search.findViewById<View>(R.id.tv_search).performClick()
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.fl_recommend).visibility)
        search.findViewById<EditText>(R.id.et_search).setText("技巧")
        search.findViewById<View>(R.id.tv_search).performClick()
        val list = search.findViewById<RecyclerView>(R.id.rv_result)
        waitUntil("the results for 技巧") { rows(list) == 3 }
        // History is newest first, and "回复" comes from the image search on the earlier screen, so
        // the history outlives a single screen.
        assertEquals(listOf("技巧", "回复"), recommend.getHistory().take(2))
        host.finish()
    }

    @Test
    fun searchHistoryKeepsTenNewestWithoutRepeats() {
        val search = launched(CourseSearchActivity::class.java) { CourseSearchActivity.start(host) }
        val recommend = search.supportFragmentManager.fragments.filterIsInstance<SearchRecommendFragment>().single()
        (1..11).forEach { recommend.addHistory("词$it") }
        // Re-adding 词5 moves it to the front instead of repeating it.
        recommend.addHistory("词5")
        recommend.saveSearchHistory()
        val again = launched(CourseSearchActivity::class.java) { CourseSearchActivity.start(search) }
        val stored = again.supportFragmentManager.fragments.filterIsInstance<SearchRecommendFragment>().single().getHistory()
        // Eleven adds keep the ten newest, 词11 to 词2, with 词1 dropped; moving 词5 to the front
        // gives this order.
        assertEquals(listOf("词5", "词11", "词10", "词9", "词8", "词7", "词6", "词4", "词3", "词2"), stored)
        // Clearing removes the stored history, so a new fragment reads an empty list.
        recommend.delHistory()
        assertEquals(emptyList<String>(), SearchRecommendFragment().getHistory())
    }

    @Test
    fun articleLikesCollectsAndTurnsPages() {
        // Article 11 is the first one, so "previous" is refused with a toast while "next" opens
        // article 12.
        val article = launched(ArticleDetailActivity::class.java) { ArticleDetailActivity.start(app, 11) }
        waitUntil("the article") { article.article != null }
        assertEquals("开场白怎么说才不尴尬", article.detailBinding.tvTitle.text.toString())
        article.detailBinding.llLike.performClick()
        // The like count rises to 97, and later the collect count to 41, once the server replies.
        waitUntil("the like") { article.detailBinding.tvLikeNum.text.toString() == "97" }
        assertTrue(article.detailBinding.isLike!!)
        article.detailBinding.llCollect.performClick()
        waitUntil("the collect") { article.detailBinding.tvColsNum.text.toString() == "41" }
        article.detailBinding.tvPre.performClick()
        waitUntil("the first-article answer") { ShadowToast.getTextOfLatestToast() == "已经是第一篇了" }
        article.detailBinding.tvNext.performClick()
        waitUntil("the next article") { article.article?.id == 12 }
        assertEquals("聊天冷场时的三个救场办法", article.detailBinding.tvTitle.text.toString())
    }

    @Test
    fun membersOnlyArticleIsGatedForNonMembersOnly() {
        // Article 12 is members-only: for a non-member the shadow shows and the content lacks
        // "办法三". The lock opens `SubscribeActivity`.
        val locked = launched(ArticleDetailActivity::class.java) { ArticleDetailActivity.start(app, 12) }
        waitUntil("the article") { locked.article != null }
        assertEquals(View.VISIBLE, locked.detailBinding.frameVipShadow.visibility)
        assertTrue("办法三" !in locked.article!!.content!!)
        locked.detailBinding.tvVipLock.performClick()
        assertEquals("com.torlario.gqsla.ui.subscribe.SubscribeActivity", started().component?.className)

        // With `vipType` set to 8 the same article loads without the shadow and with the full
        // text.
        signIn("男") { vipType = 8 }
        val open = launched(ArticleDetailActivity::class.java) { ArticleDetailActivity.start(app, 12) }
        waitUntil("the article") { open.article != null }
        assertEquals(View.GONE, open.detailBinding.frameVipShadow.visibility)
        assertTrue("办法三" in open.article!!.content!!)
    }

    @Test
    fun videoPlaysTheCourseVideoWithControls() {
        // Course 13 loads its title and video URL, and tapping the player shows the parent of the
        // time label.
        val video = launched(VideoActivity::class.java) { VideoActivity.start(app, 13) }
        waitUntil("the video") { video.course != null }
        assertEquals("如何把话题聊得更深入", video.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("https://media.service.example/course/13.mp4", shadowOf(video.videoView.videoView).videoURIString)
        video.videoView.performClick()
        assertEquals(View.VISIBLE, (video.videoView.currentTimeText.parent as View).visibility)
    }

    @Test
    fun tutorialsListTheSectionsAndOpenByType() {
        // Four tutorial rows; row 3 opens the article with id 51.
        val tutorials = launched(TutorialsActivity::class.java) { TutorialsActivity.start(host) }
        val list = tutorials.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("the tutorials") { rows(list) == 4 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("【新手入门】三步开启AI键盘", texts(list.findViewHolderForAdapterPosition(0)!!.itemView)[0])
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val intent = started()
        assertEquals(ArticleDetailActivity::class.java.name, intent.component?.className)
        assertEquals(51, intent.getIntExtra("id", 0))
    }
}
