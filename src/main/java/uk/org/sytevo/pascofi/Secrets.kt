/*
 * Loads the native secrets library when the class initializes, exposing one native call keyed by
 * package name.
 */
package uk.org.sytevo.pascofi

class Secrets {
    external fun getXorKey(packageName: String): String

    companion object {
        init {
            System.loadLibrary("secrets")
        }
    }
}
