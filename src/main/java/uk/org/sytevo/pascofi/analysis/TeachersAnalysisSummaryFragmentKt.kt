/*
 * Declares a log tag for teachers analysis, private to this file.
 */
@file:JvmName("TeachersAnalysisSummaryFragmentKt")

package uk.org.sytevo.pascofi.analysis

private const val TAG = "teachers_analysis"
