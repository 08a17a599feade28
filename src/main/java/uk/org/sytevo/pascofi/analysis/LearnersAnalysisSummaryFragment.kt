package uk.org.sytevo.pascofi.analysis

/**
 * Tag used for log output from this file.
 */
private const val TAG = "learners_analysis"
