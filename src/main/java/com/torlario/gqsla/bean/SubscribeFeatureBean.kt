/*
 * Title and icon URL, both nullable strings read under their own names.
 */
package com.torlario.gqsla.bean

import java.io.Serializable

/** A member feature tab. */
class SubscribeFeatureBean : Serializable {
    var title: String? = null
    var icon: String? = null
}
