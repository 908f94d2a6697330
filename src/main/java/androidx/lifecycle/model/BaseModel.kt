package androidx.lifecycle.model

/**
 * Base of the models that make the network requests for a view model. The requests a model
 * adds are cancelled together by cleanRequest.
 */
open class BaseModel {

    /** Cancels the requests still running. */
    open fun cleanRequest() {
    }
}
