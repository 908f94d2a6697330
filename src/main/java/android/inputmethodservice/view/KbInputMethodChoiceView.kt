/*
 * Settings sub-page where the user picks a nine-key or twenty-six-key layout, or opens the system
 * input method picker. On construction it inflates its layout, binds its views and marks whichever
 * layout KeyboardManager currently reports as selected. Choosing a layout tells KeyboardManager to
 * switch, restyles both rows and calls settingView.inputMethodChoiceBack(false), leaving this page
 * attached. The back arrow calls inputMethodChoiceBack(true) and then detaches the page from
 * settingView. The selection state lives only in the views and is rewritten by
 * updateSelectionState on each choice.
 */
package android.inputmethodservice.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.inputmethodservice.EQService
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.base.utils.checkAntiShake
import com.torlario.gqsla.R
import com.valmetia.imemodule.keyboard.InputView
import com.valmetia.imemodule.keyboard.KeyboardManager

/**
 * 键盘输入方式选择页面
 */
@SuppressLint("ViewConstructor")
class KbInputMethodChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val inputService: EQService,
    private val kbView: InputView,
    private val settingView: KbSettingView
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var backButton: ImageView

    private lateinit var nineKeyLayout: ConstraintLayout
    private lateinit var nineKeyName: TextView
    private lateinit var nineSelect: ImageView

    private lateinit var twentySixKeyLayout: ConstraintLayout
    private lateinit var twentySixKeyName: TextView
    private lateinit var twentySixSelect: ImageView

    private lateinit var switchInputMethod: ImageView

    /**
     * Order matters: initView must assign the lateinit views before refreshSelection restyles
     * them, or the first access throws.
     */
    init {
        inflate(context, R.layout.keyboard_view_setting_im_choice, this)
        initView()
        refreshSelection()
    }
    private fun refreshSelection() {
        val isNineKey = KeyboardManager.getInstance().isNineKey
        updateSelectionState(isNineKey)
    }
    private fun initView() {
        backButton = findViewById(R.id.iv_im_choice_back)

        nineKeyLayout = findViewById(R.id.cl_nine_kb)
        nineKeyName = findViewById(R.id.tv_nine_name)
        nineSelect = findViewById(R.id.iv_nine_select)

        twentySixKeyLayout = findViewById(R.id.cl_twenty_six_kb)
        twentySixKeyName = findViewById(R.id.tv_twenty_six_name)
        twentySixSelect = findViewById(R.id.iv_twenty_six_select)

        switchInputMethod = findViewById(R.id.iv_switch_input_method)

        bindClickListeners()
    }
    private fun bindClickListeners() {
        // Back is the only path that removes this page, and its callback to settingView runs
        // before the removal.
        backButton.setOnClickListener { 
            settingView.inputMethodChoiceBack(true)
            settingView.removeView(this)
        }
        // The highlight is set straight to the tapped option rather than reread from
        // KeyboardManager after the change.
        nineKeyLayout.setOnClickListener { 
            KeyboardManager.getInstance().changeNineKey()
            updateSelectionState(true)
            settingView.inputMethodChoiceBack(false)
        }
        twentySixKeyLayout.setOnClickListener { 
            KeyboardManager.getInstance().changeTwentySixKey()
            updateSelectionState(false)
            settingView.inputMethodChoiceBack(false)
        }

        switchInputMethod.setOnClickListener {
            if (checkAntiShake(it.id)) return@setOnClickListener
            // A click that checkAntiShake flags for this view's id is dropped, and the picker is
            // shown only when the system lists at least one input method.
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (inputMethodManager.inputMethodList.isNotEmpty()) {
                inputMethodManager.showInputMethodPicker()
            }
        }
    }


    /**
     * Exactly one option appears selected: true bolds the nine-key name, shows its check mark and
     * gives its row the selected background, while the other row gets the plain typeface, a hidden
     * mark and the normal background; false mirrors this.
     */
    private fun updateSelectionState(isNineKey: Boolean) {
        if (isNineKey) {
            nineKeyName.setTypeface(Typeface.DEFAULT_BOLD)
            twentySixKeyName.setTypeface(Typeface.DEFAULT)
            nineSelect.visibility = View.VISIBLE
            twentySixSelect.visibility = View.GONE

            // 设置背景
            nineKeyLayout.setBackgroundResource(R.drawable.bg_im_choice_selected)
            twentySixKeyLayout.setBackgroundResource(R.drawable.bg_im_choice_normal)
        } else {
            twentySixKeyName.setTypeface(Typeface.DEFAULT_BOLD)
            nineKeyName.setTypeface(Typeface.DEFAULT)
            nineSelect.visibility = View.GONE
            twentySixSelect.visibility = View.VISIBLE
            
            // 设置背景
            nineKeyLayout.setBackgroundResource(R.drawable.bg_im_choice_normal)
            twentySixKeyLayout.setBackgroundResource(R.drawable.bg_im_choice_selected)
        }
    }

}
