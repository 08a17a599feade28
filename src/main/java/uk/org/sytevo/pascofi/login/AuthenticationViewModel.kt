/*
 * Makes the sign-in call and turns its outcome into a LatestRegistrationUiState, held in
 * registrationState for the screen to observe.
 */
package uk.org.sytevo.pascofi.login

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import uk.org.sytevo.pascofi.common.network.RetrofitBuilder
import uk.org.sytevo.pascofi.common.network.ext.ApiCall
import uk.org.sytevo.pascofi.login.models.common.AuthenticationErrorStatus

class AuthenticationViewModel : ViewModel() {
    /**
     * Starts as Fail with NONE and empty text, which means no attempt has been made yet, not that
     * a sign-in failed.
     */
    private val _registrationState =
        MutableStateFlow<LatestRegistrationUiState>(LatestRegistrationUiState.Fail(AuthenticationErrorStatus.NONE, ""))
    val registrationState: StateFlow<LatestRegistrationUiState> = _registrationState

    /** The returned call also reports its outcome to registrationState; callers attach their own callbacks. */
    fun authenticate(form: AuthenticationForm): ApiCall<AuthenticationResponse> =
        RetrofitBuilder.retrofit.create(AuthenticationApi::class.java).authenticate(form)
            .onSuccess { _registrationState.value = LatestRegistrationUiState.Success }
            .onError {
                // Code -1 maps to Error. For example, 403 gives ACCESS_DENIED, 408 or 503 gives
                // NETWORK_ERROR, and 422 gives UNKNOWN_ERROR; a null error text becomes an empty
                // string.
                _registrationState.value = when (it.code) {
                    -1 -> LatestRegistrationUiState.Error
                    401, 403 -> LatestRegistrationUiState.Fail(AuthenticationErrorStatus.ACCESS_DENIED, it.error ?: "")
                    408, in 500..599 -> LatestRegistrationUiState.Fail(AuthenticationErrorStatus.NETWORK_ERROR, it.error ?: "")
                    else -> LatestRegistrationUiState.Fail(AuthenticationErrorStatus.UNKNOWN_ERROR, it.error ?: "")
                }
            }
}
