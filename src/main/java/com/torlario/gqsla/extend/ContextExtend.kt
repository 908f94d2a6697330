/*
 * Small view and context helpers: hiding the soft keyboard, checking notification permission,
 * laying a permission explanation card over the activity's content, loading an image URL into a
 * Drawable through Glide, and reading or writing the clipboard. addPermissionExplain and
 * windowContentView work as a pair, since the card is added to the content view and must be
 * removed from that same parent.
 */
package com.torlario.gqsla.extend

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import com.airbnb.base.utils.ToastUtils
import com.airbnb.base.utils.dp2px
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

fun hideKeyBoard(view: View) {
    // Without an InputMethodManager the function does nothing, not even clearing focus.
    val imm = view.context.getSystemService(InputMethodManager::class.java) ?: return
    imm.hideSoftInputFromWindow(view.windowToken, 0)
    view.clearFocus()
}

/** Whether the app may post notifications. */
fun hasNoticePermission(context: Context?): Boolean =
    context != null && NotificationManagerCompat.from(context).areNotificationsEnabled()

/** The view group that holds the activity's content. */
fun windowContentView(activity: Activity): ViewGroup = activity.findViewById(android.R.id.content)

/**
 * Shows, on top of the activity's content, why a permission is asked for; returns the view so
 * the caller can remove it from windowContentView once answered.
 */
fun addPermissionExplain(activity: Activity, title: String, desc: String): View? {
    // A finishing activity gets no card, and the caller receives null, so there is nothing to
    // remove.
    if (activity.isFinishing) return null
    val pad = dp2px(12)
    val box = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(pad, pad, pad, pad)
        background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = dp2px(8f)
        }
        elevation = dp2px(4f)
        addView(TextView(activity).apply {
            text = title
            textSize = 15f
            setTextColor(Color.parseColor("#FF222222"))
        })
        addView(TextView(activity).apply {
            text = desc
            textSize = 13f
            setTextColor(Color.parseColor("#FF666666"))
            setPadding(0, dp2px(4), 0, 0)
        })
    }
    // android.R.id.content is a FrameLayout, so FrameLayout params place the card at the top and
    // full width, with 12 dp side margins and 40 dp from the top.
    val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
    params.setMargins(pad, dp2px(40), pad, 0)
    // Added last, it draws above the existing content.
    windowContentView(activity).addView(box, params)
    return box
}

/** Loads url as a drawable and hands it to onReady (on the main thread). */
fun urlToDrawable(context: Context, url: String, onReady: (Drawable) -> Unit) {
    // A CustomTarget made without a size loads the image at its original size; onReady is not
    // called if the load fails, as only success is handled.
    Glide.with(context).load(url).into(object : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            onReady(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}

/** The text on the clipboard, or "" when there is none. */
fun Context.getClipBoardContent(): String {
    // A missing clipboard service and an empty clip both give "".
    val clip = getSystemService(ClipboardManager::class.java)?.primaryClip ?: return ""
    if (clip.itemCount == 0) return ""
    // Only the first item is read; coerceToText also turns a URI or intent item into text.
    return clip.getItemAt(0).coerceToText(this)?.toString() ?: ""
}

fun Context.copyContentToClipBoard(content: String, showToast: Boolean) {
    // The label "content" only describes the clip.
    getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText("content", content))
    if (showToast) ToastUtils.showShort("已复制到剪贴板")
}
