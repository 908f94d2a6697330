/*
 * Shows one-time highlight guides on the home and experience screens through the NewbieGuide
 * library, and its companion holds the flags that all guides share. show first rejects a missing
 * or finishing activity or target by calling failure. It then skips quietly when another guide is
 * up or this guide's MMKV key is already set. The library's show and remove callbacks set
 * newbieShowing and the key, and report success when the overlay goes away.
 */
package com.torlario.gqsla.ui.guide

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.airbnb.base.const_.MM_KV_NEWBIE_EXPERIENCE_SHOWED
import com.airbnb.base.const_.MM_KV_NEWBIE_HOME_SHOWED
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
 * 首页与体验页新手引导: highlights the target view once (its MMKV flag), with a hint below it.
 * The companion holds the state the other guides share.
 */
class NewbieGuideView(private val activity: FragmentActivity?, private val targetView: View?) {
    /**
     * Set by show, so remove() does nothing before the first show.
     */
    private var controller: Controller? = null

    companion object {
        /** Called when the course tab is left, so the subject guide can close. */
        var subjectShowedListener: (() -> Unit)? = null

        /** Called when the persona tab is left, so the add-button guide can close. */
        var personalShowedListener: (() -> Unit)? = null

        /** A guide overlay is showing now. */
        var newbieShowing = false

        /** The subject (course) guide was shown. */
        var newbieGuideSubject = false
        var newbieGuideCourse = false
        var newbieGuidePersonal = false
    }

    /** 首页"体验键盘"引导: a tap on the highlight does what the card does. */
    fun showHomeGuide() {
        // Both result callbacks are empty here; only the forwarded tap matters.
        show(MM_KV_NEWBIE_HOME_SHOWED, R.layout.newbie_guide_home, { targetView?.performClick() }, {}, {})
    }

    /** 体验页引导: points at the example to copy; the keyboard's own guide takes over from here. */
    fun showExperienceGuide(success: () -> Unit, failure: () -> Unit) {
        show(MM_KV_NEWBIE_EXPERIENCE_SHOWED, R.layout.newbie_guide_experience, {}, success, failure)
    }

    fun remove() {
        controller?.remove()
    }

    private fun show(key: String, layout: Int, onTap: () -> Unit, success: () -> Unit, failure: () -> Unit) {
        val target = targetView
        // Only this early exit calls failure. When the guide is skipped on the next line, neither
        // callback runs.
        if (activity == null || target == null || activity.isFinishing) return failure()
        if (newbieShowing || MMKVUtil.getInformation(key, false)) return
        val options = HighlightOptions.Builder()
            .setRelativeGuide(RelativeGuide(layout, Gravity.BOTTOM))
            .setOnClickListener { remove(); onTap() }
            .build()
        controller = NewbieGuide.with(activity).setLabel(key).setShowCounts(1)
            .addGuidePage(GuidePage().addHighLightWithOptions(target, HighLight.Shape.ROUND_RECTANGLE, dp2px(12), dp2px(4), options))
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(controller: Controller?) {
                    newbieShowing = true
                    // The key is set as soon as the guide appears, so the guide is not shown again
                    // even if the app dies before it is dismissed.
                    MMKVUtil.setInformation(key, true)
                }

                override fun onRemoved(controller: Controller?) {
                    // Guards against a second onRemoved, so success runs once per showing.
                    if (!newbieShowing) return
                    newbieShowing = false
                    success()
                }
            })
            .build()
        controller?.show()
    }
}
