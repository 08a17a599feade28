/*
 * Holds the classes and subjects for one school, as returned by the view model's
 * getSubjectsAndClasses and fed into the class and subject selectors of the test details dialog;
 * both lists are kept as given.
 */
package uk.org.sytevo.pascofi.student_performance.data.models;

import java.util.List;

import uk.org.sytevo.pascofi.school_group_management.entities.SchoolGroup;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolSubject;

public class TestOptions {
    private final List<SchoolGroup> classes;
    private final List<SchoolSubject> subjects;

    public TestOptions(List<SchoolGroup> classes, List<SchoolSubject> subjects) {
        this.classes = classes;
        this.subjects = subjects;
    }

    public List<SchoolGroup> getClasses() {
        return classes;
    }

    public List<SchoolSubject> getSubjects() {
        return subjects;
    }
}
