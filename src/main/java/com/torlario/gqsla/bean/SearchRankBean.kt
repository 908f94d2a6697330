/*
 * Only id, title and url_type are kept; Gson ignores any other fields in the JSON entry.
 */
package com.torlario.gqsla.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An entry of the course hot list; urlType "img" is an article, else a video. */
class SearchRankBean : Serializable {
    var id: Int = 0
    var title: String? = null

    @SerializedName("url_type")
    var urlType: String? = null
}
