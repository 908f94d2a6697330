/*
 * The parent passes the personas through setData into items, which the adapter shares, so setData
 * only has to refresh it. Both the add button and the detail dialog check the same gates, already
 * added and VIP-only, before add() asks the view model, marks the item and tells the
 * CharacterNotifyChangeManger listeners. The grid and its listeners are set up only when the page
 * first becomes visible, which also places the newbie guide over the first add button.
 */
package com.torlario.gqsla.ui.character

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.BaseLazyFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.dialog.AddToKeyboardDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.base.analysis.TrackUtil
import com.airbnb.base.utils.ToastUtils
import com.airbnb.base.utils.checkAntiShake
import com.airbnb.base.utils.dp2px
import com.torlario.gqsla.R
import com.torlario.gqsla.adapter.PersonalPageItemAdapter
import com.torlario.gqsla.bean.CategoryInfoBean
import com.torlario.gqsla.databinding.FragmentPersonalSettingPageBinding
import com.torlario.gqsla.datasupply.CharacterNotifyChangeManger
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.torlario.gqsla.ui.guide.NewbieAddCharacterView
import com.torlario.gqsla.ui.subscribe.SubscribeActivity
import com.torlario.gqsla.view.SpaceItemDecoration

/**
 * 人设市场的一个分类页：a two-column grid of the category's personas; the add button and the detail
 * dialog add one to the keyboard. showOrder is the category's display order.
 */
class PersonalSettingPageFragment :
    BaseLazyFragment<FragmentPersonalSettingPageBinding, PersonalViewModel>() {
    /**
     * The adapter holds this same list, so it is changed in place and never reassigned.
     */
    private val items = mutableListOf<CategoryInfoBean>()
    private val adapter by lazy { PersonalPageItemAdapter(items) }
    private var showOrder: Int = 1
    /**
     * Empty when no category argument was given; used here only as trace data.
     */
    private val category: String
        get() = arguments?.getString(KEY_CATEGORY) ?: ""

    override fun getLayoutId(): Int = R.layout.fragment_personal_setting_page

    /** Kept until the view exists; called before the fragment is attached. */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(info: List<CategoryInfoBean>?, showOrder: Int) {
        this.showOrder = showOrder
        // The list is replaced, not merged; a null info leaves the page empty.
        items.clear()
        info?.let { items.addAll(it) }
        // Before the view exists there is nothing to refresh; the grid reads items when it is
        // first set up.
        if (view != null) adapter.notifyDataSetChanged()
    }

    override fun onFragmentFirstVisible() {
        TraceManager.trace("人设市场各分类页面", bizData = category)
        val recyclerView = mDataBinding.recyclerView
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(SpaceItemDecoration(dp2px(15), 2, dp2px(15)))
        adapter.setOnItemChildClickListener { _, view, position ->
            if (checkAntiShake(view.id)) return@setOnItemChildClickListener
            val item = items[position]
            // isExist 0 marks a persona already in the keyboard; add() sets it to 0 on success.
            if (item.isExist == 0) {
                ToastUtils.showShort("已添加到我的键盘，请勿重复操作，若要移除可在我的键盘页面操作")
                return@setOnItemChildClickListener
            }
            TraceManager.trace("人设市场各分类页面", "人设市场主页面添加按钮", true, item.name)
            // isVip 0 marks a VIP-only persona, so a non-member goes to SubscribeActivity with
            // "ct_item_add" instead of adding.
            if (item.isVip == 0 && !GlobalConfig.isVip) {
                ToastUtils.showShort("您还不是会员，需要开通会员才可以添加到键盘使用")
                SubscribeActivity.start(requireActivity(), "ct_item_add")
                return@setOnItemChildClickListener
            }
            add(item, position)
        }
        adapter.setOnItemClickListener { _, view, position ->
            if (checkAntiShake(view.id)) return@setOnItemClickListener
            val item = items[position]
            // Computed once when the dialog opens, so a purchase made while it is open doesn't
            // unlock it.
            val isShowVipLock = item.isVip == 0 && !GlobalConfig.isVip
            TraceManager.trace("人设市场各分类页面", "人设市场主页面添加按钮", true, item.name)
            AddToKeyboardDialog.show(
                requireActivity(), item.name, item.prompt, item.avatar,
                item.question, item.answer, isShowVipLock, item.isExist
            ) {
                // Anti-shake here is keyed on the persona id, since the callback has no view.
                if (checkAntiShake(item.id)) return@show
                // The checks run in the same order as on the add button: already added, then the
                // VIP lock, then add with a tracking event.
                if (item.isExist == 0) {
                    ToastUtils.showShort("已添加到我的键盘，请勿重复操作")
                } else if (isShowVipLock) {
                    TrackUtil.onEvent("vip_homepage", "mkrsvip_button")
                    SubscribeActivity.start(requireActivity(), "ct_item_dialog_add")
                } else {
                    TrackUtil.onEventSC(true, "会员人设详情弹窗", "会员人设详情弹窗添加按钮")
                    // The event name is sent only once the add succeeds.
                    add(item, position, "mkrstj_${item.name}")
                }
            }
        }
        showAddCharacterGuide()
    }

    /** 人设添加按钮引导 on the first persona's add button; its tap adds as the button does. */
    fun showAddCharacterGuide() {
        val recyclerView = mDataBinding.recyclerView
        // Posting waits for the grid's layout, so the view holder at position 0 exists; with no
        // personas, addView is null and is passed on as null.
        recyclerView.post {
            val addView = recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.iv_status)
            // Tapping the guide clicks the real add button, so the child click listener's checks
            // still apply.
            NewbieAddCharacterView(activity, addView).showAddCharacterGuide { addView?.performClick() }
        }
    }

    private fun add(item: CategoryInfoBean, position: Int, event: String? = null) {
        // The result is observed with the fragment as owner; 0 means the add succeeded, and any
        // other value changes nothing.
        mViewModel.addToKeyboard(item.id).observe(this) {
            if (it == 0) {
                event?.let { e -> TrackUtil.onEvent("persona_market", e) }
                item.isExist = 0
                // Only that row rebinds, not the whole grid.
                adapter.notifyItemChanged(position)
                // Listeners are told after the item is marked, so they see isExist 0.
                CharacterNotifyChangeManger.postValue(item)
            }
        }
    }

    companion object {
        private const val KEY_INDEX = "index"
        private const val KEY_CATEGORY = "category"

        fun getInstance(index: Int, category: String): Fragment {
            return PersonalSettingPageFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_INDEX, index)
                    putString(KEY_CATEGORY, category)
                }
            }
        }
    }
}
