package com.torlario.gqsla.ui.guide

/**
 * The newbie guide's shared state. Only the members the course tab and the course guide read are
 * here so far; the home guide's overlay (constructor, showHomeGuide, remove) belongs to the home tab.
 */
class NewbieGuideView {
    companion object {
        /** Called when the course tab is left, so the subject guide can close. */
        var subjectShowedListener: (() -> Unit)? = null

        /** A guide overlay is showing now. */
        var newbieShowing = false

        /** The subject (course) guide was shown. */
        var newbieGuideSubject = false
    }
}
