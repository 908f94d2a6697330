package com.torlario.gqsla.ui.tutorials

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlario.gqsla.R
import com.torlario.gqsla.adapter.CourseListAdapter
import com.torlario.gqsla.bean.CourseBean
import com.torlario.gqsla.databinding.ActivityTutorialsBinding
import com.torlario.gqsla.ui.course.ArticleDetailActivity
import com.torlario.gqsla.ui.course.CourseViewModel
import com.torlario.gqsla.ui.course.VideoActivity
import com.torlario.gqsla.view.EmptyView

/** 使用教程（从首页、我的和键盘设置进入）：article/cat/info 的各组教程，点开图文或视频。 */
class TutorialsActivity : BaseActivity<ActivityTutorialsBinding, CourseViewModel>() {

    private val tutorials = mutableListOf<CourseBean>()
    private val adapter by lazy { CourseListAdapter(tutorials) }

    override fun getLayoutId(): Int = R.layout.activity_tutorials

    override fun initView() {
        val root = mDataBinding.root
        root.findViewById<View>(R.id.tv_back).setOnClickListener { finish() }
        val recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = tutorials[position]
            if (item.urlType == "img") ArticleDetailActivity.start(this, item.id)
            else VideoActivity.start(this, item.id)
        }
        val emptyView = root.findViewById<EmptyView>(R.id.empty_view)
        emptyView.registerOnClickListener {
            emptyView.showLoading()
            load(emptyView)
        }
        load(emptyView)
    }

    private fun load(emptyView: EmptyView) {
        mViewModel.tutorialsInfo().observe(this) { sections ->
            emptyView.dismissLoading()
            if (sections == null) {
                emptyView.setNoDataHint("数据出错")
                return@observe
            }
            tutorials.clear()
            // 每组的教程按组的顺序排在一起，标题前加组名。
            sections.forEach { section ->
                section.list.orEmpty().forEach { it.title = "【${section.name}】${it.title}"; tutorials.add(it) }
            }
            adapter.notifyDataSetChanged()
            if (tutorials.isEmpty()) emptyView.setNoDataHint("暂无数据") else emptyView.visibility = View.GONE
        }
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, TutorialsActivity::class.java))
        }
    }
}
