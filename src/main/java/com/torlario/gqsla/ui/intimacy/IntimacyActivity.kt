/*
 * Shows the user's intimacy value as a number, a progress bar and a relation label. The plus and
 * minus buttons change the value in steps of 5, and the save button stores it through
 * IntimacyViewModel. initView seeds the bar from GlobalConfig.userIntimacy and starts observing
 * the server's relation list. Until a non-empty list arrives, labels come from a built-in range
 * table. Every value change goes through showIntimacy, which keeps the text, the bar and the label
 * in step, and saving closes the page once the request reports code 0.
 */
package com.torlario.gqsla.ui.intimacy

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.BaseActivity

import com.airbnb.base.analysis.TrackUtil
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.IntimacyBean
import com.torlario.gqsla.databinding.ActivityIntimacyBinding
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.gyf.immersionbar.ImmersionBar

import kotlin.math.max
import kotlin.math.min

class IntimacyActivity : BaseActivity<ActivityIntimacyBinding, IntimacyViewModel>() {
    companion object {
        fun start(context: Context?) {
            context?.let {
                val intent = Intent(it, IntimacyActivity::class.java)
                it.startActivity(intent)
            }
        }
    }

    /**
     * Server-provided relation ranges. This stays null until a non-empty list arrives, and while
     * it is null updateRelationDesc falls back to the fixed table.
     */
    private var intimacyBeans: List<IntimacyBean>? = null

    override fun getLayoutId(): Int {
        // The status bar setup runs here as a side effect, so it happens whenever the base class
        // asks for the layout.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_intimacy
    }

    override fun initView() {
        TraceManager.trace("首页", "亲密度页面")
        val userIntimacy = GlobalConfig.userIntimacy
        mDataBinding.progressBar.setProgress(userIntimacy,0)
        showIntimacy(userIntimacy)
        val titleBar = mDataBinding.titleBar
        titleBar.setTitleBarBackgroundColor(R.color.transparent)
        titleBar.setTitle("")
        titleBar.titleView.setTypeface(Typeface.DEFAULT_BOLD)
        titleBar.setBackOnClick { finish() }
        observeIntimacyList()
        bindListeners()
    }

    private fun observeIntimacyList() {
        mViewModel.getIntimacyList().observe(this) { beans ->
            if (!beans.isNullOrEmpty()) {
                intimacyBeans = beans
                // The label is redrawn from the bar's current value so that it switches from the
                // fixed table to the server ranges without waiting for the user to press a button.
                updateRelationDesc(mDataBinding.progressBar.getProgress().toInt())
            }
        }
    }

    private fun bindListeners() {
        mDataBinding.ivAdd.setOnClickListener {
            // The value is capped at 100, so 97 becomes 100 rather than 102.
            showIntimacy(min(mDataBinding.progressBar.getProgress().toFloat() + 5, 100f).toInt())
        }
        mDataBinding.ivAdd.setOnTouchListener(View.OnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> mDataBinding.ivAdd.alpha = 0.5f
                MotionEvent.ACTION_UP -> mDataBinding.ivAdd.alpha = 1f
            }
            // Returning false leaves the event unconsumed, so the click listener still fires. This
            // listener only dims the icon while it is pressed.
            return@OnTouchListener false
        })
        mDataBinding.ivMinus.setOnClickListener {
            // The value is floored at 0, so 3 becomes 0 rather than -2.
            showIntimacy(max(mDataBinding.progressBar.getProgress().toFloat() - 5, 0f).toInt())
        }
        mDataBinding.ivMinus.setOnTouchListener(View.OnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> mDataBinding.ivMinus.alpha = 0.5f
                MotionEvent.ACTION_UP -> mDataBinding.ivMinus.alpha = 1f
            }
            return@OnTouchListener false
        })
        mDataBinding.tvSave.setOnClickListener {
            val progress = mDataBinding.progressBar.getProgress().toInt()
            var newProgress = 0
            // round to the nearest multiple of 5
            val remainder = progress%5
            // For example, 37 has remainder 2 and rounds down to 35, while 38 has remainder 3 and
            // rounds up to 40. 98 rounds up to 100.
            if (remainder != 0){
                if (remainder > 2){
                    newProgress = progress.let {
                        var temp = it/5
                        temp++
                        temp*5
                    }
                }else{
                    newProgress = progress.let {
                            var temp = it/5
                            temp*5
                    }
                }
            }else{
                newProgress = progress
            }
            TraceManager.trace("首页", "亲密度保存按钮", true)
            val data = mViewModel.modifyIntimacy(newProgress)
            // Each save creates a new LiveData. Code 0 means success and closes the page, while
            // the error path posts 1 and keeps the user here.
            data.observe(this) { code ->
                TrackUtil.onEvent("intimacy", "qmd_${newProgress}")
                if (code == 0)
                    finish()
            }
        }
    }

    /**
     * 更新关系描述
     */
    fun updateRelationDesc(intimacy: Int) {
        if (!intimacyBeans.isNullOrEmpty()) {
            updateRelationByList(intimacy)
        } else {
            // The ranges are inclusive. Any value outside 0..90 falls through to the final label,
            // for example 95.
            val relation = if (intimacy in 0..10) {
                "陌生人时期"
            } else if (intimacy in 11..30) {
                "接触了解时期"
            } else if (intimacy in 31..50) {
                "互有好感时期"
            } else if (intimacy in 51..70) {
                "确认关系时期"
            } else if (intimacy in 71..90) {
                "热恋深入接触时期"
            } else {
                "成功磨合达到灵魂伴侣时期"
            }
            mDataBinding.tvIntimacyDesc.text = "适用于".plus(relation)
        }
    }

    fun showIntimacy(intimacy: Int) {
        mDataBinding.tvIntimacyPercent.text = intimacy.toString()
        mDataBinding.progressBar.setProgress(intimacy)
        updateRelationDesc(intimacy)
    }

    /**
     * 根据服务端配置更新关系文本
     */
    fun updateRelationByList(intimacy: Int) {
        val beans = intimacyBeans
        if (beans != null) {
            if (intimacy == 0) {
                mDataBinding.tvIntimacyDesc.text = beans.first().relation.toString()
                return
            }
            if (intimacy >= 100) {
                mDataBinding.tvIntimacyDesc.text = beans.last().relation.toString()
                return
            }
            for (bean in beans) {
                if (intimacy < bean.max && bean.min <= intimacy) {
                    mDataBinding.tvIntimacyDesc.text = bean.relation.toString()
                }
            }
        }
    }
}
