/*
 * An avatar's id and image URL, parsed from JSON.
 */
package com.torlario.gqsla.bean

import java.io.Serializable

/** An avatar a custom persona can take. */
class GenerateInfoAvatarBean : Serializable {
    var id: Int = 0
    var url: String? = null
}
