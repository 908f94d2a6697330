/*
 * Pairs a topic's xid with its content text; both are nullable and mutable.
 */
package com.torlario.gqsla.bean

import java.io.Serializable

/** An opening line for one topic. */
class TopicsReplyBean : Serializable {
    var xid: String? = null
    var content: String? = null
}
