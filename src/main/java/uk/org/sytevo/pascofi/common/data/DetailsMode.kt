/*
 * Defines three mode constants, whose declaration order fixes their ordinals: VIEW=0, NEW=1,
 * EDIT=2.
 */
package uk.org.sytevo.pascofi.common.data

enum class DetailsMode {
    VIEW,
    NEW,
    EDIT
}
