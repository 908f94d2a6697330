/*
 * Shows the custom character history as three pager pages with a matching row of tab labels, all
 * fed from one fetched list. loadHistory asks the view model for the history, and notifyList
 * splits the result by status into the view model's all, waiting and added lists. selectedTab is
 * the state shared by tabs and pager: a tab click or a page swipe sets it and calls refreshTabs,
 * which restyles the labels and slides the indicator. A reload runs on resume when the global
 * refresh flag is set, on a null character-change notice, or on an empty-view click.
 */
package com.torlario.gqsla.ui.character.custom

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.BaseActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.base.analysis.TrackUtil
import com.airbnb.base.utils.dp2px
import com.torlario.gqsla.R
import com.torlario.gqsla.adapter.ViewPage2Adapter
import com.torlario.gqsla.bean.CategoryInfoBean
import com.torlario.gqsla.bean.CustomPersonalBean
import com.torlario.gqsla.databinding.ActivityCustomHistoryBinding
import com.torlario.gqsla.datasupply.CharacterNotifyChangeListener
import com.torlario.gqsla.datasupply.CharacterNotifyChangeManger
import com.torlario.gqsla.datasupply.isRefreshList
import com.torlario.gqsla.datasupply.setRefreshList
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.torlario.gqsla.ui.kbmanager.KBCharacterManagerActivity
import com.gyf.immersionbar.ImmersionBar

/**
 * 定制历史
 */
class CustomCharacterHistoryActivity :
        BaseActivity<ActivityCustomHistoryBinding, CustomCharacterViewModel>() {

    /**
     * Index of the highlighted tab and current page; 0 matches the pager's first page.
     */
    private var selectedTab = 0
    /**
     * Set before a request and cleared on its first emission, so overlapping calls to loadHistory
     * are dropped.
     */
    private var loading = false
    /**
     * Kept so onDestroy can unregister the same instance that was registered.
     */
    private var characterListener: CharacterNotifyChangeListener? = null

    companion object {
        /**
         * A null context starts nothing.
         */
        fun start(context: Context?) {
            context?.apply {
                val intent = Intent(context, CustomCharacterHistoryActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun getLayoutId(): Int {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_custom_history
    }

    override fun initView() {
        TraceManager.trace("定制专属聊天人设", "定制历史页面")

        mDataBinding.titleBar.apply {
            setTitleBarBackgroundColor(R.color.transparent)
            setTitle("定制历史")
            titleView.typeface = Typeface.DEFAULT_BOLD

            setSubmitButtonText("我的键盘")
            setSubmitTextColor(resources.getColor(R.color.custom_character_history_right_title))
            setSubmitOnClick {
                KBCharacterManagerActivity.start(this@CustomCharacterHistoryActivity)
            }

            setBackOnClick { finish() }
        }

        // The pager gets its adapter first, so the currentItem set inside refreshTabs refers to
        // pages that exist.
        setupPager()
        loadHistory()
        registerListeners()
        refreshTabs()

        // 首次布局完成后刷新标签
        mDataBinding.llTab.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed at once so the tabs are refreshed after the first layout only,
                        // not on every later layout pass.
                        mDataBinding.llTab.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        refreshTabs()
                    }
                }
        )
    }

    private fun loadHistory() {
        if (loading) {
            return
        }

        loading = true

        // loading is cleared on every emission, null included, so a failed load can be retried
        // from the empty view.
        mViewModel.getHistoryList(1, Int.MIN_VALUE).observe(this) {
            loading = false
            mDataBinding.emptyView.dismissLoading()
            // On null the empty view stays visible.
            it ?: return@observe
            mDataBinding.emptyView.visibility = View.GONE
            notifyList(it)
        }
    }

    fun notifyList(list: List<CustomPersonalBean>) {
        // Status 1 goes to the waiting list and anything above 1 to the added list; for example,
        // statuses [0, 1, 3] give all = 3 items, waiting = 1, added = 1, and status 0 shows only
        // under all.
        mViewModel.historyAllList.postValue(list)
        mViewModel.historyWaitAddList.postValue(
                list.filter { it.status == 1 }.toMutableList()
        )
        mViewModel.historyAddedList.postValue(
                list.filter { it.status > 1 }.toMutableList()
        )
    }

    fun refreshTabs() {
        // Every child of llTab must be a TextView or the cast throws.
        for (index in 0 until mDataBinding.llTab.childCount) {
            val textView = mDataBinding.llTab.getChildAt(index) as TextView
            textView.setOnClickListener {
                selectedTab = index
                refreshTabs()
            }

            if (index == selectedTab) {  // 选中
                // A changed page fires onPageSelected, which calls refreshTabs again with the same
                // index; that second call sets the same item, so it does not loop.
                mDataBinding.vpHistory.currentItem = index
                textView.setTextColor(Color.BLACK)
                textView.textSize = 18F
                textView.typeface = Typeface.DEFAULT_BOLD
            } else {
                textView.setTextColor(Color.parseColor("#FF7D7D7D"))
                textView.textSize = 15F
                textView.typeface = Typeface.DEFAULT
            }
        }
        // 刷新标签的位置
        mDataBinding.llTab.postDelayed({
            val child = mDataBinding.llTab.getChildAt(selectedTab)
            val params = mDataBinding.vwTabLabel.layoutParams as RelativeLayout.LayoutParams
            val array = IntArray(2)
            child.getLocationInWindow(array)
            // Centres the indicator under the tab: with the tab at x=100, width 60 and
            // dp2px(5)=15, leftMargin = 100 + 30 − 15 = 115.
            params.leftMargin = array[0] + (child.measuredWidth / 2) - dp2px(5)
            mDataBinding.vwTabLabel.layoutParams = params
        }, 18)
    }

    fun setupPager() {
        val fragments = ArrayList<Fragment>()
        // One page per tab, created with indexes 0 to 2 in tab order.
        fragments.add(CustomCharacterHistoryFragment.getInstance(0))
        fragments.add(CustomCharacterHistoryFragment.getInstance(1))
        fragments.add(CustomCharacterHistoryFragment.getInstance(2))
        val adapter = ViewPage2Adapter(this, fragments)
        mDataBinding.vpHistory.adapter = adapter
        mDataBinding.vpHistory.currentItem = 0
        // Keeps all three pages alive, so the pages are not rebuilt when switching tabs.
        mDataBinding.vpHistory.offscreenPageLimit = fragments.size
    }

    override fun onResume() {
        super.onResume()
        TrackUtil.onEventSC(false, "定制化人设_人设历史记录页面")

        // 需要时重新加载列表
        if (isRefreshList()) {
            loadHistory()
            setRefreshList(false)
        }
    }

    override fun onDestroy() {
        characterListener?.let { CharacterNotifyChangeManger.unregisterListener(it) }
        super.onDestroy()
    }

    fun registerListeners() {
        // 人设变化通知为空时重新加载列表
        CharacterNotifyChangeManger.registerListener(object : CharacterNotifyChangeListener {
            override fun update(updateBean: CategoryInfoBean?) {
                // Non-null notices are ignored here; only a null one triggers a reload.
                if (updateBean == null) {
                    loadHistory()
                }
            }
        }.also { characterListener = it })

        mDataBinding.emptyView.registerOnClickListener {
            loadHistory()
        }

        mDataBinding.vpHistory.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the tab highlight in step with swipes.
                selectedTab = position
                refreshTabs()
            }
        })
    }
}
