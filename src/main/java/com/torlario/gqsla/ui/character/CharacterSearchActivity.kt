/*
 * Wires the back button, a two-column grid of hot words, the search button and the keyboard's
 * search action, then loads the hot words. All three search paths end in search(), which trims the
 * words and asks the view model. The list goes to one result fragment, created on the first search
 * and reused after that, and the recommend panel is swapped for the result container.
 */
package com.torlario.gqsla.ui.character

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.BaseActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.base.utils.ToastUtils
import com.airbnb.base.utils.checkAntiShake
import com.torlario.gqsla.R
import com.torlario.gqsla.adapter.CharacterSearchHotAdapter
import com.torlario.gqsla.databinding.ActivityCharacterSearchBinding
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.torlario.gqsla.extend.hideKeyBoard
import com.gyf.immersionbar.ImmersionBar

/**
 * 人设搜索页：hot searches from persona/search/conf; a keyword shows the matching personas in
 * CharacterSearchResultFragment.
 */
class CharacterSearchActivity : BaseActivity<ActivityCharacterSearchBinding, PersonalViewModel>() {
    private val hotAdapter by lazy { CharacterSearchHotAdapter() }
    /**
     * Null until the first search with a result; after that, the same fragment receives every new
     * list.
     */
    private var resultFragment: CharacterSearchResultFragment? = null

    override fun getLayoutId(): Int {
        // Sets dark status bar icons before the layout id is returned.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_character_search
    }

    override fun initView() {
        TraceManager.trace("人设市场", "人设搜索页面")
        mDataBinding.apply {
            ivBack.setOnClickListener { finish() }
            rvHot.layoutManager = GridLayoutManager(this@CharacterSearchActivity, 2)
            rvHot.adapter = hotAdapter
            hotAdapter.setOnItemClickListener { _, _, position ->
                val word = hotAdapter.getItem(position)
                etSearch.setText(word)
                // The cursor goes to the end, so further typing appends to the hot word.
                etSearch.setSelection(word.length)
                search(word)
            }
            tvSearch.setOnClickListener {
                // Repeated taps on the same view id within the anti-shake window are ignored.
                if (checkAntiShake(it.id)) return@setOnClickListener
                search(etSearch.text.toString())
            }
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(etSearch.text.toString())
                    true
                } else false
            }
        }
        mViewModel.recommendSearch().observe(this) {
            // A null reply shows an empty hot list.
            hotAdapter.setList(it?.hotWords ?: emptyList())
        }
    }

    private fun search(words: String) {
        // Blank input only shows a toast; no request is made.
        if (words.isBlank()) {
            ToastUtils.showShort("请输入搜索内容")
            return
        }
        hideKeyBoard(mDataBinding.etSearch)
        // The trace gets the untrimmed words, while the request and the fragment get the trimmed
        // ones.
        TraceManager.trace("人设市场", "人设搜索页面搜索按钮", true, words)
        mViewModel.searchCharacter(words.trim()).observe(this) { list ->
            list ?: return@observe
            val fragment = resultFragment ?: CharacterSearchResultFragment.getInstance()
            fragment.searchName = words.trim()
            fragment.setData(list)
            if (resultFragment == null) {
                resultFragment = fragment
                // commitNow attaches the fragment at once, so it is in place before the panels are
                // swapped below.
                supportFragmentManager.beginTransaction().add(R.id.fl_container, fragment).commitNow()
            }
            mDataBinding.llRecommend.visibility = View.GONE
            mDataBinding.flContainer.visibility = View.VISIBLE
            // An empty result still shows the result container, with a toast on top.
            if (list.isEmpty()) ToastUtils.showShort("没有找到相关人设")
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CharacterSearchActivity::class.java))
        }
    }
}
