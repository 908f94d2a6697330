/*
 * Third-party SDK app IDs and ad slot ID strings; the Bugly ID is a compile-time constant, while
 * the GDT, Kuai Shou and CSJ IDs are vars that can be reassigned at runtime.
 */
package com.airbnb.base.const_

const val KEY_BUGLY_APPID = "YOUR_BUGLY_APP_ID"
var GDT_APP_ID = "YOUR_GDT_APP_ID"
var KUAI_SHOU_APP_ID = "YOUR_KUAI_SHOU_APP_ID"
var CSJ_APP_ID = "YOUR_CSJ_APP_ID"

/**
 * 开屏广告位ID
 */
const val AD_ID_SPLASH_ID = "20045"
const val AD_ID_VIDEO_ID = "20046"
const val AD_ID_INTERSTITIAL_ID = "20047"
const val AD_ID_FEED_INFO_ID_1 = "20048"
const val AD_ID_FEED_INFO_ID_2 = "20049"
const val AD_ID_FEED_INFO_ID_3 = "20050"
const val AD_ID_FEED_INFO_ID_4 = "20051"
const val AD_ID_FEED_INFO_WQ_ID_1 = "20052"
const val AD_ID_FEED_INFO_WQ_ID_2 = "20053"
const val AD_ID_FEED_INFO_WQ_ID_3 = "20054"
const val AD_ID_FEED_INFO_WQ_ID_4 = "20055"
