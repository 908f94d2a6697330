/*
 * Keeps a per-model list of in-flight requests under a lock on the list, so adds and cancels from
 * different threads don't interleave.
 */
package androidx.lifecycle.model

import com.hunter.network.toolbox.VolleyRequest

/**
 * Base of the models that make the network requests for a view model. The requests a model
 * adds are cancelled together by cleanRequest.
 */
open class BaseModel {
    private val requests = mutableListOf<VolleyRequest>()

    fun addRequest(request: VolleyRequest) {
        synchronized(requests) {
            // Cancelled requests are pruned on each add, so the list doesn't keep growing.
            requests.removeAll { it.isCanceled }
            requests.add(request)
        }
    }

    /** Cancels the requests added so far. */
    open fun cleanRequest() {
        synchronized(requests) {
            requests.forEach { it.cancel() }
            requests.clear()
        }
    }
}
