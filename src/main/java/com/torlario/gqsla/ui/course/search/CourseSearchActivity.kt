/*
 * Searches tutorials using two states in one screen: the recommendation fragment, which also keeps
 * the search history, and the result list with its no-result label. Every search goes through
 * hotWordSearch, whether it is typed, confirmed from the keyboard or passed in as an extra.
 * hotWordSearch trims the word, records it in the history and shows the first page of results.
 * Back first leaves the result state and only then closes the screen.
 */
package com.torlario.gqsla.ui.course.search

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.base.utils.ToastUtils
import com.torlario.gqsla.R
import com.torlario.gqsla.adapter.CourseListAdapter
import com.torlario.gqsla.bean.CourseBean
import com.torlario.gqsla.databinding.ActivitySearchBinding
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.torlario.gqsla.ui.course.ArticleDetailActivity
import com.torlario.gqsla.ui.course.CourseViewModel
import com.torlario.gqsla.ui.course.VideoActivity

/**
 * 教程搜索：未搜索时显示 SearchRecommendFragment（热词、热榜、历史）；搜索后显示结果列表。
 * 从课程页的搜索框或热搜图片（带其关键词）进入。
 */
class CourseSearchActivity : BaseActivity<ActivitySearchBinding, CourseViewModel>() {

    private val results = mutableListOf<CourseBean>()
    private val resultAdapter by lazy { CourseListAdapter(results) }
    /**
     * Created once and added in initView; hotWordSearch and the back handling call into it for the
     * history.
     */
    private val recommendFragment by lazy { SearchRecommendFragment.getInstance() }

    private lateinit var etSearch: EditText
    private lateinit var rvResult: RecyclerView
    private lateinit var tvNoResult: View

    override fun getLayoutId(): Int = R.layout.activity_search

    override fun initView() {
        val root = mDataBinding.root
        etSearch = root.findViewById(R.id.et_search)
        rvResult = root.findViewById(R.id.rv_result)
        tvNoResult = root.findViewById(R.id.tv_no_result)
        rvResult.layoutManager = LinearLayoutManager(this)
        rvResult.adapter = resultAdapter
        resultAdapter.setOnItemClickListener { _, _, position ->
            val item = results[position]
            TraceManager.trace("课程页面", "搜索结果课程详情页", true, item.title)
            if (item.urlType == "img") ArticleDetailActivity.start(this, item.id)
            else VideoActivity.start(this, item.id)
        }
        // commitNow attaches the fragment right away, so a keyword search at the end of initView
        // can already record history in it.
        supportFragmentManager.beginTransaction().add(R.id.fl_recommend, recommendFragment).commitNow()
        root.findViewById<View>(R.id.tv_search).setOnClickListener { hotWordSearch(etSearch.text.toString()) }
        root.findViewById<View>(R.id.tv_cancel).setOnClickListener { finish() }
        // Only the keyboard's search action is consumed; other actions return false and get the
        // default handling.
        etSearch.setOnEditorActionListener { _: TextView, actionId: Int, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hotWordSearch(etSearch.text.toString())
                true
            } else false
        }
        val keyword = intent.getStringExtra(KEY_KEYWORD)
        // A keyword passed in searches at once; a blank or missing one opens on the
        // recommendations.
        if (!keyword.isNullOrBlank()) hotWordSearch(keyword)
    }

    /** 搜索 word：空词提示并不搜；否则记入搜索历史并显示结果。 */
    fun hotWordSearch(word: String) {
        // For example, "  cats " is searched as "cats"; input made only of spaces gives the
        // empty-word toast.
        val keyword = word.trim()
        if (keyword.isEmpty()) {
            ToastUtils.showShort("请输入搜索内容")
            return
        }
        // The box is rewritten only when it differs, so a typed word keeps its cursor while a
        // passed-in or trimmed word shows in the box.
        if (etSearch.text.toString() != keyword) etSearch.setText(keyword)
        recommendFragment.addHistory(keyword)
        // The history is saved before the request, so a failed search is still recorded.
        recommendFragment.saveSearchHistory()
        // Only page 1 is requested, and its results replace the previous list; a null reply leaves
        // the screen as it was.
        mViewModel.search(keyword, 1).observe(this) { bean ->
            bean ?: return@observe
            results.clear()
            results.addAll(bean.list.orEmpty())
            resultAdapter.notifyDataSetChanged()
            findViewById<View>(R.id.fl_recommend).visibility = View.GONE
            // An empty result shows the no-result label in place of the list; in both cases the
            // recommendations are hidden.
            rvResult.visibility = if (results.isEmpty()) View.GONE else View.VISIBLE
            tvNoResult.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // 结果页返回推荐页（并刷新历史），推荐页返回即关闭。
        if (rvResult.visibility == View.VISIBLE || tvNoResult.visibility == View.VISIBLE) {
            rvResult.visibility = View.GONE
            tvNoResult.visibility = View.GONE
            findViewById<View>(R.id.fl_recommend).visibility = View.VISIBLE
            recommendFragment.refreshHistory()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private const val KEY_KEYWORD = "keyword"

        fun start(activity: Activity, keyword: String? = null) {
            val intent = Intent(activity, CourseSearchActivity::class.java)
            // A null keyword is stored as it is, and initView treats it like a blank one.
            intent.putExtra(KEY_KEYWORD, keyword)
            activity.startActivity(intent)
        }
    }
}
