/*
 * Binds the timetable entry dialog layout: a ConstraintLayout with a title, four buttons and five
 * text inputs, each input split into an outer TextInputLayout and the TextInputEditText inside it.
 * inflate builds R.layout.dialog_fragment_timetable_entry and passes its root to bind, which finds
 * all sixteen children by id before building the binding. A missing child or a root of the wrong
 * type makes bind throw instead of returning a partial binding, so every public field is set and
 * non-null on any binding that exists.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.org.sytevo.pascofi.R;

public final class DialogFragmentTimetableEntryBinding implements ViewBinding {
  /**
   * Root of the entry form, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btClose;

  @NonNull
  public final AppCompatButton btTableEdit;

  @NonNull
  public final AppCompatButton btTableRemove;

  @NonNull
  public final AppCompatButton btTableSave;

  /**
   * The five edit fields below each sit inside a matching TextInputLayout further down; read and
   * write text through these, and use the layout fields for the wrapper views.
   */
  @NonNull
  public final TextInputEditText etTableDay;

  @NonNull
  public final TextInputEditText etTableEndTime;

  @NonNull
  public final TextInputEditText etTableStartTime;

  @NonNull
  public final TextInputEditText etTableSubject;

  @NonNull
  public final TextInputEditText etTableSubjectOther;

  /**
   * Outer wrappers for the edit fields above, paired by matching name, for example tiTableDay with
   * etTableDay.
   */
  @NonNull
  public final TextInputLayout tiTableDay;

  @NonNull
  public final TextInputLayout tiTableEndTime;

  @NonNull
  public final TextInputLayout tiTableStartTime;

  @NonNull
  public final TextInputLayout tiTableSubject;

  @NonNull
  public final TextInputLayout tiTableSubjectOther;

  @NonNull
  public final TextView tvTableTitle;

  /**
   * Only bind calls this constructor, and only after each argument has been found, so no field is
   * stored as null.
   */
  private DialogFragmentTimetableEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btClose, @NonNull AppCompatButton btTableEdit,
      @NonNull AppCompatButton btTableRemove, @NonNull AppCompatButton btTableSave,
      @NonNull TextInputEditText etTableDay, @NonNull TextInputEditText etTableEndTime,
      @NonNull TextInputEditText etTableStartTime, @NonNull TextInputEditText etTableSubject,
      @NonNull TextInputEditText etTableSubjectOther, @NonNull TextInputLayout tiTableDay,
      @NonNull TextInputLayout tiTableEndTime, @NonNull TextInputLayout tiTableStartTime,
      @NonNull TextInputLayout tiTableSubject, @NonNull TextInputLayout tiTableSubjectOther,
      @NonNull TextView tvTableTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btTableEdit = btTableEdit;
    this.btTableRemove = btTableRemove;
    this.btTableSave = btTableSave;
    this.etTableDay = etTableDay;
    this.etTableEndTime = etTableEndTime;
    this.etTableStartTime = etTableStartTime;
    this.etTableSubject = etTableSubject;
    this.etTableSubjectOther = etTableSubjectOther;
    this.tiTableDay = tiTableDay;
    this.tiTableEndTime = tiTableEndTime;
    this.tiTableStartTime = tiTableStartTime;
    this.tiTableSubject = tiTableSubject;
    this.tiTableSubjectOther = tiTableSubjectOther;
    this.tvTableTitle = tvTableTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTimetableEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached and its layout params come from the layout
    // alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTimetableEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the entry form's root; parent is used
    // only for layout params unless attachToParent asks for the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_timetable_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTimetableEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order of checks: buttons first, then the edit fields, then their wrapper layouts, then the
      // title.
      id = R.id.bt_close;
      AppCompatButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_table_edit;
      AppCompatButton btTableEdit = ViewBindings.findChildViewById(rootView, id);
      if (btTableEdit == null) {
        break missingId;
      }

      id = R.id.bt_table_remove;
      AppCompatButton btTableRemove = ViewBindings.findChildViewById(rootView, id);
      if (btTableRemove == null) {
        break missingId;
      }

      id = R.id.bt_table_save;
      AppCompatButton btTableSave = ViewBindings.findChildViewById(rootView, id);
      if (btTableSave == null) {
        break missingId;
      }

      // Because edit fields are checked before wrappers, a missing day input with its wrapper also
      // missing reports et_table_day, not ti_table_day.
      id = R.id.et_table_day;
      TextInputEditText etTableDay = ViewBindings.findChildViewById(rootView, id);
      if (etTableDay == null) {
        break missingId;
      }

      id = R.id.et_table_end_time;
      TextInputEditText etTableEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etTableEndTime == null) {
        break missingId;
      }

      id = R.id.et_table_start_time;
      TextInputEditText etTableStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etTableStartTime == null) {
        break missingId;
      }

      id = R.id.et_table_subject;
      TextInputEditText etTableSubject = ViewBindings.findChildViewById(rootView, id);
      if (etTableSubject == null) {
        break missingId;
      }

      id = R.id.et_table_subject_other;
      TextInputEditText etTableSubjectOther = ViewBindings.findChildViewById(rootView, id);
      if (etTableSubjectOther == null) {
        break missingId;
      }

      id = R.id.ti_table_day;
      TextInputLayout tiTableDay = ViewBindings.findChildViewById(rootView, id);
      if (tiTableDay == null) {
        break missingId;
      }

      id = R.id.ti_table_end_time;
      TextInputLayout tiTableEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tiTableEndTime == null) {
        break missingId;
      }

      id = R.id.ti_table_start_time;
      TextInputLayout tiTableStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tiTableStartTime == null) {
        break missingId;
      }

      id = R.id.ti_table_subject;
      TextInputLayout tiTableSubject = ViewBindings.findChildViewById(rootView, id);
      if (tiTableSubject == null) {
        break missingId;
      }

      id = R.id.ti_table_subject_other;
      TextInputLayout tiTableSubjectOther = ViewBindings.findChildViewById(rootView, id);
      if (tiTableSubjectOther == null) {
        break missingId;
      }

      id = R.id.tv_table_title;
      TextView tvTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle == null) {
        break missingId;
      }

      // All sixteen lookups passed; the root must also be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new DialogFragmentTimetableEntryBinding((ConstraintLayout) rootView, btClose,
          btTableEdit, btTableRemove, btTableSave, etTableDay, etTableEndTime, etTableStartTime,
          etTableSubject, etTableSubjectOther, tiTableDay, tiTableEndTime, tiTableStartTime,
          tiTableSubject, tiTableSubjectOther, tvTableTitle);
    }
    // getResourceName maps the int id back to a readable name, giving a message like Missing
    // required view with ID: followed by the package and :id/bt_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
