/*
 * Wraps the persona and keyboard endpoints. Each method builds the common JSON parameters, adds
 * its own fields, posts through WZHttp with caching off, registers the call with addRequest and
 * returns a fresh MutableLiveData that the callback fills. Nothing is kept between calls, so every
 * call issues a new request and needs its own observer. Outcomes differ by method: list and config
 * requests post null on error, addToKeyboard posts 1 on error and 0 on success, and the methods
 * that override onCompleteOk also post a value there.
 */
package com.torlario.gqsla.ui.character

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.model.BaseModel
import com.airbnb.base.const_.JsonUtils
import com.airbnb.base.utils.logD
import com.airbnb.base.utils.ToastUtils
import com.torlario.gqsla.bean.CategoryBean
import com.torlario.gqsla.bean.CategoryInfoBean
import com.torlario.gqsla.bean.CharacterSearchBean
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.UserInfoManage
import com.hunter.network.WZHttp
import com.hunter.network.cache.model.CacheMode
import com.hunter.network.callback.HttpCallBack
import com.hunter.network.exception.HttpResponseException

class PersonalModel : BaseModel() {
    /**
     * 获取设置Page上需要的数据
     */
    fun getPersonalSettingInfo(): MutableLiveData<List<CategoryBean>> {
        val data = MutableLiveData<List<CategoryBean>>()
        val commonParamJSONObject = JsonUtils.getCommonParamJSONObject()
        // The gender is null when userBean or its extra is absent.
        commonParamJSONObject.put("gender", GlobalConfig.userBean?.extra?.gender)
        val postRequest = WZHttp.post("https://api.keyboard.example/keyboard/persona/info")
            .upJson(commonParamJSONObject.toString())
            .cacheMode(CacheMode.NO_CACHE)
        addRequest(postRequest.execute(object : HttpCallBack<List<CategoryBean>>() {
            override fun onError(e: HttpResponseException) {
                logD(e.code.toString() + e.message)
                data.postValue(null)
            }

            override fun onSuccess(bean: List<CategoryBean>) {
                data.postValue(bean)
            }

            // This posts an empty list as an outcome separate from data and null; since LiveData
            // delivers only the last of several values posted before the main thread runs, an
            // observer may see just one of them.
            override fun onCompleteOk() {
                super.onCompleteOk()
                data.postValue(mutableListOf())
            }
        }))
        return data
    }

    /**
     * 人设榜单
     */
    fun getCharacterRank(): MutableLiveData<List<CategoryInfoBean>> {
        // Rank and search share getCharacterList and differ only in URL and the optional name.
        return getCharacterList("https://api.keyboard.example/keyboard/persona/rank/list")
    }

    /**
     * 搜索人设
     */
    fun searchCharacter(searchWords: String): MutableLiveData<List<CategoryInfoBean>> {
        return getCharacterList("https://api.keyboard.example/keyboard/persona/search", searchWords)
    }

    /**
     * 搜索人设页 -- 热门搜索
     */
    fun recommendSearch(): MutableLiveData<CharacterSearchBean> {
        val data = MutableLiveData<CharacterSearchBean>()
        val commonParamJSONObject = JsonUtils.getCommonParamJSONObject()
        val postRequest = WZHttp.post("https://api.keyboard.example/keyboard/persona/search/conf")
            .upJson(commonParamJSONObject.toString())
            .cacheMode(CacheMode.NO_CACHE)
        addRequest(postRequest.execute(object : HttpCallBack<CharacterSearchBean>() {
            // No onCompleteOk override here, so observers get either the bean or null.
            override fun onError(e: HttpResponseException) {
                logD(e.code.toString() + e.message)
                data.postValue(null)
            }

            override fun onSuccess(bean: CharacterSearchBean) {
                data.postValue(bean)
            }
        }))
        return data
    }

    /**
     * 公共请求 人设相关
     */
    fun getCharacterList(requestUrl: String, searchName: String? = null): MutableLiveData<List<CategoryInfoBean>> {
        val data = MutableLiveData<List<CategoryInfoBean>>()
        val commonParamJSONObject = JsonUtils.getCommonParamJSONObject()
        // A blank query adds no name key, so searchCharacter("  ") sends the same body as the rank
        // request, only to the search URL.
        if (!searchName.isNullOrBlank()) {
            commonParamJSONObject.put("name", searchName)
        }
        val postRequest = WZHttp.post(requestUrl)
            .upJson(commonParamJSONObject.toString())
            .cacheMode(CacheMode.NO_CACHE)
        addRequest(postRequest.execute(object : HttpCallBack<List<CategoryInfoBean>>() {
            override fun onError(e: HttpResponseException) {
                logD(e.code.toString() + e.message)
                data.postValue(null)
            }

            override fun onSuccess(bean: List<CategoryInfoBean>) {
                data.postValue(bean)
            }

            // An observer that replaces its list, such as the fragment's setData, shows an empty
            // grid for this value.
            override fun onCompleteOk() {
                super.onCompleteOk()
                data.postValue(mutableListOf())
            }
        }))
        return data
    }

    /**
     * 添加到键盘
     */
    fun addToKeyboard(id: Int): MutableLiveData<Int> {
        val data = MutableLiveData<Int>()
        val commonParamJSONObject = JsonUtils.getCommonParamJSONObject()
        commonParamJSONObject.put("id", id)
        commonParamJSONObject.put("gender", GlobalConfig.userBean?.extra?.gender)
        addRequest(
            WZHttp.post("https://api.keyboard.example/keyboard/user/keyboard/add")
                .upJson(commonParamJSONObject.toString())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : HttpCallBack<Int>() {
                    override fun onSuccess(bean: Int) {
                        // Keyboard info is refreshed before 0 is posted, so the shared user state
                        // reloads on every successful add.
                        UserInfoManage.getKeyboardInfo()
                        data.postValue(0)
                        ToastUtils.showShort("添加成功")
                    }

                    override fun onError(e: HttpResponseException) {
                        logD(e.code.toString() + e.message)
                        // The value 1 marks failure; observers in the fragment act only on 0.
                        data.postValue(1)
                        // The server's message is shown when present, otherwise a generic retry
                        // text.
                        ToastUtils.showShort(e.msg ?: "数据出错，请稍后重试")
                    }

                    // onCompleteOk is also treated as success: it refreshes keyboard info, posts 0
                    // and shows the same toast, so observers mark the item added.
                    override fun onCompleteOk() {
                        super.onCompleteOk()
                        UserInfoManage.getKeyboardInfo()
                        data.postValue(0)
                        ToastUtils.showShort("添加成功")
                    }
                }))
        return data
    }
}
