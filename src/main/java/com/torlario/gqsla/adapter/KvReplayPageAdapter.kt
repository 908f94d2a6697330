/*
 * Pages the user's keyboard personas six per page into 3-column grids of KvReplayAdapter. Tapping
 * a persona asks the shared ReplayModel for a reply. That page's adapter shows loading until the
 * model's callback clears loadingId. The entry with id -1 instead hides the input window and
 * launches the app.
 */
package com.torlario.gqsla.adapter

import android.inputmethodservice.EQService
import android.inputmethodservice.model.ReplayModel
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.airbnb.base.view.rounded.RoundedTextView
import com.torlario.gqsla.bean.KeyboardInfoBean
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.utils.SchemeUtil
import com.valmetia.imemodule.keyboard.InputView

/**
 * 帮你回的人设分页，每页 6 个；点人设要回复，点 "+"（id -1）去 App 的人设市场
 */
class KvReplayPageAdapter(
    private val list: MutableList<KeyboardInfoBean>,
    private val inputService: EQService,
    private val kbView: InputView,
    parseView: RoundedTextView
) : PagerAdapter() {
    /**
     * One model serves every page, built from the keyboard view, the parse view and the input
     * service.
     */
    private val model = ReplayModel(kbView, parseView, inputService)

    /**
     * 13 personas give (13 + 5) / 6 = 3 pages, the last holding one.
     */
    override fun getCount(): Int = (list.size + PAGE_SIZE - 1) / PAGE_SIZE

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = list.subList(position * PAGE_SIZE, minOf(list.size, (position + 1) * PAGE_SIZE)).toMutableList()
        val adapter = KvReplayAdapter(page)
        val recyclerView = RecyclerView(container.context)
        recyclerView.layoutManager = GridLayoutManager(container.context, 3)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, pos ->
            val item = adapter.getItem(pos)
            // The -1 entry is checked before the loading guard, so it still works while a reply is
            // pending.
            if (item.id == -1) {
                inputService.requestHideSelf(InputMethodManager.HIDE_NOT_ALWAYS)
                GlobalConfig.skipCharacterMarket()
                SchemeUtil.launcherApp(container.context)
                return@setOnItemClickListener
            }
            // One reply per page at a time: while loadingId is set, taps on this page's personas
            // are ignored. The guard belongs to each page's adapter, so another page can still
            // start its own request.
            if (adapter.loadingId != null) return@setOnItemClickListener
            adapter.loadingId = item.id
            adapter.notifyDataSetChanged()
            model.requestReply(item) {
                // Clearing loadingId and redrawing every cell returns the key to its label once
                // the model calls back.
                adapter.loadingId = null
                adapter.notifyDataSetChanged()
            }
        }
        container.addView(recyclerView)
        return recyclerView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    companion object {
        const val PAGE_SIZE = 6
    }
}
