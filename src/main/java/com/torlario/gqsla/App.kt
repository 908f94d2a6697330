/*
 * ContextHolder.application is set first because the CommonUtil, ToastUtils and GlideUtils helpers
 * read it, and MMKV is initialized before GlobalConfig.restore runs.
 */
package com.torlario.gqsla

import com.airbnb.base.utils.ContextHolder
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import com.torlario.gqsla.datasupply.GlobalConfig
import com.valmetia.imemodule.application.ImeSdkApplication

/** The application: sets up the context holders, storage and utilities, then restores the stored state. */
class App : ImeSdkApplication() {
    override fun onCreate() {
        super.onCreate()
        ContextHolder.application = this
        MMKV.initialize(this)
        Utils.init(this)
        GlobalConfig.restore()
    }
}
