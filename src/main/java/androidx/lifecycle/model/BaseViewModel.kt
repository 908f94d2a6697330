/*
 * Subclasses reach the model through mModel, whose first read runs createModel once.
 */
package androidx.lifecycle.model

import androidx.lifecycle.ViewModel

/**
 * A view model over one model, made on first use by createModel. The model's requests are
 * cancelled when the view model is cleared.
 */
abstract class BaseViewModel<M : BaseModel> : ViewModel() {

    private val model = lazy { createModel() }

    protected val mModel: M get() = model.value

    protected abstract fun createModel(): M

    override fun onCleared() {
        super.onCleared()
        // Checking first avoids building a model only to clean it.
        if (model.isInitialized()) {
            mModel.cleanRequest()
        }
    }
}
