/*
 * Each tab page picks one list by its type argument and observes it, toggling the empty label. The
 * view model is scoped to the hosting activity, so all tab pages share the same data and one
 * update reaches every tab. Tapping a row opens its detail; tapping its child button asks for
 * status 2, then shows a toast and broadcasts.
 */
package com.torlario.gqsla.ui.character.custom

import android.os.Bundle
import android.view.View
import androidx.appcompat.BaseLazyFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.model.BaseViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.base.utils.ToastUtils
import com.airbnb.base.utils.checkAntiShake
import com.torlario.gqsla.adapter.CustomCharacterHistoryAdapter
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.CustomPersonalBean
import com.torlario.gqsla.databinding.FragmentCustomCharacterHistoryBinding
import com.torlario.gqsla.datasupply.CharacterNotifyChangeManger
import com.torlario.gqsla.datasupply.UserInfoManage

/**
 * 定制历史的一页：type 0 all, 1 waiting to be added (status 1), 2 added (status above 1). The lists
 * come from the history activity's view model; a waiting persona can be added to the keyboard.
 */
class CustomCharacterHistoryFragment :
    BaseLazyFragment<FragmentCustomCharacterHistoryBinding, BaseViewModel<*>>() {
    private val adapter by lazy { CustomCharacterHistoryAdapter() }
    /**
     * Scoped to requireActivity(), so it must not be read before the fragment is attached.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[CustomCharacterViewModel::class.java] }

    override fun getLayoutId(): Int = R.layout.fragment_custom_character_history

    override fun onFragmentFirstVisible() {
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.recyclerView.adapter = adapter
        // A missing argument reads as 0, and any unknown type also falls back to the full list.
        val source: LiveData<out List<CustomPersonalBean>> = when (arguments?.getInt(KEY_TYPE) ?: 0) {
            1 -> viewModel.historyWaitAddList
            2 -> viewModel.historyAddedList
            else -> viewModel.historyAllList
        }
        source.observe(this) {
            adapter.setList(it)
            // The empty label follows each new list, so it hides again once items arrive.
            mDataBinding.tvEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        adapter.setOnItemClickListener { _, view, position ->
            if (checkAntiShake(view.id)) return@setOnItemClickListener
            CustomCharacterInfoDetailActivity.start(context, adapter.getItem(position))
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (checkAntiShake(view.id)) return@setOnItemChildClickListener
            val item = adapter.getItem(position)
            // Only status 1 can be added; every other status is treated as already added.
            if (item.status != 1) {
                ToastUtils.showShort("已添加到我的键盘，请勿重复操作")
                return@setOnItemChildClickListener
            }
            // Status 2 moves the persona to added; a null reply changes nothing and shows no
            // toast.
            viewModel.updateStatus(item.id, 2).observe(this) { bean ->
                bean ?: return@observe
                UserInfoManage.getKeyboardInfo()
                ToastUtils.showShort("添加成功")
                // The history screen reloads on null and moves the persona to "added".
                CharacterNotifyChangeManger.postValue(null)
            }
        }
    }

    companion object {
        private const val KEY_TYPE = "type"

        fun getInstance(type: Int): Fragment = CustomCharacterHistoryFragment().apply {
            arguments = Bundle().apply { putInt(KEY_TYPE, type) }
        }
    }
}
