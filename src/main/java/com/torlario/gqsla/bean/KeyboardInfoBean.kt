/*
 * id, name and emoji of a persona; KvReplayPageAdapter treats id -1 as the add entry.
 */
package com.torlario.gqsla.bean

import java.io.Serializable

/** One persona on the user's keyboard. */
class KeyboardInfoBean : Serializable {
    var id: Int = 0
    var name: String? = null
    var emoji: String? = null
}
