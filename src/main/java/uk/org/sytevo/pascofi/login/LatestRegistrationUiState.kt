/*
 * Lists the outcomes of a sign-in attempt: success, a failure with its category and the server's
 * message, or no usable answer at all.
 */
package uk.org.sytevo.pascofi.login

import uk.org.sytevo.pascofi.login.models.common.AuthenticationErrorStatus

sealed class LatestRegistrationUiState {
    object Success : LatestRegistrationUiState()
    data class Fail(val authenticationStatus: AuthenticationErrorStatus, val message: String) : LatestRegistrationUiState()
    /** The request did not reach the server or its answer could not be read. */
    object Error : LatestRegistrationUiState()
}
