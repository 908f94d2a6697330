/*
 * A user-made persona parsed from JSON: hobby and feature are lists of tag strings, and star_sign
 * maps to starSign.
 */
package com.torlario.gqsla.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A persona the user had made; status 1 waits to be added, above 1 is added. */
class CustomPersonalBean : Serializable {
    var id: Int = 0
    var name: String? = null
    var work: String? = null
    var call: String? = null
    var gender: String? = null

    @SerializedName("star_sign")
    var starSign: String? = null
    var birthday: String? = null
    var age: Int = 0
    var avatar: String? = null
    var hobby: List<String>? = null
    var feature: List<String>? = null
    /**
     * Defaults to 0, below both states the class comment names.
     */
    var status: Int = 0
}
