/*
 * Runs a chat-like practice screen: text typed in the bottom field appears as a message in a
 * RecyclerView, and a canned reply follows. On start, initView shows the soft keyboard, calls
 * onInputMethodSwitched to reveal the input bar and maybe schedule the newbie guide, loads the
 * configured examples and wires the listeners. The list keeps a footer item (messageType 3) at its
 * end, which send handling removes and appendAutoReply adds back. The guide overlay is shown
 * through EQService.inputServiceGlobal, anchored on an item view once layout completes. It is
 * removed on pause, destroy, exit or input-method switch, and the shared guideShowing flag keeps
 * it from being built twice.
 */
package com.torlario.gqsla.ui.guide

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.inputmethodservice.EQService
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.base.analysis.TrackUtil
import com.airbnb.base.utils.MMKVUtil
import com.airbnb.base.utils.checkAntiShake
import com.airbnb.base.utils.getAppName
import com.torlario.gqsla.MainActivity
import com.torlario.gqsla.R
import com.torlario.gqsla.adapter.ExperienceKbAdapter
import com.torlario.gqsla.bean.QuesExampleBean
import com.torlario.gqsla.databinding.ActivityOpenKeyboardBinding
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.torlario.gqsla.extend.hideKeyBoard
import com.torlario.gqsla.ui.subscribe.SubscribeActivity
import com.torlario.gqsla.utils.InputUtil
import com.torlario.gqsla.view.AutoWrapLayout
import com.gyf.immersionbar.ImmersionBar

class GuideExperienceActivity : BaseActivity<ActivityOpenKeyboardBinding, GuideViewModel>() {
    private var guideView: NewbieGuideView? = null
    /**
     * Read from the "from_type" extra; exitPage branches on 0 and 101, showNewbieGuide on 1, and
     * it is set to -1 after that branch runs so later calls skip it.
     */
    private var fromType = 0
    /**
     * Set true when the layout listener first passes its checks, cleared on guide success or on an
     * empty send; while true, onInputMethodSwitched records the guide as seen and hides it.
     */
    var guideShowing = false
    /**
     * First configured example, marked messageType 0; its tips become the auto reply, and when it
     * is null the default string reply is used instead.
     */
    private var firstExample: QuesExampleBean? = null
    val adapter by lazy { ExperienceKbAdapter() }

    companion object {
        /**
         * A null context returns without launching; fromType defaults to 0, so exitPage will then
         * open MainActivity.
         */
        fun start(context: Context?, fromType: Int = 0) {
            context ?: return
            context.startActivity(
                Intent(context, GuideExperienceActivity::class.java).putExtra("from_type", fromType)
            )
        }
    }

    override fun getLayoutId(): Int {
        // Applies dark status-bar text as a side effect of supplying the layout.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_open_keyboard
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun initView() {
        fromType = intent.getIntExtra("from_type", 0)
        TraceManager.trace("体验键盘页面", "带欢迎内容页面", false)
        mDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@GuideExperienceActivity, RecyclerView.VERTICAL, false)
            adapter = this@GuideExperienceActivity.adapter
        }
        // onInputMethodSwitched runs before loadExamples, so its showNewbieGuide call sees an
        // empty adapter and returns; loadExamples calls it again once data exists.
        showKeyboard()
        onInputMethodSwitched()
        loadExamples()
        initListeners()
    }

    private fun initListeners() {
        //子项点击事件，打开微信
        adapter.setOnItemChildClickListener { _, view, position ->
            if (checkAntiShake(view.id)) return@setOnItemChildClickListener
            // Hides the keyboard service's own window before leaving through InputUtil.toWechat.
            EQService.inputServiceGlobal?.requestHideSelf(InputMethodManager.HIDE_NOT_ALWAYS)
            TraceManager.trace("体验键盘页面", "打开微信按钮", true)
            InputUtil.toWechat(this)
        }
        //编辑框回车事件
        mDataBinding.etBottom.imeOptions = EditorInfo.IME_ACTION_SEND
        mDataBinding.etBottom.inputType =
            InputType.TYPE_TEXT_VARIATION_NORMAL or InputType.TYPE_CLASS_TEXT
        mDataBinding.etBottom.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val tipsBean = QuesExampleBean()
                // Types in use here: 0 first example, 1 example or reply, 2 sent message, 3
                // footer.
                tipsBean.messageType = 2
                val content = mDataBinding.etBottom.text.trim().toString()
                // Blank or whitespace-only text adds nothing but still consumes the action and
                // clears guideShowing.
                if (content.isEmpty()) {
                    guideShowing = false
                    return@setOnEditorActionListener true
                }
                // When the last item is the footer from addFooterBean, it is dropped here to place
                // the sent message above it (a message sent before the last reply came has none).
                // appendAutoReply adds the footer back after the reply.
                if (adapter.data.size > 0 && adapter.data.last().messageType == 3)
                    adapter.removeAt(adapter.data.size - 1)
                tipsBean.title = content
                adapter.addData(tipsBean)
                mDataBinding.recyclerView.scrollToPosition(adapter.data.size - 1)
                mDataBinding.etBottom.setText("")
                // Each send schedules its own reply 700 ms later on the view, so two quick sends
                // produce two replies.
                v.postDelayed({
                    appendAutoReply()
                }, 700)
                return@setOnEditorActionListener true
            }
            // Other editor actions return false so default handling applies.
            false
        }
        //返回按钮
        mDataBinding.ivBack.setOnClickListener {
            TraceManager.trace("体验键盘页面", "带欢迎内容页面点返回按钮", true)
            TraceManager.trace("体验键盘页面", "欢迎内容_返回_会员主页面")
            exitPage()
        }
    }

    /**
     * With no example, the reply is the default string formatted with the app name; otherwise it
     * carries firstExample's tips. Either way the footer is re-added and the list scrolled to the
     * end. Exceptions are printed and swallowed.
     */
    private fun appendAutoReply() {
        try {
            if (firstExample == null) {
                val tipsBean = QuesExampleBean()
                tipsBean.messageType = 1
                tipsBean.title = getString(R.string.str_experience_keyboard_default_reply, getAppName())
                adapter.addData(tipsBean)
            } else {
                val tipsBean = QuesExampleBean()
                tipsBean.tips = firstExample?.tips
                tipsBean.messageType = 1
                adapter.addData(tipsBean)
            }
            addFooterBean()
            mDataBinding.recyclerView.scrollToPosition(adapter.data.size - 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showSubscribeIfNotVip() {
        if (!GlobalConfig.isVip) {
            SubscribeActivity.start(this, "体验键盘页面")
        }
    }

    fun exitPage() {
        // Order: hide the soft keyboard, remove the overlay and end the keyboard guide before
        // navigating and finishing.
        hideKeyBoard(mDataBinding.etBottom)
        guideView?.remove()
        EQService.inputServiceGlobal?.finishKeyboardGuide()
        // 0 opens MainActivity, both 0 and 101 offer the subscription to a non-member, and any
        // other value just finishes.
        when (fromType) {
            0 -> {
                startActivity(Intent(this, MainActivity::class.java))
                showSubscribeIfNotVip()
            }

            101 -> showSubscribeIfNotVip()
        }
        finish()
    }

    fun showKeyboard() {
        // Focus comes first so showSoftInput has a focused target; SHOW_IMPLICIT is only a request
        // the system may decline.
        if (!mDataBinding.etBottom.hasFocus()) {
            mDataBinding.etBottom.requestFocus()
        }
        val imm: InputMethodManager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(mDataBinding.etBottom, InputMethodManager.SHOW_IMPLICIT)
    }

    fun loadExamples() {
        // An empty or missing example list leaves the adapter untouched and firstExample null.
        val config = GlobalConfig.configBean
        if (config != null && !config.quesExample.isNullOrEmpty()) {
            val examples = config.quesExample
            firstExample = examples?.get(0)
            // Every example is set to 1, then the first is overwritten to 0, so three examples
            // become types 0, 1, 1, followed by the footer 3.
            examples?.forEach {
                it.messageType = 1
            }
            firstExample?.messageType = 0
            adapter.addData(examples ?: arrayListOf())
            addFooterBean()
            mDataBinding.recyclerView.scrollToPosition(adapter.data.size - 1)
            onInputMethodSwitched()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        guideView?.remove()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // Back goes through exitPage; other keys return false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPage()
            return true
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        // Runs each time the activity leaves the foreground, so the overlay never outlives a
        // pause.
        guideView?.remove()
        EQService.inputServiceGlobal?.finishKeyboardGuide()
    }

    override fun onResume() {
        super.onResume()
        showKeyboard()
        // If InputUtil.isSelectedInputMethod is false while the guide is flagged as showing, the
        // overlay is removed.
        if (!InputUtil.isSelectedInputMethod(this) && guideShowing) guideView?.remove()
    }

    /**
     * Builds the guide only when the list has data, the MMKV flag is unset and
     * GlobalConfig.showKeyboardReplay() is true; otherwise fromType 1 hands off to
     * InputUtil.toWechat once.
     */
    private fun showNewbieGuide() {
        if (adapter.data.isEmpty()) return
        if (!MMKVUtil.getInformation(
                "key_new_bie_experience_showed",
                false
            ) && GlobalConfig.showKeyboardReplay()
        ) {
            var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
            var fallbackGuideShown = false
            // Waits for layout so findViewByPosition can return an attached view; the flag and
            // guideShowing are rechecked because global layout callbacks fire repeatedly.
            globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                if (!MMKVUtil.getInformation("key_new_bie_experience_showed", false) && !guideShowing) {
                    guideShowing = true
                    if (adapter.data.isNullOrEmpty()) return@OnGlobalLayoutListener
                    // Ends as the last index with messageType 0, which loadExamples makes the
                    // first example; it stays 0 if none matches.
                    var position = 0
                    adapter.data.forEachIndexed { index, messageBean ->
                        if (messageBean.messageType == 0) {
                            position = index
                        }
                    }
                    val layout: AutoWrapLayout? =
                        mDataBinding.recyclerView.layoutManager?.findViewByPosition(position)?.findViewById(R.id.auto_layout)
                    // Child 1 of the AutoWrapLayout is the anchor; with fewer than two children no
                    // guide is built, and the listener is still removed below.
                    if (layout != null && layout.childCount > 1) {
                        val view = layout.getChildAt(1)
                        guideView = NewbieGuideView(this, view)
                        // Mode 0 is tried first; the failure callback switches to mode 1 at most
                        // once through fallbackGuideShown.
                        EQService.inputServiceGlobal?.showGuide(
                            guideView, 0
                        )
                        guideView?.showExperienceGuide(
                            success = {
                                guideShowing = false
                            },
                            failure = {
                                if (!fallbackGuideShown) {
                                    EQService.inputServiceGlobal?.showGuide(
                                        guideView, 1
                                    )
                                    fallbackGuideShown = true
                                }
                            })
                    }
                    // Removed after the first pass that gets past the early checks, so the guide
                    // is attempted once per showNewbieGuide call.
                    mDataBinding.recyclerView.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(globalLayoutListener)
                }
            }
            mDataBinding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener)
        } else if (fromType == 1) {
            // Resetting to -1 keeps this hand-off from repeating on later calls.
            fromType = -1
            EQService.inputServiceGlobal?.requestHideSelf(InputMethodManager.HIDE_NOT_ALWAYS)
            InputUtil.toWechat(this)
        }
    }

    fun addFooterBean() {
        // The footer holds no text; send handling finds it by messageType 3 as the last item.
        val footerBean = QuesExampleBean()
        footerBean.messageType = 3
        adapter.addData(footerBean)
    }

    fun onInputMethodSwitched() {
        // While the guide is showing, both MMKV flags are written true, so the check in
        // showNewbieGuide skips the guide from then on.
        if (guideShowing) {
            guideView?.remove()
            MMKVUtil.setInformation("key_new_bie_experience_showed", true)
            MMKVUtil.setInformation("key_new_bie_my_keyboard_showed", true)
            EQService.inputServiceGlobal?.hideGuide()
        }
        TrackUtil.onEvent("guide", "shurufa")
        mDataBinding.flBottom.visibility = View.VISIBLE
        mDataBinding.etBottom.hint = "请粘贴问题后，选择回复方式"
        TrackUtil.onEventSC(true, "启用键盘体验页面", "切换输入法成功")
        showNewbieGuide()
    }
}
