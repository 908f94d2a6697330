/*
 * Keeps the signed-in user's account and the server-sent keyboard, topic and screenshot lists in
 * one process-wide singleton, and wraps the HTTP calls that fetch or change them. Each request
 * builds the common parameter object, posts it as JSON through WZHttp and, on success, mostly
 * writes into GlobalConfig and MMKV before calling back with 0 or a code. Login runs from
 * showLoginDialog through onLoginTypeSelected to wxLogin or honorLogin, then to a backend
 * login-or-bind request, cacheUserInfo and a keyboard list refresh. cacheUserInfo compares each
 * account xid with the last one seen and notifies registered UserUpdateListeners only when it
 * changes. loginInProgress and loginDialog together govern showing, cancelling and dismissing the
 * login dialog.
 */
package com.torlario.gqsla.datasupply

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.dialog.LoadingDialog
import androidx.fragment.app.dialog.LoginDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import com.airbnb.base.analysis.TrackUtil
import com.airbnb.base.const_.JsonUtils
import com.airbnb.base.utils.GsonUtil
import com.airbnb.base.utils.MMKVUtil
import com.airbnb.base.utils.ThreadUtils
import com.airbnb.base.utils.ToastUtils
import com.airbnb.base.utils.isNullOrEmpty
import com.airbnb.base.utils.logD
import com.airbnb.base.utils.logI
import com.torlario.gqsla.bean.AppUpdateBean
import com.torlario.gqsla.bean.CategoryBean
import com.torlario.gqsla.bean.IntimacyBean
import com.torlario.gqsla.bean.KeyboardInfoBean
import com.torlario.gqsla.bean.ReplayBean
import com.torlario.gqsla.bean.ScreenShotCategoryBean
import com.torlario.gqsla.bean.TopicsReplyBean
import com.torlario.gqsla.bean.UserBean
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.torlario.gqsla.sdk.HonorHelper
import com.torlario.gqsla.ui.feedback.FeedbackConfigBean
import com.torlario.gqsla.wxapi.WXCallBackListener
import com.torlario.gqsla.wxapi.WXHolderHelp
import com.hunter.network.WZHttp
import com.hunter.network.cache.model.CacheMode
import com.hunter.network.callback.HttpCallBack
import com.hunter.network.exception.HttpResponseException
import com.hunter.network.toolbox.VolleyRequest

/**
 * A Kotlin object, so every field below is shared by all callers for the life of the process;
 * loginDialog keeps a reference to a dialog built on an activity.
 */
@SuppressLint("StaticFieldLeak")
object UserInfoManage {
    /**
     * The dialog from the latest showLoginDialog call; dismissDialog closes it, and the lifecycle
     * observer in showLoginDialog clears it when its activity is destroyed.
     */
    private var loginDialog: LoginDialog? = null

    // 当前用户ID，用于检测账户是否切换
    private var currentUserXid: String? = null

    // 全局变量，用来标识是否在登录中
    @JvmField
    var loginInProgress: Boolean = false

    var homeInfoListener: (() -> Unit)? = null

    /**
     * Created on first register, unregister or notify; a plain ArrayList, so listeners must not
     * register or unregister from inside update(), because notifyUserUpdated iterates this same
     * list.
     */
    private val userUpdateListeners: Lazy<MutableList<UserUpdateListener>> = lazy { createListenerList() }

    private fun createListenerList(): MutableList<UserUpdateListener> {
        return ArrayList()
    }

    /**
     * Updates the in-memory list at once, so readers in this process see it right away; the JSON
     * copy in MMKV is written later on ThreadUtils.executor.
     */
    fun cacheKeyboardInfo(list: List<KeyboardInfoBean>) {
        GlobalConfig.keyboardInfoList = list.toMutableList()

        ThreadUtils.executor.execute {
            saveKeyboardInfoToCache(list)
        }
    }

    /**
     * Same split as cacheKeyboardInfo: memory first, then a background write of the JSON under the
     * topics key.
     */
    fun cacheTopicsInfo(list: List<CategoryBean>) {
        GlobalConfig.topicsList = list

        ThreadUtils.executor.execute {
            saveTopicsToCache(list)
        }
    }

    /**
     * Stores the bean in GlobalConfig, JsonUtils and MMKV, then notifies listeners when the xid
     * differs from the previous one. Example: xid "a", then "a" again, gives one notification;
     * then "b" gives a second. A null xid after a null start gives none. Listeners run after
     * GlobalConfig.userBean is set, so they read the new user.
     */
    fun cacheUserInfo(userBean: UserBean) {
        try {
            GlobalConfig.userBean = userBean
            JsonUtils.userId = userBean.userId
            // A blank or null xid leaves any previously stored xid in place instead of overwriting
            // it.
            if (!userBean.userXid.isNullOrBlank()) {
                MMKVUtil.setInformation("key_mm_kv_user_xid", userBean.userXid ?: "")
            }
            MMKVUtil.setInformation("key_mm_kv_user_id", userBean.userId)
            MMKVUtil.setInformation("key_mm_user_bean", userBean)

            if (currentUserXid != userBean.userXid) {
                notifyUserUpdated()
            }
            // Updated after the comparison; if anything above throws, the catch skips this line
            // and the old xid stays for the next comparison.
            currentUserXid = userBean.userXid
        } catch (e: Exception) {
            logI(e.message)
        }
    }

    /**
     * Returns the LiveData at once and fills it later through postValue; an error or a null body
     * leaves it without a value, so observers never fire.
     */
    fun checkUpdate(): MutableLiveData<AppUpdateBean> {
        val data = MutableLiveData<AppUpdateBean>()
        val params = JsonUtils.getCommonParamJSONObject()
        WZHttp.post("https://api.service.example/keyboard/upgrade")
            .upJson(params.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<AppUpdateBean>() {
                override fun onSuccess(bean: AppUpdateBean?) {
                    bean?.let { data.postValue(it) }
                }

                override fun onError(e: HttpResponseException) {
                }
            })
        return data
    }

    /**
     * Removes only the stored bean; the xid and id keys and GlobalConfig.userBean stay as they
     * are.
     */
    fun clearUserInfo() {
        MMKVUtil.remove("key_mm_user_bean")
    }

    /**
     * Acts only while loginInProgress is true, so a dialog left after the flag was reset is not
     * touched here.
     */
    fun dismissDialog() {
        try {
            if (loginInProgress) {
                loginDialog?.disMissDialog()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * The config is saved to MMKV before the callback runs; on an error or a null body the
     * callback is never invoked.
     */
    fun getFeedbackConfig(callback: ((FeedbackConfigBean) -> Unit)? = null) {
        val params = JsonUtils.getCommonParamJSONObject()
        WZHttp.post("https://api.service.example/keyboard/feedback/config")
            .upJson(params.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<FeedbackConfigBean>() {
                override fun onSuccess(bean: FeedbackConfigBean?) {
                    bean?.let {
                        MMKVUtil.setInformation("key_mm_feedback_config", it)
                        callback?.invoke(it)
                    }
                }

                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                }
            })
    }

    /**
     * The callback gets null both on an error and when the body is null, so callers cannot tell
     * the two apart.
     */
    fun getIntimacyList(callback: ((List<IntimacyBean>?) -> Unit)?) {
        val params = JsonUtils.getCommonParamJSONObject()
        WZHttp.post("https://api.service.example/keyboard/close/list")
            .upJson(params.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<List<IntimacyBean>>() {
                override fun onSuccess(bean: List<IntimacyBean>?) {
                    callback?.invoke(bean)
                }

                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                    callback?.invoke(null)
                }
            })
    }

    /**
     * Callback gets 0 after a non-null list is cached and 1 on an error. Screenshot categories
     * load right away when a keyboard list is already in memory; otherwise they load on success if
     * the list is still empty at that point.
     */
    fun getKeyboardInfo(callback: ((Int) -> Unit)? = null) {
        val params = JsonUtils.getCommonParamJSONObject()
        params.put("gender", GlobalConfig.userBean?.extra?.gender)
        WZHttp.post("https://api.service.example/keyboard/user/keyboard/list")
            .upJson(params.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<List<KeyboardInfoBean>>() {
                override fun onSuccess(bean: List<KeyboardInfoBean>?) {
                    // Checked before cacheKeyboardInfo replaces the list, so it tests the state
                    // from before this response arrived.
                    if (GlobalConfig.keyboardInfoList.isNullOrEmpty()) {
                        loadScreenShotCategory()
                    }
                    bean?.let {
                        cacheKeyboardInfo(it)
                        callback?.invoke(0)
                    }
                }

                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                    callback?.invoke(1)
                }
            })
        if (!GlobalConfig.keyboardInfoList.isNullOrEmpty()) {
            loadScreenShotCategory()
        }
    }

    /**
     * No cacheMode is set here, unlike the other requests, so the library default applies; errors
     * are ignored and the old list is kept.
     */
    fun loadScreenShotCategory() {
        val params = JsonUtils.getCommonParamJSONObject()
        WZHttp.post("https://api.service.example/keyboard/screenshot/info")
            .upJson(params.toString())
            .execute(object : HttpCallBack<ArrayList<ScreenShotCategoryBean>>() {
                override fun onSuccess(bean: ArrayList<ScreenShotCategoryBean>?) {
                    bean?.let {
                        // Replaced in place rather than reassigned, so code holding this list
                        // object sees the new entries.
                        GlobalConfig.screenShotCategoryList.apply {
                            clear()
                            addAll(it)
                        }
                    }
                }

                override fun onError(e: HttpResponseException) {
                }
            })
    }

    /**
     * Intimacy falls back to 0 and a null message is sent as an empty string. The callback gets 0
     * with the bean on success, or the exception's code and the exception on an error. The request
     * object is returned to the caller.
     */
    fun getPasteReply(
        pasteMessage: String?,
        id: Int,
        callback: ((Int, HttpResponseException?, ReplayBean?) -> Unit)?
    ): VolleyRequest {
        val params = JsonUtils.getCommonParamJSONObject()
        params.put("close", GlobalConfig.userBean?.extra?.close ?: 0)
        params.put("user_words", pasteMessage ?: "")
        params.put("id", id)
        return WZHttp.post("https://api.service.example/keyboard/persona/speech/v2")
            .upJson(params.toString())
            .execute(object : HttpCallBack<ReplayBean>() {
                override fun onSuccess(bean: ReplayBean?) {
                    callback?.invoke(0, null, bean)
                }

                override fun onError(e: HttpResponseException) {
                    callback?.invoke(e.code, e, null)
                }

            })
    }

    /**
     * cacheTopicsInfo runs before the callback, so GlobalConfig.topicsList is already updated when
     * the callback reads it.
     */
    fun getTopicsInfo(callback: ((List<CategoryBean>?) -> Unit)? = null) {
        val params = JsonUtils.getCommonParamJSONObject()
        WZHttp.post("https://api.service.example/keyboard/prologue/info")
            .upJson(params.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<List<CategoryBean>>() {

                override fun onSuccess(bean: List<CategoryBean>?) {
                    bean?.let {
                        cacheTopicsInfo(it)
                    }
                    // Invoked even when the body is null, and with null on an error.
                    callback?.invoke(bean)
                }

                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                    callback?.invoke(null)
                }
            })
    }

    /**
     * Success reports 0 with the bean; the callback runs only when the body is non-null.
     */
    fun getTopicsReply(
        xid: String,
        callback: ((Int, HttpResponseException?, TopicsReplyBean?) -> Unit)?
    ): VolleyRequest {
        val params = JsonUtils.getCommonParamJSONObject()
        params.put("xid", xid)
        return WZHttp.post("https://api.service.example/keyboard/prologue/speech")
            .upJson(params.toString())
            .execute(object : HttpCallBack<TopicsReplyBean>() {

                override fun onSuccess(bean: TopicsReplyBean?) {
                    bean?.let {
                        callback?.invoke(0, null, it)
                    }
                }

                override fun onError(e: HttpResponseException) {
                    callback?.invoke(e.code, e, null)
                }
            })
    }

    /**
     * is_new is 1 when the stored first-open flag is true, and 0 when it is false or missing.
     */
    fun getUserInfo(callback: ((Int) -> Unit)? = null) {
        val params = JsonUtils.getCommonParamJSONObject()
        params.put("is_new", if (MMKVUtil.getInformation("key_is_first_open", false)) 1 else 0)
        WZHttp.post("https://api.service.example/keyboard/user/info")
            .upJson(params.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<UserBean>() {
                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                    callback?.invoke(e.code)
                }

                // The user is cached before the callback gets 0, so the callback sees the new
                // GlobalConfig.userBean.
                override fun onSuccess(bean: UserBean?) {
                    bean?.let {
                        cacheUserInfo(it)
                        callback?.invoke(0)
                    }
                }
            })
    }

    /**
     * The HonorHelper result goes to onHonorLoginResult, which makes the backend call on success;
     * the callback finally gets 0 or -1.
     */
    fun honorLogin(loginSuccessCallBack: ((Int) -> Unit)? = null) {
        HonorHelper.login { isSuccess, openId, unionId, userName, userAvatar ->
            onHonorLoginResult(loginSuccessCallBack, isSuccess, openId, unionId, userName, userAvatar)
        }
    }

    /**
     * The callback gets 0 on any success, even when the body is null and nothing is cached; on an
     * error it shows a toast with the server message or a fallback and returns -1.
     */
    fun modifyIntimacy(intimacy: Int, callback: ((Int) -> Unit)?) {
        val params = JsonUtils.getCommonParamJSONObject()
        params.put("close", intimacy)
        WZHttp.post("https://api.service.example/keyboard/user/close")
            .upJson(params.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<UserBean>() {
                override fun onSuccess(bean: UserBean?) {
                    bean?.let {
                        cacheUserInfo(it)
                    }
                    callback?.invoke(0)
                }

                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                    ToastUtils.showShort(e.msg ?: "数据出错，请稍后重试")
                    callback?.invoke(-1)
                }
            })
    }

    /**
     * A null body is reported as -1; errors pass the server message or a fallback text.
     */
    fun queryUserSign(signNo: String? = null, callback: ((Int, String?) -> Unit)? = null) {
        val tmp = JsonUtils.getCommonParamJSONObject()
        tmp.put("sign_no", signNo)
        WZHttp.post("https://api.service.example/keyboard/member/signQuery")
            .upJson(tmp.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<Int>() {
                override fun onSuccess(bean: Int?) {
                    callback?.invoke(bean ?: -1, null)
                }

                override fun onError(e: HttpResponseException) {
                    callback?.invoke(e.code, e.msg ?: "签约失败")
                }

                override fun onCompleteOk() {
                    super.onCompleteOk()
                    callback?.invoke(0, null)
                }
            })
    }

    private fun getUserUpdateListeners(): MutableList<UserUpdateListener> = userUpdateListeners.value


    /**
     * On failure the callback gets -1 and no backend request is made; on success the HonorHelper
     * identity is sent to requestHonorLogin.
     */
    private fun onHonorLoginResult(
        callback: ((Int) -> Unit)?,
        isSuccess: Boolean,
        openId: String,
        unionId: String,
        userName: String,
        userAvatar: String,
    ) {
        if (!isSuccess) {
            callback?.invoke(-1)
            ToastUtils.showShort("登录失败，请重试")
            return
        }

        requestHonorLogin(openId, unionId, userName, userAvatar) { result ->
            invokeCallback(callback, result)
        }
    }

    /**
     * Resets the flag first, so dismissDialog and later login attempts see that no login is
     * running.
     */
    private fun onLoginDialogCancelled(callback: ((Int) -> Unit)?) {
        loginInProgress = false
        callback?.invoke(-1)
    }

    /**
     * Type 0 starts the WXHolderHelp login and type 2 the HonorHelper login behind a loading
     * dialog. Any other value, including 1, resets the flag and reports 0 without any login
     * request.
     */
    private fun onLoginTypeSelected(
        activity: FragmentActivity,
        callback: ((Int) -> Unit)?,
        loginType: Int
    ) {
        when (loginType) {
            0 -> {
                wxLogin(activity) { result ->
                    onWxLoginFinished(callback, result)
                }
            }

            // The loading dialog is closed and the result, success or failure, reaches the caller,
            // so a payment waiting on this login ends.
            2 -> {
                val loadingDialog = LoadingDialog.show(activity, "登录中...")
                honorLogin { result ->
                    loginInProgress = false
                    dismissDialogAndNotify(loadingDialog, callback, result)
                }
            }

            else -> {
                loginInProgress = false
                callback?.invoke(0)
            }
        }
    }

    /**
     * Only -1 counts as failure; every other value is treated as success and reported to the
     * caller as 0.
     */
    private fun onWxLoginFinished(callback: ((Int) -> Unit)?, result: Int) {
        loginInProgress = false

        if (result == -1) {
            // On failure the stored start-page parameters are dropped before the caller is told.
            MMKVUtil.remove("key_start_page_params")
            TraceManager.trace("账户登录弹窗", "微信按钮", true, "登录失败")
            callback?.invoke(result)
            return
        }

        TraceManager.trace("账户登录弹窗", "微信按钮", true, "登录成功")
        MMKVUtil.setInformation("key_mm_kv_complete_set_info", true)
        ToastUtils.showShort("登录成功！")
        callback?.invoke(0)
    }

    /**
     * The dialog is closed before the callback runs, so the callback may open new UI without the
     * loading dialog still showing.
     */
    private fun dismissDialogAndNotify(
        dialog: LoadingDialog?,
        callback: ((Int) -> Unit)?,
        result: Int,
    ) {
        dialog?.disMissDialog()
        callback?.invoke(result)
    }

    fun registerUserUpdateListener(listener: UserUpdateListener) {
        getUserUpdateListeners().add(listener)
    }

    fun unregisterUserUpdateListener(listener: UserUpdateListener) {
        getUserUpdateListeners().remove(listener)
    }

    /**
     * Called only from cacheUserInfo when the account xid changes.
     */
    private fun notifyUserUpdated() {
        getUserUpdateListeners().forEach {
            it.update()
        }
    }

    /**
     * Without a current xid the identity goes to the Honor login endpoint, otherwise to the bind
     * endpoint that links it to the current account. Example: userBean null gives login; userBean
     * with xid "a" gives bind.
     */
    private fun requestHonorLogin(
        openId: String,
        unionId: String,
        userName: String,
        userAvatar: String,
        callback: ((Int) -> Unit)?,
    ) {
        val params = JsonUtils.getCommonParamJSONObject()
        params.put("open_id", openId)
        params.put("union_id", unionId)
        params.put("display_name", userName)
        params.put("head_picture_url", userAvatar)

        val action = if (GlobalConfig.userBean?.userXid.isNullOrEmpty()) {
            "https://api.service.example/keyboard/user/login/honor/v1"
        } else {
            "https://api.service.example/keyboard/user/bind/honor/v1"
        }

        WZHttp.post(action)
            .upJson(params.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<UserBean>() {
                // On a non-null body: store the xid, cache the user (which may notify listeners),
                // refresh the keyboard list, then report 0; a null body reports nothing.
                override fun onSuccess(bean: UserBean?) {
                    bean?.let {
                        if (!it.userXid.isNullOrBlank()) {
                            MMKVUtil.setInformation("key_mm_kv_user_xid", it.userXid ?: "")
                        }

                        cacheUserInfo(it)
                        getKeyboardInfo()
                        invokeCallback(callback, 0)
                    }
                }

                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                    ToastUtils.showShort(e.msg ?: "登录失败，请重试")
                    invokeCallback(callback, -1)
                }
            })
    }

    /**
     * Null-safe forwarding of a result code to an optional callback.
     */
    private fun invokeCallback(callback: ((Int) -> Unit)?, result: Int) {
        callback?.invoke(result)
    }

    /**
     * Gson turns the list into one JSON string, stored under a single MMKV key; this runs on the
     * executor thread.
     */
    private fun saveTopicsToCache(topics: List<CategoryBean>) {
        val json = GsonUtil.getGson().toJson(topics)
        MMKVUtil.setInformation("key_mm_topics", json)
    }

    private fun saveKeyboardInfoToCache(keyboardInfo: List<KeyboardInfoBean>) {
        val json = GsonUtil.getGson().toJson(keyboardInfo)
        MMKVUtil.setInformation("key_mm_keyboard_info", json)
    }


    /**
     * Shows a fresh login dialog, remembers it in loginDialog and marks login as in progress. The
     * callback gets -1 on cancel, otherwise the result of the chosen login type.
     */
    fun showLoginDialog(
        activity: FragmentActivity,
        title: String? = null,
        toast: String? = null,
        loginSuccessCallBack: ((Int) -> Unit)? = null
    ) {
        skipMainLiveData.postValue(0)

        // 取消已存在的对话框
        dismissDialog()

        loginInProgress = true
        toast?.let {
            if (it.isNotBlank()) {
                ToastUtils.showShort(it)
            }
        }

        loginDialog = LoginDialog.show(
            activity,
            title,
            {
                onLoginDialogCancelled(loginSuccessCallBack)
            },
            { selectedType ->
                onLoginTypeSelected(activity, loginSuccessCallBack, selectedType)
            }
        )
        // Once its activity is destroyed the dialog (which holds the activity) is let go.
        loginDialog?.let { dialog ->
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && loginDialog === dialog) loginDialog = null
            })
        }
    }

    /**
     * A null context returns at once and the callback is never invoked. A missing code is sent as
     * an empty string, and an SDK failure reports -1 without contacting the backend.
     */
    fun wxLogin(context: Context?, callback: ((Int) -> Unit)?) {
        if (context == null) return
        WXHolderHelp.login(object : WXCallBackListener {
            override fun onSuccess(state: Int, code: String?) {
                requestWxLogin(code ?: "", callback)
            }

            override fun onFailed(code: Int, msg: String?) {
                callback?.invoke(-1)
            }
        })
    }

    private fun requestWxLogin(code: String, callback: ((Int) -> Unit)?) {
        val params = JsonUtils.getCommonParamJSONObject()
        params.put("code", code)

        // 如果userXid为空，说明是去登陆。反之为去绑定
        val action = if (GlobalConfig.userBean?.userXid.isNullOrEmpty()) {
            "https://api.service.example/keyboard/user/login/wechat/v3"
        } else {
            "https://api.service.example/keyboard/user/bind/wechat/v2"
        }

        WZHttp.post(action)
            .upJson(params.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<UserBean>() {
                override fun onSuccess(bean: UserBean?) {
                    // The tracking event fires on every successful response, including one with a
                    // null body, which then gets no callback.
                    TrackUtil.onEvent("sign_in", "wechat_success")
                    bean?.let {
                        if (!it.userXid.isNullOrBlank()) {
                            MMKVUtil.setInformation("key_mm_kv_user_xid", it.userXid ?: "")
                        }
                        cacheUserInfo(it)
                        getKeyboardInfo()
                        callback?.invoke(0)
                    }
                }

                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                    ToastUtils.showShort(e.msg ?: "登录失败，请重试")
                    callback?.invoke(-1)
                }
            })
    }


}
