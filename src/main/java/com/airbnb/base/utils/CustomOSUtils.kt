/*
 * Identifies the vendor system on the device and its version. parseOsInfo normalizes a brand
 * string, picks a branch and fills the shared osName and osVersion fields, mostly from system
 * properties read by reflection; unknown brands fall back to Android and the release version.
 * Every public getter reads those two fields. customOS and customOSVersion reparse Build.BRAND on
 * each read, while customOSVersionSimple and getPhoneSystem parse only when osName is still empty.
 */
package com.airbnb.base.utils

import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils
import java.util.Locale

/**
 * 操作系统Util(如果机型是：小米，华为，荣耀oppo-coloros是 都可以得到相应的系统版本号)
 * 其余机型获取的是android系统键
 */
object CustomOSUtils {

    /**
     * 剔除空格和大写
     */
    fun deleteSpaceAndToUpperCase(str: String): String {
        // Uppercases with Locale.ROOT so the result does not change with the device language. For
        // example, "One Plus" becomes "ONEPLUS", which matches the brand constants.
        return if (TextUtils.isEmpty(str)) {
            ""
        } else str.replace(" ".toRegex(),"").uppercase(Locale.ROOT)
    }

    /**
     * 获取当前手机厂商对应的系统名称
     */
    val customOS: String?
        get() {
            // Reparses on every read, overwriting the shared fields that the other getters also
            // return.
            parseOsInfo(Build.BRAND)
            return osName
        }

    /**
     * 获取当前手机对应的系统版本
     */
    val customOSVersion: String?
        get() {
            parseOsInfo(Build.BRAND)
            return osVersion
        }

    /**
     * 截取主版本号，即小数点前数值，例如12.5.12返回12
     */
    val customOSVersionSimple: String?
        get() {
            // The getter is called only for its side effect of parsing Build.BRAND; its return
            // value is dropped.
            if (TextUtils.isEmpty(osName)) {
                customOSVersion
            }
            var result = osVersion
            // Keeps the part before the first dot: "12.5.12" has its dot at index 2, giving "12".
            // A version without a dot is returned whole. osVersion must be non-null here for the
            // !! calls.
            if (osVersion!!.contains(".")) {
                val i = osVersion!!.indexOf(".")
                result = osVersion!!.substring(0, i)
            }
            return result
        }

    /**
     * 返回手机系统  拼接 版本号
     * 例如:华为HarmonyOS3.0.2
     */
    fun getPhoneSystem(phoneBrand: String): String {
        // Parses only while osName is empty, so once a name is set the phoneBrand argument is
        // ignored. The cached pair is then joined, e.g. "HarmonyOS" and "3.0.2" give
        // "HarmonyOS3.0.2".
        if (TextUtils.isEmpty(osName)) {
            parseOsInfo(phoneBrand)
        }
        return osName + osVersion
    }

    /**
     * Both start as the empty string, so the isEmpty checks above treat them as not yet parsed. A
     * failed property read can later set them to null.
     */
    private var osName: String? = ""
    private var osVersion: String? = ""

    /**
     * 解析手机对应的 系统版本号  和  系统厂商
     *
     */
    fun parseOsInfo(phoneBrand: String) {
        try {
            // Brands are compared after removing spaces and uppercasing, so the brand constants
            // below must stay uppercase with no spaces.
            when (deleteSpaceAndToUpperCase(phoneBrand)) {
                OS_HUAWEI -> if (isHarmonyOS()) {
                    osVersion = getSystemProperty(KEY_VERSION_HARMONYOS)
                    osName = OS_HARMONYOS
                } else {
                    osName = OS_EMUI
                    osVersion = getSystemProperty(KEY_VERSION_EMUI)
                }
                OS_OPPO, OS_REALME -> {
                    osName = OS_COLOROS
                    osVersion = getSystemProperty(KEY_VERSION_COLOROS)
                }
                OS_VIVO -> {
                    osName = OS_FUNTOUCH
                    osVersion = getSystemProperty(KEY_VERSION_VIVO)
                }
                OS_XIAOMI -> {
                    osName = OS_MIUI
                    osVersion = getSystemProperty(KEY_VERSION_MIUI)
                }
                OS_REDMI -> {
                    osName = OS_MIUI
                    osVersion = getSystemProperty(KEY_VERSION_MIUI)
                }
                OS_ONEPLUS -> {
                    osName = OS_HYDROGENOS
                    osVersion = getSystemProperty(KEY_VERSION_HYDROGENOS)
                }
                // Here both the name and the version come from system properties, so osName can
                // end up empty or null.
                OS_NUBIA -> {
                    osName = getSystemProperty(KEY_NUBIA_VERSION_NAME)
                    osVersion = getSystemProperty(KEY_NUBIA_VERSION_CODE)
                }
                OS_MEIZU -> {
                    osName = OS_FLYME
                    osVersion = getSystemProperty(KEY_MEIZU_VERSION)
                }
            // Honor reports HarmonyOS when it is detected, with an empty version if that property
            // is missing. Otherwise it reports MagicUI if the MagicUI property is non-empty, else
            // EMUI with the EMUI property.
            OS_HONOR -> if (isHarmonyOS()) {
                osName = OS_HARMONYOS
                osVersion = if (!TextUtils.isEmpty(getSystemProperty(KEY_VERSION_HARMONYOS))) getSystemProperty(
                    KEY_VERSION_HARMONYOS
                ) else ""
            } else {
                //荣耀手机MagicUI版本
                if (!TextUtils.isEmpty(getSystemProperty(KEY_HONOR_VERSION_MAGICUI))) {
                    osName = OS_HONOR_MAGICUI
                    osVersion = getSystemProperty(KEY_HONOR_VERSION_MAGICUI)
                } else {
                    osName = OS_HONOR_EMUI
                    osVersion = getSystemProperty(KEY_VERSION_EMUI)
                }
            }
                else -> {
                    // Any unlisted brand, including a blank one, falls back to Android and the
                    // platform release version.
                    osName = DEFAULT
                    osVersion = Build.VERSION.RELEASE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 读取系统属性
     */
    @SuppressLint("PrivateApi")
    fun getSystemProperty(key: String): String? {
        // Returns null only when the reflective lookup or call fails. The static get is invoked
        // with the class as receiver, which reflection ignores for static methods.
        var ret: String? = null
        try {
            val systemProperties = Class.forName("android.os.SystemProperties")
            val get = systemProperties.getDeclaredMethod("get", String::class.java)
            ret = get.invoke(systemProperties, key) as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ret
    }

    /**
     * 判断是否是ColorOS系统
     *
     * @return 是ColorOS返回 true
     */
    fun isOppoSys(): Boolean {
        return customOS == OS_COLOROS
    }

    /**
     * 判断是否是鸿蒙系统
     *
     * @return 是鸿蒙系统返回 true
     */
    fun isHarmonyOS(): Boolean {
        // True only when the BuildEx class exists and reports a non-empty OS brand. A missing
        // class or any other failure yields false without logging.
        try {
            val buildExClass = Class.forName("com.huawei.system.BuildEx")
            val osBrand = buildExClass.getMethod("getOsBrand")
                .invoke(null) as String
            return osBrand.length > 0
        } catch (e: Exception) {
        }
        return false
    }

    // 华为
    private const val KEY_VERSION_HARMONYOS = "hw_sc.build.platform.version"
    private const val KEY_VERSION_EMUI = "ro.build.version.emui"
    private const val OS_HUAWEI = "HUAWEI"
    private const val OS_EMUI = "EMUI"
    private const val OS_HARMONYOS = "HarmonyOS"

    // 小米
    private const val KEY_VERSION_MIUI = "ro.miui.ui.version.name"
    private const val OS_XIAOMI = "XIAOMI"
    private const val OS_REDMI = "REDMI"
    private const val OS_MIUI = "MIUI"

    // 荣耀honor
    private const val OS_HONOR = "HONOR"
    /**
     * Has the same text as OS_EMUI, so osName alone cannot tell Honor EMUI from Huawei EMUI.
     */
    private const val OS_HONOR_EMUI = "EMUI"
    private const val OS_HONOR_MAGICUI = "MagicUI"
    private const val KEY_HONOR_VERSION_MAGICUI = "ro.build.version.magic"


    // Oppo
    private const val KEY_VERSION_COLOROS = "ro.build.version.opporom"
    private const val OS_OPPO = "OPPO"
    private const val OS_COLOROS = "ColorOS"
    private const val OS_REALME = "REALME"

    // 魅族
    private const val KEY_MEIZU_VERSION = "ro.build.display.id"
    private const val OS_MEIZU = "MEIZU"
    private const val OS_FLYME = "Flyme"
    // vivo
    private const val KEY_VERSION_VIVO = "ro.vivo.os.version"
    private const val OS_VIVO = "VIVO"
    private const val OS_FUNTOUCH = "Funtouch"

    // 一加
    private const val KEY_VERSION_HYDROGENOS = "ro.rom.version"
    private const val OS_ONEPLUS = "ONEPLUS"
    private const val OS_HYDROGENOS = "HydrogenOS"

    // 努比亚
    private const val KEY_NUBIA_VERSION_NAME = "ro.build.nubia.rom.name"
    private const val KEY_NUBIA_VERSION_CODE = "ro.build.nubia.rom.code"
    private const val OS_NUBIA = "NUBIA"
    // Android
    private const val DEFAULT = "Android"
}
