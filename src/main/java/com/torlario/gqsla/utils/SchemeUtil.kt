package com.torlario.gqsla.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.airbnb.base.utils.getPackageName
import com.airbnb.base.utils.logE
import com.torlario.gqsla.datasupply.GlobalConfig

/** Opens the app's pages from anywhere, the keyboard included (so always in a new task). */
object SchemeUtil {
    /** The key under which a started activity finds its extras. */
    const val EXTRA_BUNDLE = "extra_bundle"

    /** Starts the app as its launcher icon does. */
    fun launcherApp(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens a scheme link (kk_angqs_kb://<package>/<page>); an empty one opens nothing. */
    fun skipStart(scheme: String, context: Context) {
        if (scheme.isBlank()) return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(scheme)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            logE(e)
        }
    }

    /** Starts cls, with extras under EXTRA_BUNDLE. */
    fun goActivity(context: Context, cls: Class<*>, extras: Bundle? = null) {
        val intent = Intent(context, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (extras != null) intent.putExtra(EXTRA_BUNDLE, extras)
        context.startActivity(intent)
    }

    /**
     * Starts cls with its extras once the app holds the user; before that the app is opened by
     * the scheme link to path, so it starts up first.
     */
    fun checkLoginGoActivity(context: Context, path: String, cls: Class<*>, extras: Bundle?) {
        if (GlobalConfig.userInfoIsEmpty()) {
            skipStart("kk_angqs_kb://${getPackageName()}$path", context)
        } else {
            goActivity(context, cls, extras)
        }
    }
}
