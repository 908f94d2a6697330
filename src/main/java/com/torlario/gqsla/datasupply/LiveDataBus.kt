/*
 * Top-level signals shared between screens: LiveData channels for jump requests, countdown text
 * and the gender choice, plus plain process-wide flags behind setter and getter functions. None of
 * them is saved, so all reset when the process restarts.
 */
package com.torlario.gqsla.datasupply

import androidx.lifecycle.MutableLiveData

/** Jump requests for MainActivity and the home tab: 1/3 home, 2 course; 0 clears. */
val skipMainLiveData = MutableLiveData<Int>()

/** The tab MainActivity should show. */
val tabChangeLiveData = MutableLiveData<Int>()

val unPaidCountDownLiveData = MutableLiveData<String>()
val promotionCountDownLiveData = MutableLiveData<String>()

/** The gender the user saved ("男"/"女"). */
val genderChangeLiveData = MutableLiveData<String>()

/** Where a mobile login was started from ("home", "mine"; "" when neither shows). */
var mobileLoginEntrance: String = ""

/**
 * Plain vars, not LiveData, so setting one notifies nobody; readers must ask through the getters.
 */
private var refreshPersonal = false
private var refreshList = false
private var mainDestroy = false
private var clickKeyboardSwitchSubscribe = false

fun setRefreshPersonal(refresh: Boolean) {
    refreshPersonal = refresh
}

fun isRefreshPersonal(): Boolean = refreshPersonal

fun isRefreshList(): Boolean = refreshList

fun setRefreshList(refresh: Boolean) {
    refreshList = refresh
}

fun setMainDestroy(destroyed: Boolean) {
    mainDestroy = destroyed
}

fun setClickKeyboardSwitchSubscribe(clicked: Boolean) {
    clickKeyboardSwitchSubscribe = clicked
}
