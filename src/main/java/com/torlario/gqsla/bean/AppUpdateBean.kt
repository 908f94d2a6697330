/*
 * Update info parsed from JSON, with snake_case keys bound by SerializedName; content and url are
 * read under their own names.
 */
package com.torlario.gqsla.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A newer version of the app; forceUpgrade 1 means it must be installed. */
class AppUpdateBean : Serializable {
    @SerializedName("version_code")
    var versionCode: Int = 0

    @SerializedName("version_name")
    var versionName: String? = null
    var content: String? = null
    var url: String? = null

    /**
     * Defaults to 0, so a response without this field reads as an optional update.
     */
    @SerializedName("force_upgrade")
    var forceUpgrade: Int = 0
}
