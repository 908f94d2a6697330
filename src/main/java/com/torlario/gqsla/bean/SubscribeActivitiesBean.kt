/*
 * Holds the look of a subscription activity page: bg, music and pag URLs plus text, price, button,
 * product and head tag colors. Gson fills each field from the JSON key named in its SerializedName
 * annotation. Colors are kept as plain strings.
 */
package com.torlario.gqsla.bean

import com.airbnb.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is a non-null String constructor property with no default, so building one in code
 * needs all fifteen arguments; equals, hashCode and copy cover each of them.
 */
data class SubscribeActivitiesBean(
        @SerializedName("bg_url") var bgUrl: String,
        @SerializedName("music_url") var musicUrl: String,
        @SerializedName("pag_url") var pagUrl: String,
        @SerializedName("title_color") var titleColor: String,
        @SerializedName("price_color") var priceColor: String,
        @SerializedName("title_tag_color") var titleTagColor: String,
        @SerializedName("title_tag_bg_color") var titleTagBgColor: String,
        @SerializedName("button_title_color") var buttonTitleColor: String,
        @SerializedName("button_bg") var buttonBg: String,
        @SerializedName("product_selected_bg_color") var productSelectBgColor: String,
        @SerializedName("product_selected_border_color") var productSelectBorderColor: String,
        @SerializedName("product_normal_bg_color") var productNormalBgColor: String,
        @SerializedName("head_tag_bg_start_color") var headTagBgStartColor: String,
        @SerializedName("head_tag_bg_end_color") var headTagBgEndColor: String,
        @SerializedName("head_tag_text_color") var headTagTextColor: String

) : BaseBean(), Serializable {
}
