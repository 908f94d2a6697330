/*
 * One subscription comment, with title, VIP description, contents, feature and icon text plus a
 * rating, each mapped by Gson from its annotated key.
 */
package com.torlario.gqsla.bean

import com.airbnb.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SubscribeCommentBean : BaseBean(), Serializable {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("vipDescription")
    var vipDescription: String? = null

    @SerializedName("contents")
    var contents: String? = null

    @SerializedName("feature")
    var feature: String? = null

    @SerializedName("icon")
    var icon: String? = null

    /**
     * Starts at 5, and keeps that value only when no evaluate key overwrites it.
     */
    @SerializedName("evaluate")
    var evaluate: Int = 5
}
