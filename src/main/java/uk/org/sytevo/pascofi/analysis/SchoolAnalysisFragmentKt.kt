/*
 * Declares a log tag for school analysis, visible only in this file.
 */
@file:JvmName("SchoolAnalysisFragmentKt")

package uk.org.sytevo.pascofi.analysis

private const val TAG = "school_analysis"
