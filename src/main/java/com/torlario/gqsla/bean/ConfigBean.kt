/*
 * Maps the common config JSON onto fields, binding snake_case keys with SerializedName. Every
 * switch defaults to false, the price mode to 0, and every text, URL or list to null. A field the
 * server leaves out therefore reads as off or absent.
 */
package com.torlario.gqsla.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The app's common config (keyboard/common/config): the tabs, the switches, pages and texts. */
class ConfigBean : Serializable {
    /** The main tabs in order: 0 home, 1 persona market, 2 course, 3 mine. */
    @SerializedName("main_tabs")
    var mainTabs: List<Int>? = null

    @SerializedName("show_character")
    var showCharacter: Boolean = false

    @SerializedName("show_course")
    var showCourse: Boolean = false

    @SerializedName("show_subscribe")
    var showSubscribe: Boolean = false

    @SerializedName("show_keyboard_replay")
    var showKeyboardReplay: Boolean = false

    /** The cold-start member page opens on each start. */
    @SerializedName("cold_boot")
    var coldBoot: Boolean = false

    /** Store review mode: the member offers stay hidden. */
    @SerializedName("huawei_check")
    var huaweiCheck: Boolean = false

    @SerializedName("pay_login_intercept")
    var payLoginIntercept: Boolean = false

    @SerializedName("show_wx_pay")
    var showWxPay: Boolean = false

    @SerializedName("show_honor_pay")
    var showHonorPay: Boolean = false

    @SerializedName("service_url")
    var serviceUrl: String? = null

    @SerializedName("privacy_url")
    var privacyUrl: String? = null

    @SerializedName("vip_explain_url")
    var vipExplainUrl: String? = null

    /** 1: plans show their daily cost, else their price. */
    @SerializedName("vip_price_exchange_type")
    var vipPriceExchangeType: Int = 0

    var promotion: String? = null

    @SerializedName("open_dialog_countdown")
    var openDialogCountdown: Boolean = false

    /**
     * The activities key is parsed into a SubscribeActivitiesBean held as activitiesBean.
     */
    @SerializedName("activities")
    var activitiesBean: SubscribeActivitiesBean? = null

    /**
     * The home banner arrives as an image URL and a separate link URL, each nullable.
     */
    @SerializedName("ad_home_banner_img_url")
    var adHomeBannerImgUrl: String? = null

    @SerializedName("ad_home_banner_link_url")
    var adHomeBannerLinkUrl: String? = null

    @SerializedName("mentor_bg_url")
    var mentorBgUrl: String? = null

    @SerializedName("guide_auto_reply")
    var guideAutoReply: List<String>? = null

    /**
     * Trial-chat messages whose messageType picks the row layout in ExperienceKbAdapter.
     */
    @SerializedName("ques_example")
    var quesExample: MutableList<QuesExampleBean>? = null

    /**
     * start_date and end_date stay plain strings; no date parsing happens here.
     */
    @SerializedName("start_date")
    var startDate: String? = null

    @SerializedName("end_date")
    var endDate: String? = null

    @SerializedName("default_birthday")
    var defaultBirthday: String? = null
}
