/*
 * Lets RecyclerView's DiffUtil compare an old and a new list of mixed model objects. Items match
 * by uuid only when both sides are the same one of seven listed model types. Contents of such a
 * pair are judged equal when their second and third components are equal. DiffUtil reads both list
 * sizes and calls areItemsTheSame for a pair before it asks areContentsTheSame about that pair.
 */
package uk.org.sytevo.pascofi.common.adapters

import androidx.recyclerview.widget.DiffUtil
import uk.org.sytevo.pascofi.school_group_management.models.SchoolGroupLearnerModel
import uk.org.sytevo.pascofi.school_group_management.models.SchoolGroupModel
import uk.org.sytevo.pascofi.school_management.models.LearnerAdmissionModel
import uk.org.sytevo.pascofi.school_management.models.PersonAttendanceModel
import uk.org.sytevo.pascofi.school_management.models.SchoolModel
import uk.org.sytevo.pascofi.teacher_management.models.TeacherModel
import uk.org.sytevo.pascofi.teacher_management.models.TeacherPayrollModel

class AdapterDiffCallback(private val oldList: List<Any>, private val newList: List<Any>) :
    DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Each branch needs both items to be the same type, so a SchoolModel is never compared against
     * a TeacherModel by uuid.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        if (old is SchoolModel && new is SchoolModel) {
            return old.uuid == new.uuid
        } else if (old is SchoolGroupModel && new is SchoolGroupModel) {
            return old.uuid == new.uuid
        } else if (old is TeacherPayrollModel && new is TeacherPayrollModel) {
            return old.uuid == new.uuid
        } else if (old is TeacherModel && new is TeacherModel) {
            return old.uuid == new.uuid
        } else if (old is LearnerAdmissionModel && new is LearnerAdmissionModel) {
            return old.uuid == new.uuid
        } else if (old is SchoolGroupLearnerModel && new is SchoolGroupLearnerModel) {
            return old.uuid == new.uuid
        } else if (old is PersonAttendanceModel && new is PersonAttendanceModel) {
            return old.uuid == new.uuid
        }
        // Pairs of differing types, and types not listed above, reach this line and are reported
        // as the same item.
        return true
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        // Only component2 and component3 are compared. Two SchoolModels with the same uuid that
        // differ only in a later component give true, so DiffUtil does not treat that row as
        // changed.
        if (old is SchoolModel && new is SchoolModel) {
            if (old.component2() != new.component2() || old.component3() != new.component3()) {
                return false
            }
        } else if (old is SchoolGroupModel && new is SchoolGroupModel) {
            if (old.component2() != new.component2() || old.component3() != new.component3()) {
                return false
            }
        } else if (old is TeacherPayrollModel && new is TeacherPayrollModel) {
            if (old.component2() != new.component2() || old.component3() != new.component3()) {
                return false
            }
        } else if (old is TeacherModel && new is TeacherModel) {
            if (old.component2() != new.component2() || old.component3() != new.component3()) {
                return false
            }
        } else if (old is LearnerAdmissionModel && new is LearnerAdmissionModel) {
            if (old.component2() != new.component2() || old.component3() != new.component3()) {
                return false
            }
        } else if (old is SchoolGroupLearnerModel && new is SchoolGroupLearnerModel) {
            if (old.component2() != new.component2() || old.component3() != new.component3()) {
                return false
            }
        } else if (old is PersonAttendanceModel && new is PersonAttendanceModel) {
            if (old.component2() != new.component2() || old.component3() != new.component3()) {
                return false
            }
        }
        // Both matching listed pairs and unlisted or mixed pairs end here as unchanged.
        return true
    }
}
