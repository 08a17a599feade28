/*
 * Gives the rest of the app access to StudentDao from the AppDatabase. Reads return the DAO's
 * paging factory and count Single unchanged, while updates and inserts are wrapped in lambdas
 * handed to the base class's post. Reads look the DAO up again from getDatabase on every call,
 * while writes use the one cached by the constructor.
 */
package uk.org.sytevo.pascofi.learner_management.data;

import androidx.paging.DataSource;

import io.reactivex.Single;

import uk.org.sytevo.pascofi.common.data.BaseRepository;
import uk.org.sytevo.pascofi.common.data.database.AppDatabase;
import uk.org.sytevo.pascofi.learner_management.entities.Student;

public class StudentRepository extends BaseRepository {
    private StudentDao studentDao;

    public StudentRepository(AppDatabase database) {
        super(database);
        studentDao = getDatabase().studentDao();
    }

    public DataSource.Factory<Integer, Student> getSchoolStudents(String schoolCode) {
        return getDatabase().studentDao().getSchoolStudents(schoolCode);
    }

    public Single<Integer> getSchoolStudentCount(String schoolCode) {
        return getDatabase().studentDao().getSchoolStudentCount(schoolCode);
    }

    public void updateStudent(Student student) {
        post(() -> studentDao.updateStudent(student));
    }

    public void addStudent(Student student) {
        post(() -> studentDao.addStudent(student));
    }

}
