/*
 * Serializable holder for the feedback types and input hint shown on the feedback screen.
 */
package com.torlario.gqsla.ui.feedback

import java.io.Serializable

/** What the feedback screen offers: the kinds of feedback and the input's hint. */
class FeedbackConfigBean : Serializable {
    var types: List<String>? = null
    var hint: String? = null
}
