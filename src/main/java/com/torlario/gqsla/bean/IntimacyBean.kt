/*
 * Three JSON fields; min and max default to 0 and relation to null.
 */
package com.torlario.gqsla.bean

import java.io.Serializable

/** One intimacy band [min, max) and the relation it stands for. */
class IntimacyBean : Serializable {
    var min: Int = 0
    var max: Int = 0
    var relation: String? = null
}
