/*
 * Groups a subscription page's promotion, member options, permissions, features, broadcasts,
 * header pictures and comments into one object mapped from JSON by key.
 */
package com.torlario.gqsla.bean

import com.airbnb.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SubscribeBean : BaseBean(), Serializable {

    @SerializedName("promotion")
    var promotion: SubscribeVipOptionBean? = null

    @SerializedName("permissions")
    var permissions: MutableList<SubscribePermissionBean>? = null

    /**
     * The JSON key function_options differs from the property name, so renaming the key on either
     * side leaves this null.
     */
    @SerializedName("function_options")
    var features: List<SubscribeFeatureBean>? = null

    @SerializedName("members")
    var members: MutableList<SubscribeVipOptionBean>? = null

    /**
     * Uses the same option type as members and promotion; each list stays null when its key is
     * absent.
     */
    @SerializedName("skipMembers")
    var skipMembers: MutableList<SubscribeVipOptionBean>? = null

    @SerializedName("broadcasts")
    var broadcasts: List<SubscribeBroadcastBean>? = null

    @SerializedName("headerPics")
    var headerPics: List<String>? = null

    @SerializedName("comments")
    var comments: MutableList<SubscribeCommentBean>? = null

}
