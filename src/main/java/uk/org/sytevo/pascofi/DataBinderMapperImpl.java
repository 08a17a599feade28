/*
 * Picks and constructs the data-binding object for each of this app's 25 layouts, and answers
 * reverse lookups from tag strings and variable ids. A static table turns each R.layout id into a
 * local number from 1 to 25. Both getDataBinder overloads use that number to choose a case, check
 * the root view's tag against the expected "layout/<name>_0" string, and build the matching
 * binding class. getLayoutId goes the other way, from a tag string to an R.layout id, and
 * convertBrIdToString turns a variable id into its name. collectDependencies returns fresh mappers
 * from two library modules.
 */
package uk.org.sytevo.pascofi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uk.org.sytevo.pascofi.databinding.ApiErrorDialogBindingImpl;
import uk.org.sytevo.pascofi.databinding.CollapsibleMenuItemViewBindingImpl;
import uk.org.sytevo.pascofi.databinding.CollapsibleMenuViewBindingImpl;
import uk.org.sytevo.pascofi.databinding.DateInputBindingImpl;
import uk.org.sytevo.pascofi.databinding.DialogStudentEditorBindingImpl;
import uk.org.sytevo.pascofi.databinding.FragmentTeacherProfileDetailsBindingImpl;
import uk.org.sytevo.pascofi.databinding.GenericListBindingImpl;
import uk.org.sytevo.pascofi.databinding.ItemStudentBindingImpl;
import uk.org.sytevo.pascofi.databinding.LearnerPerformanceTableHeaderBindingImpl;
import uk.org.sytevo.pascofi.databinding.LearnerPerformanceTableRowBindingImpl;
import uk.org.sytevo.pascofi.databinding.LoginActivityBindingImpl;
import uk.org.sytevo.pascofi.databinding.MaterialSpinnerBindingImpl;
import uk.org.sytevo.pascofi.databinding.MaterialSpinnerv2BindingImpl;
import uk.org.sytevo.pascofi.databinding.MenuItemBindingImpl;
import uk.org.sytevo.pascofi.databinding.NavDrawerHeaderBindingImpl;
import uk.org.sytevo.pascofi.databinding.SchoolDetailsDialogBindingImpl;
import uk.org.sytevo.pascofi.databinding.SchoolSubjectBindingImpl;
import uk.org.sytevo.pascofi.databinding.SchoolSubjectEditorBindingImpl;
import uk.org.sytevo.pascofi.databinding.SchoolTestItemBindingImpl;
import uk.org.sytevo.pascofi.databinding.SpinnerItemBindingImpl;
import uk.org.sytevo.pascofi.databinding.StudentGradeEditorBindingImpl;
import uk.org.sytevo.pascofi.databinding.SubjectManagementBindingImpl;
import uk.org.sytevo.pascofi.databinding.TestDetailsDialogBindingImpl;
import uk.org.sytevo.pascofi.databinding.TestResultItemBindingImpl;
import uk.org.sytevo.pascofi.databinding.ViewholderSchoolTeacherListItemBindingImpl;

/**
 * Holds no instance state: every table is static and filled once by a static initializer, so every
 * instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "layout not handled here" through its > 0 test.
   */
  private static final int LAYOUT_APIERRORDIALOG = 1;

  private static final int LAYOUT_COLLAPSIBLEMENUITEMVIEW = 2;

  private static final int LAYOUT_COLLAPSIBLEMENUVIEW = 3;

  private static final int LAYOUT_DATEINPUT = 4;

  private static final int LAYOUT_DIALOGSTUDENTEDITOR = 5;

  private static final int LAYOUT_FRAGMENTTEACHERPROFILEDETAILS = 6;

  private static final int LAYOUT_GENERICLIST = 7;

  private static final int LAYOUT_ITEMSTUDENT = 8;

  private static final int LAYOUT_LEARNERPERFORMANCETABLEHEADER = 9;

  private static final int LAYOUT_LEARNERPERFORMANCETABLEROW = 10;

  private static final int LAYOUT_LOGINACTIVITY = 11;

  private static final int LAYOUT_MATERIALSPINNER = 12;

  private static final int LAYOUT_MATERIALSPINNERV2 = 13;

  private static final int LAYOUT_MENUITEM = 14;

  private static final int LAYOUT_NAVDRAWERHEADER = 15;

  private static final int LAYOUT_SCHOOLDETAILSDIALOG = 16;

  private static final int LAYOUT_SCHOOLSUBJECT = 17;

  private static final int LAYOUT_SCHOOLSUBJECTEDITOR = 18;

  private static final int LAYOUT_SCHOOLTESTITEM = 19;

  private static final int LAYOUT_SPINNERITEM = 20;

  private static final int LAYOUT_STUDENTGRADEEDITOR = 21;

  private static final int LAYOUT_SUBJECTMANAGEMENT = 22;

  private static final int LAYOUT_TESTDETAILSDIALOG = 23;

  private static final int LAYOUT_TESTRESULTITEM = 24;

  private static final int LAYOUT_VIEWHOLDERSCHOOLTEACHERLISTITEM = 25;

  /**
   * Keyed by R.layout id, with the local LAYOUT_* number as the value. The capacity of 25 matches
   * the 25 puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each R.layout id must be distinct, because a second put with the same key would replace the
    // earlier value and leave one layout unreachable in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.api_error_dialog, LAYOUT_APIERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collapsible_menu_item_view, LAYOUT_COLLAPSIBLEMENUITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collapsible_menu_view, LAYOUT_COLLAPSIBLEMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_input, LAYOUT_DATEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_student_editor, LAYOUT_DIALOGSTUDENTEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_profile_details, LAYOUT_FRAGMENTTEACHERPROFILEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_list, LAYOUT_GENERICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_student, LAYOUT_ITEMSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learner_performance_table_header, LAYOUT_LEARNERPERFORMANCETABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learner_performance_table_row, LAYOUT_LEARNERPERFORMANCETABLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_spinner, LAYOUT_MATERIALSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_spinnerv2, LAYOUT_MATERIALSPINNERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item, LAYOUT_MENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_drawer_header, LAYOUT_NAVDRAWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_details_dialog, LAYOUT_SCHOOLDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_subject, LAYOUT_SCHOOLSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_subject_editor, LAYOUT_SCHOOLSUBJECTEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_test_item, LAYOUT_SCHOOLTESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_item, LAYOUT_SPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_grade_editor, LAYOUT_STUDENTGRADEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subject_management, LAYOUT_SUBJECTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_details_dialog, LAYOUT_TESTDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_result_item, LAYOUT_TESTRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_school_teacher_list_item, LAYOUT_VIEWHOLDERSCHOOLTEACHERLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id that is not in the table yields 0, which skips the switch and returns null.
    // For example, R.layout.menu_item yields 14, which selects the LAYOUT_MENUITEM case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a null tag throws a RuntimeException for every known
      // layout, even before its expected string is checked.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 25 local ids has a case here, and each case either returns a binding or
      // throws, so no known layout falls out of the switch. Calling equals on the string literal
      // means a non-String tag simply fails to match and ends in IllegalArgumentException rather
      // than a cast error.
      switch(localizedLayoutId) {
        case  LAYOUT_APIERRORDIALOG: {
          if ("layout/api_error_dialog_0".equals(tag)) {
            return new ApiErrorDialogBindingImpl(component, view);
          }
          // A mismatched tag shows up in the message, e.g. "The tag for api_error_dialog is
          // invalid. Received: layout/menu_item_0".
          throw new IllegalArgumentException("The tag for api_error_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLAPSIBLEMENUITEMVIEW: {
          if ("layout/collapsible_menu_item_view_0".equals(tag)) {
            return new CollapsibleMenuItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collapsible_menu_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLAPSIBLEMENUVIEW: {
          if ("layout/collapsible_menu_view_0".equals(tag)) {
            return new CollapsibleMenuViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collapsible_menu_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DATEINPUT: {
          if ("layout/date_input_0".equals(tag)) {
            // date_input, generic_list and material_spinner bindings are built from a View[] here.
            // Wrapping the single view in a one-element array lets the same constructor serve both
            // getDataBinder overloads.
            return new DateInputBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for date_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTUDENTEDITOR: {
          if ("layout/dialog_student_editor_0".equals(tag)) {
            return new DialogStudentEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_student_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHERPROFILEDETAILS: {
          if ("layout/fragment_teacher_profile_details_0".equals(tag)) {
            return new FragmentTeacherProfileDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_profile_details is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERICLIST: {
          if ("layout/generic_list_0".equals(tag)) {
            return new GenericListBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for generic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDENT: {
          if ("layout/item_student_0".equals(tag)) {
            return new ItemStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_student is invalid. Received: " + tag);
        }
        case  LAYOUT_LEARNERPERFORMANCETABLEHEADER: {
          if ("layout/learner_performance_table_header_0".equals(tag)) {
            return new LearnerPerformanceTableHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for learner_performance_table_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LEARNERPERFORMANCETABLEROW: {
          if ("layout/learner_performance_table_row_0".equals(tag)) {
            return new LearnerPerformanceTableRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for learner_performance_table_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MATERIALSPINNER: {
          if ("layout/material_spinner_0".equals(tag)) {
            return new MaterialSpinnerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for material_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_MATERIALSPINNERV2: {
          if ("layout/material_spinnerv2_0".equals(tag)) {
            return new MaterialSpinnerv2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for material_spinnerv2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUITEM: {
          if ("layout/menu_item_0".equals(tag)) {
            return new MenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVDRAWERHEADER: {
          if ("layout/nav_drawer_header_0".equals(tag)) {
            return new NavDrawerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_drawer_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLDETAILSDIALOG: {
          if ("layout/school_details_dialog_0".equals(tag)) {
            return new SchoolDetailsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_details_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLSUBJECT: {
          if ("layout/school_subject_0".equals(tag)) {
            return new SchoolSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLSUBJECTEDITOR: {
          if ("layout/school_subject_editor_0".equals(tag)) {
            return new SchoolSubjectEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_subject_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLTESTITEM: {
          if ("layout/school_test_item_0".equals(tag)) {
            return new SchoolTestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_test_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNERITEM: {
          if ("layout/spinner_item_0".equals(tag)) {
            return new SpinnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDENTGRADEEDITOR: {
          if ("layout/student_grade_editor_0".equals(tag)) {
            return new StudentGradeEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for student_grade_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBJECTMANAGEMENT: {
          if ("layout/subject_management_0".equals(tag)) {
            return new SubjectManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subject_management is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTDETAILSDIALOG: {
          if ("layout/test_details_dialog_0".equals(tag)) {
            return new TestDetailsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_details_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTRESULTITEM: {
          if ("layout/test_result_item_0".equals(tag)) {
            return new TestResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_result_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSCHOOLTEACHERLISTITEM: {
          if ("layout/viewholder_school_teacher_list_item_0".equals(tag)) {
            return new ViewholderSchoolTeacherListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_school_teacher_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP, because every switch case
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning null on a null or empty array up front makes the views[0] access below safe.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Any further views in the array are passed to the
      // binding constructor without a tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the three layouts built from View[] are handled in this overload. Any other known
      // layout id leaves the switch without a match and returns null instead of throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_DATEINPUT: {
          if ("layout/date_input_0".equals(tag)) {
            return new DateInputBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for date_input is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERICLIST: {
          if ("layout/generic_list_0".equals(tag)) {
            return new GenericListBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for generic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MATERIALSPINNER: {
          if ("layout/material_spinner_0".equals(tag)) {
            return new MaterialSpinnerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for material_spinner is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers see 0 as "not found" in
    // both cases.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer,
    // so the map is filled only when getLayoutId is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing the Integer, so a tag missing from the map returns 0
    // instead of throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 41, so unknown ids come back as null
    // rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding new mapper instances is built on each call, with a capacity of 2 for the
    // two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.ilhasoft.support.validation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids to their names. The keys run from 0 to 41 with no gaps, which gives
   * the 42 entries the capacity is sized for. Id 0 maps to "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "admissionNumber");
      sKeys.put(2, "assessmentCognition");
      sKeys.put(3, "assessmentCommunication");
      sKeys.put(4, "assessmentHearing");
      sKeys.put(5, "assessmentMobility");
      sKeys.put(6, "assessmentOther");
      sKeys.put(7, "assessmentSelfCare");
      sKeys.put(8, "assessmentVision");
      sKeys.put(9, "classUuid");
      sKeys.put(10, "details");
      sKeys.put(11, "dob");
      sKeys.put(12, "editEmployer");
      sKeys.put(13, "editMode");
      sKeys.put(14, "even");
      sKeys.put(15, "firstName");
      sKeys.put(16, "form");
      sKeys.put(17, "gender");
      sKeys.put(18, "guardianAddress");
      sKeys.put(19, "guardianFirstName");
      sKeys.put(20, "guardianGender");
      sKeys.put(21, "guardianIdNumber");
      sKeys.put(22, "guardianLastName");
      sKeys.put(23, "guardianPhone1");
      sKeys.put(24, "guardianPhone2");
      sKeys.put(25, "guardianRelationship");
      sKeys.put(26, "idNumber");
      sKeys.put(27, "isEditing");
      sKeys.put(28, "isPayrollTeacher");
      sKeys.put(29, "item");
      sKeys.put(30, "lastName");
      sKeys.put(31, "multiSelect");
      sKeys.put(32, "result");
      sKeys.put(33, "school");
      sKeys.put(34, "schoolCode");
      sKeys.put(35, "selectionCount");
      sKeys.put(36, "strongestLanguage");
      sKeys.put(37, "student");
      sKeys.put(38, "subject");
      sKeys.put(39, "teacher");
      sKeys.put(40, "test");
      sKeys.put(41, "userData");
    }
  }

  /**
   * Maps each tag string to its R.layout id for the same 25 layouts as INTERNAL_LAYOUT_ID_LOOKUP.
   * These strings must match the literals compared in getDataBinder exactly, or a tag that
   * getLayoutId resolves would still be rejected when the binding is built.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Every key follows the pattern "layout/" + layout name + "_0", so for a given layout this
      // entry and its getDataBinder case must change together.
      sKeys.put("layout/api_error_dialog_0", R.layout.api_error_dialog);
      sKeys.put("layout/collapsible_menu_item_view_0", R.layout.collapsible_menu_item_view);
      sKeys.put("layout/collapsible_menu_view_0", R.layout.collapsible_menu_view);
      sKeys.put("layout/date_input_0", R.layout.date_input);
      sKeys.put("layout/dialog_student_editor_0", R.layout.dialog_student_editor);
      sKeys.put("layout/fragment_teacher_profile_details_0", R.layout.fragment_teacher_profile_details);
      sKeys.put("layout/generic_list_0", R.layout.generic_list);
      sKeys.put("layout/item_student_0", R.layout.item_student);
      sKeys.put("layout/learner_performance_table_header_0", R.layout.learner_performance_table_header);
      sKeys.put("layout/learner_performance_table_row_0", R.layout.learner_performance_table_row);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/material_spinner_0", R.layout.material_spinner);
      sKeys.put("layout/material_spinnerv2_0", R.layout.material_spinnerv2);
      sKeys.put("layout/menu_item_0", R.layout.menu_item);
      sKeys.put("layout/nav_drawer_header_0", R.layout.nav_drawer_header);
      sKeys.put("layout/school_details_dialog_0", R.layout.school_details_dialog);
      sKeys.put("layout/school_subject_0", R.layout.school_subject);
      sKeys.put("layout/school_subject_editor_0", R.layout.school_subject_editor);
      sKeys.put("layout/school_test_item_0", R.layout.school_test_item);
      sKeys.put("layout/spinner_item_0", R.layout.spinner_item);
      sKeys.put("layout/student_grade_editor_0", R.layout.student_grade_editor);
      sKeys.put("layout/subject_management_0", R.layout.subject_management);
      sKeys.put("layout/test_details_dialog_0", R.layout.test_details_dialog);
      sKeys.put("layout/test_result_item_0", R.layout.test_result_item);
      sKeys.put("layout/viewholder_school_teacher_list_item_0", R.layout.viewholder_school_teacher_list_item);
    }
  }
}
