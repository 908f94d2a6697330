/*
 * A category parsed from JSON, plus a selection flag that exists only on the client.
 */
package com.torlario.gqsla.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A category of personas or of opening-line topics, with its entries. */
class CategoryBean : Serializable {
    var category: String? = null
    var info: MutableList<CategoryInfoBean>? = null

    /** 0: shows the "new" badge. */
    @SerializedName("is_new")
    var isNew: Int = 1

    @SerializedName("show_order")
    var showOrder: Int = 0

    /**
     * Transient, so Gson and Java serialization skip it; a parsed or deserialized bean always
     * starts unselected.
     */
    @Transient
    private var selected: Boolean = false

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    fun isSelected(): Boolean = selected
}
