/*
 * Declares the student queries behind StudentRepository: a paging source and a count for one
 * school code, plus single-student update and insert.
 */
package uk.org.sytevo.pascofi.learner_management.data;

import androidx.paging.DataSource;

import io.reactivex.Single;

import uk.org.sytevo.pascofi.learner_management.entities.Student;

public abstract class StudentDao {
    abstract DataSource.Factory<Integer, Student> getSchoolStudents(String schoolCode);

    abstract Single<Integer> getSchoolStudentCount(String schoolCode);

    abstract void updateStudent(Student student);

    abstract void addStudent(Student student);
}
