/*
 * Plain holder, not Serializable; isSelected starts false.
 */
package com.torlario.gqsla.bean

/** A tab of the emoticon panel. */
class EmoticonBean {
    var name: String? = null
    var isSelected: Boolean = false
}
