/*
 * A thin layer over PersonalModel: each member forwards to the model, and the two list reads copy
 * the reply into a MutableList that screens can change.
 */
package com.torlario.gqsla.ui.character

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.model.BaseViewModel
import com.torlario.gqsla.bean.CategoryBean
import com.torlario.gqsla.bean.CategoryInfoBean
import com.torlario.gqsla.bean.CharacterSearchBean

/**
 * Each read starts a fresh request, so a retry, a user change or a gender change fetches again.
 */
class PersonalViewModel : BaseViewModel<PersonalModel>() {
    override fun createModel(): PersonalModel = PersonalModel()

    val personalSettingInfo: LiveData<MutableList<CategoryBean>?>
        get() = mModel.getPersonalSettingInfo().map { it?.toMutableList() }

    fun getCharacterRank(): LiveData<MutableList<CategoryInfoBean>?> =
        mModel.getCharacterRank().map { it?.toMutableList() }

    fun addToKeyboard(id: Int): LiveData<Int> = mModel.addToKeyboard(id)

    fun searchCharacter(words: String): LiveData<List<CategoryInfoBean>> = mModel.searchCharacter(words)

    fun recommendSearch(): LiveData<CharacterSearchBean> = mModel.recommendSearch()
}
