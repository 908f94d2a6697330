/*
 * Shows a web page inside the app. start packs a title and a URL into the intent, and initView
 * reads them back into the title bar and a WebView with JavaScript enabled. Back presses walk the
 * page history before closing, and onDestroy releases the WebView.
 */
package com.torlario.gqsla.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.webkit.WebViewClient
import androidx.appcompat.BaseActivity
import androidx.lifecycle.model.BaseViewModel
import com.torlario.gqsla.R
import com.torlario.gqsla.databinding.ActivityWebViewBinding

/**
 * 网页：标题栏显示 param_title，页面加载 param_url。
 */
class WebViewActivity : BaseActivity<ActivityWebViewBinding, BaseViewModel<*>>() {

    companion object {
        const val PARAM_TITLE = "param_title"
        const val PARAM_URL = "param_url"

        /** from names the entrance; the callers trace it themselves. */
        fun start(context: Context?, title: String, url: String, from: String? = null) {
            context ?: return
            val intent = Intent(context, WebViewActivity::class.java)
                .putExtra(PARAM_TITLE, title)
                .putExtra(PARAM_URL, url)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_web_view

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        // A missing extra becomes "", so the title is blank rather than null.
        mDataBinding.titleBar.setTitle(intent.getStringExtra(PARAM_TITLE).orEmpty())
        mDataBinding.titleBar.setBackOnClick { finish() }
        mDataBinding.webView.settings.javaScriptEnabled = true
        // DOM storage lets pages use localStorage and sessionStorage.
        mDataBinding.webView.settings.domStorageEnabled = true
        // 链接在本页内打开
        mDataBinding.webView.webViewClient = WebViewClient()
        // With no URL extra this loads an empty string.
        mDataBinding.webView.loadUrl(intent.getStringExtra(PARAM_URL).orEmpty())
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back goes to the previous page while there is one; only at the first page does it fall
        // through and close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mDataBinding.webView.canGoBack()) {
            mDataBinding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Frees the WebView's resources, so it must not be used after this.
        mDataBinding.webView.destroy()
        super.onDestroy()
    }
}
