/*
 * One list entry parsed from JSON, plus the client-side flags isSelect for tag picking and a
 * transient isLoading.
 */
package com.torlario.gqsla.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.NumberFormat

/** A persona (or a topic, a hobby, a trait) as the lists show it. */
class CategoryInfoBean : Serializable {
    var id: Int = 0
    var name: String = ""
    var emoji: String? = null
    var avatar: String? = null
    var prompt: String? = null
    var question: String? = null
    var answer: String? = null

    @SerializedName("use_num")
    var useNum: Long = 0

    /** 0: already on the user's keyboard. */
    @SerializedName("is_exist")
    var isExist: Int = 1

    /** 0: members only. */
    @SerializedName("is_vip")
    var isVip: Int = 1

    /**
     * Not transient, so unlike isLoading it survives Java serialization.
     */
    var isSelect: Boolean = false

    /** Set while an opening line for this topic is on its way. */
    @Transient
    var isLoading: Boolean = false

    /** The use count, in units of 10000 ("1.2w") from 10000 on. */
    fun useCount(): CharSequence {
        // 9999 returns "9999"; 15000 gives 1.5 and "1.5w"; 12345 gives 1.2345, cut to one fraction
        // digit as "1.2w"; 10000 gives "1w". Digits and grouping follow the default locale.
        if (useNum < 10000) return useNum.toString()
        val format = NumberFormat.getInstance()
        format.maximumFractionDigits = 1
        return format.format(useNum / 10000.0) + "w"
    }
}
