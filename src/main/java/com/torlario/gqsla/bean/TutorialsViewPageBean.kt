/*
 * Four mutable fields for one pager page; the url_type and image_url keys map to camel-case
 * fields, and id defaults to 0.
 */
package com.torlario.gqsla.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A page of the course hot-rank pager; urlType "img" is an article, else a video. */
class TutorialsViewPageBean : Serializable {
    var id: Int = 0
    var title: String? = null

    @SerializedName("image_url")
    var imageUrl: String? = null

    @SerializedName("url_type")
    var urlType: String? = null
}
