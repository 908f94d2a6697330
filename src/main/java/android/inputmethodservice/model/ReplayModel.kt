/*
 * Sends the copied text shown in parseView, with the chosen KeyboardInfoBean's id, through
 * UserInfoManage.getPasteReply, then lays a list of the replies over the keyboard; picking one
 * commits it through EQService.commitText. Pending requests sit in one list that every instance
 * shares, so cleanRequest can cancel them all together. fillReplies builds the rows and is also
 * used by the screenshot panel.
 */
package android.inputmethodservice.model

import android.graphics.Color
import android.inputmethodservice.EQService
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.airbnb.base.view.rounded.RoundedTextView
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.KeyboardInfoBean
import com.torlario.gqsla.datasupply.UserInfoManage
import com.hunter.network.toolbox.VolleyRequest
import com.valmetia.imemodule.keyboard.InputView
import com.valmetia.imemodule.singleton.EnvironmentSingleton

/**
 * 帮你回：用复制的话向所选人设要回复，列出回复，点一条写入输入框
 */
class ReplayModel(
    private val kbView: InputView,
    private val parseView: RoundedTextView,
    private val inputService: EQService
) {

    fun requestReply(info: KeyboardInfoBean, done: () -> Unit) {
        val words = parseView.text.toString()
        // Blank text sends no request, but done still runs, so the caller is always called back.
        if (words.isBlank()) {
            kbView.showToast("请先复制内容到剪切板")
            done()
            return
        }
        var request: VolleyRequest? = null
        request = UserInfoManage.getPasteReply(words, info.id) { code, e, bean ->
            requests.remove(request)
            done()
            // Blank replies are dropped; a nonzero code or an empty remainder shows the server's
            // message or a fallback toast.
            val replies = bean?.replies.orEmpty().filter { it.isNotBlank() }
            if (code != 0 || replies.isEmpty()) {
                kbView.showToast(e?.msg ?: "暂无回复，请稍后重试")
            } else {
                showReplies(info, replies)
            }
        }
        requests.add(request)
    }

    /** 回复列表盖在键盘上，点一条写入输入框并关闭，返回只关闭 */
    private fun showReplies(info: KeyboardInfoBean, replies: List<String>) {
        val context = kbView.context
        val panel = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.color.keyboard_view_color)
            // Clickable, so taps on empty space stop at the panel and never reach the keys beneath
            // it.
            isClickable = true
        }
        val back = TextView(context).apply {
            text = "返回  ${info.name ?: ""}"
            setPadding(30, 24, 30, 24)
            // Back only removes the panel and commits nothing.
            setOnClickListener { kbView.removeView(panel) }
        }
        panel.addView(back)
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        fillReplies(list, replies) {
            inputService.commitText(it)
            kbView.removeView(panel)
        }
        // Zero height with weight 1 lets the scroll view fill whatever space the back row leaves.
        panel.addView(ScrollView(context).apply { addView(list) },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        val env = EnvironmentSingleton.instance
        // Uses the same height sum and bottom alignment as the member page, so the list covers the
        // whole keyboard.
        kbView.addView(panel, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            env.skbHeight + env.heightForCandidates + env.systemNavbarWindowsBottom).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })
    }

    fun cleanRequest() {
        // Cancels every request from every instance, because the list lives in the companion.
        requests.forEach { it.cancel() }
        requests.clear()
    }

    companion object {
        /** 所有实例共用，面板离开窗口时一并取消 */
        private val requests = mutableListOf<VolleyRequest>()
    }
}

/** 每条回复一行，点击交给 onPick */
internal fun fillReplies(list: LinearLayout, replies: List<String>, onPick: (String) -> Unit) {
    // Old rows are removed first, so a second call replaces the list, and an empty replies list
    // leaves it empty.
    list.removeAllViews()
    replies.forEach { reply ->
        list.addView(TextView(list.context).apply {
            text = reply
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(Color.parseColor("#FF14151A"))
            setBackgroundColor(Color.WHITE)
            setPadding(30, 24, 30, 24)
            // Each row's listener captures its own reply string.
            setOnClickListener { onPick(reply) }
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(24, 8, 24, 8)
        })
    }
}
