/*
 * Shows the course search screen's recommendations: hot search words and search history laid out
 * as wrapping tags, plus a clickable hot-rank list. On first visibility it attaches the list
 * adapter and listeners, observes the view model's search config, and renders history. History is
 * kept in an in-memory list that getHistory fills from MMKV when it is empty. addHistory changes
 * only that list, so saveSearchHistory must be called to persist it, while delHistory clears both
 * the list and MMKV. Tag clicks go to the hosting CourseSearchActivity, and rank clicks open a
 * detail activity.
 */
package com.torlario.gqsla.ui.course.search

import android.view.View
import android.widget.TextView
import androidx.appcompat.BaseLazyFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.base.utils.MMKVUtil
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.SearchRankBean
import com.torlario.gqsla.databinding.FragmentSearchRecommendBinding
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.torlario.gqsla.ui.course.ArticleDetailActivity
import com.torlario.gqsla.ui.course.CourseViewModel
import com.torlario.gqsla.ui.course.VideoActivity
import com.torlario.gqsla.view.AutoWrapLayout

/**
 * 搜索界面搜索定义
 * 包括热门搜索标签，精选热榜还有搜索历史
 */
class SearchRecommendFragment :
    BaseLazyFragment<FragmentSearchRecommendBinding, CourseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_recommend
    }

    // 精选热榜
    private val hotRanks = mutableListOf<SearchRankBean>()

    // 搜索历史
    private val historyList = arrayListOf<String>()

    /**
     * Built over hotRanks; observeSearchConfig adds into that same list and then calls
     * notifyDataSetChanged on this adapter.
     */
    private val hotListAdapter by lazy {
        SearchHotListAdapter(hotRanks)
    }

    override fun onFragmentFirstVisible() {
        mDataBinding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.recycleView.adapter = hotListAdapter
        setupListeners()
        observeSearchConfig()
        refreshHistory()
    }


    // 请求界面数据，包括搜索热词和精选热榜
    private fun observeSearchConfig() {
        // Loading is dismissed and the empty view hidden before the null check, so a null config
        // leaves both sections unfilled.
        mViewModel.searchConfig().observe(this) {
            mDataBinding.emptyView.dismissLoading()
            mDataBinding.emptyView.visibility = View.GONE

            it ?: return@observe
            showHotWords(it.hotWords)

            it.hotRanks?.run {
                // Each emission appends to the list rather than replacing it.
                hotRanks.addAll(this)
                hotListAdapter.notifyDataSetChanged()
            }
        }
    }

    // 添加搜索历史到数组中
    // 检测当前历史列表中是否有本词条，有就删除它
    fun addHistory(text: String?) {
        if (!text.isNullOrBlank()) {
            // getHistory may return historyList itself, so the filtered copy must be taken before
            // the clear below. Example: history [b, a, c] plus "a" gives [a, b, c].
            val filter = getHistory().filter {
                it != text
            }

            historyList.clear()
            historyList.addAll(filter)

            historyList.add(0, text)
            // Keeps at most 10 entries; an 11th addition drops the oldest one at the end.
            if (historyList.size > 10){
                historyList.removeLast()
            }
        }
    }

    private fun setupListeners() {
        // hot rank clicked
        hotListAdapter.setOnItemClickListener { _, _, position ->
            val item = hotRanks[position]

            TraceManager.trace(
                "课程页面",
                "教程热榜",
                true,
                item.title
            )

            TraceManager.trace(
                "课程页面",
                "教程热榜课程详情页",
                false,
                item.title
            )

            // Only the exact value "img" opens an article; any other urlType, including null,
            // opens the video page.
            if (item.urlType == "img")
                ArticleDetailActivity.start(context, item.id)
            else
                VideoActivity.start(context, item.id)
        }

        mDataBinding.ivDelHistory.setOnClickListener {
            // With memory and MMKV both cleared, getHistory returns empty, so refreshHistory hides
            // both history views.
            delHistory()
            refreshHistory()
        }
    }

    /**
     * 清空搜索历史并从MMKV中删除
     */
    fun delHistory() {
        historyList.clear()
        MMKVUtil.remove(KEY_COURSE_SEARCH_HISTORY)
    }


    /**
     * 添加搜索热词列来显示
     * 流式布局
     */
    private fun showHotWords(hotWords: List<String>?) {
        val list = hotWords ?: return
        if (list.isEmpty())
            return

        mDataBinding.autoLayout.setAdapter(object : AutoWrapLayout.WrapAdapter {
            // The tag count is fixed when the adapter is created.
            override val itemCount: Int = list.size

            override fun onCreateTextView(position: Int): TextView {
                val textView = layoutInflater.inflate(R.layout.item_recommend_search, null) as TextView
                val text = list[position]
                textView.text = text
                textView.setOnClickListener {
                    doWordSearch(text)
                }
                return textView
            }
        })
    }

    /**
     * The cast throws ClassCastException unless the host activity is a CourseSearchActivity.
     */
    fun doWordSearch(word: String) {
        TraceManager.trace(
            "课程页面",
            "推荐搜索词条",
            true,
            "搜索主页面"
        )

        (requireActivity() as CourseSearchActivity).hotWordSearch(word)
    }


    /**
     * 获取所有的搜索历史
     * 1. 如果内存中有值就返回内存中的数据
     * 2. 如果内存中没有值就从 MMKV 中读取所有的值
     * 3. 如果 MMKV 中也没有所有的搜索历史就返回一个空的数组
     */
    fun getHistory(): ArrayList<String> {
        // A non-empty memory list wins, so after any addHistory MMKV is not read again until the
        // list is cleared.
        if(historyList.isNotEmpty()) return historyList
        // A missing key yields null, which becomes an empty list.
        val history = (MMKVUtil.getInformation(KEY_COURSE_SEARCH_HISTORY, null as ByteArray?) as List<String>?) ?: listOf()

        return if (history.isNotEmpty()){
            historyList.clear()
            historyList.addAll(history)
            historyList
        }else {
            historyList
        }
    }


    /**
     * Hides the history header and tags when there is no history; otherwise it rebuilds the tags
     * from the current list.
     */
    fun refreshHistory() {
        val history = getHistory()
        if (history.isEmpty()){
            mDataBinding.llSearchHistory.visibility = View.GONE
            mDataBinding.alHistory.visibility = View.GONE
            return
        }

        mDataBinding.llSearchHistory.visibility = View.VISIBLE
        mDataBinding.alHistory.visibility = View.VISIBLE

        mDataBinding.alHistory.setAdapter(object : AutoWrapLayout.WrapAdapter {

            override val itemCount: Int = history.size

            override fun onCreateTextView(position: Int): TextView {
                val textView = layoutInflater.inflate(R.layout.item_recommend_search, null) as TextView
                val text = history[position]
                textView.text = text
                textView.setOnClickListener {
                    doWordSearch(text)
                }
                return textView
            }

        })
    }

    /**
     * Writes the whole in-memory list under the history key, replacing any earlier stored value.
     */
    fun saveSearchHistory(){
        MMKVUtil.setInformation(KEY_COURSE_SEARCH_HISTORY, historyList)
    }


    companion object {
        private const val KEY_COURSE_SEARCH_HISTORY = "key_course_search_history"

        /**
         * Returns a new fragment on each call.
         */
        fun getInstance() = SearchRecommendFragment()

    }
}
