/*
 * Shows a category picker, an analyse button, a status line and a scrolling list of replies.
 * Analysis reads the newest screenshot from MediaStore and uploads it as Base64 JSON to
 * HTTP_FILE_UPLOAD. It then sends the returned string with the category id to
 * HTTP_SCREEN_SHOT_ANALYSE and lists the non-blank replies. Tapping a reply commits it through
 * EQService, and the panel stays open. The chosen category is held in category and is set through
 * refreshAnalysis.
 */
package android.inputmethodservice.view

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.graphics.Color
import android.inputmethodservice.EQService
import android.inputmethodservice.model.fillReplies
import android.net.Uri
import android.provider.MediaStore
import android.util.AttributeSet
import android.util.Base64
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.airbnb.base.const_.HTTP_FILE_UPLOAD
import com.airbnb.base.const_.HTTP_SCREEN_SHOT_ANALYSE
import com.airbnb.base.const_.JsonUtils
import com.hunter.network.WZHttp
import com.hunter.network.callback.HttpCallBack
import com.hunter.network.exception.HttpResponseException
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.ReplayBean
import com.torlario.gqsla.bean.ScreenShotCategoryBean
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.UserInfoManage
import com.valmetia.imemodule.keyboard.InputView

/**
 * 截图回复：选一种回复类型，分析最新一张截图，点回复写入输入框
 */
@SuppressLint("ViewConstructor")
class ScreenShotReplayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val inputService: EQService,
    private val kbView: InputView
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Null until a category is chosen; while it is null, the analyse button opens the picker
     * instead of analysing.
     */
    private var category: ScreenShotCategoryBean? = null
    private val categoryView = button("选择回复类型") { showCategories() }
    private val statusView = TextView(context)
    private val replyList = LinearLayout(context)

    init {
        setBackgroundResource(R.color.keyboard_view_color)
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(LinearLayout(context).apply {
            addView(categoryView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(button("分析最新截图") { category?.let { refreshAnalysis(it, true) } ?: showCategories() },
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        })
        statusView.text = "截图聊天记录后，选择回复类型生成回复"
        statusView.setPadding(30, 12, 30, 12)
        column.addView(statusView)
        replyList.orientation = LinearLayout.VERTICAL
        column.addView(ScrollView(context).apply { addView(replyList) },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        addView(column)
    }

    private fun button(title: String, click: () -> Unit) = TextView(context).apply {
        text = title
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#FF14151A"))
        setPadding(20, 24, 20, 24)
        setOnClickListener { click() }
    }

    private fun showCategories() {
        val list = GlobalConfig.screenShotCategoryList
        // An empty config list starts a load and asks the user to try again, so the picker never
        // opens empty.
        if (list.isEmpty()) {
            UserInfoManage.loadScreenShotCategory()
            kbView.showToast("回复类型加载中，请稍后再试")
            return
        }
        // The picker receives its own copy of the list, together with this view.
        KbScreenShotCategoryView(context, null, 0, inputService, kbView, this, ArrayList(list))
    }

    /** 选定回复类型（"+" 不是类型，不选），analyse 时立即分析最新截图 */
    fun refreshAnalysis(item: ScreenShotCategoryBean, analyse: Boolean) {
        // A category with isAddType set is rejected before anything changes, so the label and the
        // current selection stay as they were.
        if (item.isAddType) return
        category = item
        categoryView.text = item.name
        if (!analyse) return
        // Old replies are cleared before the screenshot is read, so a failed run leaves the list
        // empty.
        replyList.removeAllViews()
        val image = newestScreenshot()?.let { uri ->
            runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull()
        }
        // A missing screenshot, an unreadable stream and any exception from the resolver all end
        // here as null.
        if (image == null) {
            statusView.text = "没有找到截图，请先截图并允许读取图片"
            return
        }
        statusView.text = "正在分析截图…"
        val upload = JsonUtils.getCommonParamJSONObject()
        // NO_WRAP keeps line breaks out of the Base64 text inside the JSON string.
        upload.put("file", Base64.encodeToString(image, Base64.NO_WRAP))
        WZHttp.post(HTTP_FILE_UPLOAD).upJson(upload.toString()).execute(object : HttpCallBack<String>() {
            override fun onSuccess(bean: String?) {
                // A blank body is sent to onError with code -1 and no message, so the upload
                // fallback text is shown.
                if (bean.isNullOrBlank()) onError(HttpResponseException(-1, null)) else analyse(item, bean)
            }

            override fun onError(e: HttpResponseException) {
                statusView.text = e.msg ?: "截图上传失败，请稍后重试"
            }
        })
    }

    private fun analyse(item: ScreenShotCategoryBean, url: String) {
        val params = JsonUtils.getCommonParamJSONObject()
        params.put("id", item.id)
        params.put("url", url)
        WZHttp.post(HTTP_SCREEN_SHOT_ANALYSE).upJson(params.toString()).execute(object : HttpCallBack<ReplayBean>() {
            override fun onSuccess(bean: ReplayBean?) {
                val replies = bean?.replies.orEmpty().filter { it.isNotBlank() }
                // The status names the category only when at least one non-blank reply remains.
                statusView.text = if (replies.isEmpty()) "暂无回复，请稍后重试" else "${item.name}：点一条写入输入框"
                // Unlike the copied-text list, a pick here commits without closing the panel, so
                // several replies can be sent.
                fillReplies(replyList, replies) { inputService.commitText(it) }
            }

            override fun onError(e: HttpResponseException) {
                statusView.text = e.msg ?: "分析失败，请稍后重试"
            }
        })
    }

    /** 相册里最新的一张截图 */
    private fun newestScreenshot(): Uri? = runCatching {
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Matches images whose file path contains Screenshot, newest DATE_ADDED first, and turns
        // the first row's _ID into a content URI. No rows gives null, and so does any exception,
        // such as a missing read permission.
        context.contentResolver.query(
            images, arrayOf(MediaStore.Images.Media._ID), "${MediaStore.Images.Media.DATA} LIKE ?",
            arrayOf("%Screenshot%"), "${MediaStore.Images.Media.DATE_ADDED} DESC"
        )?.use { if (it.moveToFirst()) ContentUris.withAppendedId(images, it.getLong(0)) else null }
    }.getOrNull()
}
