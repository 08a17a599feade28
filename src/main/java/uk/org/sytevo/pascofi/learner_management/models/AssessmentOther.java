/*
 * Choices for an additional condition, including None and a separate Unspecified.
 */
package uk.org.sytevo.pascofi.learner_management.models;

public enum  AssessmentOther {
    None,
    Epilepsy,
    Albinism,
    Dwarfism,
    Unspecified
}
