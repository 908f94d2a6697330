/*
 * Holds the state and request calls used by the custom persona screens, all of which go through
 * CustomCharacterModel. Each option list is a MediatorLiveData that takes one value from a model
 * LiveData and then detaches from it, so observers keep the last value. Choosing an avatar is
 * stateful: each read of avatarUrl moves a shared index forward through avatarsCategory.
 */
package com.torlario.gqsla.ui.character.custom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.model.BaseViewModel
import com.torlario.gqsla.bean.CategoryBean
import com.torlario.gqsla.bean.CategoryInfoBean
import com.torlario.gqsla.bean.CustomPersonalBean
import com.torlario.gqsla.bean.GenerateInfoAvatarBean

/**
 * Shared by the custom persona screens. The hobby, trait and avatar lists are kept (loaded once,
 * again by reload() for those that have not arrived); the history lists are filled by the history
 * screen and read by its pages.
 */
class CustomCharacterViewModel : BaseViewModel<CustomCharacterModel>() {
    override fun createModel(): CustomCharacterModel = CustomCharacterModel()

    val hobbyList = MediatorLiveData<List<CategoryInfoBean>?>()
    val traitList = MediatorLiveData<List<CategoryInfoBean>?>()
    val avatarListLiveData = MediatorLiveData<List<GenerateInfoAvatarBean>?>()
    /**
     * Read by avatarUrl; while it is empty, avatarUrl returns the last URL and does not move the
     * position.
     */
    val avatarsCategory: MutableList<GenerateInfoAvatarBean> = mutableListOf()
    var avatarImgUrl: String? = null
    /**
     * -1 means no avatar has been taken yet, so the first read of avatarUrl lands on index 0.
     */
    var avatarPosition: Int = -1

    /** Moves on to the next avatar (wrapping round) and returns its URL. */
    val avatarUrl: String?
        get() {
            if (avatarsCategory.isNotEmpty()) {
                // For example, with 3 avatars at position 2, the next read gives (2 + 1) % 3 = 0,
                // which wraps back to the first.
                avatarPosition = (avatarPosition + 1) % avatarsCategory.size
                avatarImgUrl = avatarsCategory[avatarPosition].url
            }
            // With an empty list this returns the last URL, which is null until one has been
            // taken.
            return avatarImgUrl
        }

    val historyAllList = MutableLiveData<List<CustomPersonalBean>>()
    val historyWaitAddList = MutableLiveData<MutableList<CustomPersonalBean>>()
    val historyAddedList = MutableLiveData<MutableList<CustomPersonalBean>>()

    init {
        reload()
    }

    fun reload() {
        // Hobbies are requested again when the list is empty as well as when it is null; traits
        // and avatars only when nothing has arrived yet.
        if (hobbyList.value.isNullOrEmpty()) feed(hobbyList, mModel.getHobbyList())
        if (traitList.value == null) feed(traitList, mModel.getTraitList())
        if (avatarListLiveData.value == null) feed(avatarListLiveData, mModel.getAvatarList())
    }

    /**
     * Connects source to target for one value: the source is removed on its first emission, so
     * later emissions from it are ignored.
     */
    private fun <T> feed(target: MediatorLiveData<T?>, source: LiveData<T>) {
        target.addSource(source) {
            target.removeSource(source)
            target.value = it
        }
    }

    fun getHistoryList(page: Int, pageSize: Int): LiveData<List<CustomPersonalBean>> =
        mModel.getHistoryList(page, pageSize)

    fun addToKeyboard(id: Int): LiveData<Int> = mModel.addToKeyboard(id)

    /**
     * status defaults to 0; the confirm screen passes 1.
     */
    fun saveCustomPersonal(
        call: String?, work: String?, hobby: List<String>?, trait: List<String>?,
        personalName: String?, status: Int = 0
    ): LiveData<CustomPersonalBean> = mModel.saveCustomPersonal(call, work, hobby, trait, personalName, status)

    fun modifyPersonal(
        id: Int?, avatar: String?, call: String?, work: String?, hobby: List<String>?,
        trait: List<String>?, personalName: String?, age: Int?, gender: String?, zodiac: String?,
        birthday: String?, status: Int = 0
    ): LiveData<CustomPersonalBean> =
        mModel.modifyPersonal(id, avatar, call, work, hobby, trait, personalName, age, gender, zodiac, birthday, status)

    fun updateStatus(id: Int?, status: Int): LiveData<CustomPersonalBean> = mModel.updateStatus(id, status)

    fun getPersonalSettingInfo(): LiveData<List<CategoryBean>> = mModel.getPersonalSettingInfo()
}
