/*
 * title holds an example's question and tips an automatic reply's text; ExperienceKbAdapter shows
 * title and falls back to tips.
 */
package com.torlario.gqsla.bean

import java.io.Serializable

/** A message of the keyboard trial chat; messageType 0 first example, 1 left, 2 right, 3 footer. */
class QuesExampleBean : Serializable {
    var messageType: Int = 0
    var title: String? = null
    var tips: String? = null
}
