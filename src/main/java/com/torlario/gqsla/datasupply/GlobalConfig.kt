/*
 * Keeps this state in memory, and derived getters read it with fallbacks. Before anything is
 * loaded, the user counts as logged out, non-VIP and male, and every config switch reads false.
 * restore() refills the user, the keyboard list and the topics from MMKV. The other members read
 * or write single MMKV keys or act on the loaded config.
 */
package com.torlario.gqsla.datasupply

import android.content.Context
import android.content.pm.PackageManager
import com.airbnb.base.const_.HTTP_ONLINE_SERVICE
import com.airbnb.base.const_.HTTP_PRIVACY_AGREEMENT
import com.airbnb.base.const_.MM_KV_SUBSCRIBE_AGREEMENT_CHECKED
import com.airbnb.base.utils.ContextHolder
import com.airbnb.base.utils.MMKVUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlario.gqsla.bean.CategoryBean
import com.torlario.gqsla.bean.ConfigBean
import com.torlario.gqsla.bean.HomeBean
import com.torlario.gqsla.bean.KeyboardInfoBean
import com.torlario.gqsla.bean.ScreenShotCategoryBean
import com.torlario.gqsla.bean.TutorialsCategoryBean
import com.torlario.gqsla.bean.UserBean

/**
 * The app's state: the user, the common config and the lists the screens share. restore() reads
 * back what UserInfoManage stores.
 */
object GlobalConfig {
    /**
     * Null means no user; every getter below falls back to its default then.
     */
    var userBean: UserBean? = null
    var configBean: ConfigBean? = null
    var homeBean: HomeBean? = null
    var courseBean: TutorialsCategoryBean? = null
    var keyboardInfoList: MutableList<KeyboardInfoBean>? = null
    var topicsList: List<CategoryBean>? = null
    var characters: MutableList<CategoryBean>? = null
    /**
     * A val, so it is never replaced; it only changes in place.
     */
    val screenShotCategoryList: MutableList<ScreenShotCategoryBean> = mutableListOf()

    /**
     * Login is judged by userXid, while userInfoIsEmpty below judges by userId instead.
     */
    val isLogin: Boolean get() = !userBean?.userXid.isNullOrEmpty()
    val vipType: Int get() = userBean?.vipType ?: 0
    /**
     * Any vipType above 0 counts as VIP; a missing user gives 0, so false.
     */
    val isVip: Boolean get() = vipType > 0
    val userIntimacy: Int get() = userBean?.extra?.close ?: 0
    /**
     * With no user or no extra, the gender is taken as "男", so isMale is true by default.
     */
    val gender: String get() = userBean?.extra?.gender ?: "男"
    val isMale: Boolean get() = gender == "男"

    val mainTabs: List<Int> get() = configBean?.mainTabs ?: emptyList()
    /**
     * Comparing with true turns a null config or a null flag into false, as in the switches below.
     */
    val showCharacter: Boolean get() = configBean?.showCharacter == true
    val showCourse: Boolean get() = configBean?.showCourse == true
    val isShowWXPayMode: Boolean get() = configBean?.showWxPay == true
    val isShowHonorPayMode: Boolean get() = configBean?.showHonorPay == true
    val detainment: HomeBean.Promotion? get() = homeBean?.detainment

    fun restore() {
        // A stored value that isn't a UserBean, or no stored value, leaves userBean null.
        userBean = MMKVUtil.getInformation("key_mm_user_bean", null as ByteArray?) as? UserBean
        val gson = Gson()
        // An empty string means nothing is stored; the list then keeps its current value rather
        // than being cleared.
        MMKVUtil.getInformation("key_mm_keyboard_info", "").takeIf { it.isNotEmpty() }?.let {
            // The TypeToken carries the full generic list type, which a plain class literal would
            // lose to erasure.
            keyboardInfoList = gson.fromJson(it, object : TypeToken<MutableList<KeyboardInfoBean>>() {}.type)
        }
        MMKVUtil.getInformation("key_mm_topics", "").takeIf { it.isNotEmpty() }?.let {
            topicsList = gson.fromJson(it, object : TypeToken<List<CategoryBean>>() {}.type)
        }
    }

    fun userInfoIsEmpty(): Boolean = userBean?.userId.isNullOrEmpty()

    fun showSubscribeBtn(): Boolean = configBean?.showSubscribe == true

    fun huaWeiCheck(): Boolean = configBean?.huaweiCheck == true

    /**
     * A VIP never gets the cold boot switch, whatever the config says.
     */
    fun checkColdBootSwitch(): Boolean = configBean?.coldBoot == true && !isVip

    fun showKeyboardReplay(): Boolean = configBean?.showKeyboardReplay == true

    fun payLoginIntercept(): Boolean = configBean?.payLoginIntercept == true

    /**
     * Falls back to the built-in constant when no config is loaded or it has no URL, and likewise
     * for the privacy URL.
     */
    fun serviceUrl(): String = configBean?.serviceUrl ?: HTTP_ONLINE_SERVICE

    fun getPrivacyAgreement(): String = configBean?.privacyUrl ?: HTTP_PRIVACY_AGREEMENT

    fun getInstalledAlipay(context: Context?): Boolean = try {
        // A null context makes the expression null != null, so false; a missing package throws and
        // is caught as false.
        context?.packageManager?.getPackageInfo("com.eg.android.AlipayGphone", 0) != null
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * Reads false until saveCheckSubscribeLogin has written the key.
     */
    fun checkAgreementSubscribe(): Boolean = MMKVUtil.getInformation(MM_KV_SUBSCRIBE_AGREEMENT_CHECKED, false)

    fun saveCheckSubscribeLogin(checked: Boolean) {
        MMKVUtil.setInformation(MM_KV_SUBSCRIBE_AGREEMENT_CHECKED, checked)
    }

    /** Opens the persona market tab (MainActivity follows tabChangeLiveData). */
    fun skipCharacterMarket() {
        // postValue allows calls off the main thread; if several values are posted before
        // dispatch, observers see only the latest.
        tabChangeLiveData.postValue(1)
    }

    /** Fetches the mentor banner ahead, so it shows at once after a purchase. */
    fun preLoadAdHomeBanner() {
        val url = configBean?.adHomeBannerImgUrl
        val app = ContextHolder.application
        // Loading through the application context keeps the preload from being cancelled along
        // with any one screen.
        if (!url.isNullOrEmpty() && app != null) Glide.with(app).load(url).preload()
    }
}
