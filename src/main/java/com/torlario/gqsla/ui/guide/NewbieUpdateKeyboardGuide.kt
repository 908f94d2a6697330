/*
 * Shows a one-time guide on the keyboard editing screen as a single page. The page has a hole
 * around the drag view that carries the hint layout, plus plain holes for the delete and save
 * views. It shares NewbieGuideView.newbieShowing, so it stays away while another guide is up, and
 * it marks its MMKV key when shown.
 */
package com.torlario.gqsla.ui.guide

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.airbnb.base.const_.MM_KV_NEWBIE_MY_KEYBOARD_SHOWED
import com.airbnb.base.utils.MMKVUtil
import com.airbnb.base.utils.dp2px
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.torlario.gqsla.R

/**
 * 我的键盘新手引导: shown once (MM_KV_NEWBIE_MY_KEYBOARD_SHOWED), it highlights the first keyboard
 * item (drag, delete) and the save button, with the hint below the item. A tap elsewhere closes it.
 */
class NewbieUpdateKeyboardGuide(
    private val activity: FragmentActivity,
    private val dragView: View,
    private val deleteView: View,
    private val saveView: View
) {
    fun showAddCharacterGuide() {
        // Returns without showing anything when another guide is up or this key is already set.
        if (NewbieGuideView.newbieShowing || MMKVUtil.getInformation(MM_KV_NEWBIE_MY_KEYBOARD_SHOWED, false)) return
        val page = GuidePage().addHighLightWithOptions(
            dragView, HighLight.Shape.ROUND_RECTANGLE, dp2px(8), 0,
            HighlightOptions.Builder().setRelativeGuide(RelativeGuide(R.layout.newbie_guide_my_keyboard, Gravity.BOTTOM)).build()
        )
        // The caller passes the item as both drag and delete target: one hole for it.
        (listOf(deleteView, saveView) - dragView).forEach { page.addHighLightWithOptions(it, HighLight.Shape.ROUND_RECTANGLE, dp2px(8), 0, null) }
        NewbieGuide.with(activity).setLabel(MM_KV_NEWBIE_MY_KEYBOARD_SHOWED).setShowCounts(1)
            .addGuidePage(page)
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(controller: Controller?) {
                    NewbieGuideView.newbieShowing = true
                    // Set when the guide appears, so it counts as seen even if it is never
                    // dismissed.
                    MMKVUtil.setInformation(MM_KV_NEWBIE_MY_KEYBOARD_SHOWED, true)
                }

                override fun onRemoved(controller: Controller?) {
                    // Clears the shared flag unconditionally, unlike NewbieGuideView, which checks
                    // the flag first.
                    NewbieGuideView.newbieShowing = false
                }
            })
            .build().show()
    }
}
