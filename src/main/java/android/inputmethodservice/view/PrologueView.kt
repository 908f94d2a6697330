/*
 * PrologueView is a keyboard panel that shows topic categories as horizontal tabs above a
 * ViewPager of that category's items, with send, clear and delete keys that act through EQService.
 * Topics come from GlobalConfig.topicsList or, when those have no category text, from
 * UserInfoManage.getTopicsInfo; both paths end in showTopics, which fills topicsList and calls
 * showCategory to build a fresh page adapter and indicator row. Holding delete schedules a
 * repeating main-looper message that deletes one character per tick until release. While attached,
 * the view is registered with InputMethodEditManager so editContentChange can recolor the send
 * key; detaching unregisters it and drops any pending repeat.
 */
package android.inputmethodservice.view

import android.annotation.SuppressLint
import android.content.Context
import android.inputmethodservice.EQService
import android.inputmethodservice.model.RecycleOnTouchImpl
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.InputConnection
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.airbnb.base.utils.MMKVUtil
import com.airbnb.base.view.rounded.RoundedTextView
import com.torlario.gqsla.R
import com.torlario.gqsla.adapter.KvPrologueVpAdapter
import com.torlario.gqsla.adapter.PrologueTabAdapter
import com.torlario.gqsla.bean.CategoryBean
import com.torlario.gqsla.bean.CategoryInfoBean
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.UserInfoManage
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.torlario.gqsla.ui.guide.NewbieGuideKeyboardView
import com.torlario.gqsla.utils.InputUtil
import com.torlario.gqsla.view.EmptyView
import com.valmetia.imemodule.keyboard.InputView

/**
 * The lint suppression covers the missing standard view constructor; inputService and kbView are
 * required, so the view can only be built from code.
 */
@SuppressLint("ViewConstructor")
class PrologueView @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0,
                                             private val inputService: EQService,
                                             private val kbView: InputView): FrameLayout(context, attrs, defStyleAttr), InputMethodEditListener {

    /**
     * Holds the categories last passed to showTopics; its indexes match the tab adapter's
     * positions, and showCategory indexes into it directly.
     */
    private val topicsList: MutableList<CategoryBean> by lazy { mutableListOf() }
    private val guideView: NewbieGuideKeyboardView by lazy { NewbieGuideKeyboardView() }
    private val tabAdapter: PrologueTabAdapter by lazy { PrologueTabAdapter() }
    private lateinit var viewPager: ViewPager
    private lateinit var sendButton: RoundedTextView
    private lateinit var deleteButton: ImageView
    private lateinit var clearButton: TextView
    private lateinit var tabRecycler: RecyclerView
    private lateinit var emptyView: EmptyView
    private lateinit var indicatorLayout: LinearLayout
    /**
     * A new adapter is made per category, and the previous one gets cleanRequest before it is
     * replaced.
     */
    private var pageAdapter: KvPrologueVpAdapter? = null

    /**
     * Time of the last ACTION_DOWN on the delete key, compared on ACTION_UP to tell a tap from a
     * hold.
     */
    private var lastTouchTime: Long = 0
    /**
     * Created in init; message code 0 is the only one sent, meaning one repeated delete.
     */
    private var handler : Handler? = null

    /**
     * isBlank counts whitespace-only text as empty, so typing only spaces keeps the send key in
     * its normal color.
     */
    override fun editContentChange(text: String) {
        if(text.isBlank()) {
            sendButton.setTextColor(resources.getColor(R.color.tv_keyboard_function_send_normal_color))
        } else {
            sendButton.setTextColor(resources.getColor(R.color.tv_keyboard_function_send_color))
        }
    }

    init {
        // The layout is inflated first, so every lateinit view is assigned before initTopics and
        // bindListeners read them.
        inflate(context, R.layout.kb_layout_prologue, this)
        viewPager = findViewById(R.id.vp_prologue)
        sendButton = findViewById(R.id.tv_send)
        deleteButton = findViewById(R.id.iv_delete)
        clearButton = findViewById(R.id.tv_clear)
        tabRecycler = findViewById(R.id.rv_tab)
        emptyView = findViewById(R.id.empty_view_prologue)
        emptyView.dismissLoading()
        indicatorLayout = findViewById(R.id.ll_indicator)
        initTopics()
        bindListeners()
        // Keeps deleting one character at a time while the delete key is held
        this.handler = object : Handler(Looper.getMainLooper()){
            override fun handleMessage(msg: Message) {
                // Deletes one character and reschedules itself every 45 ms, stopping by itself
                // once nothing is left before the cursor or the editor has gone.
                val conn: InputConnection = inputService.getCurrentInputConnection() ?: return
                if (!TextUtils.isEmpty(conn.getTextBeforeCursor(1, 0))) {
                    conn.deleteSurroundingText(1, 0)
                    sendEmptyMessageDelayed(0, 45)
                }
            }
        }
    }

    /**
     * Joining the category names detects an all-blank list: two topics with null names join to an
     * empty string, so a fetch still runs.
     */
    private fun initTopics() {
        val topicsList = GlobalConfig.topicsList ?: mutableListOf()
        val mergeTopics = topicsList.joinToString("") { it.category ?: "" }
        if (mergeTopics.isBlank()) {
            fetchTopicsFromServer()
        } else {
            showTopics(topicsList)
        }
    }

    /**
     * Loading shows until the reply arrives; the callback only ever passes a non-empty list on to
     * showTopics.
     */
    private fun fetchTopicsFromServer() {
        emptyView.visibility = View.VISIBLE
        emptyView.showLoading()
        UserInfoManage.getTopicsInfo { response ->
            emptyView.dismissLoading()
            // On a null or empty response the empty view stays visible with its hint, so its click
            // listener can retry.
            if (!response.isNullOrEmpty()) {
                showTopics(response)
            } else {
                emptyView.setNoDataHint("加载失败")
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        TraceManager.trace("键盘", "帮开场键盘页面")

        // The companion flag is reloaded from MMKV on each attach and shared by every instance.
        hasShowPrologueGuide = MMKVUtil.getInformation("key_guide_prologue_showed", false)
        if (!hasShowPrologueGuide) {
            // The guide's callback result becomes the shared flag, so a later attach in the same
            // process sees it.
            guideView.showPrologueGuide(kbView.flGuideContainer) {
                hasShowPrologueGuide = it
            }
        }

        InputMethodEditManager.register(this)
    }

    /**
     * Clears the guide container, cancels page requests and pending delete repeats, then
     * unregisters from edit events.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        kbView.flGuideContainer.run {
            removeAllViews()
            visibility = GONE
        }
        pageAdapter?.cleanRequest()
        if (this.handler!!.hasMessages(0)) {
            this.handler!!.removeMessages(0)
        }
        InputMethodEditManager.remove(this)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE) {
            // The send color is refreshed from the current edit text each time the window becomes
            // visible.
            editContentChange(inputService.editContent)

            try {
                val mergeTopics = topicsList.joinToString("") { it.category ?: "" }
                // Topics are retried only when none with category text are loaded; a server fetch
                // also needs user info to be present.
                if (topicsList.isEmpty() || mergeTopics.isBlank()) {
                    val topicsList = GlobalConfig.topicsList ?: mutableListOf()
                    val mergeTopics = topicsList.joinToString("") { it.category ?: "" }
                    if (mergeTopics.isBlank()) {
                        if (!GlobalConfig.userInfoIsEmpty()) {
                            fetchTopicsFromServer()
                        }
                    } else {
                        showTopics(topicsList)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Every caller passes a non-empty list, so showCategory(0) has an item to read.
     */
    private fun showTopics(categoryBeans: List<CategoryBean>) {
        emptyView.visibility = View.GONE
        topicsList.clear()
        topicsList.addAll(categoryBeans)

        // The layout manager and adapter are set again on every call, replacing any earlier ones.
        tabRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        tabRecycler.adapter = tabAdapter
        tabRecycler.removeAllViews()
        if (topicsList.isNotEmpty()) {
            // The first tab is marked selected before the list reaches the adapter, matching the
            // category shown by showCategory(0).
            topicsList.first().setSelected(true)
        }
        tabAdapter.setNewInstance(topicsList)
        showCategory(0)
    }

    private fun bindListeners() {
        // An empty click listener makes the panel clickable, so taps on its background are
        // consumed here.
        setOnClickListener { }

        deleteButton.setOnTouchListener { _, event ->
            onDeleteButtonTouched(event)
            // Returning true consumes the whole gesture, so the UP and CANCEL events still reach
            // onDeleteButtonTouched.
            true
        }

        clearButton.setOnClickListener {
            inputService.cleanEdit()
        }

        sendButton.setOnClickListener {
            inputService.sendEditContent()
            // The send key is reset to its normal color at once, without waiting for an edit
            // callback.
            editContentChange("")
        }

        // The touch point is mapped to the tab under it, then the adapter is updated, the pages
        // are switched and the tab strip scrolls.
        tabRecycler.setOnTouchListener(RecycleOnTouchImpl { x, y ->
            val child = tabRecycler.findChildViewUnder(x, y) ?: return@RecycleOnTouchImpl
            if (tabAdapter.data.isEmpty()) return@RecycleOnTouchImpl

            try {
                val position = tabRecycler.getChildAdapterPosition(child)
                if (position != RecyclerView.NO_POSITION) {
                    tabAdapter.notifyItemChange(position)
                    showCategory(position)
                    scrollTabTo(position)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        emptyView.registerOnClickListener {
            fetchTopicsFromServer()
        }
    }

    /**
     * Suppose the long-press timeout is 400 ms: DOWN schedules the first repeat at 500 ms.
     * Releasing at 300 ms deletes one character. Releasing at 450 ms deletes nothing, since no
     * repeat has run yet. Releasing at 800 ms stops repeats that have already started.
     */
    private fun onDeleteButtonTouched(event: MotionEvent) {
        val timeout = ViewConfiguration.getLongPressTimeout().toLong()
        val conn = inputService.currentInputConnection
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                this.lastTouchTime = System.currentTimeMillis()
                this.handler!!.sendEmptyMessageDelayed(0, timeout + 100)
                deleteButton.setBackgroundResource(R.drawable.bg_modifier_key_pressed_true)
            }
            MotionEvent.ACTION_UP -> {
                deleteButton.setBackgroundResource(R.drawable.bg_modifier_key_pressed_false)
                val currentTime = System.currentTimeMillis()
                this.handler!!.removeMessages(0)
                // A short tap deletes a single character
                if (currentTime - this.lastTouchTime <= timeout) {
                    conn?.let { InputUtil.delete(it) }
                }
            }
            // A gesture taken over by a parent or the system stops the repeat without a delete.
            MotionEvent.ACTION_CANCEL -> {
                deleteButton.setBackgroundResource(R.drawable.bg_modifier_key_pressed_false)
                this.handler!!.removeMessages(0)
            }
        }
    }

    /**
     * Only acts when the tab's view is currently laid out. The offset equals the tab's own width,
     * so the chosen tab sits one tab-width from the start edge.
     */
    private fun scrollTabTo(position: Int) {
        try {
            val targetView = tabRecycler.layoutManager?.findViewByPosition(position) ?: return
            val layoutManager = tabRecycler.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(position, targetView.measuredWidth)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sizes are raw pixels. With 3 pages and position 1, the widths are 39, 75 and 39, with two
     * 15-pixel gaps, for 183 in all.
     */
    private fun updateIndicator(position: Int, list: List<CategoryInfoBean>) {
        indicatorLayout.removeAllViews()
        // One dot per page of 6: 8 items give 2 dots, 6 give 1, an empty list none.
        val pageCount = (list.size + 5) / 6
        for (i in 0..<pageCount) {
            val indicatorView = View(context)
            val indicatorWidth: Int
            if (i == position) {
                indicatorView.setBackgroundResource(R.drawable.shape_kb_replay_indicator_selected)
                indicatorWidth = 75
            } else {
                indicatorView.setBackgroundResource(R.drawable.shape_kb_replay_indicator_normal)
                indicatorWidth = 39
            }
            val layoutParams = LinearLayout.LayoutParams(indicatorWidth, 9)
            if (i > 0) {
                layoutParams.leftMargin = 15
            }
            indicatorLayout.addView(indicatorView, layoutParams)
        }
    }

    /**
     * position must be a valid index into topicsList. The old adapter's requests are cancelled,
     * and the pager restarts at page 0.
     */
    private fun showCategory(position: Int) {
        pageAdapter?.cleanRequest()

        val category = topicsList[position].category ?: ""
        val list = topicsList[position].info ?: mutableListOf()
        pageAdapter = KvPrologueVpAdapter(category, list, inputService, kbView)
        viewPager.adapter = pageAdapter
        viewPager.currentItem = 0
        updateIndicator(0, list)

        // The offscreen page limit is set to the item count, so every page is kept alive while
        // neighbouring pages are swiped.
        viewPager.offscreenPageLimit = list.size
        // The listener of the category shown before goes, so only this list's indicator updates.
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // The listener captures this category's list, so indicator updates use its size.
                updateIndicator(position, list)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    companion object {
        /**
         * Tells whether the prologue guide has been shown; all instances share it, and
         * onAttachedToWindow rewrites it.
         */
        var hasShowPrologueGuide: Boolean = false
    }
}
