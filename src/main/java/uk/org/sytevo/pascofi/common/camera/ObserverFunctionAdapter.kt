/*
 * Wraps a Kotlin function as a LiveData Observer. Equality and hash code come from the wrapped
 * function, so two adapters built around the same function count as the same observer.
 */
package uk.org.sytevo.pascofi.common.camera

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // The other object must be both an Observer and a FunctionAdapter. A plain Observer lambda
        // is therefore never equal, even if it calls the same function.
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = functionDelegate.hashCode()
}
