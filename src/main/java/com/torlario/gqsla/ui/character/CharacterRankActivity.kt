/*
 * Shows a ranking of character entries, putting the first three on a hand-built podium row and the
 * rest in a RecyclerView adapter. initView attaches the adapter, loads the ranking from the view
 * model and then binds the listeners. Every add path calls mViewModel.addToKeyboard and treats a
 * result of 0 as success. On success it sets the entry's isExist to 0, which means already added.
 * It then redraws the podium or one adapter row and posts the entry to
 * CharacterNotifyChangeManger. An entry is locked when its isVip is 0 and GlobalConfig.isVip is
 * false.
 */
package com.torlario.gqsla.ui.character

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.BaseActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.dialog.AddToKeyboardDialog
import com.airbnb.base.analysis.TrackUtil
import com.airbnb.base.utils.ToastUtils
import com.airbnb.base.utils.checkAntiShake
import com.airbnb.base.utils.dp2px
import com.airbnb.base.utils.glide.GlideUtils
import com.torlario.gqsla.R
import com.torlario.gqsla.adapter.CharacterRankAdapter
import com.torlario.gqsla.bean.CategoryInfoBean
import com.torlario.gqsla.databinding.ActivityCharacterRankBinding
import com.torlario.gqsla.databinding.ItemCharacterRankTopBinding
import com.torlario.gqsla.datasupply.CharacterNotifyChangeManger
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.torlario.gqsla.ui.subscribe.SubscribeActivity
import com.gyf.immersionbar.ImmersionBar

/**
 * 人设市场排行榜页面
 * */
class CharacterRankActivity : BaseActivity<ActivityCharacterRankBinding, PersonalViewModel>() {

    /**
     * Starts empty and only ever receives entries from fourth place onward.
     */
    val adapter: CharacterRankAdapter by lazy { CharacterRankAdapter(mutableListOf()) }

    companion object {
        /**
         * A null context does nothing, because the safe call skips startActivity.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, CharacterRankActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        // Applies the dark status bar font as a side effect before returning the layout id.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_character_rank
    }

    override fun initView() {
        mDataBinding.rvRank.adapter = adapter
        loadCharacterRank()
        bindListeners()
    }

    /**
     * A null or empty list counts as a failure and leaves the hint on the empty view. Clicks on
     * the empty view call this method again, which is set up in bindListeners.
     */
    fun loadCharacterRank() {
        mDataBinding.emptyView.showLoading()
        mViewModel.getCharacterRank().observe(this) { list ->
            if (list.isNullOrEmpty()) {
                mDataBinding.emptyView.dismissLoading()
                mDataBinding.emptyView.setNoDataHint("加载失败")
            } else {
                try {
                    mDataBinding.emptyView.dismissLoading()
                    mDataBinding.emptyView.visibility = View.GONE
                    // Example: with 10 entries, indexes 0 to 2 go to the podium and indexes 3 to 9
                    // become 7 adapter rows. With three or fewer entries the adapter is not
                    // updated at all.
                    if (list.size > 3) {
                        showTopThree(list.subList(0, 3))
                        adapter.setNewInstance(list.subList(3, list.size))
                    } else {
                        showTopThree(list)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun showTopThree(list: List<CategoryInfoBean>) {
        if (list.isEmpty()) return
        // Slots hold second, first and third place, so the leader sits in the middle slot
        // (index 1) and third place goes on the right; a missing place leaves its slot empty.
        val topList = listOf(1, 0, 2).map { list.getOrNull(it) }
        try {
            // Clearing first lets this method be called again after a successful add without
            // duplicating the podium views.
            mDataBinding.llTop.removeAllViews()
            topList.forEachIndexed { index, bean ->
                if (bean == null) return@forEachIndexed
                val itemView = layoutInflater.inflate(R.layout.item_character_rank_top, null)
                val itemBinding = ItemCharacterRankTopBinding.bind(itemView)
                // index is the slot and not the rank, so slot 0 holds second place and gets bg2,
                // while slot 1 holds the leader and gets bg1.
                when (index) {
                    0 -> itemBinding.ivBg.setImageResource(R.mipmap.icon_character_rank_bg2)
                    1 -> itemBinding.ivBg.setImageResource(R.mipmap.icon_character_rank_bg1)
                    2 -> itemBinding.ivBg.setImageResource(R.mipmap.icon_character_rank_bg3)
                }
                val url = bean.avatar
                if (!url.isNullOrBlank()) {
                    GlideUtils.loadImageView(this, url, itemBinding.ivAvatar)
                }
                // 中间位置放大头像
                if (index == 1) {
                    // Only the middle slot drops its padding and grows its avatar and avatar
                    // background to 58dp. The other slots keep their layout sizes.
                    val size = dp2px(58f).toInt()
                    itemView.setPadding(0, 0, 0, 0)
                    val avatarBgLayoutParams = itemBinding.tvAvatarBg.layoutParams as ConstraintLayout.LayoutParams
                    avatarBgLayoutParams.topMargin = dp2px(37)
                    avatarBgLayoutParams.width = size
                    avatarBgLayoutParams.height = size
                    itemBinding.tvAvatarBg.layoutParams = avatarBgLayoutParams

                    val iconLayoutParams = itemBinding.ivAvatar.layoutParams as ConstraintLayout.LayoutParams
                    iconLayoutParams.width = size
                    iconLayoutParams.height = size
                    itemBinding.ivAvatar.layoutParams = iconLayoutParams
                }
                // 是否是vip功能
                val showVipLock = bean.isVip == 0 && !GlobalConfig.isVip
                // An entry already added shows the added icon whether or not it is locked.
                // Otherwise the icon shows the lock or the plain add state.
                if (bean.isExist == 0) {
                    itemBinding.ivAddStatus.setImageResource(R.mipmap.icon_character_item_added)
                } else {
                    // 是否是vip功能
                    if (showVipLock) {
                        itemBinding.ivAddStatus.setImageResource(R.mipmap.icon_character_item_add_lock)
                    } else {
                        itemBinding.ivAddStatus.setImageResource(R.mipmap.icon_character_item_add)
                    }
                }
                itemBinding.tvTitle.text = bean.name
                itemBinding.tvUseCount.text = bean.useCount()
                itemView.setOnClickListener {
                    // Passing the list as topList makes a successful add in the dialog rebuild the
                    // podium. In that case the slot index passed as position goes unused.
                    onAddClick(bean, index, list)
                }
                itemBinding.ivAddStatus.setOnClickListener {
                    // checkCanAdd returns true when the add must be blocked, which happens when
                    // the entry is already added or is locked.
                    if (checkCanAdd(bean)) return@setOnClickListener
                    mViewModel.addToKeyboard(bean.id).observe(this@CharacterRankActivity) {
                        if (it == 0) {
                            bean.isExist = 0
                            showTopThree(list)
                            postNotifyChange(bean)
                        }
                    }
                }
                mDataBinding.llTop.addView(itemView)
                // The cast relies on llTop being a RelativeLayout and is valid only after addView.
                // Slot 0 gets no rule, so it stays at the default left position.
                val topLayoutParams = itemView.layoutParams as RelativeLayout.LayoutParams
                when (index) {
                    1 -> topLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    2 -> topLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                }
                itemView.layoutParams = topLayoutParams
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun bindListeners() {
        mDataBinding.ivBack.setOnClickListener { finish() }

        adapter.setOnItemChildClickListener { _, view, position ->
            if (checkAntiShake(view.id)) return@setOnItemChildClickListener
            val item = adapter.getItem(position)
            if (checkCanAdd(item)) return@setOnItemChildClickListener
            // Success refreshes only this row, since the adapter holds the same bean whose isExist
            // was just changed.
            mViewModel.addToKeyboard(item.id).observe(this@CharacterRankActivity) {
                if (it == 0) {
                    item.isExist = 0
                    adapter.notifyItemChanged(position)
                    postNotifyChange(item)
                }
            }
        }
        // The try block guards getItem and the dialog setup against exceptions, which are only
        // printed.
        adapter.setOnItemClickListener { _, view, position ->
            if (checkAntiShake(view.id)) return@setOnItemClickListener
            try {
                onAddClick(adapter.getItem(position), position)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mDataBinding.emptyView.registerOnClickListener { loadCharacterRank() }
    }


    /**
     * 显示添加到键盘弹窗
     * @param item Obj 人设bean
     * @param isShowVipLock Boolean 是否显示会员锁
     */
    fun showAddDialog(item: CategoryInfoBean, isShowVipLock: Boolean, position: Int, topList: List<CategoryInfoBean>?) {
        val name = item.name
        // The trailing lambda runs when the dialog's action is used. It checks for a duplicate
        // first, then for the lock, and adds only after both pass.
        AddToKeyboardDialog.show(
            this, name, item.prompt, item.avatar,
            item.question, item.answer, isShowVipLock, item.isExist
        ) {
            if (checkAntiShake(item.id)) return@show
            if (item.isExist == 0) {
                ToastUtils.showShort("已添加到我的键盘，请勿重复操作")
                return@show
            }
            // Locked entries record an event and open the subscribe screen instead of adding.
            if (isShowVipLock) {
                TrackUtil.onEvent("vip_homepage", "mkrsvip_button")
                SubscribeActivity.start(this, "ct_item_dialog_add")
                return@show
            }
            TrackUtil.onEventSC(
                true,
                "会员人设详情弹窗",
                "会员人设详情弹窗添加按钮"
            )
            mViewModel.addToKeyboard(item.id).observe(this@CharacterRankActivity) {
                if (it == 0) {
                    TrackUtil.onEvent("persona_market", "mkrstj_$name")
                    item.isExist = 0
                    // An adapter row passes no topList, so only that row at position is refreshed.
                    // A podium entry passes its list, so the whole podium is rebuilt.
                    if (topList.isNullOrEmpty()) {
                        adapter.notifyItemChanged(position)
                    } else {
                        showTopThree(topList)
                    }
                    postNotifyChange(item)
                }
            }
        }
    }

    fun postNotifyChange(bean: CategoryInfoBean) {
        // Publishes the changed bean so other observers of CharacterNotifyChangeManger can update
        // their copy.
        CharacterNotifyChangeManger.postValue(bean)
    }

    /**
     * The trace call is reached only for entries not yet added, so duplicate taps are not
     * recorded.
     */
    fun checkCanAdd(item: CategoryInfoBean): Boolean {
        if (item.isExist == 0) {
            ToastUtils.showShort("已添加到我的键盘，请勿重复操作，若要移除可在我的键盘页面操作")
            return true
        }
        // 点击事件打点
        TraceManager.trace(
            "人设市场各分类页面",
            "人设市场主页面添加按钮", true, item.name
        )
        // Non-members are sent to the subscribe screen with the source tag ct_item_add.
        if (item.isVip == 0 && !GlobalConfig.isVip) {
            ToastUtils.showShort("您还不是会员，需要开通会员才可以添加到键盘使用")
            SubscribeActivity.start(this, "ct_item_add")
            return true
        }
        return false
    }

    /**
     * Clicking an item always opens the dialog, even for locked or already-added entries. The
     * dialog itself handles those cases.
     */
    fun onAddClick(item: CategoryInfoBean, position: Int, topList: List<CategoryInfoBean>? = null) {
        // 是否是vip功能
        val showVipLock = item.isVip == 0 && !GlobalConfig.isVip
        // 点击事件打点
        TraceManager.trace(
            "人设市场各分类页面",
            "人设市场主页面添加按钮", true, item.name
        )
        showAddDialog(item, showVipLock, position, topList)
    }

}
