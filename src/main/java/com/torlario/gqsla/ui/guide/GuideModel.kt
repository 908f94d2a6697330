/*
 * Sends the user's gender, birthday, age and star sign to the modify-extras endpoint and reports
 * the outcome through LiveData. A successful reply also replaces the locally cached user.
 */
package com.torlario.gqsla.ui.guide

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.model.BaseModel
import com.airbnb.base.const_.HTTP_MODIFY_USER_EXTRAS
import com.airbnb.base.const_.JsonUtils
import com.airbnb.base.utils.ToastUtils
import com.airbnb.base.utils.logD
import com.torlario.gqsla.bean.UserBean
import com.torlario.gqsla.datasupply.UserInfoManage
import com.hunter.network.WZHttp
import com.hunter.network.cache.model.CacheMode
import com.hunter.network.callback.HttpCallBack
import com.hunter.network.exception.HttpResponseException

class GuideModel : BaseModel() {
    /**
     * 修改用户预设（性别、生日）。Emits 0 once the returned user is cached, 1 on error.
     */
    fun modifyUserExtras(gender: String, birthday: String, age: Int, zodiac: String?): MutableLiveData<Int> {
        // Each call gets a new LiveData, so an observer sees only the result of its own request.
        val data = MutableLiveData<Int>()
        // Starts from the shared common parameters, and the four preset fields are added on top.
        val jsonObject = JsonUtils.getCommonParamJSONObject()
        jsonObject.put("gender", gender)
        jsonObject.put("birthday", birthday)
        jsonObject.put("age", age)
        jsonObject.put("star_sign", zodiac)
        addRequest(WZHttp.post(HTTP_MODIFY_USER_EXTRAS)
            .upJson(jsonObject.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<UserBean>() {
                override fun onError(e: HttpResponseException) {
                    logD(e.code.toString() + e.message)
                    // Uses postValue rather than setValue, so the result can be emitted from
                    // whatever thread runs the callback.
                    data.postValue(1)
                    ToastUtils.showShort(e.msg ?: "数据出错，请稍后重试")
                }

                override fun onSuccess(bean: UserBean?) {
                    // A null body emits nothing, so observers waiting for 0 or 1 get no value in
                    // that case.
                    bean?.let {
                        UserInfoManage.cacheUserInfo(it)
                        data.postValue(0)
                    }
                }
            }))
        return data
    }
}
