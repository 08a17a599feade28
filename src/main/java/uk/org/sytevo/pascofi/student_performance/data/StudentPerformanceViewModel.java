/*
 * Forwards each screen request to a StudentPerformanceRepository, fetched from BaseViewModel by
 * its class, and adds no logic of its own. A school UUID set through either setter drives both the
 * subject list and the test list, and the test UUID drives the result list. Reads and the result
 * update come back as ObservableDatabaseCall objects whose callbacks carry the outcome.
 */
package uk.org.sytevo.pascofi.student_performance.data;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import java.util.List;

import uk.org.sytevo.pascofi.common.data.BaseViewModel;
import uk.org.sytevo.pascofi.common.data.ObservableDatabaseCall;
import uk.org.sytevo.pascofi.student_performance.data.models.LearnerPerformanceDetails;
import uk.org.sytevo.pascofi.student_performance.data.models.TestOptions;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolSubject;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolTest;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolTestDetails;
import uk.org.sytevo.pascofi.student_performance.entities.TestResultDetails;

public class StudentPerformanceViewModel extends BaseViewModel {
    private StudentPerformanceRepository repository;

    public StudentPerformanceViewModel(@NonNull Application application) {
        super(application);
        this.repository = getRepository(StudentPerformanceRepository.class);
    }

    /**
     * Posts the school UUID, so it may be called from any thread; the test list switches along
     * with the subject list.
     */
    public void setSchoolUUIUD(String uuid) {
        this.repository.setSchoolUUID(uuid);
    }

    public LiveData<PagedList<SchoolSubject>> getSchoolSubjects() {
        return repository.getSchoolSubjects();
    }

    /**
     * Writes the same school key as setSchoolUUIUD, so the subject list switches too.
     */
    public void setTestSchoolUUID(String schoolUUID) {
        this.repository.setTestSchoolUUID(schoolUUID);
    }

    public LiveData<PagedList<SchoolTestDetails>> getSchoolTests() {
        return repository.getSchoolTests();
    }

    public void addTest(SchoolTest test) {
        repository.addTest(test);
    }

    /**
     * Does nothing for a test that is already marked submitted.
     */
    public void submitTest(SchoolTestDetails test) {
        repository.submitTest(test);
    }

    public ObservableDatabaseCall<Integer> countUnmarkedTestResults(String testUUID) {
        return repository.countUnmarkedTestResults(testUUID);
    }

    /**
     * The test's results are marked deleted with the same time as the test.
     */
    public void deleteTest(SchoolTestDetails test) {
        repository.deleteTest(test);
    }

    public ObservableDatabaseCall<TestOptions> getSubjectsAndClasses(String schoolUUID) {
        return repository.getSubjectsAndClasses(schoolUUID);
    }

    /**
     * Goes through setValue, so this must be called on the main thread. The result list switches
     * to the given UUID.
     */
    public void setTestResultFilters(String testUUID) {
        repository.setTestUUID(testUUID);
    }

    /**
     * Position comes first here; the repository passes the test UUID first to the DAO.
     */
    public ObservableDatabaseCall<TestResultDetails> getLearnerTestResult(int position, String testUUID) {
        return repository.getLearnerTestResult(position, testUUID);
    }

    public ObservableDatabaseCall<List<LearnerPerformanceDetails>> getLearnerPerformanceHistory(String learnerUUID) {
        return repository.getLearnerPerformanceHistory(learnerUUID);
    }

    public LiveData<PagedList<TestResultDetails>> getTestResults() {
        return repository.getTestResults();
    }

    /**
     * Stores the score and placement with a fresh UTC update time; the call reports null on
     * success.
     */
    public ObservableDatabaseCall<Void> updateTestResult(@NonNull TestResultDetails testResultDetails) {
        return repository.updateTestResult(testResultDetails);
    }

    public void saveSubject(SchoolSubject subject) {
        repository.saveSubject(subject);
    }
}
