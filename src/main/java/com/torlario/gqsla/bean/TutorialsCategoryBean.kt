/*
 * Groups three nullable lists parsed from JSON; a missing key leaves null rather than an empty
 * list, and equals and hashCode cover all three lists.
 */
package com.torlario.gqsla.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The course channels: the user's own, the recommended ones, and the hot-rank pages.
 */
data class TutorialsCategoryBean(
        @SerializedName("user_category_list") var userCategoryList: List<TutorialChannelBean>? = null,
        @SerializedName("recommend_category_list") var recommendCategoryList: List<TutorialChannelBean>? = null,
        @SerializedName("top") var top: List<TutorialsViewPageBean>? = null
) : Serializable {

    /**
     * A nested channel entry whose id defaults to 0 and whose name defaults to null.
     */
    data class TutorialChannelBean(
            @SerializedName("id") var id: Int = 0,
            @SerializedName("name") var name: String? = null
    ) : Serializable
}
