/*
 * Abstract data access for school subjects, tests and per-student test results. The abstract
 * methods are the queries and writes, and the concrete methods combine them. Adding a test inserts
 * it and then creates a result row for each student in its class. Deleting a test gives the test
 * and its results one shared deletion time. The options for a new test bundle the school's classes
 * and subjects.
 */
package uk.org.sytevo.pascofi.student_performance.data;

import androidx.paging.DataSource;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import uk.org.sytevo.pascofi.common.utils.LocaleUtils;
import uk.org.sytevo.pascofi.school_group_management.entities.SchoolGroup;
import uk.org.sytevo.pascofi.student_performance.data.models.LearnerPerformanceDetails;
import uk.org.sytevo.pascofi.student_performance.data.models.TestOptions;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolSubject;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolTest;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolTestDetails;
import uk.org.sytevo.pascofi.student_performance.entities.TestResult;
import uk.org.sytevo.pascofi.student_performance.entities.TestResultDetails;

public abstract class StudentPerformanceDao {
    public abstract DataSource.Factory<Integer, SchoolSubject> getSchoolSubjects(String schoolUUID);

    public abstract void saveSubject(SchoolSubject subject);

    public abstract void saveSubjects(List<SchoolSubject> subjects);

    public abstract void updateSubject(SchoolSubject subject);

    public abstract DataSource.Factory<Integer, SchoolTestDetails> getSchoolTests(String schoolUUID);

    protected abstract void addTestInternal(SchoolTest test);

    /**
     * The test is inserted before the sync, so each student of its class gets a result row as soon
     * as the test is added.
     */
    public void addTest(SchoolTest test) {
        addTestInternal(test);
        syncTestResultsInternal(test);
    }

    public abstract void setTestSubmitted(String testUUID, String submittedAt);

    public abstract Integer countUnmarkedTestResults(String testUUID);

    public void deleteTest(SchoolTest test) {
        // Both calls get one timestamp, so the test and its results carry the same deletion time.
        String deletedAt = LocaleUtils.dateToISO8601String(new Date());
        deleteTestInternal(test.getUuid(), deletedAt);
        deleteTestResults(test.getUuid(), deletedAt);
    }

    /**
     * A result's UUID is derived from the test and the student, so the ignored insert skips students
     * who already have a result for this test.
     */
    public void syncTestResults(SchoolTest test) {
        syncTestResultsInternal(test);
    }

    protected abstract List<SchoolSubject> getSubjectList(String schoolUUID);

    protected abstract List<SchoolGroup> getClassList(String schoolUUID);

    public TestOptions getSubjectsAndClasses(final String schoolUUID) {
        // TestOptions takes the class list first and the subject list second.
        return new TestOptions(getClassList(schoolUUID), getSubjectList(schoolUUID));
    }

    protected abstract void deleteTestInternal(String testUUID, String deletedAt);

    protected abstract void deleteTestResults(String testUUID, String deletedAt);

    // Creates an empty result for every student of the test's class
    private void syncTestResultsInternal(SchoolTest test) {
        // Every result made in one sync shares this ISO-8601 time.
        String date = LocaleUtils.dateToISO8601String(new Date());
        Iterable<String> studentUUIDs = getClassStudentUUIDs(test.classUUID);

        List<TestResult> testResults = new LinkedList<>();

        // A class with no students gives an empty list, and that list is still passed to
        // insertTestResults.
        studentUUIDs.forEach(studentUUID -> {
            // nameUUIDFromBytes builds a name-based (MD5, version 3) UUID, so the same test and
            // student strings always give the same result UUID.
            TestResult result = new TestResult(
                    UUID.nameUUIDFromBytes((test.getUuid() + studentUUID).getBytes()).toString(),
                    test.getUuid(),
                    studentUUID,
                    0,
                    "not_available",
                    date,
                    null,
                    (byte) 1);

            testResults.add(result);
        });

        // All rows go in a single call rather than one insert per student.
        insertTestResults(testResults);
    }

    protected abstract void insertTestResults(List<TestResult> testResults);

    public abstract DataSource.Factory<Integer, TestResultDetails> getTestResults(String testUUID);

    protected abstract List<String> getClassStudentUUIDs(String classUUID);

    public abstract TestResultDetails getLearnerTestResult(String testUUID, int position);

    public abstract void updateTestResult(int score, String placement, String updated_at, String uuid);

    protected abstract List<LearnerPerformanceDetails> getLearnerPerformanceHistory(SupportSQLiteQuery query);

    /**
     * This overload takes only the learner's UUID, and it is the one the repository calls.
     */
    public abstract List<LearnerPerformanceDetails> getLearnerPerformanceHistory(String learnerUUID);
}
