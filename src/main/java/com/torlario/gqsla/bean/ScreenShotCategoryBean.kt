/*
 * id, name and emoji come from JSON; isAddType is transient, so it is false after parsing.
 */
package com.torlario.gqsla.bean

import java.io.Serializable

/** A screenshot-reply category; isAddType marks the client's own "+" tab. */
class ScreenShotCategoryBean : Serializable {
    var id: Int = 0
    var name: String? = null
    var emoji: String? = null

    @Transient
    var isAddType: Boolean = false
}
