/*
 * Declares an empty final class with no fields or methods.
 */
package uk.org.sytevo.pascofi.common.views;

public final class DateInputView$$ExternalSyntheticBackport0 {
}
