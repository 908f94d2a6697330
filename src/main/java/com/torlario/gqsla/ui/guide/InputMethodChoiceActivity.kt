/*
 * A screen for choosing between the nine-key and 26-key keyboard layouts before the guide
 * continues. On start it reads the current mode from KeyboardManager, stores it in the binding's
 * nineSelected flag and styles the two labels. Each option click repeats those steps with a fixed
 * value and also tells KeyboardManager to switch. The start button opens GuideExperienceActivity
 * and finishes this screen, and the hardware back key is swallowed, so the screen closes through
 * the back icon or the start button.
 */
package com.torlario.gqsla.ui.guide

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent

import androidx.appcompat.BaseActivity
import androidx.lifecycle.model.BaseViewModel

import com.torlario.gqsla.R
import com.torlario.gqsla.databinding.ActivityInputMethodChoiceBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.valmetia.imemodule.keyboard.KeyboardManager

/**
 * 输入法选择Activity（九宫格 / 26键）
 *
 * 布局: activity_input_method_choice.xml
 *
 * 跳转: InputMethodChoiceActivity → GuideExperienceActivity
 */
class InputMethodChoiceActivity : BaseActivity<ActivityInputMethodChoiceBinding, BaseViewModel<*>>() {

    companion object {
        /**
         * 启动InputMethodChoiceActivity
         * @param context 上下文
         */
        fun start(context: Context) {
            // Starts the screen with no extras; its initial selection comes from KeyboardManager,
            // not from the intent.
            context.startActivity(Intent(context, InputMethodChoiceActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        // The bar setup sits inside getLayoutId, so it runs each time the base class asks for the
        // layout id; it hides the system bars and requests dark status-bar text.
        ImmersionBar.with(this).statusBarDarkFont(true).hideBar(BarHide.FLAG_HIDE_BAR).init()
        return R.layout.activity_input_method_choice
    }

    override fun initView() {
        // 关闭页面
        mDataBinding.ivBack.setOnClickListener { finish() }

        // 初始选中状态 —— 同步当前键盘模式
        val isNineKey = KeyboardManager.getInstance().isNineKey()
        // The binding flag and the label styling are set separately, so every path here and in the
        // click handlers updates both to keep them in step.
        mDataBinding.setNineSelected(isNineKey)
        updateKeyboardSelection(isNineKey)

        // 九宫格选项
        mDataBinding.clNineKb.setOnClickListener {
            mDataBinding.setNineSelected(true)
            // The order is binding flag, then keyboard switch, then label styling; tapping an
            // option that is already selected still calls the switch.
            KeyboardManager.getInstance().changeNineKey()
            updateKeyboardSelection(true)
        }

        // 26键选项
        mDataBinding.clTwentySixKb.setOnClickListener {
            mDataBinding.setNineSelected(false)
            KeyboardManager.getInstance().changeTwentySixKey()
            updateKeyboardSelection(false)
        }

        // 开始新手引导
        mDataBinding.tvStart.setOnClickListener {
            // Finishing after the launch takes this screen off the back stack, so backing out of
            // the guide does not return here.
            startActivity(Intent(this, GuideExperienceActivity::class.java))
            finish()
        }
    }

    /**
     * 屏蔽返回键
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true marks the back key as handled, so it never finishes the activity; every
        // other key falls through to the default handling.
        if (KeyEvent.KEYCODE_BACK == event.keyCode) return true
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 更新键盘选中状态 UI
     * @param isNineKey true=九宫格选中，false=26键选中
     */
    fun updateKeyboardSelection(isNineKey: Boolean) {
        // Both labels are restyled on each call, with bold on the selected one and the default
        // typeface on the other, so repeated taps always leave one bold label.
        if (isNineKey) {
            // 九宫格选中
            mDataBinding.tvNineName.setTextColor(Color.parseColor("#FF14151A"))
            mDataBinding.tvNineName.setTypeface(android.graphics.Typeface.DEFAULT_BOLD)
            mDataBinding.tvTwentySixName.setTextColor(Color.parseColor("#FF828282"))
            mDataBinding.tvTwentySixName.setTypeface(android.graphics.Typeface.DEFAULT)
        } else {
            // 26键选中
            mDataBinding.tvTwentySixName.setTextColor(Color.parseColor("#FF14151A"))
            mDataBinding.tvTwentySixName.setTypeface(android.graphics.Typeface.DEFAULT_BOLD)
            mDataBinding.tvNineName.setTextColor(Color.parseColor("#FF828282"))
            mDataBinding.tvNineName.setTypeface(android.graphics.Typeface.DEFAULT)
        }
    }
}
