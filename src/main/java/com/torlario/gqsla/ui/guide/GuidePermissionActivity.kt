/*
 * Guides the user through enabling and then selecting this app's input method. Both step buttons
 * are restyled from the current system state on every resume and every window-focus gain. Once
 * both steps are satisfied, it moves on to InputMethodChoiceActivity.
 */
package com.torlario.gqsla.ui.guide

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.BaseActivity
import androidx.lifecycle.model.BaseViewModel
import com.torlario.gqsla.R
import com.torlario.gqsla.databinding.ActivityGuidePermissionBinding
import com.torlario.gqsla.utils.InputUtil

/**
 * 开启键盘引导: step 1 enables this app's input method (system settings), step 2 selects it (the
 * system picker). Once both are done it goes on to the keyboard layout choice.
 */
class GuidePermissionActivity : BaseActivity<ActivityGuidePermissionBinding, BaseViewModel<*>>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, GuidePermissionActivity::class.java))
        }
    }

    private val tvEnable by lazy { findViewById<TextView>(R.id.tv_enable) }
    private val tvSelect by lazy { findViewById<TextView>(R.id.tv_select) }

    override fun getLayoutId(): Int = R.layout.activity_guide_permission

    override fun initView() {
        tvEnable.setOnClickListener { startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)) }
        tvSelect.setOnClickListener {
            // Selecting is possible only after enabling, so a tap here before step one does
            // nothing.
            if (InputUtil.isIMSAdded(this)) getSystemService(InputMethodManager::class.java)?.showInputMethodPicker()
        }
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The system picker closes without pausing this screen.
        if (hasFocus) refresh()
    }

    /**
     * Reads both states fresh each time instead of caching them, because either can change in
     * system screens outside this activity.
     */
    private fun refresh() {
        val enabled = InputUtil.isIMSAdded(this)
        val selected = InputUtil.isSelectedInputMethod(this)
        step(tvEnable, if (enabled) "第一步：已启用键盘" else "第一步：启用键盘", enabled)
        step(tvSelect, if (selected) "第二步：已切换键盘" else "第二步：切换为本键盘", selected)
        // onResume and onWindowFocusChanged can both fire when the user returns. After finish(),
        // isFinishing is true, so the second refresh does not open the choice screen again.
        if (enabled && selected && !isFinishing) {
            InputMethodChoiceActivity.start(this)
            finish()
        }
    }

    /**
     * Finished steps get muted text on a light background, and pending steps get white text on the
     * accent color.
     */
    private fun step(view: TextView, text: String, done: Boolean) {
        view.text = text
        view.setTextColor(if (done) Color.parseColor("#FF828282") else Color.WHITE)
        view.setBackgroundColor(Color.parseColor(if (done) "#FFE0E0E0" else "#FF6C5CE7"))
    }
}
