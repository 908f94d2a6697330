/*
 * Inflates one page per bean on demand and returns the page view itself as the pager's key, which
 * isViewFromObject and destroyItem rely on.
 */
package com.torlario.gqsla.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.airbnb.base.utils.glide.GlideUtils
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.TutorialsViewPageBean

/** 课程页热榜轮播：每页一张封面和标题，点击交给 setItemClickCallback 的回调。 */
class CourseHotRankPageAdapter(private val list: List<TutorialsViewPageBean>) : PagerAdapter() {

    /**
     * Read when a page is tapped, so a callback set after the pages exist still applies.
     */
    private var itemClickCallback: ((TutorialsViewPageBean) -> Unit)? = null

    fun setItemClickCallback(callback: (TutorialsViewPageBean) -> Unit) {
        itemClickCallback = callback
    }

    override fun getCount(): Int = list.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val bean = list[position]
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_course_hot_rank, container, false)
        view.findViewById<TextView>(R.id.tv_title).text = bean.title
        val imageUrl = bean.imageUrl
        // A blank imageUrl leaves the layout's own cover.
        if (!imageUrl.isNullOrBlank()) GlideUtils.loadImageView(container.context, imageUrl, view.findViewById<ImageView>(R.id.iv_cover))
        view.setOnClickListener { itemClickCallback?.invoke(bean) }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Pages are removed as the pager drops them, so only the pages near the current one stay
        // attached.
        container.removeView(obj as View)
    }
}
