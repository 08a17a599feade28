/*
 * Holds student performance data for the screens, backed by the DAO from AppDatabase. Two keys
 * drive the paged lists. Posting a school UUID rebuilds both the subject list and the test list,
 * and setting a test UUID rebuilds the result list, each in pages of 20. Writes that return
 * nothing go through post. Reads and the result update return an ObservableDatabaseCall whose task
 * reports onBefore, then onSuccess or onError, then onAfter.
 */
package uk.org.sytevo.pascofi.student_performance.data;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import uk.org.sytevo.pascofi.common.data.BaseRepository;
import uk.org.sytevo.pascofi.common.data.ObservableDatabaseCall;
import uk.org.sytevo.pascofi.common.data.database.AppDatabase;
import uk.org.sytevo.pascofi.common.utils.LocaleUtils;
import uk.org.sytevo.pascofi.common.utils.Utils;
import uk.org.sytevo.pascofi.student_performance.data.models.LearnerPerformanceDetails;
import uk.org.sytevo.pascofi.student_performance.data.models.TestOptions;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolSubject;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolTest;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolTestDetails;
import uk.org.sytevo.pascofi.student_performance.entities.TestResultDetails;

public class StudentPerformanceRepository extends BaseRepository {
    private StudentPerformanceDao dao;
    /**
     * Key shared by both school lists; setSchoolUUID and setTestSchoolUUID write the same value
     * here.
     */
    private final MutableLiveData<String> schoolUUIDLiveData;
    /**
     * Key for the result list, written only by setTestUUID.
     */
    private final MutableLiveData<String> testUUIDLiveData;

    private LiveData<PagedList<SchoolSubject>> schoolSubjects;
    private LiveData<PagedList<SchoolTestDetails>> schoolTests;
    private LiveData<PagedList<TestResultDetails>> testResultLiveData;

    public StudentPerformanceRepository(AppDatabase database) {
        super(database);

        this.dao = database.performanceDao();
        this.schoolUUIDLiveData = new MutableLiveData<>();
        this.testUUIDLiveData = new MutableLiveData<>();

        this.schoolSubjects = Transformations.switchMap(schoolUUIDLiveData,
                schoolUUID -> new LivePagedListBuilder<>(dao.getSchoolSubjects(schoolUUID), 20).build());
        // switchMap builds a new paged list for every value posted or set on the school UUID and
        // drops the previous one. Subjects and tests follow the school; results follow the test.
        this.schoolTests = Transformations.switchMap(
                schoolUUIDLiveData,
                testUUID -> new LivePagedListBuilder<>(
                        dao.getSchoolTests(testUUID), 20).build()
        );

        this.testResultLiveData = Transformations.switchMap(
                testUUIDLiveData,
                testUUID -> new LivePagedListBuilder<>(
                        dao.getTestResults(testUUID), 20).build()
        );
    }

    public void setSchoolUUID(String uuid) {
        // postValue can be called from any thread and delivers later on the main thread; if two
        // values are posted before delivery, only the last one reaches the lists.
        this.schoolUUIDLiveData.postValue(uuid);
    }

    public void setTestSchoolUUID(String schoolUUID) {
        // Same effect as setSchoolUUID: both the test list and the subject list switch to this
        // school.
        this.schoolUUIDLiveData.postValue(schoolUUID);
    }

    public LiveData<PagedList<SchoolSubject>> getSchoolSubjects() {
        return schoolSubjects;
    }

    public LiveData<PagedList<SchoolTestDetails>> getSchoolTests() {
        return schoolTests;
    }

    /** Inserts a new subject or replaces the one with the same UUID. */
    public void saveSubject(@NonNull SchoolSubject subject) {
        post(() -> dao.saveSubject(subject));
    }

    public void addTest(@NonNull SchoolTest test) {
        // The DAO insert also creates a result row for each student of the test's class, all
        // inside the posted task.
        post(() -> dao.addTest(test));
    }

    public void submitTest(@NonNull SchoolTestDetails test) {
        // A test that is already submitted is left alone; the submission time is taken on the
        // calling thread when this method runs, not when the posted task runs.
        if (!test.getSubmitted()) {
            String submissionDate = LocaleUtils.dateToISO8601String(new Date());
            post(() -> dao.setTestSubmitted(test.getUuid(), submissionDate));
        }
    }

    public ObservableDatabaseCall<Integer> countUnmarkedTestResults(String testUUID) {
        // The holder lets the task refer to the call object it belongs to, which a lambda cannot
        // do with a plain local that is assigned from the same expression.
        AtomicReference<ObservableDatabaseCall<Integer>> result = new AtomicReference<>();

        result.set(newObservableDatabaseCall(() -> {
            try {
                onBefore(result.get());
                // An exception from the DAO goes to onError instead of escaping the task, and
                // onAfter runs in finally, so it follows both success and failure.
                onSuccess(result.get(), dao.countUnmarkedTestResults(testUUID));
            } catch (Exception e) {
                onError(result.get(), e);
            } finally {
                onAfter(result.get());
            }
        }));

        return result.get();
    }

    public void deleteTest(SchoolTestDetails test) {
        // The DAO gives the test and its results the same deletion time.
        post(() -> dao.deleteTest(test));
    }

    public ObservableDatabaseCall<TestOptions> getSubjectsAndClasses(String schoolUUID) {
        AtomicReference<ObservableDatabaseCall<TestOptions>> result = new AtomicReference<>();

        result.set(newObservableDatabaseCall(() -> {
            try {
                onBefore(result.get());
                onSuccess(result.get(), dao.getSubjectsAndClasses(schoolUUID));
            } catch (Exception e) {
                onError(result.get(), e);
            } finally {
                onAfter(result.get());
            }
        }));

        return result.get();
    }

    public void setTestUUID(String testUUID) {
        // Unlike the school setters, setValue applies at once and must be called on the main
        // thread.
        this.testUUIDLiveData.setValue(testUUID);
    }

    /**
     * Position comes before testUUID here, but the DAO takes them the other way round; the call
     * below swaps them.
     */
    public ObservableDatabaseCall<TestResultDetails> getLearnerTestResult(int position, String testUUID) {
        AtomicReference<ObservableDatabaseCall<TestResultDetails>> result = new AtomicReference<>();

        result.set(newObservableDatabaseCall(() -> {
            try {
                onBefore(result.get());
                onSuccess(result.get(), dao.getLearnerTestResult(testUUID, position));
            } catch (Exception e) {
                onError(result.get(), e);
            } finally {
                onAfter(result.get());
            }
        }));

        return result.get();
    }

    public LiveData<PagedList<TestResultDetails>> getTestResults() {
        return this.testResultLiveData;
    }

    public ObservableDatabaseCall<Void> updateTestResult(@NonNull TestResultDetails result) {
        AtomicReference<ObservableDatabaseCall<Void>> observableResult = new AtomicReference<>();

        observableResult.set(newObservableDatabaseCall(() -> {
            try {
                onBefore(observableResult.get());

                // The update time is taken in UTC inside the task, so it records when the write
                // runs, not when this method was called.
                String date = Utils.INSTANCE.getISODateTimeUTC();
                dao.updateTestResult(
                        result.getScore(),
                        result.getPlacement(),
                        date,
                        result.getUuid()
                );

                // Void has no value, so success reports null.
                onSuccess(observableResult.get(), null);
            } catch (Exception exception) {
                onError(observableResult.get(), exception);
            } finally {
                onAfter(observableResult.get());
            }
        }));

        return observableResult.get();
    }

    public ObservableDatabaseCall<List<LearnerPerformanceDetails>> getLearnerPerformanceHistory(String learnerUUID) {
        AtomicReference<ObservableDatabaseCall<List<LearnerPerformanceDetails>>> result = new AtomicReference<>();

        result.set(newObservableDatabaseCall(() -> {
            try {
                onBefore(result.get());
                // Calls the DAO overload that takes the learner's UUID as a string.
                onSuccess(result.get(), dao.getLearnerPerformanceHistory(learnerUUID));
            } catch (Exception e) {
                onError(result.get(), e);
            } finally {
                onAfter(result.get());
            }
        }));

        return result.get();

    }
}
