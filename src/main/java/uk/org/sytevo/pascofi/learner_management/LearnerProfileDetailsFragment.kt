package uk.org.sytevo.pascofi.learner_management

/**
 * Log tag, named after the fragment.
 */
private const val TAG = "LearnerProfileDetailsFragment"
