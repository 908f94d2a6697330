/*
 * Thin view model that forwards the user-preset update to GuideModel and exposes its 0-or-1 result
 * as read-only LiveData.
 */
package com.torlario.gqsla.ui.guide

import androidx.lifecycle.LiveData
import androidx.lifecycle.model.BaseViewModel

class GuideViewModel : BaseViewModel<GuideModel>() {
    override fun createModel(): GuideModel = GuideModel()

    fun modifyUserExtras(gender: String, birthday: String, age: Int, zodiac: String?): LiveData<Int> =
        mModel.modifyUserExtras(gender, birthday, age, zodiac)
}
