/*
 * Wraps Glide for the app: loadImageView loads an image into a view with the cache settings the
 * caller chooses, and downLoadUrl fills the disk cache ahead of time.
 */
package com.airbnb.base.utils.glide

import android.content.Context
import android.widget.ImageView
import com.airbnb.base.utils.ContextHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

object GlideUtils {

    /** Loads url into imageView; a null context or url loads nothing. */
    fun loadImageView(
        context: Context?,
        url: String?,
        imageView: ImageView,
        skipMemoryCache: Boolean = false,
        diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
    ) {
        if (context == null || url.isNullOrEmpty()) return
        Glide.with(context).load(url)
            .skipMemoryCache(skipMemoryCache)
            .diskCacheStrategy(diskCacheStrategy)
            .into(imageView)
    }

    /** Fetches url into Glide's disk cache, so a later load shows it at once. */
    fun downLoadUrl(url: String?) {
        val app = ContextHolder.application ?: return
        if (url.isNullOrEmpty()) return
        // Uses the application context, so the fetch isn't bound to a page's lifecycle; the
        // returned future is never waited on.
        Glide.with(app).downloadOnly().load(url).submit()
    }
}
