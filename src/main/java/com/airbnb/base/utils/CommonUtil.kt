/*
 * Gathers small helpers that read the Application from ContextHolder: unit conversion, a tap
 * debouncer kept in file-level state, number and time formatting, a calendar-day compare and
 * package details.
 */
package com.airbnb.base.utils

import android.app.Application
import android.content.pm.PackageInfo
import android.os.SystemClock
import android.util.TypedValue
import androidx.core.content.pm.PackageInfoCompat
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Calendar

/**
 * Throws if ContextHolder.application is unset, so none of these helpers work before App.onCreate
 * sets it.
 */
private val app: Application get() = ContextHolder.application!!

/**
 * Adding 0.5 rounds positive values to the nearest pixel: 5dp at density 2.75 is 13.75, plus 0.5
 * is 14.25, which gives 14.
 */
fun dp2px(dp: Int): Int = (dp * app.resources.displayMetrics.density + 0.5f).toInt()

fun dp2px(dp: Float): Float = dp * app.resources.displayMetrics.density

fun sp2px(sp: Float): Int =
    (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, app.resources.displayMetrics) + 0.5f).toInt()

private var lastClickId = 0
private var lastClickTime = 0L
private var lastClickApp: Application? = null

/** True for a repeated tap: the same id again within interval ms of the last tap let through. */
fun checkAntiShake(id: Int, interval: Long = 1000): Boolean {
    val now = SystemClock.elapsedRealtime()
    // a new application (a new process) starts afresh
    if (id == lastClickId && now - lastClickTime in 0 until interval && lastClickApp === ContextHolder.application) {
        return true
    }
    // Only a let-through tap moves the window: with interval 1000 and a pass at 5000, taps at 5600
    // and 5900 are repeats, and one at 6000 passes.
    lastClickId = id
    lastClickTime = now
    lastClickApp = ContextHolder.application
    return false
}

/** At most two decimals, without trailing zeros: 19.9 gives "19.9", 30.0 gives "30". */
fun Float.floatDecimalTwo(): String =
    DecimalFormat("0.##").apply { roundingMode = RoundingMode.HALF_UP }.format(toString().toBigDecimal())

/** Seconds as HH:MM:SS; each part below padBelow gets a leading zero. */
fun Long.formatSeconds(padBelow: Int): String {
    val s = coerceAtLeast(0)
    // Hours aren't capped: 90061 seconds with padBelow 10 give 25:01:01.
    return listOf(s / 3600, s % 3600 / 60, s % 60).joinToString(":") { if (it < padBelow) "0$it" else "$it" }
}

fun Int.formatSeconds(padBelow: Int): String = toLong().formatSeconds(padBelow)

fun isSameDay(time1: Long, time2: Long): Boolean {
    // Days are compared in the device's default time zone, so 23:59 and 00:01 the next day count
    // as different days.
    val c1 = Calendar.getInstance().apply { timeInMillis = time1 }
    val c2 = Calendar.getInstance().apply { timeInMillis = time2 }
    return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)
}

fun isNullOrEmpty(text: String?): Boolean = text.isNullOrEmpty()

fun getPackageName(): String = app.packageName

fun getAppName(): String = app.applicationInfo.loadLabel(app.packageManager).toString()

private fun packageInfo(): PackageInfo = app.packageManager.getPackageInfo(app.packageName, 0)

fun getAppVersionName(): String = packageInfo().versionName ?: ""

fun getAppVersionCode(): Long = PackageInfoCompat.getLongVersionCode(packageInfo())
