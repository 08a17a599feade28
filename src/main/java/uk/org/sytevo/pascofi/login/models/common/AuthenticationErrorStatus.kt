/*
 * Sorts a failed sign-in into the categories the login screen reports.
 */
package uk.org.sytevo.pascofi.login.models.common

enum class AuthenticationErrorStatus {
    /** No sign-in attempted yet. */
    NONE,
    ACCESS_DENIED,
    NETWORK_ERROR,
    UNKNOWN_ERROR
}
