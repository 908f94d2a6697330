/*
 * Splits a flat tag list into ViewPager pages, each a fresh 3-column RecyclerView grid built in
 * instantiateItem from a slice of traitList. Each page copies its slice, but the copy holds the
 * same bean objects. Toggling isSelect on any page therefore changes the shared beans.
 * selectTraitList filters traitList again on every read, so it always sees the choices from all
 * pages. onSelect is called from init and after every tap, each time with the whole selected set.
 */
package com.torlario.gqsla.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.CategoryInfoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 定制人设爱好/特质标签分页：pageSize tags per page in a 3-column grid; tapping a tag toggles
 * isSelect and reports the selected tags (also once at the start, for preselected ones).
 */
class CustomCharacterTraitPageAdapter(
    list: List<CategoryInfoBean>,
    private val pageSize: Int = 9,
    private val onSelect: (List<CategoryInfoBean>) -> Unit
) : PagerAdapter() {
    val traitList: MutableList<CategoryInfoBean>? = list.toMutableList()
    val selectTraitList: List<CategoryInfoBean>?
        get() = traitList?.filter { it.isSelect }

    init {
        onSelect(selectTraitList ?: emptyList())
    }

    /**
     * Ceiling division: 19 tags with pageSize 9 give (19 + 8) / 9 = 3 pages, the last holding one
     * tag; an empty list gives 0 pages; pageSize must be positive.
     */
    override fun getCount(): Int = ((traitList?.size ?: 0) + pageSize - 1) / pageSize

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    /**
     * POSITION_NONE makes notifyDataSetChanged rebuild every page instead of keeping the old
     * grids.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val all = traitList ?: mutableListOf()
        // For 19 tags and pageSize 9, page 2 takes indices 18 until min(19, 27) = 19, a single
        // tag.
        val page = all.subList(position * pageSize, minOf(all.size, (position + 1) * pageSize))
        val recyclerView = RecyclerView(container.context)
        recyclerView.layoutManager = GridLayoutManager(container.context, 3)
        val adapter = object : BaseQuickAdapter<CategoryInfoBean, BaseViewHolder>(
            R.layout.item_custom_character_trait, page.toMutableList()
        ) {
            override fun convert(holder: BaseViewHolder, item: CategoryInfoBean) {
                val tv = holder.getView<TextView>(R.id.tv_name)
                tv.text = item.name
                tv.isSelected = item.isSelect
            }
        }
        adapter.setOnItemClickListener { _, _, index ->
            val item = adapter.getItem(index)
            // Flips the shared bean, then rebinds only that cell so tv_name's selected state
            // follows it.
            item.isSelect = !item.isSelect
            adapter.notifyItemChanged(index)
            onSelect(selectTraitList ?: emptyList())
        }
        recyclerView.adapter = adapter
        container.addView(recyclerView)
        return recyclerView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
