/*
 * Shows a one-page highlight guide around the add-character button and coordinates with the other
 * guides through shared flags on NewbieGuideView and a stored MMKV key. showAddCharacterGuide
 * returns early when the activity or target is null, another guide is showing, the personal flag
 * is set, or the stored key is true. Otherwise it builds a controller. Its onShowed sets the flags
 * and the key and registers personalShowedListener, and its onRemoved clears that listener and the
 * showing flag. Calling the listener runs onPersonalShowedDismissed, which undoes the shown state
 * so the guide can appear again.
 */
package com.torlario.gqsla.ui.guide

import android.view.Gravity
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.airbnb.base.utils.dp2px
import com.airbnb.base.utils.MMKVUtil
import com.torlario.gqsla.R
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide

/**
 * 人设添加按钮新手引导
 */
class NewbieAddCharacterView(
    private val activity: FragmentActivity?,
    private val targetView: View? = null
) {
    /**
     * Holds the last built controller; remove() and the highlight click both act on it, and it
     * stays null until showAddCharacterGuide gets past all its checks.
     */
    private var controller: Controller? = null

    fun remove() {
        controller?.remove()
    }

    /**
     * 显示添加人设按钮新手引导
     *
     * @param callback 点击"添加人设"按钮的回调
     */
    fun showAddCharacterGuide(callback: () -> Unit) {
        activity ?: return
        targetView ?: return

        if (NewbieGuideView.newbieShowing) return
        if (NewbieGuideView.newbieGuidePersonal) return

        // When the stored key is true, the in-memory flag is set as well, so later calls stop at
        // the earlier check without reading storage again.
        if (MMKVUtil.getInformation("key_new_bie_personal_showed", false)) {
            NewbieGuideView.newbieGuidePersonal = true
            return
        }
        TraceManager.trace("人设市场", "人设添加按钮引导")

        val options = HighlightOptions.Builder()
            .setRelativeGuide(RelativeGuide(R.layout.newbie_guide_personal_setting_one, Gravity.BOTTOM))
            .setOnClickListener {
                // A tap on the highlight is traced, then runs the caller's action before removing
                // the guide, which leads to onRemoved clearing the shared state.
                TraceManager.trace("人设市场", "人设添加按钮引导_点击添加按钮", true)
                callback()
                controller?.remove()
            }
            .build()
        controller = NewbieGuide.with(activity)
            .setLabel("newbieGuidePersonal")
            .setShowCounts(100)
            .alwaysShow(false)
            .addGuidePage(
                GuidePage().addHighLightWithOptions(
                    targetView,
                    HighLight.Shape.ROUND_RECTANGLE,
                    dp2px(12),
                    0,
                    options
                )
            )
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onRemoved(controller: Controller?) {
                    NewbieGuideView.personalShowedListener = null
                    NewbieGuideView.newbieShowing = false
                }

                override fun onShowed(controller: Controller?) {
                    // The lambda captures this controller, so calling the listener later removes
                    // exactly the guide that was shown.
                    NewbieGuideView.personalShowedListener = { onPersonalShowedDismissed(controller) }
                    NewbieGuideView.newbieGuidePersonal = true
                    NewbieGuideView.newbieShowing = true
                    MMKVUtil.setInformation("key_new_bie_personal_showed", true)
                }
            })
            .build()
        // onShowed marks newbieShowing; show() may return without showing (count reached).
        if (NewbieGuideView.newbieShowing) return
        controller?.show()
    }

    /**
     * Reverses everything onShowed set, including writing the stored key back to false, so the
     * next call to showAddCharacterGuide is allowed to display the guide again.
     */
    private fun onPersonalShowedDismissed(controller: Controller?) {
        controller?.remove()
        NewbieGuideView.newbieGuidePersonal = false
        NewbieGuideView.newbieShowing = false
        MMKVUtil.setInformation("key_new_bie_personal_showed", false)
        NewbieGuideView.personalShowedListener = null
    }
}
