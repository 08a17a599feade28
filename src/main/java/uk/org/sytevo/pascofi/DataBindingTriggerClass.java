/*
 * Declares an empty public class with no fields or methods.
 */
package uk.org.sytevo.pascofi;

public class DataBindingTriggerClass {
}
