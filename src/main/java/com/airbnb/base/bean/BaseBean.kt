package com.airbnb.base.bean

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Base of the app's data beans: observable, so a layout bound to a bean follows its changes, and
 * Serializable, so beans can be stored whole.
 */
open class BaseBean : BaseObservable(), Serializable
