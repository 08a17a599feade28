/*
 * Mutable holder for one learner's result in a submitted test; every field starts null, so readers
 * must handle missing values.
 */
package uk.org.sytevo.pascofi.student_performance.data.models

/** One result of a learner in a submitted test (StudentPerformanceDao). */
class LearnerPerformanceDetails {
    var uuid: String? = null
    var subject: String? = null
    var performance: Performance? = null
    var dateTaken: String? = null
    var academicYear: Int? = null
    var term: Int? = null
}
