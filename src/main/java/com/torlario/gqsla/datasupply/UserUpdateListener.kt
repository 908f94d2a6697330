/*
 * Declares one no-argument callback; the new user isn't passed along.
 */
package com.torlario.gqsla.datasupply

/** Told when another user (another xid) is cached. */
interface UserUpdateListener {
    fun update()
}
