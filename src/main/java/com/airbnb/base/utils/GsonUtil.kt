/*
 * Hands out one shared Gson, made once when the object loads.
 */
package com.airbnb.base.utils

import com.google.gson.Gson

object GsonUtil {
    private val gson = Gson()

    fun getGson(): Gson = gson
}
