/*
 * Builds a TestResult with empty ids, a score of 0, the current UTC time and syncFlag 1, and adds
 * a lateinit display name.
 */
package uk.org.sytevo.pascofi.student_performance.entities

import com.google.gson.annotations.Expose

import uk.org.sytevo.pascofi.common.utils.Utils

class TestResultDetails : TestResult(
    uuid = Utils.getUuidOrdered(),
    testUUID = "",
    studentUUID = "",
    score = 0,
    placement = "",
    updatedAt = Utils.getISODateTimeUTC(),
    deletedAt = null,
    syncFlag = 1
) {
    @Expose(deserialize = false, serialize = false)
    lateinit var fullName: String
}
