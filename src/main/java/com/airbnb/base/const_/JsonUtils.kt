/*
 * Builds a JSON object whose nested payload carries user, device and app identifiers, plus a
 * reporting variant that adds top-level app and first-day fields. Identifiers are cached in object
 * fields and refilled from MMKV storage when the cache is empty, so a value stored later is picked
 * up on the next call. The device ID prefers the override, then the stored ID, then the Android ID
 * once the agreement flag is stored as true. reportParamJson relies on getCommonParamJSONObject
 * having just refreshed deviceId.
 */
package com.airbnb.base.const_

import android.os.Build
import com.airbnb.base.analysis.AnalysisHelp
import com.airbnb.base.utils.getAppName
import com.airbnb.base.utils.getAppVersionCode
import com.airbnb.base.utils.getAppVersionName
import com.airbnb.base.utils.getPackageName
import com.airbnb.base.utils.isNullOrEmpty
import com.airbnb.base.utils.isSameDay
import com.airbnb.base.utils.MMKVUtil
import com.blankj.utilcode.util.DeviceUtils
import org.json.JSONException
import org.json.JSONObject

object JsonUtils {

    private var deviceId: String? = null
    private var overrideDeviceId: String? = null
    var userId: String? = null
    private var userXid: String? = null
    private var pushToken: String? = null

    fun getCommonParamJSONObject(): JSONObject {
        val jobj = JSONObject()
        try {
            val payload = JSONObject()
            // This check uses Kotlin's isNullOrBlank, so a whitespace-only cached userId is also
            // reloaded from storage.
            if (userId.isNullOrBlank()) {
                userId = MMKVUtil.getInformation(MM_KV_USER_ID, "")
            }
            if (isNullOrEmpty(overrideDeviceId)) {
                val tmpDeviceId: String = MMKVUtil.getInformation(MM_KV_DID, "")
                if (!isNullOrEmpty(tmpDeviceId)) {
                    deviceId = tmpDeviceId
                } else {
                    // With no stored ID and no agreement flag, deviceId keeps whatever it held
                    // before, which may be null.
                    if (MMKVUtil.getInformation(MM_KV_AGREE, false)) {
                        deviceId = DeviceUtils.getAndroidID()
                    }
                }
            } else {
                deviceId = overrideDeviceId
            }
            if (isNullOrEmpty(userXid)) {
                userXid = MMKVUtil.getInformation(MM_KV_USER_XID, "")
            }
            if (isNullOrEmpty(pushToken)) {
                pushToken = MMKVUtil.getInformation(MM_KV_PUSH_TOKEN, "")
            }
            // Android's JSONObject.put removes the key when the value is null, so a null deviceId
            // leaves device_id out of the payload.
            payload.put("user_id", userId)
            payload.put("user_xid", userXid)
            payload.put("device_id", deviceId)
            payload.put("package_name", getPackageName())
            payload.put("channel", AnalysisHelp.curChannel)
            payload.put("cid", pushToken)
            payload.put("manufacturer", Build.MANUFACTURER)
            payload.put("device_model", DeviceUtils.getModel())
            payload.put("device_ver", DeviceUtils.getSDKVersionName())
            payload.put("version_code", getAppVersionCode().toString())
            payload.put("os", "android")

            jobj.put("payload", payload)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return jobj
    }

    /**
     * Same device ID resolution as in getCommonParamJSONObject, but a null result is returned as
     * an empty string.
     */
    fun getDevicesId(): String {
        if (isNullOrEmpty(overrideDeviceId)) {
            val tmpDeviceId: String = MMKVUtil.getInformation(MM_KV_DID, "")
            if (!isNullOrEmpty(tmpDeviceId)) {
                deviceId = tmpDeviceId
            } else {
                if (MMKVUtil.getInformation(MM_KV_AGREE, false)) {
                    deviceId = DeviceUtils.getAndroidID()
                }
            }
        } else {
            deviceId = overrideDeviceId
        }
        return deviceId ?: ""
    }

    fun removeXid() {
        userXid = ""
        MMKVUtil.setInformation(MM_KV_USER_XID, "")
    }

    @Throws(JSONException::class)
    fun reportParamJson(): JSONObject {
        val jobj = getCommonParamJSONObject()
        jobj.put("\$app_id", getPackageName())
        jobj.put("\$app_name", getAppName())
        jobj.put("\$app_version", getAppVersionName())
        jobj.put("\$device_id", deviceId)
        // A stored 0 means no first launch is recorded yet; the current time is then saved, so
        // is_first_day is true for that first call.
        var firstTime = MMKVUtil.getInformation(MM_KV_FIRST_LAUNCHER_TIME, 0L)
        if (firstTime == 0L) {
            firstTime = System.currentTimeMillis()
            MMKVUtil.setInformation(MM_KV_FIRST_LAUNCHER_TIME, System.currentTimeMillis())
        }
        jobj.put("\$is_first_day", isSameDay(firstTime, System.currentTimeMillis()))
        return jobj
    }

}
