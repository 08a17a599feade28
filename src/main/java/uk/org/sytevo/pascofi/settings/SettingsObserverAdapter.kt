package uk.org.sytevo.pascofi.settings

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 *
 * Utility adapter class to have simple observers for the MutableLiveData class.
 *
 *
 * @property function The function to use to notify observers when livedata changes. Typically provide a lambda function to this parameter.
 *
 * @param T The type of value stored in livedata. This should match the type in the MutableLiveData declaration.
 *
 * @constructor Creates adapter class for MutableLiveData Observer.
 *
 */

internal class SettingsObserverAdapter<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    /**
     * Exposes the wrapped lambda so equality can compare delegates instead of adapter instances.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Derived from the same delegate as equals, so adapters that compare equal also hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
