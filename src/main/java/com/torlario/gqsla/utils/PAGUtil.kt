package com.torlario.gqsla.utils

import org.libpag.PAGFile
import org.libpag.PAGView

object PAGUtil {

    /** Plays the loading animation (assets/loading.pag) in view, over and over. */
    fun loading(view: PAGView) {
        if (view.isPlaying) return
        view.composition = PAGFile.Load(view.context.assets, "loading.pag")
        view.repeatCount = 0
        view.play()
    }

    /** Stops the animation and lets its file go. */
    fun clean(view: PAGView) {
        view.stop()
        view.freeCache()
    }
}
