/*
 * Shows a full-screen overlay guide, built from a layout, on the course page. It is gated by the
 * same shared NewbieGuideView flags as the other guides and by its own stored key.
 * showSubjectGuide returns early when the activity or the passed view is null, another guide is
 * showing, the subject flag is set, or the key is true. Otherwise it builds and shows a one-page
 * guide that closes on a tap anywhere. onShowed records the guide as shown in memory and in
 * storage and registers subjectShowedListener, and calling that listener resets all of it through
 * onSubjectDismissed.
 */
package com.torlario.gqsla.ui.guide

import android.graphics.Color
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.airbnb.base.utils.MMKVUtil
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.TutorialsViewPageBean
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage

/**
 * 课程页新手引导
 */
class NewbieCourseGuide(
    private val activity: FragmentActivity?,
    private val targetView: View? = null
) {
    /**
     * This field is public, so callers can reach the controller; it stays null until
     * showSubjectGuide passes its checks.
     */
    var mController: Controller? = null

    /**
     * 显示课程新手引导
     *
     * @param item 课程数据
     * @param itemWidth 条目宽度
     * @param targetView 目标视图，为空时不显示
     */
    fun showSubjectGuide(item: TutorialsViewPageBean, itemWidth: Int, targetView: View?) {
        activity ?: return
        // The parameter targetView shadows the constructor property, so this check and the rest of
        // the method use the view passed to the call.
        targetView ?: return

        if (NewbieGuideView.newbieShowing) return
        if (NewbieGuideView.newbieGuideSubject) return
        if (MMKVUtil.getInformation("key_new_bie_subject_showed", false)) {
            NewbieGuideView.newbieGuideSubject = true
            return
        }
        // The label names this guide to the library, and with alwaysShow false the library allows
        // up to 10 showings under it.
        mController = NewbieGuide.with(activity)
            .setLabel("newbieGuideSubject")
            .setShowCounts(10)
            .alwaysShow(false)
            .addGuidePage(
                GuidePage()
                    .setLayoutRes(R.layout.newbie_guide_subject)
                    .setBackgroundColor(Color.parseColor("#99000000"))
                    .setEverywhereCancelable(true)
                    .setOnLayoutInflatedListener { view, ctrl -> onSubjectLayoutInflated(view, ctrl) }
            )
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                // A tap-anywhere cancel ends up here, and only the listener and the showing flag
                // are cleared; the subject flag and the stored key stay true, so the guide does
                // not return.
                override fun onRemoved(controller: Controller?) {
                    NewbieGuideView.subjectShowedListener = null
                    NewbieGuideView.newbieShowing = false
                }

                override fun onShowed(controller: Controller?) {
                    NewbieGuideView.subjectShowedListener = { onSubjectDismissed(controller) }
                    NewbieGuideView.newbieGuideSubject = true
                    NewbieGuideView.newbieShowing = true
                    MMKVUtil.setInformation("key_new_bie_subject_showed", true)
                }
            }).build()
        // onShowed marks newbieShowing; show() may return without showing (count reached).
        mController?.show()
    }

    /**
     * Removes the captured controller and resets the flag, the showing state and the stored key,
     * so a later showSubjectGuide call can display the guide again.
     */
    private fun onSubjectDismissed(controller: Controller?) {
        controller?.remove()
        NewbieGuideView.newbieGuideSubject = false
        NewbieGuideView.newbieShowing = false
        MMKVUtil.setInformation("key_new_bie_subject_showed", false)
        NewbieGuideView.subjectShowedListener = null
    }

    private fun onSubjectLayoutInflated(view: View, controller: Controller) {
    }
}
