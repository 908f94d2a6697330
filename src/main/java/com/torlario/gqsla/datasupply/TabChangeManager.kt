/*
 * Broadcasts the current main tab position synchronously to every registered listener.
 */
package com.torlario.gqsla.datasupply

interface TabChangeListener {
    fun onChange(position: Int)
}

/** Tells the registered listeners which main tab is now shown. */
object TabChangeManager {
    private val listeners = mutableListOf<TabChangeListener>()

    fun registerListener(listener: TabChangeListener) {
        listeners.add(listener)
    }

    fun unregisterListener(listener: TabChangeListener) {
        listeners.remove(listener)
    }

    fun postValue(position: Int) {
        // Calls a copy of the list, so a listener may unregister inside onChange; a duplicate
        // registration is called twice.
        listeners.toList().forEach { it.onChange(position) }
    }
}
