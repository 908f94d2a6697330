/*
 * Three JSON models for the course screens: a single course, a page of courses with a has_more
 * flag, and a named section. List fields are nullable and counts default to 0.
 */
package com.torlario.gqsla.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A course (article or video) as the course lists, search and detail pages show it; urlType "img" is an article, else a video. */
class CourseBean : Serializable {
    var id: Int = 0
    var title: String? = null

    @SerializedName("url_type")
    var urlType: String? = null

    @SerializedName("read_num")
    var readNum: Int = 0

    @SerializedName("is_vip")
    var isVip: Boolean = false

    /** The article's HTML (for a locked article only its opening), or the video's description. */
    var content: String? = null
    var images: List<String>? = null

    @SerializedName("video_url")
    var videoUrl: String? = null
    var topic: String? = null

    @SerializedName("like_num")
    var likeNum: Int = 0

    @SerializedName("col_num")
    var colNum: Int = 0

    /**
     * isLike and isCollect start false, and likeNum and colNum start at 0, when the server leaves
     * them out.
     */
    @SerializedName("is_like")
    var isLike: Boolean = false

    @SerializedName("is_collect")
    var isCollect: Boolean = false
}

/** A page of courses; hasMore tells whether a next page exists. */
class CoursePageBean : Serializable {
    var list: List<CourseBean>? = null

    /**
     * Defaults to false, so a response without has_more reads as the last page.
     */
    @SerializedName("has_more")
    var hasMore: Boolean = false
}

/** A section of the tutorials page: its name and its courses. */
class TutorialsSectionBean : Serializable {
    var name: String? = null
    var list: List<CourseBean>? = null
}
