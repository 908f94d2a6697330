/*
 * Makes the network calls for the intimacy page, and each call returns a fresh LiveData that the
 * request callback fills in later. getIntimacyList posts the server's relation list only on
 * success. modifyIntimacy sends the chosen value and reports the outcome as 0 or 1, showing a
 * toast in both cases.
 */
package com.torlario.gqsla.ui.intimacy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.model.BaseModel

import com.airbnb.base.const_.JsonUtils
import com.airbnb.base.utils.ToastUtils
import com.airbnb.base.utils.logD
import com.torlario.gqsla.bean.IntimacyBean
import com.torlario.gqsla.bean.UserBean
import com.torlario.gqsla.datasupply.UserInfoManage
import com.hunter.network.WZHttp
import com.hunter.network.cache.model.CacheMode
import com.hunter.network.callback.HttpCallBack
import com.hunter.network.exception.HttpResponseException

class IntimacyModel : BaseModel() {

    /**
     * 获取亲密度列表
     */
    fun getIntimacyList(): MutableLiveData<List<IntimacyBean>> {
        val data: MutableLiveData<List<IntimacyBean>> = MutableLiveData<List<IntimacyBean>>()
        val jsonObject = JsonUtils.getCommonParamJSONObject()
        WZHttp.post("https://api.example/keyboard/close/list")
            .upJson(jsonObject.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<List<IntimacyBean>>() {
                override fun onError(e: HttpResponseException) {
                    // Errors are only logged, so the LiveData never emits and the page keeps using
                    // its built-in labels.
                    logD(e.code.toString() + e.message)
                }

                override fun onSuccess(bean: List<IntimacyBean>?) {
                    // A null body posts nothing, which has the same effect as an error.
                    bean?.let { data.postValue(it) }
                }
            })
        return data
    }

    fun modifyIntimacy(intimacy: Int):MutableLiveData<Int>{
        val data: MutableLiveData<Int> = MutableLiveData()
        val jsonObject = JsonUtils.getCommonParamJSONObject()
        // The intimacy value is sent under the "close" key, alongside the common parameters.
        jsonObject.put("close",intimacy)
        WZHttp.post("https://api.example/keyboard/user/close")
            .upJson(jsonObject.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<UserBean>() {
                override fun onError(e: HttpResponseException) {
                    logD(e.code.toString() + e.message)
                    // Posting 1 tells the page the save failed, and the server's message is shown
                    // if it has one.
                    data.postValue(1)
                    ToastUtils.showShort(e.msg?:"数据出错，请稍后重试")
                }

                override fun onSuccess(bean: UserBean?) {
                    // The returned user is cached before 0 is posted. If the body is null, nothing
                    // is posted and the page stays open.
                    bean?.let {
                        UserInfoManage.cacheUserInfo(it)
                        data.postValue(0)
                        ToastUtils.showShort("修改成功")
                    }

                }
            })
        return data
    }

}
