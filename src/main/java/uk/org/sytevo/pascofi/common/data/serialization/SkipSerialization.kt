/*
 * Declares a parameterless marker annotation that can only be placed on fields.
 */
package uk.org.sytevo.pascofi.common.data.serialization

@Target(AnnotationTarget.FIELD)
annotation class SkipSerialization
