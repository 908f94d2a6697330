/*
 * Shows the personal setting categories as a wrapping tab row over a ViewPager2, with one
 * PersonalSettingPageFragment per category; mTabTitles, mFragmentList and mCurCategories stay
 * aligned by index. On first visibility, data comes from GlobalConfig.characters or else from the
 * view model's personalSettingInfo, and bindCategories either refreshes the existing pages or
 * rebuilds them and calls setupTabs, which in turn sets up the pager. App-wide listeners
 * registered then can patch entries or reload, and they are unregistered in onDestroyView. Tab
 * clicks move the pager and page swipes move the tab selection, with currentPos tracking the last
 * selected index.
 */
package com.torlario.gqsla.ui.character

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.BaseLazyFragment
import androidx.core.view.marginTop
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.base.utils.checkAntiShake
import com.airbnb.base.utils.dp2px
import com.torlario.gqsla.R
import com.torlario.gqsla.adapter.ViewPage2Adapter
import com.torlario.gqsla.bean.CategoryBean
import com.torlario.gqsla.bean.CategoryInfoBean
import com.torlario.gqsla.databinding.FragmentPersonalSettingBinding
import com.torlario.gqsla.datasupply.CharacterNotifyChangeListener
import com.torlario.gqsla.datasupply.CharacterNotifyChangeManger
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.TabChangeListener
import com.torlario.gqsla.datasupply.TabChangeManager
import com.torlario.gqsla.datasupply.UserInfoManage
import com.torlario.gqsla.datasupply.UserUpdateListener
import com.torlario.gqsla.datasupply.genderChangeLiveData
import com.torlario.gqsla.datasupply.isRefreshPersonal
import com.torlario.gqsla.datasupply.setRefreshPersonal
import com.torlario.gqsla.ui.guide.NewbieGuideView
import com.torlario.gqsla.view.HorizontalScrollAutoWrapLayout
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import kotlin.math.abs

class PersonalSettingFragment :
    BaseLazyFragment<FragmentPersonalSettingBinding, PersonalViewModel>() {

    /**
     * Smallest top margin for the tab row in pixels; 0 means not computed yet, and it is filled on
     * the first app bar offset.
     */
    private var minTopMargin = 0
    /**
     * Status bar height in pixels; it is filled lazily in the same way, with 0 meaning not yet
     * read.
     */
    private var statusBarHeight = 0
    /**
     * Index of the last selected page, used to choose between a smooth and an instant pager jump.
     */
    private var currentPos = 0
    private var backFromCharacterInfo = false
    private var mNewbieGuideView: NewbieGuideView? = null
    /**
     * Page fragments, one per category, in the same order as mTabTitles and mCurCategories.
     */
    private val mFragmentList: ArrayList<Fragment> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.fragment_personal_setting
    }

    private var mCurCategories: MutableList<CategoryBean> = mutableListOf()
    /**
     * Gender that the shown data was built for; a gender change reloads only when
     * GlobalConfig.gender differs from it.
     */
    private var mGender = ""
    /**
     * Latest position reported by TabChangeManager; any value other than 1 removes the newbie
     * guide.
     */
    private var mCurPageState: Int = 1
    private var characterListener: CharacterNotifyChangeListener? = null
    private var userUpdateListener: UserUpdateListener? = null
    private var tabChangeListener: TabChangeListener? = null
    private val mTabTitles: ArrayList<String> by lazy {
        ArrayList()
    }

    /**
     * Nothing is observed unless the fragment is attached. The observer uses the fragment itself
     * as its lifecycle owner.
     */
    private fun observeSettingInfo() {
        if (isAdded && context != null) {
            mViewModel.personalSettingInfo.observe(this, ObserverFunctionAdapter<MutableList<CategoryBean>?> {
                mDataBinding.apply {
                    emptyView.dismissLoading()
                    // The failure hint is set before the result is checked, so the empty view
                    // carries it whenever it stays visible.
                    emptyView.setNoDataHint("加载失败")
                    if (!it.isNullOrEmpty()) {
                        emptyView.visibility = View.GONE
                        bindCategories(it)
                    } else {
                        // A null or empty result closes the screen only when hosted in
                        // PersonalSettingActivity; elsewhere the empty view is left showing.
                        if (requireActivity() is PersonalSettingActivity) {
                            requireActivity().finish()
                        }
                    }
                }
            })
        }
    }

    private fun registerListeners() {
        mDataBinding.apply {
            // 记录顶部有多少空白区域以及偏移量, 动态移动tab
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                context?.let {
                    if (statusBarHeight == 0) {
                        statusBarHeight = ImmersionBar.getStatusBarHeight(it)
                    }
                    if (minTopMargin == 0) {
                        minTopMargin = dp2px(19)
                    }
                    // Worked example: with a statusBarHeight of 72, a minTopMargin of 50 and a
                    // totalRange of 300, an offset of -150 gives a ratio of 0.5 and a margin of
                    // 11. When totalRange and the offset are both 0, the ratio is NaN, and
                    // NaN.toInt() is 0.
                    val totalRange = appBarLayout.totalScrollRange
                    val ratio = abs(verticalOffset).toFloat() / totalRange.toFloat()
                    // Every layout reports the offset; setting the same margin again would ask for
                    // another layout, frame after frame.
                    val margin = (ratio * (statusBarHeight - minTopMargin)).toInt()
                    if (rflTab.marginTop != margin) rflTab.updateLayoutParams<AppBarLayout.LayoutParams> {
                        topMargin = margin
                    }
                }
            })
            ivCtRank.setOnClickListener {
                // The click is dropped when checkAntiShake returns true for this view id.
                if (checkAntiShake(it.id)) return@setOnClickListener
                CharacterRankActivity.start(context)
            }
            ivSearch.setOnClickListener {
                if (checkAntiShake(it.id)) return@setOnClickListener
                CharacterSearchActivity.start(it.context)
            }
        }
        CharacterNotifyChangeManger.registerListener(object : CharacterNotifyChangeListener {
            override fun update(updateBean: CategoryInfoBean?) {
                // The entry whose id matches is patched in place in every category that lists it.
                // When nothing is loaded yet, or the bean is null, the data is requested again instead.
                if (mCurCategories.isNotEmpty() && updateBean != null) {
                    for (cur in mCurCategories) {
                        val info = cur.info ?: continue
                        val curInfoBean = info.find {
                            it.id == updateBean.id
                        } ?: continue
                        curInfoBean.isExist = updateBean.isExist
                    }
                    // A copy is passed because bindCategories clears mCurCategories before adding
                    // the argument; passing the list itself would leave it empty.
                    bindCategories(mCurCategories.toList() as MutableList<CategoryBean>)
                } else {
                    observeSettingInfo()
                }
            }
        }.also { characterListener = it })

        UserInfoManage.registerUserUpdateListener(object : UserUpdateListener {
            override fun update() {
                observeSettingInfo()
            }
        }.also { userUpdateListener = it })
        mDataBinding.emptyView.registerOnClickListener {
            observeSettingInfo()
        }
        genderChangeLiveData.observe(this, ObserverFunctionAdapter<String>{
            // When no pages are built yet, only the new gender is recorded; once they exist,
            // titles and pages are dropped so that bindCategories takes the rebuild path.
            if (mGender != GlobalConfig.gender) {
                mGender = GlobalConfig.gender
                if (mTabTitles.isNotEmpty() && mFragmentList.isNotEmpty()) {
                    mTabTitles.clear()
                    mFragmentList.clear()
                    // The pending refresh flag is cleared because a reload starts right here.
                    setRefreshPersonal(false)
                    refreshData()
                }
            }
        })

        TabChangeManager.registerListener(object : TabChangeListener{
            override fun onChange(position: Int) {
                mCurPageState = position
                if (mCurPageState != 1) {
                    mNewbieGuideView?.remove()
                }
            }
        }.also { tabChangeListener = it })
    }

    /**
     * currentPos is reset to 0 because the rebuilt pager also starts at page 0.
     */
    private fun setupTabs() {
        currentPos = 0
        mDataBinding.apply {
            hswAutoLayout.setAdapter(object : HorizontalScrollAutoWrapLayout.WrapAdapter() {
                override fun getItemCount(): Int {
                    return mTabTitles.size
                }

                override fun onCreateTextView(
                    position: Int, selectPosition: Int
                ): View {
                    val view =
                        layoutInflater.inflate(R.layout.tab_custom_ct, null)
                    try {
                        bindTabView(view, position, position == selectPosition)
                        if (position == selectPosition) {
                            // The pager scrolls smoothly only to a neighbouring page: from 0 to 1
                            // it animates, while from 0 to 3 it jumps at once.
                            viewPage.setCurrentItem(
                                position,
                                abs(currentPos - position) <= 1
                            )
                            currentPos = position
                        }

                    } catch (e: Exception) {
                        // Any error while building one tab is printed, and the tab view is still
                        // returned.
                        e.printStackTrace()
                    }
                    return view
                }
            })
        }
        setupViewPager()
    }

    /**
     * position indexes mCurCategories, so the tabs must have been built from the same list. Any
     * exception, such as an index out of range, is printed and leaves the view as it was.
     */
    fun bindTabView(tabView: View, position: Int, tabSelected: Boolean) {
        try {
            val bean = mCurCategories[position]
            val tabName = tabView.findViewById<TextView>(R.id.tv_name)
            val tabIvNew = tabView.findViewById<ImageView>(R.id.iv_label_new)
            // A null or empty category name leaves the tab's existing text in place.
            if (bean.category?.isNotEmpty() == true) {
                tabName.text = bean.category
            }
            // The "new" label shows when isNew is 0.
            tabIvNew.visibility = if (bean.isNew == 0) View.VISIBLE else View.GONE
            if (tabSelected) {
                tabName.textSize = 13f
                tabName.typeface = Typeface.DEFAULT_BOLD
                tabView.setBackgroundResource(R.drawable.shape_ct_tab_selected)
            } else {
                tabName.textSize = 13f
                tabName.typeface = Typeface.DEFAULT
                tabView.setBackgroundColor(Color.WHITE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Failures during binding are printed and not passed on, so a partial bind can remain.
     */
    fun bindCategories(categories: MutableList<CategoryBean>) {
        try {
            mCurCategories.clear()
            mCurCategories.addAll(categories)
            // Once pages exist for the same number of categories, categories are matched to the
            // existing page fragments by index, and only their data is refreshed.
            if (mTabTitles.size > 0 && mFragmentList.size == categories.size) {
                for ((index, category) in categories.withIndex()) {
                    (mFragmentList[index] as PersonalSettingPageFragment).setData(
                        category.info,
                        category.showOrder
                    )
                }
            } else {
                // On the first bind, or when the number of categories changed, one title and one
                // page fragment are created per category, in order.
                mTabTitles.clear()
                mFragmentList.clear()
                categories.forEachIndexed { index, categoryBean ->
                    mTabTitles.add(categoryBean.category ?: "")
                    val fragment =
                        PersonalSettingPageFragment.getInstance(index, categoryBean.category ?: "") as PersonalSettingPageFragment
                    fragment.setData(
                        categoryBean.info,
                        categoryBean.showOrder
                    )
                    mFragmentList.add(fragment)
                }
                // Tabs and the pager are rebuilt only on this path; the refresh path above keeps
                // the current adapters.
                setupTabs()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun setupViewPager() {
        mDataBinding.apply {
            viewPage.adapter = ViewPage2Adapter(requireActivity(), mFragmentList)
            // The limit equals the page count, so every category page is kept alive off screen.
            viewPage.offscreenPageLimit = mFragmentList.size
            viewPage.setCurrentItem(0)
            viewPage.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                // A page swipe updates currentPos before the tab selection, so that a tab rebuilt
                // for this position sees no jump.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPos = position
                    mDataBinding.hswAutoLayout.setSelectPosition(position)
                }
            })
        }
    }

    /** The app-wide listeners registerListeners set for this view go with it. */
    override fun onDestroyView() {
        characterListener?.let { CharacterNotifyChangeManger.unregisterListener(it) }
        userUpdateListener?.let { UserInfoManage.unregisterUserUpdateListener(it) }
        tabChangeListener?.let { TabChangeManager.unregisterListener(it) }
        super.onDestroyView()
    }

    /**
     * Order matters here: the gender is recorded before the listeners can compare against it, and
     * listeners are registered before the data is bound.
     */
    override fun onFragmentFirstVisible() {
        mDataBinding.apply {
            mGender = GlobalConfig.gender
            refreshState()
            registerListeners()
            val characters = GlobalConfig.characters
            // Cached categories are bound directly; otherwise the view model is observed.
            if (!characters.isNullOrEmpty()) {
                emptyView.visibility = View.GONE
                bindCategories(characters)
            } else {
                observeSettingInfo()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // With pageResumed false, the refreshState call below never reloads.
        pageResumed = false
        refreshState()
        // The guide callback runs only if one is set.
        NewbieGuideView.personalShowedListener?.invoke()
    }

    override fun onResume() {
        super.onResume()
        // pageResumed is set before refreshState so that a pending refresh runs now.
        pageResumed = true
        refreshState()
        // Shown again: the add-button guide is tried on the page in view (it waits while another guide shows).
        (mFragmentList.getOrNull(mDataBinding.viewPage.currentItem) as PersonalSettingPageFragment?)?.takeIf { it.view != null }?.showAddCharacterGuide()
    }

    /** Reloads once the page is shown again after a purchase set refreshPersonal. */
    fun refreshState() {
        // The flag is cleared before reloading, so a reload triggered here happens once.
        if (pageResumed && isRefreshPersonal()) {
            setRefreshPersonal(false)
            refreshData()
        }
    }

    /**
     * After this, mTabTitles is empty, so the next bindCategories call rebuilds tabs and pages.
     * The pager and tab adapters themselves are not touched.
     */
    fun clearData() {
        mTabTitles.clear()
        mFragmentList.clear()
        mCurCategories.clear()
    }

    /**
     * True between onResume and onPause; it gates refreshState.
     */
    private var pageResumed = false
    fun refreshData() {
        // The user dialog is dismissed only when this fragment sits in PersonalSettingActivity.
        if (requireActivity() is PersonalSettingActivity) {
            UserInfoManage.dismissDialog()
        }
        observeSettingInfo()
    }

    companion object {
        /**
         * Returns a new fragment on every call.
         */
        fun getInstance(): Fragment {
            return PersonalSettingFragment()
        }
    }
}
