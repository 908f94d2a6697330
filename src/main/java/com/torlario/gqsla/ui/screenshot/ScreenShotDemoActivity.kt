/*
 * Explains the screenshot-reply feature with fixed steps and the reply styles from the global
 * config. It then sends the user on to try the keyboard.
 */
package com.torlario.gqsla.ui.screenshot

import com.torlario.gqsla.ui.guide.GuidePermissionActivity
import com.torlario.gqsla.ui.guide.GuideExperienceActivity
import androidx.appcompat.BaseActivity
import androidx.lifecycle.model.BaseViewModel
import com.torlario.gqsla.R
import com.torlario.gqsla.databinding.ActivityScreenShotDemoBinding
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.torlario.gqsla.utils.InputUtil

/**
 * 截图回复演示：说明怎样在键盘里用截图回复，列出回复风格，再去体验键盘。
 */
class ScreenShotDemoActivity : BaseActivity<ActivityScreenShotDemoBinding, BaseViewModel<*>>() {

    override fun getLayoutId(): Int = R.layout.activity_screen_shot_demo

    override fun initView() {
        // Logs the page view each time initView runs.
        TraceManager.trace("截图回复演示页")
        mDataBinding.titleBar.setTitle("截图回复")
        mDataBinding.titleBar.setBackOnClick { finish() }
        mDataBinding.tvDemoMessage.text =
            "1. 截取聊天界面\n2. 在键盘中点击「截图回复」\n3. 选择回复风格，一键发送"
        // Styles without a name are dropped: names A, null and B give "回复风格：A、B". If no style has
        // a name, the text is left blank.
        val styles = GlobalConfig.screenShotCategoryList.mapNotNull { it.name }
        mDataBinding.tvStyles.text = if (styles.isEmpty()) "" else "回复风格：" + styles.joinToString("、")
        mDataBinding.tvExperience.setOnClickListener {
            TraceManager.trace("截图回复演示页", "立即体验", true)
            // 与首页体验卡片相同：键盘已选中时去体验页，否则去开启键盘的引导页
            val selected = InputUtil.isIMSAdded(this) && InputUtil.isSelectedInputMethod(this)
            if (selected) GuideExperienceActivity.start(this, 101) else GuidePermissionActivity.start(this)
        }
    }
}
