/*
 * Wraps each backend call for custom character profiles. Every method starts from the JsonUtils
 * common parameters, adds its own fields, posts the JSON with WZHttp and at once returns a new
 * MutableLiveData that the callback fills later through postValue, so callers must observe it
 * rather than read it on return. No state is kept between calls; gender and other profile fields
 * are read from GlobalConfig.userBean each time a request is built. Some methods post null on
 * error, while getTraitList and getAvatarList post nothing, so their observers are not notified of
 * a failure.
 */
package com.torlario.gqsla.ui.character.custom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.model.BaseModel

import com.airbnb.base.const_.JsonUtils
import com.airbnb.base.utils.ToastUtils
import com.airbnb.base.utils.logD
import com.torlario.gqsla.bean.CategoryBean
import com.torlario.gqsla.bean.CategoryInfoBean
import com.torlario.gqsla.bean.CustomPersonalBean
import com.torlario.gqsla.bean.GenerateInfoAvatarBean
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.UserInfoManage
import com.hunter.network.WZHttp
import com.hunter.network.cache.model.CacheMode
import com.hunter.network.callback.HttpCallBack
import com.hunter.network.exception.HttpResponseException

import org.json.JSONArray
import org.json.JSONObject

/**
 * Stateless: each call makes its own request and LiveData, so calls can overlap without sharing
 * results.
 */
class CustomCharacterModel : BaseModel() {
    /**
     * 添加键盘
     */
    fun addToKeyboard(id: Int): MutableLiveData<Int> {
        // The result is a status code: 1 is posted when the request fails and 0 after success, and
        // UserInfoManage.getKeyboardInfo() is called after success.
        val mutableLiveData = MutableLiveData<Int>()
        val jObject = JsonUtils.getCommonParamJSONObject()
        jObject.put("id",id)
        // If userBean or extra is null this puts null, and org.json's put with a null value
        // removes the name, so gender is left out of the body.
        jObject.put("gender",GlobalConfig.userBean?.extra?.gender)
        val request = WZHttp.post("https://api.keyboard-service.example/keyboard/user/keyboard/add")
            .upJson(jObject.toString())
            .cacheMode(CacheMode.NO_CACHE)
        request.execute(object : HttpCallBack<Int>() {
            override fun onError(e: HttpResponseException) {
                logD(e.code.toString() + e.message)
                // postValue may be called off the main thread; if several values are posted before
                // the main thread runs, observers see only the last one.
                mutableLiveData.postValue(1)
                ToastUtils.showShort(e.msg?:"数据出错，请稍后重试")
            }

            override fun onSuccess(bean: Int?) {
                UserInfoManage.getKeyboardInfo()
                mutableLiveData.postValue(0)
                ToastUtils.showShort("添加成功")
            }

            override fun onCompleteOk() {
                super.onCompleteOk()
                UserInfoManage.getKeyboardInfo()
                mutableLiveData.postValue(0)
                ToastUtils.showShort("添加成功")
            }
        })
        return mutableLiveData
    }

    /**
     * 获取爱好列表
     */
    fun getHobbyList(): MutableLiveData<List<CategoryInfoBean>> {
        val mutableLiveData = MutableLiveData<List<CategoryInfoBean>>()
        // The body carries only the common parameters, with no filter fields.
        var jObject = JsonUtils.getCommonParamJSONObject()
        val request = WZHttp.post("https://api.keyboard-service.example/keyboard/hobby/list")
            .upJson(jObject.toString())
        request.execute(object : HttpCallBack<List<CategoryInfoBean>>() {
            override fun onError(e: HttpResponseException) {
                logD(e.code.toString() + e.message)
                // Observers get null here and must tell it apart from a real list.
                mutableLiveData.postValue(null)
            }

            override fun onSuccess(bean: List<CategoryInfoBean>?) {
                // A null body posts nothing, so the observer stays without a value.
                bean?.let {
                    mutableLiveData.postValue(it)
                }
            }
        })
        return mutableLiveData
    }
    /**
     * 查询自定义定制人设历史
     */
    fun getHistoryList(page:Int,pageSize:Int): MutableLiveData<List<CustomPersonalBean>> {
        val mutableLiveData = MutableLiveData<List<CustomPersonalBean>>()
        var jObject = JsonUtils.getCommonParamJSONObject()
        // page and pageSize are passed through unchanged as page_num and page_size; the server
        // decides how pages are numbered.
        jObject.put("page_num",page)
        jObject.put("page_size",pageSize)
        val request = WZHttp.post("https://api.keyboard-service.example/keyboard/custom/info")
            .upJson(jObject.toString())
        request.execute(object : HttpCallBack<List<CustomPersonalBean>>() {
            override fun onError(e: HttpResponseException) {
                logD(e.code.toString() + e.message)
                mutableLiveData.postValue(null)
            }

            override fun onSuccess(bean: List<CustomPersonalBean>?) {
                // A null body is posted as is, so observers can receive null on success too.
                mutableLiveData.postValue(bean)
            }

            override fun onCompleteOk() {
                super.onCompleteOk()
                // Whenever the library calls onCompleteOk, an empty ArrayList is posted, so an
                // observer can see an empty list rather than null.
                mutableLiveData.postValue(ArrayList())
            }
        })
        return mutableLiveData
    }
    /**
     * 获取个性特点配置信息
     */
    fun getTraitList(): MutableLiveData<List<CategoryInfoBean>> {
        val mutableLiveData = MutableLiveData<List<CategoryInfoBean>>()
        var jObject = JsonUtils.getCommonParamJSONObject()
        jObject.put("gender",GlobalConfig.userBean?.extra?.gender)
        val request = WZHttp.post("https://api.keyboard-service.example/keyboard/feature/list")
            .upJson(jObject.toString())
        request.execute(object : HttpCallBack<List<CategoryInfoBean>>() {
            override fun onError(e: HttpResponseException) {
                // Nothing is posted on error, so observers of this LiveData are not notified.
                logD(e.code.toString() + e.message)
            }

            override fun onSuccess(bean: List<CategoryInfoBean>?) {
                bean?.let {
                    mutableLiveData.postValue(it)
                }
            }
        })
        return mutableLiveData
    }

    /**
     * 获取人设设定信息
     */
    fun getPersonalSettingInfo(): MutableLiveData<List<CategoryBean>> {
        val mutableLiveData = MutableLiveData<List<CategoryBean>>()
        var jObject = JsonUtils.getCommonParamJSONObject()
        jObject.put("gender",GlobalConfig.userBean?.extra?.gender)
        val request = WZHttp.post("https://api.keyboard-service.example/keyboard/persona/info")
            .upJson(jObject.toString())
            .cacheMode(CacheMode.NO_CACHE)
        request.execute(object : HttpCallBack<List<CategoryBean>>() {
            override fun onError(e: HttpResponseException) {
                logD(e.code.toString() + e.message)
                mutableLiveData.postValue(null)
            }

            override fun onSuccess(list: List<CategoryBean>?) {
                list?.let {
                    mutableLiveData.postValue(it)
                }
            }

            override fun onCompleteOk() {
                super.onCompleteOk()
                // Posts an empty ArrayList when onCompleteOk is reached, in addition to any list
                // posted by onSuccess.
                mutableLiveData.postValue(ArrayList())
            }
        })
        return mutableLiveData
    }

    /**
     * 获取头像列表
     */
    fun getAvatarList(): MutableLiveData<List<GenerateInfoAvatarBean>> {
        val mutableLiveData = MutableLiveData<List<GenerateInfoAvatarBean>>()
        var jObject = JsonUtils.getCommonParamJSONObject()
        val request = WZHttp.post("https://api.keyboard-service.example/keyboard/custom/avatar/list")
            .upJson(jObject.toString())
        request.execute(object : HttpCallBack<List<GenerateInfoAvatarBean>>() {
            override fun onError(e: HttpResponseException) {
                // As in getTraitList, an error leaves the LiveData without a value.
                logD(e.code.toString() + e.message)
            }

            override fun onSuccess(list: List<GenerateInfoAvatarBean>?) {
                list?.let {
                    mutableLiveData.postValue(it)
                }
            }
        })
        return mutableLiveData
    }

    /**
     * 保存自定义定制人设
     */
    fun saveCustomPersonal(call: String?,work: String?,hobby: List<String>?,trait: List<String>?,personalName:String?,status:Int = 0): MutableLiveData<CustomPersonalBean> {
        // The body holds call, work, name, the hobby and feature arrays, the profile fields from
        // the current user and status, which defaults to 0.
        val mutableLiveData = MutableLiveData<CustomPersonalBean>()
        var jObject = JsonUtils.getCommonParamJSONObject()
        jObject.put("call",call)
        jObject.put("work",work)
        jObject.put("name",personalName)
        // A null hobby list is sent as an empty array: hobby = null gives "hobby": [], and
        // ["a","b"] gives ["a","b"] in the same order.
        val hobbyJsonArray = JSONArray()
        hobby?.let {
            for (item in it){
                hobbyJsonArray.put(item)
            }
        }
        jObject.put("hobby",hobbyJsonArray)
        val traitJsonArray = JSONArray()
        trait?.let {
            for (item in it){
                traitJsonArray.put(item)
            }
        }
        // Traits go under the key "feature", not "trait".
        jObject.put("feature",traitJsonArray)
        // With no userBean, gender, star_sign, birthday and age are all left out; with a null
        // extra each it?. value is null, so put removes that key.
        GlobalConfig.userBean?.let { user ->
            user.extra.let {
                jObject.put("gender",it?.gender)
                jObject.put("star_sign",it?.starSign)
                jObject.put("birthday",it?.birthday)
                jObject.put("age",it?.age)
            }
        }
        jObject.put("status",status)
        val request = WZHttp.post("https://api.keyboard-service.example/keyboard/custom/save")
            .upJson(jObject.toString())
        request.execute(object : HttpCallBack<CustomPersonalBean>() {
            override fun onError(e: HttpResponseException) {
                logD(e.code.toString() + e.message)
                ToastUtils.showShort(e.msg?:"数据出错，请稍后重试")
                // After the toast, null is posted so the observer can end its save flow on
                // failure.
                mutableLiveData.postValue(null)
            }

            override fun onSuccess(bean: CustomPersonalBean?) {
                mutableLiveData.postValue(bean)
            }
        })
        return mutableLiveData
    }
    /**
     * 编辑自定义定制人设
     */
    fun modifyPersonal(id:Int?,avatar: String?,call: String?,work: String?,hobby: List<String>?,trait: List<String>?,personalName:String?,age:Int?,gender:String?,zodiac:String?,birthday:String?,status:Int = 0): MutableLiveData<CustomPersonalBean> {
        val mutableLiveData = MutableLiveData<CustomPersonalBean>()
        var jObject = JsonUtils.getCommonParamJSONObject()
        // A null id is dropped from the body by put, the same as other null values.
        jObject.put("id",id)
        jObject.put("avatar",avatar)
        jObject.put("call",call)
        jObject.put("work",work)
        jObject.put("name",personalName)
        val hobbyJsonArray = JSONArray()
        hobby?.let {
            for (item in it){
                hobbyJsonArray.put(item)
            }
        }
        jObject.put("hobby",hobbyJsonArray)
        val traitJsonArray = JSONArray()
        trait?.let {
            for (item in it){
                traitJsonArray.put(item)
            }
        }
        jObject.put("feature",traitJsonArray)
        // The whole block is skipped when userBean is null, so even explicitly passed gender,
        // zodiac, birthday and age are then not sent. For example, gender = "" with a profile
        // gender set sends the profile value, while gender = "F" sends "F".
        GlobalConfig.userBean?.let { user ->
            val extra = user.extra
            // An empty value falls back to the user's own profile; null stays null
            jObject.put("gender",if (gender != null && gender.isEmpty()) extra?.gender else gender)
            jObject.put("star_sign",if (zodiac != null && zodiac.isEmpty()) extra?.starSign else zodiac)
            jObject.put("birthday",if (birthday != null && birthday.isEmpty()) extra?.birthday else birthday)
            // Age has no empty-value fallback: it is sent exactly as passed, and null removes the
            // key.
            jObject.put("age",age)
        }
        jObject.put("status",status)
        val request = WZHttp.post("https://api.keyboard-service.example/keyboard/custom/upd")
            .upJson(jObject.toString())
        request.execute(object : HttpCallBack<CustomPersonalBean>() {
            override fun onError(e: HttpResponseException) {
                logD(e.code.toString() + e.message)
                ToastUtils.showShort(e.msg?:"数据出错，请稍后重试")
                mutableLiveData.postValue(null)
            }

            override fun onSuccess(bean: CustomPersonalBean?) {
                // A null bean posts nothing, while an error posts null.
                bean?.let {
                    mutableLiveData.postValue(it)
                }
            }
        })
        return mutableLiveData
    }
    /**
     * 修改人设状态
     */
    fun updateStatus(id:Int?,status:Int): MutableLiveData<CustomPersonalBean> {
        // Sends only id and status, so the other fields of the profile are not part of this
        // request.
        val mutableLiveData = MutableLiveData<CustomPersonalBean>()
        var jObject = JsonUtils.getCommonParamJSONObject()
        jObject.put("id",id)
        jObject.put("status",status)
        val request = WZHttp.post("https://api.keyboard-service.example/keyboard/custom/status/upd/v2")
            .upJson(jObject.toString())
        request.execute(object : HttpCallBack<CustomPersonalBean>() {
            override fun onError(e: HttpResponseException) {
                logD(e.code.toString() + e.message)
                ToastUtils.showShort(e.msg?:"数据出错，请稍后重试")
                // Observers get null after the toast and should keep the previous status shown.
                mutableLiveData.postValue(null)
            }

            override fun onSuccess(bean: CustomPersonalBean?) {
                bean?.let {
                    mutableLiveData.postValue(it)
                }
            }
        })
        return mutableLiveData
    }
}
