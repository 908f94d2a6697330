/*
 * Hot search words from the hot_words key; null when the server sends none.
 */
package com.torlario.gqsla.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** What the persona search offers before a word is typed. */
class CharacterSearchBean : Serializable {
    @SerializedName("hot_words")
    var hotWords: List<String>? = null
}
