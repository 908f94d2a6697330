/*
 * Mutable holder for request metadata, split into a header group of device, system and app version
 * fields and a common group of channel, SDK level and identity fields.
 */
package com.airbnb.base.bean

class SubjectParamsBean {

    class CommonParams {
        var s_channel: String? = null
        var b_channel: String? = null
        var sdk_int = 0
        var b_channel_name: String? = null
        var app_cversion = 0
        var distinctId: String? = null
    }

    class HeaderParams {
        var deviceId: String? = null
        var version: String? = null
        var sysVersion: String? = null
        var brand: String? = null
        var prdId: String? = null
        var appVersion: String? = null
        var currentChannel: String? = null
        var versionCode: String? = null
        var manufacturer: String? = null
        var model: String? = null
        var appVersionCode = 0
        var platform: String? = null
        var phone: String? = null
    }

    /**
     * Both groups start null, so callers must assign them before reading nested fields.
     */
    var headerParams: HeaderParams? = null
    var common: CommonParams? = null

}
