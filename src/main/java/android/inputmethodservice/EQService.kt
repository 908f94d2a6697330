/*
 * Runs the keyboard as an input method service: onCreateInputView builds an InputView with a
 * CandidateBarView tab strip, and panels write to the focused field through commitText, cleanEdit
 * and sendEditContent. Each field start and each selection change passes the field's text to
 * InputMethodEditManager. The live service is published in inputServiceGlobal. showVipView and
 * showKeyboard lay a full-height member page over the keys or lift it off again.
 */
package android.inputmethodservice

import android.inputmethodservice.view.CandidateBarView
import android.inputmethodservice.view.InputMethodEditManager
import android.inputmethodservice.view.KbViewType
import android.inputmethodservice.view.KbVipView
import android.inputmethodservice.view.ReplayView
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedTextRequest
import android.widget.RelativeLayout
import com.torlario.gqsla.ui.guide.NewbieGuideView
import com.torlario.gqsla.utils.InputUtil
import com.valmetia.imemodule.keyboard.InputView
import com.valmetia.imemodule.singleton.EnvironmentSingleton

/**
 * 输入法服务：键盘为 InputView，顶部标签栏切换帮你回、截图回复、开场白和键盘，
 * 面板里选出的文字经这里写入输入框
 */
class EQService : InputMethodService() {
    /**
     * Set only in onCreateInputView, so every method that uses kbView or candidateBarView needs
     * that call to have run first.
     */
    lateinit var kbView: InputView
        private set
    lateinit var candidateBarView: CandidateBarView
        private set
    private var vipView: KbVipView? = null

    /** App 体验页交给键盘的新手引导 */
    var mActivityGuideView: NewbieGuideView? = null

    /** 会员页是否由键盘里的按键（次数用完等）打开 */
    var switchVipSourceIsKey = false

    /** 输入框的全部文字 */
    val editContent: String
        get() = currentInputConnection?.getExtractedText(ExtractedTextRequest(), 0)?.text?.toString() ?: ""

    override fun onCreate() {
        super.onCreate()
        // onDestroy clears this only if it still points at this instance, so a newer instance that
        // has replaced it stays.
        inputServiceGlobal = this
    }

    override fun onDestroy() {
        super.onDestroy()
        if (inputServiceGlobal === this) inputServiceGlobal = null
    }

    override fun onCreateInputView(): View {
        kbView = InputView(this, this)
        candidateBarView = CandidateBarView(this, null, 0, this, kbView)
        kbView.setCandidateBar(candidateBarView)
        // Every new input view starts on the help-reply tab, with that tab's panel shown.
        candidateBarView.noticeChangeViewType(KbViewType.HELP_REPLAY)
        return kbView
    }

    override fun onStartInputView(info: EditorInfo?, restarting: Boolean) {
        super.onStartInputView(info, restarting)
        // editContent is the field's extracted text, or an empty string when there is no
        // connection or no text, so listeners always get a non-null string.
        InputMethodEditManager.editContentChange(editContent)
    }

    override fun onUpdateSelection(oldSelStart: Int, oldSelEnd: Int, newSelStart: Int, newSelEnd: Int,
                                   candidatesStart: Int, candidatesEnd: Int) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd)
        // Fires on any cursor or selection move, so listeners are refreshed even when the text
        // itself is unchanged.
        InputMethodEditManager.editContentChange(editContent)
    }

    fun commitText(text: String) {
        // A cursor position of 1 leaves the cursor just after the inserted text; without a
        // connection nothing happens.
        currentInputConnection?.commitText(text, 1)
    }

    fun sendEditContent() {
        currentInputConnection?.let { InputUtil.sendText(it) }
    }

    fun cleanEdit() {
        val ic = currentInputConnection ?: return
        // Selecting 0 to length and then committing an empty string replaces everything: for hello
        // the selection is 0 to 5 and the field ends empty.
        ic.setSelection(0, editContent.length)
        ic.commitText("", 1)
    }

    /** 会员页盖住整个键盘 */
    fun showVipView() {
        // Removing any earlier page first keeps at most one member page attached.
        vipView?.let { kbView.removeView(it) }
        val env = EnvironmentSingleton.instance
        vipView = KbVipView(this, null, 0, this, kbView).also {
            // The height adds the keyboard, candidate bar and bottom inset heights, and the page
            // is aligned to the bottom, so it covers the whole keyboard area.
            kbView.addView(it, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                env.skbHeight + env.heightForCandidates + env.systemNavbarWindowsBottom).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            })
        }
    }

    /** 关掉会员页，回到键盘 */
    fun showKeyboard() {
        vipView?.let { kbView.removeView(it) }
        vipView = null
        candidateBarView.noticeChangeViewType(KbViewType.INPUTMETHOD)
    }

    /** 体验页的引导走到键盘这一步：切到帮你回，引导选人设和发送 */
    fun showGuide(view: NewbieGuideView?, type: Int) {
        mActivityGuideView = view
        // The switch makes a fresh ReplayView the panel, so the cast below succeeds and the guide
        // it shows ends in finishKeyboardGuide.
        candidateBarView.noticeChangeViewType(KbViewType.HELP_REPLAY)
        (candidateBarView.panel as? ReplayView)?.showGuideView { finishKeyboardGuide() }
    }

    fun hideGuide() {
        kbView.flGuideContainer.removeAllViews()
        kbView.flGuideContainer.visibility = View.GONE
    }

    fun finishKeyboardGuide() {
        hideGuide()
        mActivityGuideView = null
    }

    companion object {
        var inputServiceGlobal: EQService? = null
    }
}
