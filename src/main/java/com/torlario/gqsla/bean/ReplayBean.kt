/*
 * A persona id and its reply strings; replies is null when absent.
 */
package com.torlario.gqsla.bean

import java.io.Serializable

/** Replies composed for the user's words in a persona's voice. */
class ReplayBean : Serializable {
    var id: Int = 0
    var replies: List<String>? = null
}
