/*
 * Backs the home screen with three independent server calls: home data, the persona ranking, and
 * adding a persona to the user's keyboard. HomeViewModel only forwards to HomeModel. Each
 * HomeModel method builds the common parameters, adds its own fields, registers the request with
 * addRequest, and returns a new LiveData that receives one value when the request ends.
 */
package com.torlario.gqsla.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.model.BaseModel
import androidx.lifecycle.model.BaseViewModel
import com.airbnb.base.const_.HTTP_ADD_KEYBOARD
import com.airbnb.base.const_.HTTP_CHARACTER_RANK
import com.airbnb.base.const_.HTTP_HOME_URL
import com.airbnb.base.const_.JsonUtils
import com.airbnb.base.utils.ToastUtils
import com.airbnb.base.utils.logD
import com.hunter.network.WZHttp
import com.hunter.network.cache.model.CacheMode
import com.hunter.network.callback.HttpCallBack
import com.hunter.network.exception.HttpResponseException
import com.torlario.gqsla.bean.CategoryInfoBean
import com.torlario.gqsla.bean.HomeBean
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.UserInfoManage

class HomeViewModel : BaseViewModel<HomeModel>() {

    override fun createModel(): HomeModel = HomeModel()

    /** 首页数据（特惠、待支付订单）；失败时发出 null。 */
    fun getHomeData(alipayInstalled: Boolean): LiveData<HomeBean?> = mModel.getHomeData(alipayInstalled)

    /** 人设排行；每次读取都重新请求，失败时发出 null。 */
    val characterRank: LiveData<MutableList<CategoryInfoBean>?> get() = mModel.characterRank()

    /** 添加到键盘：0 成功，1 失败。 */
    fun addToKeyboard(id: Int): LiveData<Int?> = mModel.addToKeyboard(id)
}

class HomeModel : BaseModel() {

    fun getHomeData(alipayInstalled: Boolean): MutableLiveData<HomeBean?> {
        // A new LiveData per call, so repeated calls make separate requests with separate results.
        val data = MutableLiveData<HomeBean?>()
        val params = JsonUtils.getCommonParamJSONObject()
        // Sends 1 when the flag is true and 0 otherwise.
        params.put("is_install_alipay", if (alipayInstalled) 1 else 0)
        addRequest(
            WZHttp.post(HTTP_HOME_URL)
                .upJson(params.toString())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : HttpCallBack<HomeBean>() {
                    override fun onError(e: HttpResponseException) {
                        logD(e.code.toString() + e.message)
                        data.postValue(null)
                    }

                    override fun onSuccess(bean: HomeBean?) {
                        // A successful but empty reply also emits null, which looks the same as an
                        // error to observers.
                        data.postValue(bean)
                    }
                })
        )
        return data
    }

    /**
     * Filters by GlobalConfig.gender as it is at request time, so a later gender change needs a
     * new request.
     */
    fun characterRank(): MutableLiveData<MutableList<CategoryInfoBean>?> {
        val data = MutableLiveData<MutableList<CategoryInfoBean>?>()
        val params = JsonUtils.getCommonParamJSONObject()
        params.put("gender", GlobalConfig.gender)
        addRequest(
            WZHttp.post(HTTP_CHARACTER_RANK)
                .upJson(params.toString())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : HttpCallBack<MutableList<CategoryInfoBean>>() {
                    override fun onError(e: HttpResponseException) {
                        logD(e.code.toString() + e.message)
                        data.postValue(null)
                    }

                    override fun onSuccess(bean: MutableList<CategoryInfoBean>?) {
                        data.postValue(bean)
                    }
                })
        )
        return data
    }

    /**
     * Sends the persona id with the current gender. The emitted code ignores the integer the
     * server returns.
     */
    fun addToKeyboard(id: Int): MutableLiveData<Int?> {
        val data = MutableLiveData<Int?>()
        val params = JsonUtils.getCommonParamJSONObject()
        params.put("id", id)
        params.put("gender", GlobalConfig.gender)
        addRequest(
            WZHttp.post(HTTP_ADD_KEYBOARD)
                .upJson(params.toString())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : HttpCallBack<Int>() {
                    override fun onSuccess(bean: Int?) {
                        // 刷新我的键盘，其他页面读到的也是新列表
                        UserInfoManage.getKeyboardInfo()
                        // 0 is emitted even for a null body, because success alone counts.
                        data.postValue(0)
                        ToastUtils.showShort("添加成功")
                    }

                    override fun onError(e: HttpResponseException) {
                        logD(e.code.toString() + e.message)
                        // Emits 1 on any error, and toasts the server's message when one is
                        // present.
                        data.postValue(1)
                        ToastUtils.showShort(e.msg ?: "数据出错，请稍后重试")
                    }
                })
        )
        return data
    }
}
