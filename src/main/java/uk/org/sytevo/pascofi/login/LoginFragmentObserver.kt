/*
 * Adapts a Kotlin function into a lifecycle Observer that passes each value straight to it.
 */
package uk.org.sytevo.pascofi.login

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wrapper for observer functions to provide support for equality.
 */
internal class LoginFragmentObserver(private val function: (value: Any?) -> Unit) :
        Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) { function(value) }
    
    /**
     * Wrappers match when their delegate functions are equal, so a fresh wrapper around the same
     * function equals an existing one.
     */
    override fun equals(other: Any?) = (other is Observer<*> 
            && other is FunctionAdapter
            && functionDelegate == other.functionDelegate)
    
    /**
     * Hashes the delegate, matching equals.
     */
    override fun hashCode() = functionDelegate.hashCode()

}
