/*
 * Declares the string keys under which the app stores small local values, such as user and device
 * identifiers, agreement and guide flags, cached configuration and timestamps. The stored key is
 * each constant's string value, not its name. Changing a value makes previously saved data
 * unreachable, and two constants with the same value would share one slot.
 */
package com.airbnb.base.const_

// 缓存的本地数据key
const val MM_KV_TOPICS = "key_mm_topics"
const val MM_KV_IS_FIRST_OPEN = "key_is_first_open"
//Guide
const val MM_KV_VIDEO_GUIDE_SHOWED = "key_video_guide_show" //视频引导页是否显示过
/**
 * Each NEWBIE flag marks one guide page as already shown. Their values mix the prefixes key_guide_
 * and key_new_bie_, so check a new flag's value against all of them for uniqueness.
 */
const val MM_KV_NEWBIE_PROLOGUE_SHOWED = "key_guide_prologue_showed" //打开口播页是否显示过
const val MM_KV_NEWBIE_SCREEN_SHOT_SHOWED = "key_guide_screen_shot_showed" //截屏使用页是否显示过
const val MM_KV_NEWBIE_POLISH_SHOWED = "key_guide_polish_showed" //优化回复引导页是否显示过
const val MM_KV_NEWBIE_SUBJECT_SHOWED = "key_new_bie_subject_showed" //搞笑键盘引导页是否显示过
const val MM_KV_NEWBIE_HOME_SHOWED = "key_new_bie_home_showed" //首页引导页
const val MM_KV_NEWBIE_PERSONAL_SHOWED = "key_new_bie_personal_showed" //首页个人引导页
const val MM_KV_NEWBIE_CUSTOM_CHARACTER_SHOWED = "key_new_bie_custom_character" //自定义键盘人设引导页
const val MM_KV_NEWBIE_MY_KEYBOARD_SHOWED = "key_new_bie_my_keyboard_showed" //自定义键盘我的键盘引导页
const val MM_KV_NEWBIE_EXPERIENCE_SHOWED = "key_new_bie_experience_showed" //新手引导体验页

const val MM_KV_REQUEST_PERMISSION = "key_mm_kv_r_p"
const val MM_KV_REQUEST_PERMISSION_NOTICE = "key_mm_kv_r_p_notice"
const val MM_KV_CACHE_GLOBAL_CONFIG = "key_mm_cache_global_config"
const val MM_KV_USER_ID = "key_mm_kv_user_id"
const val MM_KV_USER_XID = "key_mm_kv_user_xid"
const val MM_KV_OA_ID = "key_mm_kv_oa_id"
const val MM_KV_USER_BEAN = "key_mm_user_bean" //用户信息
const val MM_KV_KEYBOARD_INFO = "key_mm_keyboard_info" //用户当前键盘信息
const val MM_KV_FEEDBACK_CONFIG = "key_mm_feedback_config"
const val MM_KV_USER_AGREEMENT = "key_mm_kv_user_agreement" //用户协议
const val MM_KV_PRIVACY_AGREEMENT = "key_mm_kv_privacy_agreement" //用户隐私协议
const val MM_KV_DID = "key_mm_kv_did" // 用户did
const val MM_KV_AGREE = "key_mm_kv_agree_deal" //同意隐私政策协议
const val MM_KV_PUSH_TOKEN = "key_mm_push_token"
const val MM_KV_FIRST_CHANGE_IM = "key_first_c_im"
const val MM_KV_UPDATE_CONFIG_DATA_TIME = "key_keyboard_view_config_bean_update_time" //上次更新键盘配置数据的本地时间

const val MM_KV_START_SUBSCRIBE_PARAMS = "key_start_page_params"
const val MM_KV_LOGIN_AGREEMENT_CHECKED = "key_login_agreement_checked"
const val MM_KV_SUBSCRIBE_AGREEMENT_CHECKED = "key_subscribe_agreement_checked"
const val MM_KV_COURSE_SEARCH_HISTORY = "key_course_search_history"
/**
 * The value reads like a general update time, but it is a different key from the keyboard config
 * update time above. Keep the two apart when looking up stored data by value.
 */
const val MM_KV_LAST_UPDATE_DIALOG_SHOW_TIME = "key_mm_kv_last_update_time"
const val MM_KV_COMPLETE_SET_INFO = "key_mm_kv_complete_set_info" // 已升级过用户设置信息

const val MM_KV_FIRST_LAUNCHER_TIME = "key_first_launcher"

//订阅加缓存的key
const val CACHE_KEY_SUBSCRIBE_DATA = "cache_key_subscribe_data"
