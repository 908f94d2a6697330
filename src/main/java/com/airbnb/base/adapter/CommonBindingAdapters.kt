/*
 * Holds static binding adapters, so layouts can set circleImageUrl on an ImageView.
 */
package com.airbnb.base.adapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/** Adapters the layouts' binding expressions call. */
object CommonBindingAdapters {

    /** Loads url cut to a circle; a null or empty url clears the image. */
    @JvmStatic
    @BindingAdapter("circleImageUrl")
    fun loadCircleImage(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            // Clearing matters for recycled views, which would otherwise keep the previous image.
            view.setImageDrawable(null)
            return
        }
        Glide.with(view.context).load(url).circleCrop().into(view)
    }
}
