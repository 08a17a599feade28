/*
 * Kinds of guardian relationship, keeping None distinct from Unspecified.
 */
package uk.org.sytevo.pascofi.learner_management.models;

public enum GuardianRelationship {
    Parent,
    Relative,
    Carer,
    None,
    Unspecified
}
