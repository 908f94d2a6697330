/*
 * A keyboard panel that shows clipboard text in a parse area, offers saved reply entries on a
 * paged grid, and lets the user delete, clear or send the editor content. The constructor inflates
 * the layout and wires the listeners. It then builds a main-looper handler that keeps deleting
 * while the delete key is held. Attaching registers the view as an edit listener and loads
 * keyboard info, either from GlobalConfig or fetched through UserInfoManage; this rebuilds the
 * pager adapter and page indicators. Detaching unregisters the view, removes the clipboard
 * listener and drops pending deletes. The guide runs showGuideView, showSecondGuide,
 * onGuideSecondFinished, showSendGuide, onGuideSendFinished.
 */
package android.inputmethodservice.view

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.inputmethodservice.EQService
import android.inputmethodservice.model.ReplayModel
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.airbnb.base.view.rounded.RoundedTextView
import com.torlario.gqsla.R
import com.torlario.gqsla.adapter.KvReplayAdapter
import com.torlario.gqsla.adapter.KvReplayPageAdapter
import com.torlario.gqsla.bean.KeyboardInfoBean
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.UserInfoManage
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.torlario.gqsla.extend.copyContentToClipBoard
import com.torlario.gqsla.extend.getClipBoardContent
import com.torlario.gqsla.ui.guide.NewbieGuideKeyboardView
import com.torlario.gqsla.utils.InputUtil
import com.valmetia.imemodule.keyboard.InputView
import kotlin.math.ceil

/**
 * The service and keyboard view have no defaults, so there is no plain XML-inflation constructor;
 * the lint warning is suppressed for that.
 */
@SuppressLint("ViewConstructor")
class ReplayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val inputService: EQService,
    private val kbView: InputView
) : FrameLayout(context, attrs, defStyleAttr), InputMethodEditListener {

    /**
     * 个人设置相关
     */
    private val personalSettingList by lazy { mutableListOf<KeyboardInfoBean>() }
    /**
     * The same instance is handed to ReplayModel and to every page adapter, so clipboard text and
     * reply actions share one parse area.
     */
    private val parseContentView: RoundedTextView
    private val pasteView: RoundedTextView
    private val replyPager: ViewPager
    private val replayModel: ReplayModel
    private val sendView: RoundedTextView
    private val deleteView: ImageView
    private val clearView: TextView
    private val indicatorLayout: LinearLayout
    /**
     * Assigned after setupListeners runs, which works because the delete listener only reaches the
     * handler when touch events arrive later.
     */
    private val handler: Handler

    /**
     * Kept as fields so onDetachedFromWindow can remove exactly the listener that was added.
     */
    var clipboardManager: ClipboardManager? = null
    var clipChangedListener: ClipboardManager.OnPrimaryClipChangedListener? = null
    var guideFinishCallback: (() -> Unit)? = null
    private val guideView by lazy { NewbieGuideKeyboardView() }
    /**
     * Time of the last ACTION_DOWN on the delete key, compared on ACTION_UP to tell a tap from a
     * hold.
     */
    var lastDownTime = 0L

    init {
        View.inflate(context, R.layout.kb_layout_replay, this)
        parseContentView = findViewById(R.id.tv_parse_content)
        pasteView = findViewById(R.id.tv_paste)
        replyPager = findViewById(R.id.vp_reply)
        // cleanRequest is called on this model at detach.
        replayModel = ReplayModel(kbView, parseContentView, inputService)
        sendView = findViewById(R.id.tv_send)
        deleteView = findViewById(R.id.iv_delete)
        clearView = findViewById(R.id.tv_clear)
        indicatorLayout = findViewById(R.id.ll_indicator)
        setupListeners()
        // 长按删除键时持续删除光标前的字符
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // The editor may have gone while the key was held: then there is nothing to delete.
                val ic = inputService.currentInputConnection ?: return
                // When nothing is left before the cursor, no new message is posted, so the repeat
                // ends on its own.
                if (!TextUtils.isEmpty(ic.getTextBeforeCursor(1, 0))) {
                    ic.deleteSurroundingText(1, 0)
                    // Each delete schedules the next one 45 ms later, about 22 characters a
                    // second, until removeMessages(0) stops it.
                    sendEmptyMessageDelayed(0, 45)
                }
            }
        }
    }
    
    /**
     * Whitespace-only content counts as empty and gets the normal send colour.
     */
    override fun editContentChange(text: String) {
        if (text.isBlank()) {
            sendView.setTextColor(resources.getColor(R.color.tv_keyboard_function_send_normal_color))
        } else {
            sendView.setTextColor(resources.getColor(R.color.tv_keyboard_function_send_color))
        }
    }
    
    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        // The empty listener makes the frame clickable.
        setOnClickListener {
            // 消费触摸事件，防止触摸事件传递到其他View
        }
        
        // A tap deletes one character on release; a hold starts repeated deletes at the long-press
        // timeout plus 100 ms. With a 500 ms timeout, release at 300 ms deletes once, a hold past
        // 600 ms repeats, and release between 500 and 600 ms deletes nothing.
        deleteView.setOnTouchListener { _, event ->
            val longPressTime = ViewConfiguration.getLongPressTimeout()
            val ic = inputService.currentInputConnection
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    deleteView.setBackgroundResource(R.drawable.bg_modifier_key_pressed_false)
                    val upTime = System.currentTimeMillis()
                    handler.removeMessages(0)
                    if (upTime - lastDownTime <= longPressTime) {
                        ic?.let { InputUtil.delete(it) }
                    }
                }
                // A gesture taken over by a parent or the system stops the repeat without a delete.
                MotionEvent.ACTION_CANCEL -> {
                    deleteView.setBackgroundResource(R.drawable.bg_modifier_key_pressed_false)
                    handler.removeMessages(0)
                }
                MotionEvent.ACTION_DOWN -> {
                    lastDownTime = System.currentTimeMillis()
                    handler.sendEmptyMessageDelayed(0, longPressTime.toLong() + 100)
                    deleteView.setBackgroundResource(R.drawable.bg_modifier_key_pressed_true)
                }
            }
            // Consuming every event keeps the rest of the gesture coming to this listener.
            true
        }

        clearView.setOnClickListener {
            inputService.cleanEdit()
        }

        sendView.setOnClickListener {
            inputService.sendEditContent()
            // Resets the send colour right away, since the content was just sent.
            editContentChange("")
        }

        pasteView.setOnClickListener {
            onPasteClick()
        }

        clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipChangedListener = ClipboardManager.OnPrimaryClipChangedListener {
            // New clipboard text replaces the parse area each time the primary clip changes.
            updateParseContent()
        }
        clipboardManager?.addPrimaryClipChangedListener(clipChangedListener)

        replyPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                updateIndicators(position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        replyPager.currentItem = 0
    }
    
    /**
     * Only the first clip item is read; a missing clip, zero items or empty or non-text content
     * leaves the current text.
     */
    private fun updateParseContent() {
        val primaryClip = clipboardManager?.primaryClip
        if (primaryClip != null && primaryClip.itemCount > 0) {
            val clipItem = primaryClip.getItemAt(0)
            val text = clipItem.text
            if (text != null && text.isNotEmpty()) {
                parseContentView.text = text
            }
        }
    }

    /**
     * 获取键盘信息列表
     */
    fun fetchKeyboardInfo() {
        UserInfoManage.getKeyboardInfo {
            // Only a result of 0 reloads the settings; any other value leaves the pager as it is.
            if (it ==  0) {
                loadPersonalSettings()
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun loadPersonalSettings() {
        try {
            // GlobalConfig's list is copied into personalSettingList, so the extra entry added
            // below never reaches the shared config.
            val list = GlobalConfig.keyboardInfoList ?: mutableListOf()
            personalSettingList.clear()
            personalSettingList.addAll(list)

            // The "+" entry with id -1 also counts toward the page total.
            if (GlobalConfig.showCharacter) {
                personalSettingList.add(KeyboardInfoBean().apply {
                    id = -1
                    name = "+"
                })
            }
            // A new adapter is created on each load, and the indicators are redrawn with the first
            // page marked.
            replyPager.adapter = KvReplayPageAdapter(
                personalSettingList,
                inputService,
                kbView,
                parseContentView
            )
            updateIndicators(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    fun updateIndicators(position: Int) {
        val pageSize = 6
        // Six entries fill a page: 13 entries give ceil(13 / 6) = 3 pages. An empty list gives 0
        // pages and no indicators.
        val pageCount = ceil((personalSettingList.size * 1f / pageSize).toDouble()).toInt()
        indicatorLayout.removeAllViews()
        
        for (i in 0 until pageCount) {
            val indicator = View(context)
            val width: Int
            val height = 9 // 高度保持不变
            
            if (i == position) {
                // 当前页
                indicator.setBackgroundResource(R.drawable.shape_kb_replay_indicator_selected)
                // Widths, height and margin are raw pixels, not dp.
                width = 75 
            } else {
                // 其他页
                indicator.setBackgroundResource(R.drawable.shape_kb_replay_indicator_normal)
                width = 39
            }
            
            val params = LinearLayout.LayoutParams(width, height)
            if (i > 0) {
                params.leftMargin = 15
            }
            
            indicatorLayout.addView(indicator, params)
        }
    }
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        TraceManager.trace("键盘", "帮回键盘页面")
        // 在View添加到窗口时注册
        refreshKeyboardInfo()
        InputMethodEditManager.register(this)
        
        parseContentView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on the first layout pass and does nothing else.
                parseContentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        replayModel.cleanRequest()
        // Pending delete repeats are dropped so they cannot fire after the view leaves the window.
        if (handler.hasMessages(0)) {
            handler.removeMessages(0)
        }
        guideFinishCallback = null
        clipboardManager?.removePrimaryClipChangedListener(clipChangedListener)
        // 在View从窗口移除时解注册
        InputMethodEditManager.remove(this)
    }
    
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // When shown, the send colour is refreshed from the current edit content and the settings
        // are reloaded.
        if (visibility == View.VISIBLE) {
            editContentChange(inputService.editContent)
            loadInfo()
        }
    }

    /**
     * Unlike fetchKeyboardInfo, this fetches only when user info is present and reloads whatever
     * the callback's result.
     */
    private fun loadInfo() {
        val kbList: MutableList<KeyboardInfoBean> = GlobalConfig.keyboardInfoList ?: mutableListOf()
        if (kbList.isEmpty()) {
            if (!GlobalConfig.userInfoIsEmpty()) {
                UserInfoManage.getKeyboardInfo {
                    loadPersonalSettings()
                }
            }
        } else {
            loadPersonalSettings()
        }
    }

    fun refreshKeyboardInfo() {
        val kbList: MutableList<KeyboardInfoBean> = GlobalConfig.keyboardInfoList ?: mutableListOf()
        if (kbList.size > 0) {
            loadPersonalSettings()
        } else {
            fetchKeyboardInfo()
        }
    }

    fun onPasteClick() {
        fillFromClipboard()
    }
    
    /**
     * A blank clipboard shows a toast and leaves the parse area unchanged.
     */
    fun fillFromClipboard() {
        // 获取剪切板内容填入到parseContentView中
        val content = context.getClipBoardContent()
        if (content.isBlank()) {
            kbView.showToast("请先复制内容到剪切板")
        } else {
            // 使用RoundedTextView
            parseContentView.text = context.getClipBoardContent()
        }
    }

    fun showGuideView(guideFinishCallback: () -> Unit) {
        this.guideFinishCallback = guideFinishCallback
        // After 72 ms, the first configured guide reply, if any, is copied to the clipboard, and
        // then the reply-entry guide starts.
        parseContentView.postDelayed({
            val content = GlobalConfig.configBean?.guideAutoReply?.firstOrNull() ?: ""
            if (content.isNotBlank()) {
                context?.copyContentToClipBoard(content, false)
            }
            showSecondGuide()
        }, 72)
    }

    fun showSecondGuide() {
        try {

            // This expects the pager's first child to be a RecyclerView backed by KvReplayAdapter
            // with a laid-out first item. Any failed cast or null is caught, so the guide does not
            // appear and guideFinishCallback is never called.
            val firstPage = replyPager.getChildAt(0) as RecyclerView
            val adapter: KvReplayAdapter = firstPage.adapter as KvReplayAdapter
            val targetView = firstPage.getChildAt(0)
            val keyboardInfo = adapter.getItem(0)
            guideView.showSecond(kbView.flGuideContainer, targetView!!, keyboardInfo){
                onGuideSecondFinished()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 显示发送按钮引导
     */
    fun showSendGuide() {
        guideView.showSend(kbView.flGuideContainer, sendView) {
            onGuideSendFinished()
        }
    }

    private fun onGuideSendFinished() {
        inputService.mActivityGuideView?.remove()

        // The activity guide is always removed. Nothing is sent and the finish callback is not
        // called while the edit content is blank.
        if (inputService.editContent.isBlank()) {
            return
        }

        val ic = inputService.currentInputConnection
        // The text goes through the current input connection, and only then is the finish callback
        // run.
        InputUtil.sendText(ic)
        guideFinishCallback?.invoke()
    }

    private fun onGuideSecondFinished() {
        // Uses the second guide reply, or an empty string when the config is missing or holds
        // fewer than two replies, and then moves on to the send-button guide.
        val content = GlobalConfig.configBean?.guideAutoReply?.getOrElse(1) { "" } ?: ""
        inputService.commitText(content)
        showSendGuide()
    }
}
