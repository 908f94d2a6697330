/*
 * Builds the course screen: a row of category tabs backed by a pager of page fragments, a hot-rank
 * carousel that advances on its own, and a strip of hot-search images. On first visibility the
 * categories come from GlobalConfig.courseBean if it is set, otherwise from the view model's
 * tutorialsData. They pass through onTutorialsLoaded into applyCategoryBean and setupTabs, while
 * the bean's top list feeds setupHotRank. Picks from the channel dialog go back through
 * updateCategory and are applied the same way. One main-thread handler runs the carousel timer,
 * started by setupHotRank, page selections and onResume and cancelled by onPause, which also
 * toggle isParentAlive for the first page.
 */
package com.torlario.gqsla.ui.course

import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.BaseLazyFragment
import androidx.core.view.inputmethod.lists.TutorialChannels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.dialog.TutorialsChannelDialog
import androidx.viewpager.widget.ViewPager

import com.airbnb.base.utils.dp2px
import com.airbnb.base.utils.ToastUtils
import com.airbnb.base.utils.glide.GlideUtils
import com.torlario.gqsla.R
import com.torlario.gqsla.adapter.CourseHotRankPageAdapter
import com.torlario.gqsla.adapter.TabPageAdapter
import com.torlario.gqsla.bean.TutorialsCategoryBean
import com.torlario.gqsla.bean.TutorialsCategoryBean.TutorialChannelBean
import com.torlario.gqsla.bean.TutorialsConfigBean
import com.torlario.gqsla.bean.TutorialsConfigBean.TutorialSearchBean
import com.torlario.gqsla.bean.TutorialsViewPageBean
import com.torlario.gqsla.databinding.FragmentCourseBinding
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.UserInfoManage
import com.torlario.gqsla.datasupply.UserUpdateListener
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.torlario.gqsla.ui.course.search.CourseSearchActivity
import com.torlario.gqsla.ui.guide.NewbieCourseGuide
import com.torlario.gqsla.ui.guide.NewbieGuideView
import com.torlario.gqsla.view.AutoLinearLayout
import com.torlario.gqsla.view.TabLayoutWrap
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar

import kotlin.math.abs

/**
 * Loading starts from onFragmentFirstVisible rather than from view creation, and onResume and
 * onPause carry the foreground state and the carousel timer.
 */
class CourseFragment : BaseLazyFragment<FragmentCourseBinding, CourseViewModel>() {

    /**
     * Parallel to pageFragments and channelList: index i of each refers to the same category, and
     * setupTabs rebuilds all three together.
     */
    private val tabNames = mutableListOf<String>()
    private val pageFragments = mutableListOf<CoursePageFragment>()
    /**
     * Replaced only when a bean carries a non-null recommendCategoryList; otherwise it keeps the
     * previous contents. It is handed to the channel dialog.
     */
    private val recommendList = mutableListOf<TutorialChannelBean>()
    /**
     * Holds the category list last given to setupTabs; while it is empty, the more-tabs button
     * does nothing.
     */
    private var channelList: List<TutorialChannelBean> = emptyList()
    /**
     * Reset to 0 whenever the tabs are rebuilt, and compared with the new position to choose
     * between animating and jumping.
     */
    private var currentTabIndex = 0
    /**
     * Null until setupHotRank runs; readers treat a null adapter as having 0 pages.
     */
    private var hotRankAdapter: CourseHotRankPageAdapter? = null
    /**
     * Zero means not yet measured; both values are filled in on the first app bar offset callback
     * that has a context.
     */
    private var statusBarHeight = 0
    private var collapsedTopMargin = 0
    /**
     * Kept so that onDestroyView can unregister the exact instance that was registered.
     */
    private var userUpdateListener: UserUpdateListener? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_course
    }

    /**
     * Each run changes the page, which fires onPageSelected, which posts this again 5000 ms later,
     * so the rotation sustains itself until onPause removes it.
     */
    private val autoScrollRunnable = Runnable {
        autoScrollHotRank()
    }

    /**
     * Bound to the main looper, so the runnable touches the pager on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun autoScrollHotRank() {
        try {
            // With no adapter the count is 0 and lastIndex is -1, so the else branch asks for page
            // 0.
            val itemCount = (hotRankAdapter?.count ?: 0)
            val lastIndex = itemCount - 1
            val currentIndex = mDataBinding.vpHotRank.currentItem
            // Each page but the last advances by one with animation; the last jumps back to 0.
            if (currentIndex < lastIndex) {
                mDataBinding.vpHotRank.setCurrentItem(currentIndex + 1, true)
            } else {
                // With 3 pages the sequence is 0, 1, 2, 0. With a single page the item is already
                // 0, so no page change fires, nothing reposts the runnable, and the rotation
                // stops.
                mDataBinding.vpHotRank.setCurrentItem(0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun getInstance(): Fragment {
            return CourseFragment()
        }
    }

    /**
     * Subscribes to the view model's tutorialsData with this fragment as lifecycle owner and sends
     * each value to onTutorialsLoaded. It returns early when the fragment has no context or is not
     * attached.
     */
    private fun loadTutorials() {
        val context = context ?: return
        if (!isAdded) return
        mViewModel.tutorialsData.observe(this) { bean ->
            onTutorialsLoaded(bean)
        }
    }

    /**
     * The loading state is dismissed on every path. A null bean shows an error hint, and an empty
     * user category list shows a no-data hint; in both cases the empty view stays visible and the
     * tabs keep whatever they had.
     */
    private fun onTutorialsLoaded(bean: TutorialsCategoryBean?) {
        mDataBinding.emptyView.dismissLoading()
        if (bean == null) {
            mDataBinding.emptyView.setNoDataHint("数据出错")
            return
        }
        val userCategoryList = bean.userCategoryList
        if (userCategoryList.isNullOrEmpty()) {
            mDataBinding.emptyView.setNoDataHint("暂无数据")
            return
        }
        mDataBinding.emptyView.visibility = View.GONE
        applyCategoryBean(bean)
        checkAndSetupHotRank(bean.top)
    }

    /**
     * Shared by the fresh-load, cached-config and save paths. A null recommend list keeps the old
     * recommendations, and a null user list leaves the existing tabs untouched.
     */
    fun applyCategoryBean(bean: TutorialsCategoryBean) {
        val recommendCategoryList = bean.recommendCategoryList
        if (recommendCategoryList != null) {
            recommendList.clear()
            recommendList.addAll(recommendCategoryList)
        }

        val userList = bean.userCategoryList
        if (userList != null) setupTabs(userList)
    }

    /**
     * A null or empty list skips setupHotRank entirely, so the carousel, its indicator and its
     * timer are never set up.
     */
    fun checkAndSetupHotRank(hotRanks: List<TutorialsViewPageBean>?) {
        if (!hotRanks.isNullOrEmpty()) {
            setupHotRank(hotRanks)
        }
    }

    /**
     * Calls tutorialsConfig() afresh on each invocation and observes the LiveData it returns.
     */
    fun loadHotSearchConfig() {
        mViewModel.tutorialsConfig().observe(this) { bean ->
            onHotSearchLoaded(bean)
        }
    }

    /**
     * A null bean or an empty hotSearch list leaves the strip as it was.
     */
    private fun onHotSearchLoaded(bean: TutorialsConfigBean?) {
        val hotSearch = bean?.hotSearch
        if (!hotSearch.isNullOrEmpty()) setupHotSearch(hotSearch)
    }

    /**
     * Does nothing until tabs exist. The dialog gets the current channels and recommendations, and
     * its selection is passed to saveUserCategories.
     */
    private fun onTabMoreClick(view: View) {
        if (channelList.isEmpty()) return
        TutorialsChannelDialog.show(requireActivity(), channelList, recommendList) { selectedChannels ->
            saveUserCategories(selectedChannels)
        }
    }

    private fun onSearchClick(view: View) {
        CourseSearchActivity.start(requireActivity())
    }

    private fun onRetryClick() {
        loadTutorials()
    }

    /**
     * Wires the app bar scroll, the empty view's retry, the user-update reload, search and the
     * more-tabs button. The user-update listener is stored so it can be removed later.
     */
    private fun setupListeners() {
        mDataBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, verticalOffset)
        })
        mDataBinding.emptyView.registerOnClickListener { onRetryClick() }
        UserInfoManage.registerUserUpdateListener(object : UserUpdateListener {
            override fun update() {
                loadTutorials()
            }
        }.also { userUpdateListener = it })
        mDataBinding.rlSearch.setOnClickListener { view -> onSearchClick(view) }
        mDataBinding.ivTabMore.setOnClickListener { view -> onTabMoreClick(view) }
    }

    /**
     * The offset runs from 0 when expanded to -totalScrollRange when collapsed, so progress goes
     * from 0 to 1. Example: base margin 54 px, status bar 72 px, half scrolled gives 54 + (0.5 *
     * 18).toInt() = 63.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val context = context ?: return
        // A status bar height that really is 0 is looked up again on every callback.
        if (statusBarHeight == 0) {
            statusBarHeight = ImmersionBar.getStatusBarHeight(context)
        }
        if (collapsedTopMargin == 0) {
            collapsedTopMargin = dp2px(18)
        }
        // When the range is 0, progress is 0/0 = NaN, and NaN.toInt() is 0, so the margin stays at
        // its base value.
        val totalScrollRange = appBarLayout.totalScrollRange
        val progress = abs(verticalOffset).toFloat() / totalScrollRange.toFloat()
        val clTabParams = mDataBinding.clTab.layoutParams as AppBarLayout.LayoutParams
        // Moves the tab bar's top margin from its base value towards the status bar height while scrolling
        val topMargin = collapsedTopMargin + (progress * (statusBarHeight - collapsedTopMargin)).toInt()
        // The app bar reports its offset on every layout, so an unchanged margin must not ask for
        // another one (that would lay the page out again on every frame).
        if (clTabParams.topMargin == topMargin) return
        clTabParams.topMargin = topMargin
        // Assigning the params back is what makes the new margin take effect, since it requests a
        // layout.
        mDataBinding.clTab.layoutParams = clTabParams
    }

    /**
     * Sends the selected channels' ids in the order the dialog returned them; the server's reply
     * goes to handleSavedCategory.
     */
    private fun saveUserCategories(selectedChannels: List<TutorialChannelBean>) {
        val ids = mutableListOf<Int>()
        for (channel in selectedChannels) {
            ids.add(channel.id)
        }
        mViewModel.updateCategory(ids).observe(this) { bean ->
            handleSavedCategory(bean)
        }
    }

    /**
     * A null reply or an empty category list is ignored silently with no toast. Success rebuilds
     * the tabs, which puts the pager back on the first tab, and the toast comes after that.
     */
    private fun handleSavedCategory(bean: TutorialsCategoryBean?) {
        if (bean == null) return
        val userCategoryList = bean.userCategoryList
        if (userCategoryList.isNullOrEmpty()) return
        applyCategoryBean(bean)
        ToastUtils.showShort("保存成功")
    }

    /**
     * Sorts through TutorialChannels before storing the list, then discards all previous tabs and
     * pages. Each category gets one page, and a null name becomes an empty tab label.
     */
    fun setupTabs(categoryList: List<TutorialChannelBean>) {
        TutorialChannels.sort(categoryList)
        channelList = categoryList
        tabNames.clear()
        pageFragments.clear()
        mDataBinding.tabLayoutWrap.removeAllTabs()
        for (i in categoryList.indices) {
            val bean = categoryList[i]
            val name = bean.name ?: ""
            tabNames.add(name)
            val fragment = CoursePageFragment.getInstance(name, "tab_course")
            // Only page 0 is given the current foreground state, since it is the page shown right
            // after the rebuild and the only one updateChildAliveStatus updates.
            if (i == 0) {
                fragment.setParentAliveStatus(isParentAlive)
            }
            pageFragments.add(fragment)
        }
        currentTabIndex = 0
        // A new adapter replaces the old pages on every rebuild.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state.
        mDataBinding.viewPage.adapter = TabPageAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, pageFragments)
        // Keeps up to three pages on each side of the current one alive.
        mDataBinding.viewPage.offscreenPageLimit = 3
        mDataBinding.viewPage.currentItem = currentTabIndex
        mDataBinding.tabLayoutWrap.setupWithViewPager(mDataBinding.viewPage, true)
        mDataBinding.tabLayoutWrap.setOnTabChangeListener(object : TabLayoutWrap.WrapOnTabSelectedListener {
            override fun onTabSelected(tabView: View, position: Int, tabName: String) {
                updateTabStyle(tabView, tabName, true)
                val prev = currentTabIndex
                currentTabIndex = position
                // Example: moving from tab 2 to tab 3 animates, while moving from tab 0 to tab 4
                // jumps straight there.
                val smoothScroll = abs(prev - currentTabIndex) <= 1
                mDataBinding.viewPage.setCurrentItem(position, smoothScroll)
            }

            override fun onTabUnselected(tabView: View, position: Int, tabName: String) {
                updateTabStyle(tabView, tabName, false)
            }
        })
        // The tab views are inflated from tab_custom_view, which updateTabStyle expects to contain
        // tv_name, rl_tab_container, iv_indicator and vw_indicator.
        mDataBinding.tabLayoutWrap.setDataList(tabNames, R.layout.tab_custom_view)
    }

    /**
     * Both states keep 14sp bold text and hide both indicators. Selected tabs get white text, 12/5
     * dp padding and a background image; unselected tabs get black text, no padding and no
     * background. A null or empty title keeps the current text.
     */
    private fun updateTabStyle(view: View, title: String?, selected: Boolean) {
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        val rlTabContainer = view.findViewById<RelativeLayout>(R.id.rl_tab_container)
        if (!title.isNullOrEmpty()) {
            tvName.text = title
        }
        val indicatorView = view.findViewById<ImageView>(R.id.iv_indicator)
        view.findViewById<View>(R.id.vw_indicator).visibility = View.GONE
        indicatorView.visibility = View.GONE
        rlTabContainer.setPadding(0, 0, 0, 0)
        try {
            if (selected) {
                tvName.textSize = 14f
                tvName.typeface = Typeface.DEFAULT_BOLD
                tvName.setTextColor(Color.WHITE)
                tvName.setPadding(dp2px(12), dp2px(5), dp2px(12), dp2px(5))
                tvName.setBackgroundResource(R.mipmap.icon_course_tab_selected)
            } else {
                tvName.textSize = 14f
                tvName.typeface = Typeface.DEFAULT_BOLD
                tvName.setTextColor(Color.BLACK)
                tvName.setPadding(0, 0, 0, 0)
                tvName.setBackgroundResource(0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a new adapter on every call. The newbie guide is anchored to the first item. An empty
     * list throws at hotRanks[0], and the catch then skips the listener, the indicator and the
     * timer.
     */
    fun setupHotRank(hotRanks: List<TutorialsViewPageBean>) {
        try {
            hotRankAdapter = CourseHotRankPageAdapter(hotRanks)
            mDataBinding.vpHotRank.adapter = hotRankAdapter
            mDataBinding.vpHotRank.offscreenPageLimit = 3
            hotRankAdapter?.setItemClickCallback { bean -> onHotRankItemClick(bean) }
            NewbieCourseGuide(activity, mDataBinding.vpHotRank).showSubjectGuide(hotRanks[0], mDataBinding.vpHotRank.width, mDataBinding.vpHotRank)
            mDataBinding.vpHotRank.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Removing before posting resets the 5-second countdown, so a manual swipe delays
                // the next auto-advance and only one run is ever pending from this path.
                override fun onPageSelected(position: Int) {
                    try {
                        handler.removeCallbacks(autoScrollRunnable)
                        handler.postDelayed(autoScrollRunnable, 5000)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    updateRankIndicator()
                }
            })
            // Draws the first indicator state and starts the first countdown, since no page
            // selection has fired yet.
            updateRankIndicator()
            handler.postDelayed(autoScrollRunnable, 5000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds every dot on each call: 4 dp squares with a 6 dp left gap. The dot whose index
     * equals the pager's current item gets the selected drawable. With no adapter the container is
     * left empty.
     */
    private fun updateRankIndicator() {
        val indicatorContainer = mDataBinding.llRankIndicator
        try {
            indicatorContainer.removeAllViews()
            val count = hotRankAdapter?.count ?: 0
            for (i in 0 until count) {
                val indicatorView = View(indicatorContainer.context)
                val params = LinearLayout.LayoutParams(dp2px(4), dp2px(4))
                params.leftMargin = dp2px(6)
                indicatorView.layoutParams = params
                if (i == mDataBinding.vpHotRank.currentItem) {
                    indicatorView.setBackgroundResource(R.drawable.shape_custom_charactor_trait_indicator_selected)
                } else {
                    indicatorView.setBackgroundResource(R.drawable.shape_custom_character_trait_indicator_normal)
                }
                indicatorContainer.addView(indicatorView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the urlType "img" opens the article screen; any other value, including null, opens the
     * video screen with the same id.
     */
    private fun onHotRankItemClick(bean: TutorialsViewPageBean) {
        if (bean.urlType == "img") {
            ArticleDetailActivity.start(requireActivity(), bean.id)
        } else {
            VideoActivity.start(requireActivity(), bean.id)
        }
    }

    /**
     * Each entry becomes a fixed 77x86 dp image over a placeholder background, and taps are
     * handled by each image's own listener. The list is captured by the adapter, so positions
     * index straight into it.
     */
    fun setupHotSearch(hotSearch: List<TutorialSearchBean>?) {
        if (hotSearch.isNullOrEmpty()) return
        val imageWidth = dp2px(77)
        val imageHeight = dp2px(86)
        val rightMargin = dp2px(8)
        mDataBinding.allHotSearch.setAverageSpace(false)
        mDataBinding.allHotSearch.setMaxSize(hotSearch.size, 0, 8, hotSearch.size, -1)
        mDataBinding.allHotSearch.setClickEnable(false)
        mDataBinding.allHotSearch.setAdapter(object : AutoLinearLayout.AutoAdapter() {
            override fun createView(currentPosition: Int, selected: Int): View {
                val imageView = ImageView(requireContext())
                val params = LinearLayout.LayoutParams(imageWidth, imageHeight)
                // Only the last item gets the 8 dp right margin; with 5 entries that is position
                // 4.
                if (currentPosition == hotSearch.size - 1) {
                    params.rightMargin = rightMargin
                }
                imageView.layoutParams = params
                imageView.setBackgroundResource(R.mipmap.icon_course_hot_search_bg)
                val searchBean = hotSearch[currentPosition]
                val imageUrl = searchBean.imageUrl
                // An item with a null or blank URL still gets a view and a click handler, showing
                // only the placeholder.
                if (imageUrl != null && !imageUrl.isBlank()) {
                    GlideUtils.loadImageView(mDataBinding.allHotSearch.context, imageUrl, imageView)
                }
                imageView.setOnClickListener { v -> startSearchFromHotItem(searchBean, v) }
                return imageView
            }
        })
    }

    /**
     * Records a trace event, then opens search with the entry's title.
     */
    private fun startSearchFromHotItem(bean: TutorialSearchBean, view: View) {
        TraceManager.trace("课程页面", "推荐搜索词条", true, "课程主页面")
        CourseSearchActivity.start(requireActivity(), bean.title)
    }

    /**
     * True between onResume and onPause. setupTabs also reads it, so a rebuilt first page starts
     * with the current state.
     */
    private var isParentAlive = false

    /**
     * Before any tabs exist this does nothing, and setupTabs passes the state along once the pages
     * are created.
     */
    private fun updateChildAliveStatus() {
        if (pageFragments.isNotEmpty()) {
            val fragment = pageFragments[0]
            fragment.setParentAliveStatus(isParentAlive)
        }
    }

    /**
     * The cached config path hides the empty view directly and never observes tutorialsData.
     * Hot-search config is requested on both paths.
     */
    override fun onFragmentFirstVisible() {
        TraceManager.trace("课程页面")
        val courseBean = GlobalConfig.courseBean
        if (courseBean != null) {
            mDataBinding.emptyView.visibility = View.GONE
            applyCategoryBean(courseBean)
            checkAndSetupHotRank(courseBean.top)
        } else {
            loadTutorials()
        }
        // This runs only on first visibility, so the listeners, including the user-update reload,
        // are registered once per view; onDestroyView lets the user-update one go.
        setupListeners()
        loadHotSearchConfig()
    }

    override fun onDestroyView() {
        // Unregisters before the view goes away, so a later user update cannot call loadTutorials
        // on a dead view.
        userUpdateListener?.let { UserInfoManage.unregisterUserUpdateListener(it) }
        super.onDestroyView()
    }

    /**
     * Marks the first page as not in the foreground, invokes the guide's callback if one is set,
     * and cancels any pending carousel advance.
     */
    override fun onPause() {
        super.onPause()
        isParentAlive = false
        updateChildAliveStatus()
        NewbieGuideView.subjectShowedListener?.invoke()
        handler.removeCallbacks(autoScrollRunnable)
    }

    override fun onResume() {
        super.onResume()
        isParentAlive = true
        updateChildAliveStatus()
        // Schedules an advance 5 s after resuming; if the carousel has not been set up yet, the
        // run sees a page count of 0.
        handler.postDelayed(autoScrollRunnable, 5000)
    }
}
