/*
 * Shows one course column: it pages through the course list for the column name in its arguments
 * and appends each page to a list shared with CourseListAdapter. The loading and hasMore flags
 * guard the paging. page moves forward only after a page arrives, so a failed request can be
 * retried from the empty view or by scrolling again. Tapping an image course opens the article
 * screen; tapping any other course opens the video screen.
 */
package com.torlario.gqsla.ui.course

import android.os.Bundle
import android.view.View
import androidx.appcompat.BaseLazyFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlario.gqsla.R
import com.torlario.gqsla.adapter.CourseListAdapter
import com.torlario.gqsla.bean.CourseBean
import com.torlario.gqsla.databinding.FragmentCoursePageBinding
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.torlario.gqsla.view.EmptyView

/** 课程页的一个栏目：该栏目的课程（course/list，分页，滑到底加载下一页），点开图文或视频。 */
class CoursePageFragment : BaseLazyFragment<FragmentCoursePageBinding, CourseViewModel>() {

    /**
     * The adapter holds this same list, so anything added here shows after notifyDataSetChanged.
     */
    private val courses = mutableListOf<CourseBean>()
    private val adapter by lazy { CourseListAdapter(courses) }
    /**
     * The last page loaded; 0 means none, so the first request asks for page 1.
     */
    private var page = 0
    private var hasMore = true
    private var loading = false

    /** 父页面（课程 tab）是否正在显示。 */
    var isParentAlive = false
        private set

    override fun getLayoutId(): Int = R.layout.fragment_course_page

    /**
     * Missing arguments give an empty name, which is still sent as the column.
     */
    private val name: String get() = arguments?.getString(KEY_NAME) ?: ""

    fun setParentAliveStatus(alive: Boolean) {
        isParentAlive = alive
    }

    /**
     * Set up only when the fragment is first shown, so a column that is never opened makes no
     * request.
     */
    override fun onFragmentFirstVisible() {
        val recyclerView = mDataBinding.root.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false when the list is at its bottom; the guards in
                // loadNextPage stop repeated requests while it stays there.
                if (!rv.canScrollVertically(1)) loadNextPage()
            }
        })
        adapter.setOnItemClickListener { _, _, position ->
            val item = courses[position]
            TraceManager.trace("课程页面", "课程详情页", true, item.title)
            if (item.urlType == "img") ArticleDetailActivity.start(context, item.id)
            else VideoActivity.start(context, item.id)
        }
        // Tapping the empty view shows loading and tries the next page again.
        emptyView().registerOnClickListener {
            emptyView().showLoading()
            loadNextPage()
        }
        loadNextPage()
    }

    private fun emptyView() = mDataBinding.root.findViewById<EmptyView>(R.id.empty_view)

    /** 加载下一页；加载中或已无更多时不再请求。 */
    fun loadNextPage() {
        if (loading || !hasMore) return
        loading = true
        mViewModel.courseList(name, page + 1).observe(this) { bean ->
            loading = false
            val emptyView = emptyView()
            emptyView.dismissLoading()
            // On failure, page and hasMore stay as they were; the error hint shows only while
            // nothing is listed.
            if (bean == null) {
                if (courses.isEmpty()) emptyView.setNoDataHint("数据出错")
                return@observe
            }
            // For example, after pages 1 and 2 page is 2, and the next request asks for page 3.
            page++
            hasMore = bean.hasMore
            val list = bean.list.orEmpty()
            courses.addAll(list)
            adapter.notifyDataSetChanged()
            // The empty view is hidden once any course is listed.
            if (courses.isEmpty()) emptyView.setNoDataHint("暂无数据") else emptyView.visibility = View.GONE
        }
    }

    companion object {
        private const val KEY_NAME = "name"
        private const val KEY_FROM = "from"

        fun getInstance(name: String, from: String): CoursePageFragment = CoursePageFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_NAME, name)
                putString(KEY_FROM, from)
            }
        }
    }
}
