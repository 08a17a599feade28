package uk.org.sytevo.pascofi.learner_management

/**
 * Log tag, private to this file so other files can declare their own TAG.
 */
private const val TAG = "LearnerProfileRemoveFragment"
