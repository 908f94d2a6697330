/*
 * Gives code without a Context access to the running Application. On first read it fetches the
 * Application through reflection on hidden platform classes, then caches it.
 */
package com.airbnb.base.utils

import android.app.Application
import java.lang.reflect.Method

object ContextHolder {

    /**
     * 获取Application
     *
     * @return application
     */
    var application: Application? = null
        get() {
            // Only a non-null result is cached. If both lookups fail, the field stays null and
            // every later read retries. Assigning the property directly skips reflection.
            if (field == null) {
                field = loadApplication()
            }
            return field
        }

    /**
     * 通过ActivityThread获取Application，失败时通过AppGlobals获取
     *
     * @return application
     */
    fun loadApplication(): Application? {
        try {
            val activityThreadClass: Class<*> = Class.forName("android.app.ActivityThread")
            val method: Method = activityThreadClass.getMethod("currentApplication")
            return method.invoke(null) as Application
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val appGlobalsClass = Class.forName("android.app.AppGlobals")
                val method: Method = appGlobalsClass.getMethod("getInitialApplication")
                return method.invoke(null) as Application
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
        return null
    }
}
