/*
 * All three fields default to empty strings rather than null, mapped from order_id, pay_param and
 * partner_id.
 */
package com.torlario.gqsla.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An order the server opened: its id and the parameters the pay channel takes. */
class PayPreOrderBean : Serializable {
    @SerializedName("order_id")
    var orderId: String = ""

    @SerializedName("pay_param")
    var payParam: String = ""

    @SerializedName("partner_id")
    var partnerId: String = ""
}
