/*
 * Endpoint URL constants for the app's network calls. Agreement pages, help and customer service
 * each use their own host, and nearly every API call goes to the api host under the /keyboard
 * path, grouped roughly by feature: home and user, persona and characters, custom settings,
 * articles and tutorials, screenshots, login and binding, keyboards and payments, config, feedback
 * and tracking. Older and newer versioned paths are kept side by side, so a caller picks the
 * version by picking the constant.
 */
package com.airbnb.base.const_

/**
 * Agreement URLs share the pages host and end with a slash, unlike the API paths below.
 */
const val HTTP_USER_AGREEMENT = "https://pages.service.example/agree/"
const val HTTP_PRIVACY_AGREEMENT = "https://pages.service.example/mprivacy/"

const val HTTP_ONLINE_SERVICE = "https://qa.service.example/qa"

/**
 * Customer-service link on the WeChat Work host, the only URL here outside the example domains.
 */
const val HTTP_WX_SERVICE = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"


const val HTTP_HOME_URL = "https://api.service.example/keyboard/home/info"
const val HTTP_USER_URL = "https://api.service.example/keyboard/user/info"
const val HTTP_POLISH_URL = "https://api.service.example/keyboard/persona/polish"
const val HTTP_SUBSCRIBE_URL = "https://api.service.example/keyboard/member/config"
const val HTTP_PERSONAL_SETTING_INFO = "https://api.service.example/keyboard/persona/info"
/**
 * Persona speech uses the v2 path; no unversioned speech constant exists here.
 */
const val HTTP_PERSONAL_SETTING_REPLY = "https://api.service.example/keyboard/persona/speech/v2"
const val HTTP_CHARACTER_HOT_URL = "https://api.service.example/keyboard/persona/hot/list"
const val HTTP_CHARACTER_RANK = "https://api.service.example/keyboard/persona/rank/list"
const val HTTP_CHARACTER_SEARCH = "https://api.service.example/keyboard/persona/search"
const val HTTP_CHARACTER_SEARCH_RECOMMEND = "https://api.service.example/keyboard/persona/search/conf"
const val HTTP_CUSTOM_AVATAR = "https://api.service.example/keyboard/custom/avatar/list"
const val HTTP_CUSTOM_HOBBY = "https://api.service.example/keyboard/hobby/list"
const val HTTP_CUSTOM_SAVE = "https://api.service.example/keyboard/custom/save"
/**
 * The unversioned and v2 status update paths both stay defined, so switching a caller means
 * changing which constant it uses.
 */
const val HTTP_CUSTOM_STATUS_UPDATE = "https://api.service.example/keyboard/custom/status/upd"
const val HTTP_CUSTOM_STATUS_UPDATE_V2 = "https://api.service.example/keyboard/custom/status/upd/v2"
const val HTTP_CUSTOM_HISTORY = "https://api.service.example/keyboard/custom/info"
const val HTTP_CUSTOM_TRAIT = "https://api.service.example/keyboard/feature/list"
const val HTTP_CUSTOM_INFO_UPDATE = "https://api.service.example/keyboard/custom/upd"
const val HTTP_COLLECT_ARTICLE = "https://api.service.example/keyboard/article/col"
const val HTTP_LIKE_ARTICLE = "https://api.service.example/keyboard/article/like"
const val HTTP_MINE_LIKE = "https://api.service.example/keyboard/user/like/list"
const val HTTP_MINE_COL = "https://api.service.example/keyboard/user/col/list"
const val HTTP_TOPICS_INFO = "https://api.service.example/keyboard/prologue/info"
const val HTTP_TOPICS_REPLY = "https://api.service.example/keyboard/prologue/speech"
/**
 * Same URL as HTTP_SEARCH_CONFIG below; changing one constant leaves the other on the old path.
 */
const val HTTP_TUTORIALS_CONFIG = "https://api.service.example/keyboard/article/search/config"
const val HTTP_TUTORIALS_CATEGORY = "https://api.service.example/keyboard/article/cat/list"
const val HTTP_TUTORIALS_CATEGORY_UPD = "https://api.service.example/keyboard/article/cat/update"
const val HTTP_TUTORIALS_LIST = "https://api.service.example/keyboard/course/list"
const val HTTP_TUTORIALS_INFO = "https://api.service.example/keyboard/article/cat/info"
const val HTTP_ARTICLE_PAGE_TURN = "https://api.service.example/keyboard/article/page"
/**
 * Same URL as HTTP_SEARCH_INFO below, so editing only one of them splits callers across two paths.
 */
const val HTTP_ARTICLE_SEARCH = "https://api.service.example/keyboard/article/search"
const val HTTP_ARTICLE_DETAIL = "https://api.service.example/keyboard/article/detail"

/**
 * Screenshot endpoints follow the same info and speech path pairing used by the persona and
 * prologue groups.
 */
const val HTTP_SCREEN_SHOT_CATEGORY = "https://api.service.example/keyboard/screenshot/info"
const val HTTP_SCREEN_SHOT_ANALYSE = "https://api.service.example/keyboard/screenshot/speech"

const val HTTP_GET_VERIFY_CODE = "https://api.service.example/keyboard/user/code"
/**
 * Mobile login exists as v4 and as the v5 OAuth variant, and both constants remain usable.
 */
const val HTTP_LOGIN_MOBILE = "https://api.service.example/keyboard/user/login/mobile/v4"
const val HTTP_LOGIN_MOBILE_OAUTH = "https://api.service.example/keyboard/user/login/mobile/v5"
/**
 * Login and bind paths come in pairs for Honor and WeChat, each with its own version suffix.
 */
const val HTTP_HONOR_LOGIN = "https://api.service.example/keyboard/user/login/honor/v1"
const val HTTP_HONOR_BIND = "https://api.service.example/keyboard/user/bind/honor/v1"
const val HTTP_WX_LOGIN = "https://api.service.example/keyboard/user/login/wechat/v3"
const val HTTP_WX_BIND = "https://api.service.example/keyboard/user/bind/wechat/v2"
const val HTTP_BIND_PHONE = "https://api.service.example/keyboard/user/bind/mobile"
const val HTTP_CLOSE_ACCOUNT = "https://api.service.example/keyboard/user/logoff"

const val HTTP_TRAIT_LIST = "https://api.service.example/keyboard/user/feature/list"
const val HTTP_INTIMACY_LIST = "https://api.service.example/keyboard/close/list"
const val HTTP_UPDATE_INTIMACY = "https://api.service.example/keyboard/user/close"
const val HTTP_KEYBOARD_INFO = "https://api.service.example/keyboard/user/keyboard/list"
const val HTTP_PAY_PRE_ORDER = "https://api.service.example/keyboard/android/prepay" //预下单
const val HTTP_QUERY_ORDER_STATE = "https://api.service.example/keyboard/android/pay/query" //查单
const val HTTP_QUERY_SIGN = "https://api.service.example/keyboard/member/signQuery" //查询用户续费状态
const val HTTP_SET_USER_INFO = "https://api.service.example/keyboard/user/preset/v2"
const val HTTP_SKIP_SET_INFO = "https://api.service.example/keyboard/user/skip"
/**
 * Keyboard add has an unversioned and a v2 path, while batch update exists only as v2.
 */
const val HTTP_ADD_KEYBOARD = "https://api.service.example/keyboard/user/keyboard/add"
const val HTTP_ADD_KEYBOARD_V2 = "https://api.service.example/keyboard/user/keyboard/add/v2"
const val HTTP_BATCH_UPDATE_KEYBOARD = "https://api.service.example/keyboard/user/keyboard/update/v2"
const val HTTP_MODIFY_USER_EXTRAS = "https://api.service.example/keyboard/user/preset/upd"
/**
 * Common config, upgrade and push heartbeat share the /keyboard prefix with the feature endpoints.
 */
const val HTTP_COMMON_CONFIG = "https://api.service.example/keyboard/common/config"
const val HTTP_APK_INFO = "https://api.service.example/keyboard/upgrade"
const val HTTP_PUSH_HEARTBEAT = "https://api.service.example/keyboard/push/heartbeat"
const val HTTP_SEARCH_CONFIG = "https://api.service.example/keyboard/article/search/config"
const val HTTP_SEARCH_INFO = "https://api.service.example/keyboard/article/search"

const val HTTP_FEEDBACK_CONFIG = "https://api.service.example/keyboard/feedback/config"
const val HTTP_FEEDBACK_SUBMIT = "https://api.service.example/keyboard/feedback/submit"
const val HTTP_FILE_UPLOAD = "https://api.service.example/keyboard/upload"

/**
 * Device attribute and tracking endpoints sit at the api host root, outside the /keyboard path.
 */
const val HTTP_DEVICE_INFO = "https://api.service.example/attr"
const val HTTP_DATA_TRACE = "https://api.service.example/sensors"
const val HTTP_DATA_MULTI_TRACE = "https://api.service.example/multiSensors" //批量埋点合并上传接口

/**
 * Push test endpoint on a separate test host, not the api host.
 */
const val HTTP_PUSH_TEST_URL = "https://test.service.example/opt/push/msg"
