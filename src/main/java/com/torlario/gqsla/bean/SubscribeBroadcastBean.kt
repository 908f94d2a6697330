/*
 * One broadcast entry: text comes through the constructor, while head_img and time_ago are body
 * properties left out of equals and hashCode.
 */
package com.torlario.gqsla.bean

import com.airbnb.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubscribeBroadcastBean(
        @SerializedName("text")
        var title: String? = null,
) : BaseBean(), Serializable {
    @SerializedName("head_img")
    var icon: String? = null

    @SerializedName("time_ago")
    var time: String? = null
}
