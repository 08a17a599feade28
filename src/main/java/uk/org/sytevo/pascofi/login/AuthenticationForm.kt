/*
 * Carries the username and password that the sign-in call sends.
 */
package uk.org.sytevo.pascofi.login

/** Sign-in request body, two-way bound to the login form. */
class AuthenticationForm {
    var username: String? = null
    var password: String? = null
}
