/*
 * Holds three optional lists for the search page, and each stays null unless its key is present.
 * Hot words are plain strings, while hot-search entries use the nested image-and-title type.
 */
package com.torlario.gqsla.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The course search page's offers: hot-search images, hot words and the hot list. */
class TutorialsConfigBean : Serializable {
    @SerializedName("hot_search")
    var hotSearch: List<TutorialSearchBean>? = null

    @SerializedName("hot_words")
    var hotWords: List<String>? = null

    @SerializedName("hot_ranks")
    var hotRanks: List<SearchRankBean>? = null

    class TutorialSearchBean : Serializable {
        @SerializedName("image_url")
        var imageUrl: String? = null
        var title: String? = null
    }
}
