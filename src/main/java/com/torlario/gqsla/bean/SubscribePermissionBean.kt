/*
 * Two nullable mutable fields, title and icon, both null until assigned.
 */
package com.torlario.gqsla.bean

import java.io.Serializable

/** A member privilege. */
class SubscribePermissionBean : Serializable {
    var title: String? = null
    var icon: String? = null
}
