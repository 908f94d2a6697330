/*
 * Holds the home offers parsed from JSON. Three slots, promotion, detainment and pay_detainment,
 * share the nested Promotion type, and NoPaid describes an order left unpaid. Each slot is null
 * when absent, and a Promotion may hold another Promotion in honor. needRefresh is transient, so
 * it never comes from or goes into serialized form.
 */
package com.torlario.gqsla.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The home page's offers: the promotion, the two detainment offers and the unpaid order. */
class HomeBean : Serializable {
    /** Set by the client when the page should load again. */
    @Transient
    var needRefresh: Boolean = false

    var promotion: Promotion? = null
    var detainment: Promotion? = null

    @SerializedName("pay_detainment")
    var payDetainment: Promotion? = null

    @SerializedName("no_paid")
    var noPaid: NoPaid? = null

    /**
     * Serializable, so it travels inside a serialized HomeBean.
     */
    class Promotion : Serializable {
        @SerializedName("product_id")
        var productId: String? = null

        @SerializedName("pay_type")
        var payType: Int = 0

        /** The same offer as an Honor product. */
        var honor: Promotion? = null
        var title: String? = null

        @SerializedName("img_url")
        var imgUrl: String? = null

        @SerializedName("float_icon")
        var floatIcon: String? = null
        /**
         * Price and coupon are floats, while day_price arrives as a ready-formatted string.
         */
        var price: Float = 0f

        @SerializedName("day_price")
        var dayPrice: String? = null

        @SerializedName("coupon_value")
        var couponValue: Float = 0f

        @SerializedName("sign_type")
        var signType: Int = 0

        @SerializedName("renew_type")
        var renewType: Int = 0

        @SerializedName("vip_type")
        var vipType: Int = 0

        @SerializedName("discount_countdown")
        var discountCountdown: Int = 0
        /**
         * The perks listed with the offer, the same beans SubscribePermissionAdapter shows.
         */
        var permissions: MutableList<SubscribePermissionBean>? = null
    }

    class NoPaid : Serializable {
        @SerializedName("product_id")
        var productId: String? = null

        @SerializedName("pay_type")
        var payType: Int = 0
        var title: String? = null
        var price: Float = 0f

        @SerializedName("coupon_value")
        var couponValue: Float = 0f

        @SerializedName("sign_type")
        var signType: Int = 0

        @SerializedName("renew_type")
        var renewType: Int = 0

        /** Seconds left on the order, then the length of each later round. */
        var expire: Long = 0
        /**
         * Read from the countdown key next to expire; both default to 0.
         */
        var countdown: Long = 0
    }
}
