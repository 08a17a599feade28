/*
 * Exposes one school's students as a paged list and passes count, add and update calls straight to
 * the repository. setSchoolCode feeds schoolCodeLiveData, whose switchMap builds a paged LiveData
 * for that code from the repository, so observers of getSchoolStudentsLiveData follow the most
 * recently set school.
 */
package uk.org.sytevo.pascofi.learner_management.models;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

import uk.org.sytevo.pascofi.common.data.BaseViewModel;
import uk.org.sytevo.pascofi.learner_management.data.StudentDao;
import uk.org.sytevo.pascofi.learner_management.data.StudentRepository;
import uk.org.sytevo.pascofi.learner_management.entities.Student;

public class StudentViewModel extends BaseViewModel {

    private StudentRepository repository;

    /**
     * Used only as a plain mutable source; it starts empty, so the paged list emits nothing until
     * a code is set.
     */
    private final MutableLiveData<String> schoolCodeLiveData = new MediatorLiveData<>();

    private final LiveData<PagedList<Student>> schoolStudentsLiveData;

    private StudentDao studentDao;

    public StudentViewModel(Application application) {
        super(application);
        repository = getRepository(StudentRepository.class);
        studentDao = getDatabase().studentDao();

        // Each new code builds a fresh paged list with 20 rows per page, and switchMap stops
        // forwarding the previous school's list.
        schoolStudentsLiveData = Transformations.switchMap(schoolCodeLiveData,
                (Function1<String, LiveData<PagedList<Student>>>) schoolCode -> new LivePagedListBuilder<>(repository.getSchoolStudents(schoolCode),
                        20).build()
        );
    }

    public Single<Integer> getSchoolStudentCount(String schoolCode){
        return repository.getSchoolStudentCount(schoolCode);
    }

    public void updateStudent(Student student){
        repository.updateStudent(student);
    }

    public void addStudent(Student student){
        repository.addStudent(student);
    }

    public LiveData<PagedList<Student>> getSchoolStudentsLiveData() {
        return schoolStudentsLiveData;
    }

    public void setSchoolCode(String schoolCode) {
        // postValue works from any thread but delivers later on the main thread; of two posts made
        // before delivery, only the second arrives.
        schoolCodeLiveData.postValue(schoolCode);
    }
}
