/*
 * Maps the needs of each course screen onto one POST helper in CourseModel. Every call builds the
 * common JSON parameters, adds its own fields and returns a fresh LiveData that receives the
 * parsed bean or null. The category fetch and update also store their result in
 * GlobalConfig.courseBean through the onSuccess hook before observers see it. The hook runs only
 * for a non-null result, so a failed request leaves the stored categories unchanged.
 */
package com.torlario.gqsla.ui.course

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.model.BaseModel
import androidx.lifecycle.model.BaseViewModel
import com.airbnb.base.const_.HTTP_ARTICLE_DETAIL
import com.airbnb.base.const_.HTTP_ARTICLE_PAGE_TURN
import com.airbnb.base.const_.HTTP_ARTICLE_SEARCH
import com.airbnb.base.const_.HTTP_COLLECT_ARTICLE
import com.airbnb.base.const_.HTTP_LIKE_ARTICLE
import com.airbnb.base.const_.HTTP_TUTORIALS_CATEGORY
import com.airbnb.base.const_.HTTP_TUTORIALS_CATEGORY_UPD
import com.airbnb.base.const_.HTTP_TUTORIALS_CONFIG
import com.airbnb.base.const_.HTTP_TUTORIALS_INFO
import com.airbnb.base.const_.HTTP_TUTORIALS_LIST
import com.airbnb.base.const_.JsonUtils
import com.airbnb.base.utils.ToastUtils
import com.airbnb.base.utils.logD
import com.torlario.gqsla.bean.CourseBean
import com.torlario.gqsla.bean.CoursePageBean
import com.torlario.gqsla.bean.TutorialsCategoryBean
import com.torlario.gqsla.bean.TutorialsConfigBean
import com.torlario.gqsla.bean.TutorialsSectionBean
import com.torlario.gqsla.datasupply.GlobalConfig
import com.hunter.network.WZHttp
import com.hunter.network.cache.model.CacheMode
import com.hunter.network.callback.HttpCallBack
import com.hunter.network.exception.HttpResponseException
import org.json.JSONArray
import org.json.JSONObject

/** 课程：栏目、课程列表、搜索、文章详情与教程。每次调用发出新请求，失败时发出 null。 */
class CourseViewModel : BaseViewModel<CourseModel>() {

    override fun createModel(): CourseModel = CourseModel()

    /** 用户栏目、推荐栏目与热榜；每次读取都重新请求。 */
    val tutorialsData: LiveData<TutorialsCategoryBean?>
        get() = mModel.post<TutorialsCategoryBean>(HTTP_TUTORIALS_CATEGORY) { GlobalConfig.courseBean = it }

    fun tutorialsConfig(): LiveData<TutorialsConfigBean?> = mModel.post(HTTP_TUTORIALS_CONFIG)

    /**
     * Sends the same request as tutorialsConfig.
     */
    fun searchConfig(): LiveData<TutorialsConfigBean?> = mModel.post(HTTP_TUTORIALS_CONFIG)

    /** 保存用户栏目（按 ids 的顺序）。 */
    fun updateCategory(ids: List<Int>): LiveData<TutorialsCategoryBean?> =
        mModel.post<TutorialsCategoryBean>(HTTP_TUTORIALS_CATEGORY_UPD, { it.put("ids", JSONArray(ids)) }) { GlobalConfig.courseBean = it }

    /** 栏目 name 的第 page 页课程（从 1 起）。 */
    fun courseList(name: String, page: Int): LiveData<CoursePageBean?> =
        mModel.post(HTTP_TUTORIALS_LIST, { it.put("name", name).put("page", page) })

    /** 按关键词搜索的第 page 页课程。 */
    fun search(keyword: String, page: Int): LiveData<CoursePageBean?> =
        mModel.post(HTTP_ARTICLE_SEARCH, { it.put("keyword", keyword).put("page", page) })

    fun tutorialsInfo(): LiveData<List<TutorialsSectionBean>?> = mModel.post(HTTP_TUTORIALS_INFO)

    fun articleDetail(id: Int): LiveData<CourseBean?> = mModel.post(HTTP_ARTICLE_DETAIL, { it.put("id", id) })

    /** 上一篇（type "pre"）或下一篇（"next"）；没有时提示服务端的说明并发出 null。 */
    fun articlePage(id: Int, type: String): LiveData<CourseBean?> =
        mModel.post(HTTP_ARTICLE_PAGE_TURN, { it.put("id", id).put("type", type) })

    /** 点赞（status 1）或取消（0），发出文章的新状态。 */
    fun likeArticle(id: Int, like: Boolean): LiveData<CourseBean?> =
        mModel.post(HTTP_LIKE_ARTICLE, { it.put("id", id).put("status", if (like) 1 else 0) })

    /**
     * Works like likeArticle: status 1 collects and 0 removes, and the reply carries the new state
     * and count.
     */
    fun collectArticle(id: Int, collect: Boolean): LiveData<CourseBean?> =
        mModel.post(HTTP_COLLECT_ARTICLE, { it.put("id", id).put("status", if (collect) 1 else 0) })
}

class CourseModel : BaseModel() {

    /** POST 公共参数加 params 到 url；成功时先交给 onSuccess，再发出结果，失败时提示并发出 null。 */
    inline fun <reified T> post(
        url: String,
        params: (JSONObject) -> Unit = {},
        crossinline onSuccess: (T) -> Unit = {}
    ): MutableLiveData<T?> {
        // post is inline with a reified T, so the callback knows the concrete type to parse into.
        // A new LiveData for each call means each observer sees only its own request.
        val data = MutableLiveData<T?>()
        // The common parameters go in first, then params adds the call's own keys; JSONObject.put
        // overwrites a common key with the same name.
        val json = JsonUtils.getCommonParamJSONObject()
        params(json)
        // Registered through addRequest from BaseModel; NO_CACHE makes every call go to the
        // server.
        addRequest(
            WZHttp.post(url)
                .upJson(json.toString())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : HttpCallBack<T>() {
                    override fun onError(e: HttpResponseException) {
                        logD(e.code.toString() + e.message)
                        // A toast appears only for a positive code that has a message; for
                        // example, code 0 or an empty message stays silent.
                        if (!e.message.isNullOrEmpty() && e.code > 0) ToastUtils.showShort(e.message)
                        // postValue can be called from any thread, and observers receive the null
                        // on the main thread.
                        data.postValue(null)
                    }

                    override fun onSuccess(bean: T) {
                        // The hook runs before the value is posted, so GlobalConfig is already
                        // updated when observers react.
                        if (bean != null) onSuccess(bean)
                        data.postValue(bean)
                    }

                    override fun onCompleteOk() {
                        data.postValue(null)
                    }
                })
        )
        return data
    }
}
