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

        /** Called when the persona market is left, so the persona guide can close. */
        var personalShowedListener: (() -> Unit)? = null
    }

    /** Closes this guide; nothing is shown until the home guide's overlay comes with the guides area. */
    fun remove() {
    }
}
