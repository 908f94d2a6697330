package com.torlario.gqsla.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import com.airbnb.base.utils.ToastUtils

object InputUtil {

    /** Whether this app's input method is enabled in the system's settings. */
    fun isIMSAdded(context: Context): Boolean {
        val imm = context.getSystemService(InputMethodManager::class.java) ?: return false
        return imm.enabledInputMethodList.any { it.packageName == context.packageName }
    }

    /** Whether this app's input method is the one selected. */
    fun isSelectedInputMethod(context: Context): Boolean {
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD) ?: return false
        return ComponentName.unflattenFromString(id)?.packageName == context.packageName
    }

    /** Whether the app with this package has a process in the foreground. */
    fun isAppForeground(context: Context, packageName: String): Boolean {
        val am = context.getSystemService(ActivityManager::class.java) ?: return false
        return am.runningAppProcesses.orEmpty().any {
            it.processName == packageName &&
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }

    /** Deletes the selection, or else the character before the cursor. */
    fun delete(ic: InputConnection) {
        if (!ic.getSelectedText(0).isNullOrEmpty()) {
            ic.commitText("", 1)
        } else {
            ic.deleteSurroundingTextInCodePoints(1, 0)
        }
    }

    /** Sends what the editor holds, as its send action does. */
    fun sendText(ic: InputConnection?) {
        ic?.performEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    /** Opens WeChat, where the keyboard's replies are tried out. */
    fun toWechat(activity: Activity) {
        val intent = activity.packageManager.getLaunchIntentForPackage("com.tencent.mm")
        if (intent == null) {
            ToastUtils.showShort("请先安装微信")
            return
        }
        activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
