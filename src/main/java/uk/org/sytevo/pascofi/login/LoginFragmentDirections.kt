/*
 * Builds the argument-free navigation directions for the two routes out of the login screen, each
 * wrapping one action resource id.
 */
package uk.org.sytevo.pascofi.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.org.sytevo.pascofi.R

/**
 * The constructor is private, so callers use only the companion's factory functions.
 */
class LoginFragmentDirections private constructor() {
  companion object {
    fun actionLoginFragmentToTeacherPayrollListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_LoginFragment_to_TeacherPayrollListFragment)

    fun actionLoginFragmentToResetRequestsListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_LoginFragment_to_ResetRequestsListFragment)
  }
}
