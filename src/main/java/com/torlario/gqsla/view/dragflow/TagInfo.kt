/*
 * Holds one tag's mutable fields; rect is a JvmField, so Java code reads it as a plain field.
 */
package com.torlario.gqsla.view.dragflow

import android.graphics.Rect

/**
 * One tag of a drag flow: its name and id, its kind, its index among its siblings and where it lies.
 */
class TagInfo {
    var tagName: String? = null
    var tagId: String? = null
    var type: Int = 0
    var childPosition: Int = 0

    @JvmField
    var rect: Rect = Rect()
}
