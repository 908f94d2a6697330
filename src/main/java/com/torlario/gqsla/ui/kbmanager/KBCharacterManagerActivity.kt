/*
 * Shows the user's keyboards in a three-column grid where items can be dragged in any direction or
 * removed with a tap on an item's child view, then posts the resulting order of ids with the
 * gender setting to the server. The list comes from GlobalConfig.keyboardInfoList, copied into the
 * adapter on every resume, or is fetched through UserInfoManage when that list is null or empty. A
 * successful save replaces the global list with the server's response, sets refresh flags and
 * closes the screen. The click, drag and network callbacks share the listChanged and isSaving
 * flags.
 */
package com.torlario.gqsla.ui.kbmanager

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.BaseActivity
import androidx.lifecycle.model.BaseViewModel
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.base.analysis.TrackUtil
import com.airbnb.base.const_.JsonUtils
import com.airbnb.base.utils.ToastUtils
import com.airbnb.base.utils.checkAntiShake
import com.airbnb.base.utils.logD
import com.torlario.gqsla.R
import com.torlario.gqsla.adapter.MyKeyboardAdapter
import com.torlario.gqsla.bean.KeyboardInfoBean
import com.torlario.gqsla.databinding.ActivityKbCtManagerBinding
import com.torlario.gqsla.datasupply.CharacterNotifyChangeManger
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.UserInfoManage
import com.torlario.gqsla.datasupply.setRefreshList
import com.torlario.gqsla.datasupply.tabChangeLiveData
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.torlario.gqsla.ui.guide.NewbieUpdateKeyboardGuide
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.gyf.immersionbar.ImmersionBar
import com.hunter.network.WZHttp
import com.hunter.network.cache.model.CacheMode
import com.hunter.network.callback.HttpCallBack
import com.hunter.network.exception.HttpResponseException
import org.json.JSONArray

class KBCharacterManagerActivity : BaseActivity<ActivityKbCtManagerBinding, BaseViewModel<*>>() {

    /**
     * Handed to the adapter when it is created; loadKeyboardInfo clears and refills this same list
     * rather than creating a new one.
     */
    private val dataList: MutableList<KeyboardInfoBean> by lazy {
        mutableListOf()
    }
    /**
     * Drag flags cover all four directions, so in the grid an item can move across rows as well as
     * columns.
     */
    private val adapter: MyKeyboardAdapter by lazy {
        MyKeyboardAdapter(dataList).apply {
            draggableModule.isDragEnabled = true
            draggableModule.itemTouchHelperCallback.setDragMoveFlags(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN)
        }
    }
    /**
     * Set only when an item is deleted, not when one is dragged; after a successful save it
     * decides whether CharacterNotifyChangeManger is notified.
     */
    private var listChanged = false // 列表是否改变

    companion object {
        /**
         * A null context starts nothing; otherwise the screen is opened with an explicit intent.
         */
        fun start(context: Context?) {
            context?.apply {
                val intent = Intent().apply {
                    setClass(context, KBCharacterManagerActivity::class.java)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Sets dark status bar icons as a side effect before returning the layout.
     */
    override fun getLayoutId(): Int {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_kb_ct_manager
    }

    /**
     * The list is not loaded here; onResume fills it. The market shortcut is shown only when
     * GlobalConfig.showCharacter is true.
     */
    override fun initView() {
        TraceManager.trace("首页","去修改键盘_我的键盘页面")
        mDataBinding.recyclerView.layoutManager =
            GridLayoutManager(this, 3)
        mDataBinding.recyclerView.adapter = adapter
        bindListeners()
        if (GlobalConfig.showCharacter) {
            mDataBinding.tvToMarketOfEdit.visibility = View.VISIBLE
        } else {
            mDataBinding.tvToMarketOfEdit.visibility = View.GONE
        }

        adapter.setNewbieGuideViewListener { view ->
            showAddCharacterGuide(view)
        }
    }

    private fun showAddCharacterGuide(view: View) {
        // The same view is passed as both the first and second view argument, and the save button
        // as the third.
        NewbieUpdateKeyboardGuide(
            this,
            view,
            view,
            mDataBinding.tvSave
        ).showAddCharacterGuide()
    }

    private fun submitKeyboardUpdate() {

        // Ids are collected in the adapter's current order, so dragging defines the saved order:
        // items with ids 5, 2, 9 are sent as "ids":[5,2,9], alongside the common parameters and
        // the gender.
        val json = JsonUtils.getCommonParamJSONObject()
        val ids = JSONArray()
        adapter.data.forEach {
            ids.put(it.id)
        }
        json.put("ids", ids)
        json.put("gender", GlobalConfig.gender)
        val params = json.toString()
        WZHttp.post("https://keyboard-app.example/keyboard/user/keyboard/update/v2").upJson(params)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<List<KeyboardInfoBean>>() {
                // Only clears isSaving; the screen stays open and keeps its local edits.
                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                    ToastUtils.showShort(e.msg ?: "数据出错，请稍后重试")
                    isSaving = false
                }

                // Marks the list for refresh, replaces the global list with the server's response
                // and reloads the screenshot category; it notifies listeners only if an item was
                // deleted, then closes.
                override fun onSuccess(bean: List<KeyboardInfoBean>) {
                    setRefreshList(true)
                    isSaving = false
                    GlobalConfig.keyboardInfoList = bean.toMutableList()
                    UserInfoManage.loadScreenShotCategory()
                    if (listChanged) {
                        CharacterNotifyChangeManger.postValue(null)
                    }
                    ToastUtils.showShort("修改成功")
                    finish()
                }
            })
    }

    /**
     * Set after a deletion or a drag that ends at a new position, and cleared only by the network
     * callbacks.
     */
    private var isSaving = false
    private fun bindListeners() {
        // The empty listener makes the loading frame consume taps on itself while it is visible.
        mDataBinding.frameLoading.setOnClickListener {
        }

        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.tvSave.setOnClickListener {
            // When checkAntiShake returns true for this view id, the tap is ignored as a repeat.
            if (checkAntiShake(it.id)) {
                return@setOnClickListener
            }
            TraceManager.trace("首页","去修改键盘_我的键盘页面保存按钮",true)
            submitKeyboardUpdate()
        }
        mDataBinding.tvToMarketOfEdit.setOnClickListener {
            tabChangeLiveData.value = 1
            finish()
        }


        adapter.setOnItemChildClickListener { _, _, position ->
            if (adapter.data.size <= 9) {
                ToastUtils.showShort("最低9个")
                return@setOnItemChildClickListener
            }
            val clickBean = adapter.data[position]
            TrackUtil.onEvent("my_keyboard", "delete_${clickBean.name}")
            adapter.removeAt(position)
            listChanged = true
            if (isSaving) {
                return@setOnItemChildClickListener
            }
            isSaving = true
        }

        // Captured by the drag listener below, so the start position can be compared with the drop
        // position.
        var dragStartPos = 0
        // 添加拖动事件监听
        adapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                // 开始拖动时的处理逻辑
                dragStartPos = pos
                // Enlarges the dragged item; onItemDragEnd restores the scale to 1.
                viewHolder?.itemView?.scaleY = 1.2f
                viewHolder?.itemView?.scaleX = 1.2f
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int
            ) {

            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                // 拖动结束时的处理逻辑
                viewHolder?.itemView?.scaleY = 1f
                viewHolder?.itemView?.scaleX = 1f
                if (isSaving) {
                    return
                }
                // Reached only while isSaving is false: a drag from position 2 to position 5 sets
                // it to true, while dropping back at position 2 leaves it false.
                isSaving = dragStartPos != pos
                // Rebinds every item after the drop.
                adapter.notifyDataSetChanged()
            }
        })
    }


    private fun loadKeyboardInfo() {
        // The loading frame is hidden for every result code; only code 0 copies the global list,
        // or an empty list if it is null, into dataList.
        UserInfoManage.getKeyboardInfo { code ->
            mDataBinding.frameLoading.visibility = View.GONE
            if (code == 0) {
                val list = GlobalConfig.keyboardInfoList ?: mutableListOf()
                dataList.run {
                    clear()
                    addAll(list)
                }
                adapter.notifyDataSetChanged()
                checkEmpty()
            } else {
                ToastUtils.showShort("数据出错，请稍后重试")
            }
        }

    }

    private fun checkEmpty() {
        if (adapter.data.isEmpty()) {
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, not only on the first open.
        refreshKeyboardList()
    }

    private fun refreshKeyboardList() {
        // A network fetch is made only when the global list is null or empty; otherwise the cached
        // list is used.
        if (GlobalConfig.keyboardInfoList.isNullOrEmpty()) {
            loadKeyboardInfo()
        } else {
            // Runs on every resume, so adapter contents are replaced by a copy of the global list
            // and any unsaved drags or deletions are dropped.
            mDataBinding.frameLoading.visibility = View.GONE
            adapter.setNewInstance(GlobalConfig.keyboardInfoList?.toMutableList())
            checkEmpty()
        }
    }
}
