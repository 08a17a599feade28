/*
 * Difficulty scale from none up to cannot do at all, plus Unspecified.
 */
package uk.org.sytevo.pascofi.learner_management.models;

public enum AssessmentLevel {
    NoDifficulty,
    SomeDifficulty,
    AlotOfDifficulty,
    CantDoAtAll,
    Unspecified
}
