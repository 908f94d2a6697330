/*
 * Builds a row of equal-width text items. The tabs initializer makes one tab per KbViewType in
 * enum order, and the init block, which runs after it, then appends the intimacy and settings
 * buttons. noticeChangeViewType records the type, bolds that tab and hands a new matching panel to
 * InputView.showPanel. The panel getter lets EQService reach the panel.
 */
package android.inputmethodservice.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.inputmethodservice.EQService
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.valmetia.imemodule.keyboard.InputView

/**
 * 键盘顶部的标签栏：帮你回、截图回复、开场白、输入吧切换面板，右侧是亲密度和设置入口
 */
@SuppressLint("ViewConstructor")
class CandidateBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val inputService: EQService,
    private val kbView: InputView
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Built before init runs, so these tabs come before the two extra buttons; those two are not
     * in the map and are never highlighted.
     */
    private val tabs = KbViewType.values().associateWith { type -> item(type.title) { noticeChangeViewType(type) } }
    var viewType: KbViewType? = null
        private set
    /** 当前面板，键盘时为 null */
    var panel: View? = null
        private set

    init {
        orientation = HORIZONTAL
        item("亲密度") { KbIntimacyView(context, null, 0, kbView) }
        item("设置") { KbSettingView(context, null, 0, inputService, kbView, this) }
    }

    private fun item(title: String, click: () -> Unit): TextView = TextView(context).apply {
        text = title
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#FF828282"))
        setOnClickListener { click() }
        // Each item adds itself to the bar with zero width and weight 1, so all items share the
        // width equally.
        this@CandidateBarView.addView(this, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
    }

    /** 标出所选标签，面板区换成它的面板（输入吧为键盘） */
    fun noticeChangeViewType(type: KbViewType) {
        viewType = type
        tabs.forEach { (t, tab) ->
            tab.typeface = if (t == type) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            tab.setTextColor(Color.parseColor(if (t == type) "#FF14151A" else "#FF828282"))
        }
        // A new panel view is made on every call, even for the same type, so the previous panel's
        // state is dropped.
        panel = when (type) {
            KbViewType.HELP_REPLAY -> ReplayView(context, null, 0, inputService, kbView)
            KbViewType.SCREEN_SHOT_REPLAY -> ScreenShotReplayView(context, null, 0, inputService, kbView)
            KbViewType.HELP_PROLOGUE -> PrologueView(context, null, 0, inputService, kbView)
            KbViewType.INPUTMETHOD -> null
        }
        kbView.showPanel(panel)
    }
}
