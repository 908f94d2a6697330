/*
 * A process-wide broadcast of persona changes: listeners register and unregister, and postValue
 * calls each one in turn, on the caller's thread, with the bean.
 */
package com.torlario.gqsla.datasupply

import com.torlario.gqsla.bean.CategoryInfoBean

interface CharacterNotifyChangeListener {
    fun update(updateBean: CategoryInfoBean?)
}

/** Tells the registered listeners that a persona was added (null: the keyboard list changed). */
object CharacterNotifyChangeManger {
    private val listeners = mutableListOf<CharacterNotifyChangeListener>()

    fun registerListener(listener: CharacterNotifyChangeListener) {
        // Duplicates are allowed, so a listener registered twice is called twice per post.
        listeners.add(listener)
    }

    fun unregisterListener(listener: CharacterNotifyChangeListener) {
        listeners.remove(listener)
    }

    fun postValue(bean: CategoryInfoBean?) {
        // Iterating a copy lets a listener unregister inside update.
        listeners.toList().forEach { it.update(bean) }
    }
}
