/*
 * Turns spinner items into labels: a SchoolGroup shows its group name, a SchoolSubject its subject
 * name, and anything else goes through Objects.toString, which yields "null" for a null item
 * rather than throwing.
 */
package uk.org.sytevo.pascofi.student_performance.data.models;

import java.util.Objects;

import uk.org.sytevo.pascofi.common.views.MaterialSpinner;
import uk.org.sytevo.pascofi.school_group_management.entities.SchoolGroup;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolSubject;

public class TypeConverter implements MaterialSpinner.ItemToStringConverter {

    @Override
    public String convert(Object from) {
        if (from instanceof SchoolGroup) {
            return ((SchoolGroup) from).getSchool_group_name();
        } else if (from instanceof SchoolSubject) {
            return ((SchoolSubject) from).getSubjectName();
        } else {
            return Objects.toString(from);
        }
    }
}
