/*
 * Passes the intimacy page's list and save requests through to IntimacyModel, which createModel
 * supplies.
 */
package com.torlario.gqsla.ui.intimacy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.model.BaseViewModel

import com.torlario.gqsla.bean.IntimacyBean

class IntimacyViewModel : BaseViewModel<IntimacyModel>() {
    fun getIntimacyList(): MutableLiveData<List<IntimacyBean>> = mModel.getIntimacyList()

    override fun createModel(): IntimacyModel = IntimacyModel()

    fun modifyIntimacy(intimacy:Int): MutableLiveData<Int> {
       return  mModel.modifyIntimacy(intimacy)
    }

}
