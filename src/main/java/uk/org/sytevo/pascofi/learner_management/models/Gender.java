/*
 * Gender values; unlike the sibling enums it has no Unspecified entry.
 */
package uk.org.sytevo.pascofi.learner_management.models;

public enum Gender {
    Male,
    Female
}
