/*
 * Shows the about screen: a title bar whose back button finishes it, the app name and the version
 * name.
 */
package com.torlario.gqsla.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.BaseActivity
import androidx.lifecycle.model.BaseViewModel
import com.airbnb.base.utils.getAppName
import com.airbnb.base.utils.getAppVersionName
import com.torlario.gqsla.R
import com.torlario.gqsla.databinding.ActivityAboutBinding

/**
 * 关于我们：应用名称与版本号。
 */
class AboutActivity : BaseActivity<ActivityAboutBinding, BaseViewModel<*>>() {

    companion object {
        fun start(context: Context?) {
            // A null context starts nothing.
            context ?: return
            val intent = Intent(context, AboutActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // Android refuses it.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_about

    override fun initView() {
        mDataBinding.titleBar.setTitle("关于我们")
        mDataBinding.titleBar.setBackOnClick { finish() }
        mDataBinding.tvAppName.text = getAppName()
        mDataBinding.tvVersion.text = "版本 ${getAppVersionName()}"
    }
}
