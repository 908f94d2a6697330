/*
 * Wraps a Kotlin function as a LiveData Observer that passes each value to it; two adapters
 * compare equal and hash alike when they wrap the same function, so matching goes by function, not
 * adapter instance.
 */
package com.torlario.gqsla.ui.character

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(it: T) {
        function.invoke(it)
    }

}
