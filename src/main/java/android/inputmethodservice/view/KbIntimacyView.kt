/*
 * Full-width panel over the keyboard where the user sets an intimacy value from 0 to 100 in steps
 * of five and saves it. Construction attaches the panel to kbView, sizes it, binds the buttons,
 * fills the relation list from a shared cache or an async fetch, then shows
 * GlobalConfig.userIntimacy. updateProgress keeps the number, bar and description in step, using
 * fetched ranges when present and built-in ones otherwise. Saving rounds to a multiple of five.
 */
package android.inputmethodservice.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.airbnb.base.utils.checkAntiShake
import com.airbnb.base.utils.dp2px
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.IntimacyBean
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.UserInfoManage
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.torlario.gqsla.view.OpenCircleProgressBar
import com.valmetia.imemodule.keyboard.InputView
import com.valmetia.imemodule.singleton.EnvironmentSingleton

@SuppressLint("ViewConstructor")
class KbIntimacyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val kbView: InputView
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var backButton: ImageView
    private lateinit var saveButton: TextView
    private lateinit var percentText: TextView
    private lateinit var descText: TextView
    private lateinit var addButton: ImageView
    private lateinit var minusButton: ImageView
    private lateinit var progressBar: OpenCircleProgressBar

    /**
     * Relation ranges read by setProgressOfText; while this list is empty, updateProgress uses its
     * fixed ranges instead.
     */
    private val mIntimacyList: MutableList<IntimacyBean> by lazy {
        ArrayList<IntimacyBean>()
    }

    /**
     * The cache outlives each panel and is written only after a non-empty fetch, so later panels
     * skip the request.
     */
    companion object {
        /** 缓存的亲密度等级列表 */
        private var cachedIntimacyList: List<IntimacyBean>? = null
    }

    init {
        inflate(context, R.layout.keyboard_view_intimacy, this)
        // The panel must be added before layoutParams is read, because addView supplies the
        // parent's default params, which the cast below expects to be RelativeLayout params.
        kbView.addView(this)

        val params = layoutParams as RelativeLayout.LayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        val env = EnvironmentSingleton.instance
        // The height covers the keys, the candidate bar and the system bottom inset, but is never
        // less than 313 dp as converted by dp2px.
        val keyboardHeight = env.skbHeight + env.heightForCandidates + env.systemNavbarWindowsBottom
        params.height = keyboardHeight.coerceAtLeast(dp2px(313))
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams = params
        setBackgroundResource(R.color.keyboard_view_color)

        initViews()
        bindListeners()
        loadUserIntimacy()

        TraceManager.trace("键盘", "键盘_亲密度页")
    }

    private fun initViews() {
        backButton = findViewById(R.id.iv_back)
        saveButton = findViewById(R.id.tv_save)
        percentText = findViewById(R.id.tv_intimacy_percent)
        descText = findViewById(R.id.tv_intimacy_desc)
        addButton = findViewById(R.id.iv_add)
        minusButton = findViewById(R.id.iv_minus)
        progressBar = findViewById(R.id.progress_bar)
    }

    private fun bindListeners() {
        // 消费事件防止穿透
        setOnClickListener {}

        backButton.setOnClickListener {
            kbView.removeView(this)
        }

        saveButton.setOnClickListener {
            if (checkAntiShake(it.id, 500)) {
                return@setOnClickListener
            }
            saveIntimacy()
        }

        addButton.setOnClickListener {
            // Each tap adds five and is clamped: for example, 97 + 5 = 102 becomes 100. The Float
            // progress is then truncated to Int.
            val progress = (progressBar.getProgress() + 5).coerceAtMost(100f).toInt()
            updateProgress(progress)
        }
        // Returning false leaves the touch unconsumed, so the click listener still fires; only the
        // pressed alpha changes here.
        addButton.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> addButton.alpha = 0.5f
                MotionEvent.ACTION_UP -> addButton.alpha = 1f
            }
            false
        }

        minusButton.setOnClickListener {
            val progress = (progressBar.getProgress() - 5).coerceAtLeast(0f).toInt()
            updateProgress(progress)
        }
        minusButton.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> minusButton.alpha = 0.5f
                MotionEvent.ACTION_UP -> minusButton.alpha = 1f
            }
            false
        }

        // With a cached list, the label is refreshed at once. Otherwise the callback refreshes it
        // from whatever the bar shows when the list arrives, and an empty or null result keeps the
        // fallback ranges.
        if (cachedIntimacyList != null && cachedIntimacyList!!.isNotEmpty()) {
            mIntimacyList.clear()
            mIntimacyList.addAll(cachedIntimacyList!!)
            updateProgress(GlobalConfig.userIntimacy)
        } else {
            UserInfoManage.getIntimacyList { list ->
                if (!list.isNullOrEmpty()) {
                    mIntimacyList.clear()
                    mIntimacyList.addAll(list)
                    updateProgress(progressBar.getProgress().toInt())
                    cachedIntimacyList = list
                }
            }
        }
    }

    private fun loadUserIntimacy() {
        val intimacy = GlobalConfig.userIntimacy
        progressBar.setProgress(intimacy, 0)
        updateProgress(intimacy)
    }

    private fun updateProgress(value: Int) {
        percentText.text = value.toString()
        progressBar.setProgress(value)
        val relation = if (mIntimacyList.isEmpty()) {
            // Fallback example: 45 falls in 31..50, and anything above 90 takes the else label.
            when (value) {
                in 0..10 -> "陌生人时期"
                in 11..30 -> "接触了解时期"
                in 31..50 -> "互有好感时期"
                in 51..70 -> "确认关系时期"
                in 71..90 -> "热恋深入接触时期"
                else -> "成功磨合达到灵魂伴侣时期"
            }
        } else {
            // Fetched ranges write descText themselves, so the early return skips the prefixed
            // text below.
            setProgressOfText(value)
            return
        }
        descText.text = "适用于${relation}"
    }

    @SuppressLint("SetTextI18n")
    private fun setProgressOfText(progress: Int) {
        val list = mIntimacyList
        // A value of 0 and any value of 100 or more map to the first and last entries. Other
        // values scan every entry with a half-open range [min, max), so the last match wins and no
        // match leaves the old text. For example, with ranges 0–20 and 20–50, a value of 20 picks
        // the second.
        when {
            progress == 0 -> descText.text = list.first().relation.toString()
            progress >= 100 -> descText.text = list.last().relation.toString()
            else -> {
                list.forEach { bean ->
                    val min = bean.min
                    val max = bean.max
                    if (progress in min until max) {
                        descText.text = bean.relation.toString()
                    }
                }
            }
        }
    }

    private fun saveIntimacy() {
        // The bar may still hold GlobalConfig.userIntimacy unchanged, so the value is rounded
        // before it is traced and sent.
        val progress = progressBar.getProgress().toInt()
        val finalProgress = roundToFive(progress)
        TraceManager.trace("键盘", "键盘_亲密度_保存按钮", true, value = finalProgress.toFloat())
        // On any status other than 0, the panel stays open and no toast appears.
        UserInfoManage.modifyIntimacy(finalProgress) { status ->
            if (status == 0) {
                kbView.removeView(this)
                kbView.showToast("修改成功")
            }
        }
    }

    // 四舍五入到最近的 5 的倍数
    private fun roundToFive(value: Int): Int {
        // Remainders of 1–2 round down and 3–4 round up, so 42 becomes 40 and 43 becomes 45.
        val mod = value % 5
        return when {
            mod == 0 -> value
            mod <= 2 -> value - mod
            else -> value - mod + 5
        }
    }
}
