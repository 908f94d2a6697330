/*
 * One shared cached pool: idle threads are reused, and a new thread starts when all are busy.
 */
package com.airbnb.base.utils

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object ThreadUtils {
    /** Runs background work (storage writes, blocking SDK calls) off the main thread. */
    val executor: Executor = Executors.newCachedThreadPool()
}
