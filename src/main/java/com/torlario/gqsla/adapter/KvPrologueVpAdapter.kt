/*
 * Pages one category's topics six to a page, each page a 3-column grid. A tap marks the topic
 * loading and asks for an opening line. On success the line is committed through the input
 * service; otherwise a toast appears on the keyboard view. Pending requests are tracked so
 * cleanRequest can cancel them all and reset every topic's loading flag.
 */
package com.torlario.gqsla.adapter

import android.inputmethodservice.EQService
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.torlario.gqsla.bean.CategoryInfoBean
import com.torlario.gqsla.datasupply.UserInfoManage
import com.hunter.network.toolbox.VolleyRequest
import com.valmetia.imemodule.keyboard.InputView

/**
 * 开场白一个分类的话题分页，每页 6 个；点话题要一句开场白并写入输入框
 */
class KvPrologueVpAdapter(
    private val category: String,
    private val list: List<CategoryInfoBean>,
    private val inputService: EQService,
    private val kbView: InputView
) : PagerAdapter() {
    /**
     * Requests still in flight; each one removes itself when its callback runs.
     */
    private val requests = mutableListOf<VolleyRequest>()

    override fun getCount(): Int = (list.size + PAGE_SIZE - 1) / PAGE_SIZE

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The copied sub-list still holds the shared beans, so the isLoading set on a page is what
        // cleanRequest later clears through list.
        val page = list.subList(position * PAGE_SIZE, minOf(list.size, (position + 1) * PAGE_SIZE)).toMutableList()
        val adapter = KvPrologueAdapter(page)
        val recyclerView = RecyclerView(container.context)
        recyclerView.layoutManager = GridLayoutManager(container.context, 3)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, pos ->
            val item = adapter.getItem(pos)
            // A topic that is already waiting ignores further taps, so it never has two requests
            // at once.
            if (item.isLoading) return@setOnItemClickListener
            item.isLoading = true
            adapter.notifyItemChanged(pos)
            // Declared before assignment so the callback can remove its own request from requests.
            var request: VolleyRequest? = null
            request = UserInfoManage.getTopicsReply(item.id.toString()) { code, e, bean ->
                requests.remove(request)
                item.isLoading = false
                adapter.notifyItemChanged(pos)
                val content = bean?.content
                if (code == 0 && !content.isNullOrBlank()) {
                    inputService.commitText(content)
                } else {
                    // Uses the server's error message if there is one, else a fallback naming the
                    // category; a success with blank content also lands here.
                    kbView.showToast(e?.msg ?: "${category}暂无开场白，请稍后重试")
                }
            }
            requests.add(request)
        }
        container.addView(recyclerView)
        return recyclerView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /** 取消未返回的请求，并清掉 loading */
    fun cleanRequest() {
        requests.forEach { it.cancel() }
        requests.clear()
        list.forEach { it.isLoading = false }
    }

    companion object {
        const val PAGE_SIZE = 6
    }
}
