/*
 * Describes one plan read from JSON, with server keys mapped to fields by SerializedName, plus two
 * transient fields that are set locally. itemType feeds the multi-item adapter contract from
 * layoutType, so one plan class can be drawn as different row types.
 */
package com.torlario.gqsla.bean

import com.airbnb.base.bean.BaseBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A membership plan; honorPay is the same plan as an Honor product. */
class SubscribeVipOptionBean : BaseBean(), Serializable, MultiItemEntity {
    @SerializedName("product_id")
    val productId: String? = null
    var title: String? = null

    @SerializedName("title_tag")
    var titleTag: String? = null

    @SerializedName("header_tag")
    var headerTag: String? = null

    @SerializedName("discount_description")
    var discountDescription: String? = null
    val price: Float = 0f

    @SerializedName("coupon_val")
    val couponVal: Float = 0f

    @SerializedName("daily_cost")
    val dailyCost: String? = null

    @SerializedName("sign_type")
    val signType: Int = 0

    @SerializedName("renew_type")
    val renewType: Int = 0

    @SerializedName("discount_countdown")
    val discountCountdown: Int = 0

    @SerializedName("is_ali_pay_renew")
    val isAliPayRenew: Boolean = false

    /**
     * A nested plan of the same type, or null when the key is absent.
     */
    @SerializedName("honor_pay")
    var honorPay: SubscribeVipOptionBean? = null

    /**
     * Transient keeps selected and layoutType out of Gson parsing and Java serialization, so they
     * start at their defaults.
     */
    @Transient
    var selected: Boolean = false

    @Transient
    var layoutType: Int = ITEM_TYPE_PRICE

    /**
     * For example, setting layoutType to ITEM_TYPE_DAILY_COST makes itemType 1.
     */
    override val itemType: Int get() = layoutType

    companion object {
        const val ITEM_TYPE_PRICE = 0
        const val ITEM_TYPE_DAILY_COST = 1
    }
}
