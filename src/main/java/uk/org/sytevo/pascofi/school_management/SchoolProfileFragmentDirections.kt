/*
 * Builds the navigation requests that lead away from the school hub, each pairing a navigation
 * action id with a Bundle of arguments. The companion's factory functions are the only way in.
 * They return ActionOnlyNavDirections for actions with no arguments and one of the private data
 * classes for actions with arguments. Each data class builds a new Bundle every time its arguments
 * are read. Model arguments are stored as Parcelable if their class implements it, otherwise as
 * Serializable, and otherwise reading the arguments throws. Bundle keys must match the names the
 * destination screens read.
 */
package uk.org.sytevo.pascofi.school_management

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.school_group_management.models.SchoolGroupModel
import uk.org.sytevo.pascofi.school_management.models.LearnerAdmissionModel
import uk.org.sytevo.pascofi.teacher_management.models.TeacherModel
import uk.org.sytevo.pascofi.teacher_management.models.TeacherPayrollModel

/**
 * The private constructor means no instances exist; callers use only the companion's functions.
 */
public class SchoolProfileFragmentDirections private constructor() {
  /**
   * As a data class, two instances for equal teachers compare equal.
   */
  private data class ActionSchoolProfileFragmentToTeacherProfileFragment(
    public val teacher: TeacherModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_SchoolProfileFragment_to_TeacherProfileFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check is on the declared class, not on the runtime object, and Parcelable is tried
        // first, so a model implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TeacherModel::class.java)) {
          result.putParcelable("teacher", this.teacher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TeacherModel::class.java)) {
          result.putSerializable("teacher", this.teacher as Serializable)
        } else {
          // This throws only when arguments is read, usually during navigate, not when the
          // directions object is built.
          throw UnsupportedOperationException(TeacherModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionSchoolProfileFragmentToTeacherProfileDetailsFragment(
    public val isPayroll: Boolean,
    public val teacherPayroll: TeacherPayrollModel,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_SchoolProfileFragment_to_TeacherProfileDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The flag is always written, so the destination sees false rather than a missing key.
        result.putBoolean("isPayroll", this.isPayroll)
        // Same Parcelable-then-Serializable choice as the teacher action, stored under
        // "teacherPayroll".
        if (Parcelable::class.java.isAssignableFrom(TeacherPayrollModel::class.java)) {
          result.putParcelable("teacherPayroll", this.teacherPayroll as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TeacherPayrollModel::class.java)) {
          result.putSerializable("teacherPayroll", this.teacherPayroll as Serializable)
        } else {
          throw UnsupportedOperationException(TeacherPayrollModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionSchoolProfileFragmentToLearnerProfileFragment(
    public val learner: LearnerAdmissionModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_SchoolProfileFragment_to_LearnerProfileFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Same storage rule, applied to LearnerAdmissionModel under the key "learner".
        if (Parcelable::class.java.isAssignableFrom(LearnerAdmissionModel::class.java)) {
          result.putParcelable("learner", this.learner as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LearnerAdmissionModel::class.java)) {
          result.putSerializable("learner", this.learner as Serializable)
        } else {
          throw UnsupportedOperationException(LearnerAdmissionModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * schoolGroupUuid may be null; the hub passes null when adding a learner.
   */
  private data class ActionSchoolProfileFragmentToLearnerProfileDetailsFragment(
    public val schoolGroupUuid: String?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_SchoolProfileFragment_to_LearnerProfileDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // A null value is stored as an explicit null entry under "schoolGroupUuid".
        result.putString("schoolGroupUuid", this.schoolGroupUuid)
        return result
      }
  }

  /**
   * Built from the hub's class-list item click, carrying the tapped SchoolGroupModel.
   */
  private data class ActionSchoolProfileFragmentToSchoolGroupProfileFragment(
    public val schoolGroup: SchoolGroupModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_SchoolProfileFragment_to_SchoolGroupProfileFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The class's model goes under "schoolGroup", following the same
        // Parcelable-then-Serializable order.
        if (Parcelable::class.java.isAssignableFrom(SchoolGroupModel::class.java)) {
          result.putParcelable("schoolGroup", this.schoolGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SchoolGroupModel::class.java)) {
          result.putSerializable("schoolGroup", this.schoolGroup as Serializable)
        } else {
          throw UnsupportedOperationException(SchoolGroupModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Defaults allow creation with no arguments, giving has_group=false and school_uuid=null.
   */
  private data class ActionSchoolProfileFragmentToUnassignedLearnerListFragment(
    public val hasGroup: Boolean = false,
    public val schoolUuid: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_SchoolProfileFragment_to_UnassignedLearnerListFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Unlike the other actions, these keys are snake_case ("has_group", "school_uuid"), and
        // the destination must read them under exactly these names. For example, (false, "u1")
        // yields a Bundle of has_group=false and school_uuid="u1".
        result.putBoolean("has_group", this.hasGroup)
        result.putString("school_uuid", this.schoolUuid)
        return result
      }
  }

  /**
   * Each factory's return type is the NavDirections interface, which keeps the private data
   * classes hidden from callers.
   */
  public companion object {
    /**
     * Actions with no arguments carry only their id, so their argument Bundle is empty.
     */
    public fun actionSchoolProfileFragmentToSchoolProfileDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_SchoolProfileFragment_to_SchoolProfileDetailsFragment)

    public fun actionSchoolProfileFragmentToSchoolTimetableFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_SchoolProfileFragment_to_SchoolTimetableFragment)

    public fun actionSchoolProfileFragmentToTeacherProfileFragment(teacher: TeacherModel):
        NavDirections = ActionSchoolProfileFragmentToTeacherProfileFragment(teacher)

    /**
     * Both values are required: isPayroll is written as a boolean and teacherPayroll as a
     * Parcelable or Serializable.
     */
    public fun actionSchoolProfileFragmentToTeacherProfileDetailsFragment(
      isPayroll: Boolean,
      teacherPayroll: TeacherPayrollModel,
    ): NavDirections =
        ActionSchoolProfileFragmentToTeacherProfileDetailsFragment(isPayroll, teacherPayroll)

    public fun actionSchoolProfileFragmentToLearnerProfileFragment(learner: LearnerAdmissionModel):
        NavDirections = ActionSchoolProfileFragmentToLearnerProfileFragment(learner)

    /**
     * The nullable parameter passes straight through, and null stays null in the Bundle.
     */
    public fun actionSchoolProfileFragmentToLearnerProfileDetailsFragment(schoolGroupUuid: String?):
        NavDirections = ActionSchoolProfileFragmentToLearnerProfileDetailsFragment(schoolGroupUuid)

    public
        fun actionSchoolProfileFragmentToSchoolGroupProfileFragment(schoolGroup: SchoolGroupModel):
        NavDirections = ActionSchoolProfileFragmentToSchoolGroupProfileFragment(schoolGroup)

    public fun actionSchoolProfileFragmentToSchoolGroupProfileDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_SchoolProfileFragment_to_SchoolGroupProfileDetailsFragment)

    public fun actionSchoolProfileFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_SchoolProfileFragment_to_HomeFragment)

    public fun actionSchoolProfileFragmentToTeacherPayrollListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_SchoolProfileFragment_to_TeacherPayrollListFragment)

    public fun actionSchoolProfileFragmentToSchoolTeacherAttendanceListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_SchoolProfileFragment_to_SchoolTeacherAttendanceListFragment)

    public
        /**
         * These defaults repeat the data class's, so calling with no arguments gives the same
         * Bundle as constructing it with defaults.
         */
        fun actionSchoolProfileFragmentToUnassignedLearnerListFragment(hasGroup: Boolean = false,
        schoolUuid: String? = null): NavDirections =
        ActionSchoolProfileFragmentToUnassignedLearnerListFragment(hasGroup, schoolUuid)
  }
}
