/*
 * Highlights the target view with a rounded rectangle and shows a layout below it, like the
 * add-character guide. It is gated on newbieShowing and newbieGuideCourse, but it reads and writes
 * the personal key and the personal flag, and registers personalShowedListener. The guide runs
 * under the label "newbieGuidePersonal" with a cap of one showing. A tap on the highlight runs the
 * callback and removes the guide. Calling the listener runs onPersonalDismissed, which clears the
 * stored key and the flags.
 */
package com.torlario.gqsla.ui.guide

import android.view.Gravity
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.airbnb.base.utils.dp2px
import com.airbnb.base.utils.MMKVUtil
import com.torlario.gqsla.R
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide

/**
 * 课程页新手引导
 */
class NewbieGuideCourseView(
    private val activity: FragmentActivity?,
    private val targetView: View? = null
) {
    /**
     * Holds the controller from the last successful build; remove() and the highlight click act on
     * it.
     */
    private var controller: Controller? = null

    fun remove() {
        controller?.remove()
    }


    fun showAddCharacterGuide(callback: () -> Unit) {
        activity ?: return
        targetView ?: return

        if (NewbieGuideView.newbieShowing) return
        if (NewbieGuideView.newbieGuideCourse) return

        // A stored true sets newbieGuidePersonal rather than newbieGuideCourse, so each later call
        // passes the in-memory check above and reads storage here again.
        if (MMKVUtil.getInformation("key_new_bie_personal_showed", false)) {
            NewbieGuideView.newbieGuidePersonal = true
            return
        }

        val options = HighlightOptions.Builder()
            .setRelativeGuide(RelativeGuide(R.layout.newbie_guide_personal_setting_one, Gravity.BOTTOM))
            .setOnClickListener {
                // The caller's action runs before the guide is removed, and nothing is traced
                // here.
                callback()
                controller?.remove()
            }.build()
        controller = NewbieGuide.with(activity)
            .setLabel("newbieGuidePersonal")
            .setShowCounts(1)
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
                    // The captured controller lets the listener remove the exact guide instance
                    // that was shown.
                    NewbieGuideView.personalShowedListener = { onPersonalDismissed(controller) }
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
     * Clears the personal flag, the showing flag and the stored personal key, so both this guide
     * and the add-character guide pass their storage checks again.
     */
    private fun onPersonalDismissed(controller: Controller?) {
        controller?.remove()
        NewbieGuideView.newbieGuidePersonal = false
        NewbieGuideView.newbieShowing = false
        MMKVUtil.setInformation("key_new_bie_personal_showed", false)
        NewbieGuideView.personalShowedListener = null
    }
}
