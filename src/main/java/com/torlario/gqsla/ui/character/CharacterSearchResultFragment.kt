/*
 * Shows persona cards in a two-column grid and lets the user add one to the keyboard, either from
 * a card's child button or from the detail dialog that a tap on the card opens. Both paths follow
 * the same rules. An item whose isExist is 0 is already added and only gets a toast. An item whose
 * isVip is 0 is locked unless GlobalConfig.isVip is true, and a locked item sends the user to
 * SubscribeActivity. Otherwise PersonalViewModel.addToKeyboard runs, and a result of 0 marks the
 * item added, refreshes its cell and posts it to CharacterNotifyChangeManger.
 */
package com.torlario.gqsla.ui.character

import android.annotation.SuppressLint
import androidx.appcompat.BaseLazyFragment
import androidx.fragment.app.dialog.AddToKeyboardDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.base.analysis.TrackUtil
import com.airbnb.base.utils.ToastUtils
import com.airbnb.base.utils.checkAntiShake
import com.airbnb.base.utils.dp2px
import com.torlario.gqsla.R
import com.torlario.gqsla.adapter.PersonalPageItemAdapter
import com.torlario.gqsla.bean.CategoryInfoBean
import com.torlario.gqsla.databinding.FragmentCharacterSearchResultBinding
import com.torlario.gqsla.datasupply.CharacterNotifyChangeManger
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.torlario.gqsla.ui.subscribe.SubscribeActivity
import com.torlario.gqsla.view.SpaceItemDecoration

/**
 * The list arrives only through setData, and searchName has to be set before the fragment is first
 * visible for the trace to carry it.
 */
class CharacterSearchResultFragment : BaseLazyFragment<FragmentCharacterSearchResultBinding, PersonalViewModel>() {
    private val items by lazy { mutableListOf<CategoryInfoBean>() }
    /**
     * The adapter is built over the same list as items, so setData mutates that list in place
     * instead of replacing it.
     */
    private val adapter by lazy { PersonalPageItemAdapter(items) }
    var searchName: String = ""

    override fun getLayoutId(): Int = R.layout.fragment_character_search_result

    companion object {
        fun getInstance(): CharacterSearchResultFragment {
            return CharacterSearchResultFragment()
        }
    }

    /**
     * Setup runs once, on first visibility; if setData ran earlier, items already hold the list
     * when the adapter is attached here.
     */
    override fun onFragmentFirstVisible() {
        TraceManager.trace("人设市场各分类页面", bizData = searchName)
        val recyclerView = mDataBinding.recyclerView
        // 使用GridLayoutManager来设置两列展示
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerView.adapter = adapter
        val space = dp2px(15) // 将 15dp 转换为像素值
        val itemDecoration = SpaceItemDecoration(space, 2, space) // 设置第2个参数为列数
        recyclerView.addItemDecoration(itemDecoration)
        bindItemListeners()
    }

    private fun bindItemListeners() {

        // Child clicks add without opening the dialog; when checkAntiShake reports true for this
        // view id, the tap is dropped.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (checkAntiShake(view.id)) return@setOnItemChildClickListener
            val item = items[position]
            // An isExist of 0 means the item is already on the keyboard, so no request is sent.
            if (item.isExist == 0) {
                ToastUtils.showShort("已添加到我的键盘，请勿重复操作，若要移除可在我的键盘页面操作")
            } else {
                TraceManager.trace("人设市场各分类页面", "人设市场主页面添加按钮", true, item.name)
                // For example, isVip 0 with a non-member opens the subscribe page with source
                // "ct_item_add"; isVip 1, or any member, goes on to the request.
                if (item.isVip == 0 && !GlobalConfig.isVip) {
                    ToastUtils.showShort("您还不是会员，需要开通会员才可以添加到键盘使用")
                    SubscribeActivity.start(requireActivity(), "ct_item_add")
                } else {
                    mViewModel.addToKeyboard(item.id).observe(this) {
                        // The model posts 0 for success and 1 for failure, so a failed add leaves
                        // the item and its cell unchanged.
                        if (it == 0) {
                            item.isExist = 0
                            adapter.notifyItemChanged(position)
                            CharacterNotifyChangeManger.postValue(item)
                        }
                    }
                }
            }
        }

        adapter.setOnItemClickListener { _, view, position ->
            if (checkAntiShake(view.id)) return@setOnItemClickListener
            val item = items[position]
            // The lock flag is computed here and handed both to the dialog, for display, and to
            // its confirm callback.
            val isShowVipLock = item.isVip == 0 && !GlobalConfig.isVip
            TraceManager.trace("人设市场各分类页面", "人设市场主页面添加按钮", true, item.name)
            showAddDialog(item, isShowVipLock, position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataList: List<CategoryInfoBean>?) {
        if (dataList != null) {
            items.clear()
            items.addAll(dataList)
            adapter.notifyDataSetChanged()
        }

    }

    private fun showAddDialog(item: CategoryInfoBean, isShowVipLock:Boolean, position: Int) {
        val characterName = item.name
        AddToKeyboardDialog.show(
            requireActivity(),
            characterName,
            item.prompt,
            item.avatar,
            item.question,
            item.answer,
            isShowVipLock,
            item.isExist // 将 isExist 传递给对话框
        ) {
            // The repeat guard here is keyed by item.id rather than by a view id.
            if (checkAntiShake(item.id)) return@show
            // 处理添加到键盘的逻辑
            if (item.isExist == 0) {
                ToastUtils.showShort("已添加到我的键盘，请勿重复操作")
            } else {
                if(isShowVipLock){
                    TrackUtil.onEvent("vip_homepage", "mkrsvip_button")
                    SubscribeActivity.start(requireActivity(), "ct_item_dialog_add")
                }else{
                    TrackUtil.onEventSC(true, "会员人设详情弹窗", "会员人设详情弹窗添加按钮")
                    mViewModel.addToKeyboard(item.id).observe(this) {
                        if (it == 0) {
                            // The event name carries the persona name, so each persona is counted
                            // under its own key.
                            TrackUtil.onEvent("persona_market", "mkrstj_$characterName")
                            item.isExist = 0
                            adapter.notifyItemChanged(position)
                            CharacterNotifyChangeManger.postValue(item)
                        }
                    }
                }
            }
        }
    }
}
