/*
 * Carries the server's view of a user, with snake_case keys mapped by SerializedName and optional
 * personal details nested in Extra. userId and vipType always hold a value; every other field,
 * including extra itself, may be null.
 */
package com.torlario.gqsla.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The user as the server reports it. A guest has no xid; vipType 0 is no membership and 8 is
 * lifetime.
 */
class UserBean : Serializable {
    @SerializedName("user_id")
    var userId: String = ""

    @SerializedName("user_xid")
    var userXid: String? = null

    @SerializedName("nick_name")
    var nickName: String? = null

    var avatar: String? = null

    @SerializedName("vip_type")
    var vipType: Int = 0

    /** The membership's name, e.g. 年度会员. */
    @SerializedName("vip_of_type")
    var vipOfType: String? = null

    /** The membership's end date. */
    var exp: String? = null

    var extra: Extra? = null

    /**
     * Every Extra field is nullable, so an absent key stays null instead of defaulting to 0.
     */
    class Extra : Serializable {
        var gender: String? = null

        /** The intimacy, 0..100. */
        var close: Int? = null
        var birthday: String? = null
        var age: Int? = null

        @SerializedName("star_sign")
        var starSign: String? = null
    }
}
